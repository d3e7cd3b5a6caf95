/*
 * Holds the per-day record type that CalendarAdapter scans to choose each cell's count label and
 * background; each record is a plain mutable bean with byte and short fields.
 */
package com.solranex.ovulation;

public class CalendarArray {

	
	public static class CalendarDay {
		
		private short Nom_in_arrayList;
		public byte getDay() {
			return Day;
		}
		public void setDay(byte day) {
			Day = day;
		}
		public byte getMonth() {
			return Month;
		}
		public void setMonth(byte month) {
			Month = month;
		}
		public short getYear() {
			return Year;
		}
		public void setYear(short year) {
			Year = year;
		}
		public short getDays_from_last_cycle() {
			return Days_from_last_cycle;
		}
		public void setDays_from_last_cycle(short days_from_last_cycle) {
			Days_from_last_cycle = days_from_last_cycle;
		}
		
		public short getNom_in_arrayList() {
			return Nom_in_arrayList;
		}
		public void setNom_in_arrayList(short nom_in_arrayList) {
			Nom_in_arrayList = nom_in_arrayList;
		}
		public byte getOvul_forecast() {
			return Ovul_forecast;
		}
		public void setOvul_forecast(byte ovul_forecast) {
			Ovul_forecast = ovul_forecast;
		}
		
		public byte getNach_Kon_per() {
			return Nach_Kon_per;
		}
		public void setNach_Kon_per(byte nach_Kon_per) {
			Nach_Kon_per = nach_Kon_per;
		}
		public byte getOvul_test() {
			return Ovul_test;
		}
		public void setOvul_test(byte ovul_test) {
			Ovul_test = ovul_test;
		}
		/**
		 * Day and Month fit in a byte; CalendarAdapter compares Month with Calendar.MONTH, so it
		 * is 0-based.
		 */
		private byte Day;
		private byte Month;
		/**
		 * Year needs a short because a byte holds at most 127.
		 */
		private short Year;
		/**
		 * CalendarAdapter tests Ovul_forecast for 1, 8, 2 and 7 and Nach_Kon_per for 1, 2, 3 and
		 * 5.
		 */
		private byte Ovul_forecast;
		private byte Ovul_test;
		private byte Nach_Kon_per;
		/**
		 * Only positive values are shown, in brackets beside the day.
		 */
		private short Days_from_last_cycle;
		
		
	}
	
	

	

	
}
