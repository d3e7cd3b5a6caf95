/*
 * Turns a list of diary entries into a day-by-day calendar array and fills each day with cycle and
 * ovulation markers in four passes. The first pass walks forward from three days before the first
 * entry, copying each matching entry's period mark and test result and counting days since the
 * latest cycle start. A backward pass marks ovulation days a luteal length before each recorded
 * cycle start. A forward pass projects periods and ovulation windows past the last recorded start,
 * and a final pass re-centres ovulation marks on positive tests. Later passes overwrite values
 * written by earlier ones, so their order matters.
 */
package com.solranex.ovulation;

import android.content.Context;

import com.database.DatabaseDiary;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarCreateArray {

	public CalendarCreateArray() {
	}
	
	/**
	 * Returns null when the list is null or empty, or when its last entry's date is before its
	 * first; otherwise returns one CalendarDay per date. The first and last list entries bound the
	 * span, so the list is read as sorted by date. Month values are zero-based, as Calendar uses
	 * them.
	 */
	public static CalendarArray.CalendarDay[] CreateCalendarDays(Context context, ArrayList<DatabaseDiary.WoDieryForecast> WoDieryForecasts_array) {

		// Set to 1 once any day in the array has an entry with getOvulTest() == 1; only then does
		// the final re-centring pass run.
		int check_ovul_test_value = 0;
    	int range = 0;
		if (WoDieryForecasts_array!=null && WoDieryForecasts_array.size() > 0)
		{
	        // Both endpoints are pinned to 12:01:01.001, so the two instants differ only by their
	        // dates and not by the moment each getInstance() call was made.
	        Calendar before = Calendar.getInstance();
	        before.set(Calendar.MONTH, WoDieryForecasts_array.get(0).getMonth());
	        before.set(Calendar.YEAR, WoDieryForecasts_array.get(0).getYear());
	        before.set(Calendar.DATE, WoDieryForecasts_array.get(0).getDay());
	        
	        before.set(Calendar.HOUR_OF_DAY, 12);  //12pm
	        before.set(Calendar.MINUTE, 1);
	        before.set(Calendar.SECOND, 1);
	        before.set(Calendar.MILLISECOND, 1);
	        
	        long time1s = before.getTimeInMillis();

	        Calendar after = Calendar.getInstance();
	        after.set(Calendar.MONTH, WoDieryForecasts_array.get(WoDieryForecasts_array.size()-1).getMonth());
	        after.set(Calendar.YEAR, WoDieryForecasts_array.get(WoDieryForecasts_array.size()-1).getYear());
	        after.set(Calendar.DATE, WoDieryForecasts_array.get(WoDieryForecasts_array.size()-1).getDay());
	        
	        after.set(Calendar.HOUR_OF_DAY, 12);  //12pm
	        after.set(Calendar.MINUTE, 1);
	        after.set(Calendar.SECOND, 1);
	        after.set(Calendar.MILLISECOND, 1);
	        
	        long time2s = after.getTimeInMillis();

	    	// Inclusive day count: a first entry on 1 March and a last on 10 March are 9 whole
	    	// days apart in milliseconds, so range = 10; a single entry gives 1.
	    	range = (int) ((time2s - time1s) / (1000*60*60*24)) + 1;
		}
		
        CalendarArray.CalendarDay[] CalendarDays=null;

		if (range > 0)
		{
			// Covers three days before the first entry, the range itself and 369 days after the
			// last entry: for range 10 the array has 382 slots, index 3 is the first entry's date
			// and index 12 the last's.
			CalendarDays= new CalendarArray.CalendarDay[range + 7 + 365]; //период плюс дни до и после него
	        int day_first = WoDieryForecasts_array.get(0).getDay();
	        int month_first = WoDieryForecasts_array.get(0).getMonth();  //месяц  от 0 до 11
	        int year_first = WoDieryForecasts_array.get(0).getYear();
	        // Only the date fields are set, so this calendar keeps the current time of day; add()
	        // rolls months and years over as the loop steps one day at a time.
	        Calendar calendar=Calendar.getInstance();
	    	
	    	calendar.set(Calendar.DAY_OF_MONTH, day_first);
	    	calendar.set(Calendar.MONTH, month_first);
	    	calendar.set(Calendar.YEAR, year_first);
	    	calendar.add(Calendar.DAY_OF_YEAR, -3); //берем еще 3 дня до начала предсказания
	    	
			// -1 means no cycle start has been met yet, so days before the first recorded start
			// keep their default days_from_last_cycle; after a start, each later day gets the
			// running count.
			int days_from_last_cycle_data=-1;
	    	for (int i=0; i < CalendarDays.length; i++){
	    		CalendarArray.CalendarDay DayInfo = new CalendarArray.CalendarDay();
	    		
				
	    		DayInfo.setDay((byte)calendar.get(Calendar.DAY_OF_MONTH));  //day of month
	    		DayInfo.setMonth((byte)calendar.get(Calendar.MONTH));  //od 0 do 11
	    		DayInfo.setYear((short)calendar.get(Calendar.YEAR));

				// The counter advances before the entry lookup, so on a start day it is reset to 1
				// below; the day after a start gets 2.
				if (days_from_last_cycle_data!=-1)
				{
					days_from_last_cycle_data = days_from_last_cycle_data+1;
					DayInfo.setDays_from_last_cycle((short) (days_from_last_cycle_data)); 
				}

			    boolean exists = false;
			    // Searches the whole list for every day, so cost grows with days times entries;
			    // with duplicate dates the first matching entry wins because of the break.
			    for (int z = 0; z < WoDieryForecasts_array.size()+0; z++) {  //ищем дату в списке (проверяем есть ли на данный день какая-то информация)
		    		if (WoDieryForecasts_array.get(z).getDay() == calendar.get(Calendar.DAY_OF_MONTH) && WoDieryForecasts_array.get(z).getMonth() == calendar.get(Calendar.MONTH) && WoDieryForecasts_array.get(z).getYear() == calendar.get(Calendar.YEAR) ){
		    			DayInfo.setNach_Kon_per((byte)WoDieryForecasts_array.get(z).getNachKonPer());
		    			
		    			// Keeps the entry's list position in the day; days with no entry get -1
		    			// below.
		    			DayInfo.setNom_in_arrayList((short)z);
		    			
						if (WoDieryForecasts_array.get(z).getOvulTest() == 1)
						{
							DayInfo.setOvul_test((byte)1);
							check_ovul_test_value = 1;
						}
		    			
		    			
		    			if (WoDieryForecasts_array.get(z).getNachKonPer() == 1) //если это день начала цикла
		    			{
		    				days_from_last_cycle_data = 1;
		    				DayInfo.setDays_from_last_cycle((short) (days_from_last_cycle_data));
		    			}

		    			exists = true;
		    		    break; 
			    	}
		    	}
		    	
				if (exists == false)
				{
					DayInfo.setNom_in_arrayList((short)-1);
				}
	    		
	    		CalendarDays[i]=DayInfo;
	    		calendar.add(Calendar.DAY_OF_YEAR, 1);
	        }

	        int days_from_last_cycle=0;
	        int substract_dates =0;
	        // Luteal, cycle and period lengths from page_statistics drive every day offset in the
	        // passes below.
	        int LutealLength = page_statistics.GetLutealLength(context);

	        //разметка овуляции по продолжительности лютеиновой фазы (с конца массива)
			boolean NewCycle = false;      
	    	// Walks backwards so the counter measures days until the next recorded start: the
	    	// start day counts 1, the day before it 2. Days after the last recorded start stay
	    	// untouched because NewCycle is still false there. With LutealLength 14, the day 14
	    	// days before a start (count 15) gets forecast 1, and counts 13, 14, 16, 17 and 18 get
	    	// 2.
	    	for (int i=(CalendarDays.length-1); i >=0; i--){
				
	    		if (CalendarDays[i].getNach_Kon_per() == 1)  //в БД есть день с началом цикла
	    		{
	    			NewCycle = true;
	    			days_from_last_cycle = 0;
	    		}
					
	    		//начало работы с овуляцией (лютеиновой фазой
	    		if (NewCycle == true)
	    		{
	    			days_from_last_cycle++;
	    			
	    			if (days_from_last_cycle == LutealLength - 1 || days_from_last_cycle == LutealLength  || days_from_last_cycle == LutealLength + 2 || days_from_last_cycle == LutealLength + 3 || days_from_last_cycle == LutealLength + 4)  //предсказание - не безопасное время
					{
	    				CalendarDays[i].setOvul_forecast((byte)2);
					}
	    			else if (days_from_last_cycle == LutealLength + 1)
					{
	    				CalendarDays[i].setOvul_forecast((byte)1);
					}
	    		}
	        }
	        
	        int cycle_length = page_statistics.GetCycleLength(context);
	        int period_length = page_statistics.GetPeriodLength(context);
	        int forecast_ovul_start=0;
	        int wait =0;

	        //ищем последний день начала цикла
	        boolean flag_for_start_from = false;
	        int day_index=(CalendarDays.length-1);
	        while (day_index >= 0 && flag_for_start_from==false)
	        {
	        	if (CalendarDays[day_index].getNach_Kon_per()== 1){
	        		flag_for_start_from = true;
	        		break;
	        	}
	        	day_index--;
		    }
	        // Runs only for a start at index 1 or later; with no start (-1) or a start at index 0,
	        // nothing is projected.
	        if ((day_index > 0))
	        {
	        	// wait counts days from the last start with the start day as 1; substract_dates is
	        	// the day number within the current real or predicted cycle and overwrites the
	        	// first pass's count on every day of this stretch.
	        	for (; day_index <CalendarDays.length; day_index++){
	    			wait = wait + 1;
	    			substract_dates = substract_dates + 1;
	    			
			    	// After a day is marked 8, the next two days get 7 here while
			    	// forecast_ovul_start counts down from 2.
			    	if (forecast_ovul_start!=0)
			    	{
			    		CalendarDays[day_index].setOvul_forecast((byte)7);
			    		forecast_ovul_start = forecast_ovul_start -1;
			    	}
	    			
	    	    // Predicted period days: for cycle_length 28 and period_length 5, waits 29 to 33
	    	    // are marked 5, then 57 to 61, and so on for up to 12 cycles; days past the
	    	    // twelfth predicted period get no prediction.
	    	    if (
	    	    		(wait > cycle_length*1 && wait <= cycle_length*1 + period_length) ||
	    	    		(wait > cycle_length*2 && wait <= cycle_length*2 + period_length) || 
	    	    		(wait > cycle_length*3 && wait <= cycle_length*3 + period_length) || 
	    	    		(wait > cycle_length*4 && wait <= cycle_length*4 + period_length) || 
	    	    		(wait > cycle_length*5 && wait <= cycle_length*5 + period_length) || 
	    	    		(wait > cycle_length*6 && wait <= cycle_length*6 + period_length) || 
	    	    		(wait > cycle_length*7 && wait <= cycle_length*7 + period_length) || 
	    	    		(wait > cycle_length*8 && wait <= cycle_length*8 + period_length) || 
	    	    		(wait > cycle_length*9 && wait <= cycle_length*9 + period_length) ||
	    	    		(wait > cycle_length*10 && wait <= cycle_length*10 + period_length) ||
	    	    		(wait > cycle_length*11 && wait <= cycle_length*11 + period_length) ||
	    	    		(wait > cycle_length*12 && wait <= cycle_length*12 + period_length)
	    	    		)  //менструация
					{
	    	    		CalendarDays[day_index].setNach_Kon_per((byte)5);
	    	    		// On the first predicted period day the previous day has no period mark,
	    	    		// so the day count restarts at 1 for the new predicted cycle.
	    	    		if (CalendarDays[day_index-1].getNach_Kon_per()==0){
	    	    			substract_dates =1;
	    	    		}
					}					
				    // The window reaches three days back from the marked day, so it needs
				    // cycle_length greater than LutealLength + 4; this keeps wait at 6 or more, so
				    // day_index-3 stays after the last start.
				    if (LutealLength + 4 < cycle_length) //если лютеиновая фаза может быть предсказана
					{
				    	 // Marks the day LutealLength days before each predicted next start: with
				    	 // cycle_length 28 and LutealLength 14, wait 15 gets 8, waits 12 to 14 get
				    	 // 7 here and waits 16 and 17 get 7 through forecast_ovul_start, a six-day
				    	 // window per cycle.
				    	 if 
				    	 ((wait  == cycle_length*0 + cycle_length - LutealLength + 1) || 
	    	    		(wait  == cycle_length*1 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*2 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*3 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*4 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*5 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*6 + cycle_length - LutealLength + 1) || 
	    	    		(wait  == cycle_length*7 + cycle_length - LutealLength + 1) || 
	    	    		(wait  == cycle_length*8 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*9 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*10 + cycle_length - LutealLength + 1) ||
	    	    		(wait  == cycle_length*11 + cycle_length - LutealLength + 1)
						)
						{
					    	CalendarDays[day_index].setOvul_forecast((byte)8);
					    	CalendarDays[day_index-1].setOvul_forecast((byte)7);
					    	CalendarDays[day_index-2].setOvul_forecast((byte)7);
					    	CalendarDays[day_index-3].setOvul_forecast((byte)7);
					    	forecast_ovul_start=2;
						}
					}
			    	CalendarDays[day_index].setDays_from_last_cycle((short)(substract_dates));
	    	    }
	   		   }
	        
	        //отменяем хайлатить предсказание овуляции, если есть 1 тест со второй полосой по частям
			if (check_ovul_test_value==1)
			{
				//поиск
		        for (int i = 0; i < 0+CalendarDays.length; i++) {  //ищем дату
		    		// Each day with a positive test re-centres the marks on itself. Days go in
		    		// ascending order, so when two positive tests are under 40 days apart with no
		    		// period mark between, the later test clears the earlier one's marks and only
		    		// its own survive.
		    		if (CalendarDays[i].getOvul_test()==1){
		    			
		    			
		    			// Clears ovul_forecast from the test day forward for up to 40 days,
		    			// stopping before the last index or at the first day whose nach_kon_per is
		    			// 1, 2 or 5; z = 0 is the test day itself, so a test on such a day clears
		    			// nothing forward.
		    			for (int z = 0; z < 40; z++) {   //~6weeks or accept menstruation
	    		    	
			    		if (i+z==CalendarDays.length-1) //in end of array
			    		{
						    	break;
			    		}
			    		else if (CalendarDays[i+z].getNach_Kon_per()==1 || CalendarDays[i+z].getNach_Kon_per()==2 || CalendarDays[i+z].getNach_Kon_per()==5 )
			    		{
			    			break;
			    		}
			    		else
			    		{
						    	CalendarDays[i+z].setOvul_forecast((byte)0);
			    		}
		    		  }

		    			// Same clearing going backwards, stopping before index 0 or at a day
		    			// marked 1, 2 or 5.
		    			for (int z = 0; z < 40; z++) {   //~6weeks or accept menstruation
		    		    		
		    				if (i-z==0) //in beggining of array
				    		{
							    	break;
				    		}
		    				else if (CalendarDays[i-z].getNach_Kon_per()==1 || CalendarDays[i-z].getNach_Kon_per()==2 || CalendarDays[i-z].getNach_Kon_per()==5 )
				    		{
				    			break;
				    		}
				    		else
				    		{
		    					CalendarDays[i-z].setOvul_forecast((byte)0);
				    		}
		    		  }
		    		   
		    			// Then marks the test day 1 and the three days before and two after it 2,
		    			// skipping any of these six days that carry period mark 1, 2 or 5.
		    			if (CalendarDays[i].getNach_Kon_per()==1 || CalendarDays[i].getNach_Kon_per()==2 || CalendarDays[i].getNach_Kon_per()==5 )
			    		{
				    		
			    		}
		    			else
		    			{
				    	    CalendarDays[i].setOvul_forecast((byte)1);
		    			}
		    			
		    			
		    			
	    		    	if (CalendarDays[i-1].getNach_Kon_per()==1 || CalendarDays[i-1].getNach_Kon_per()==2 || CalendarDays[i-1].getNach_Kon_per()==5 )
			    		{
			    			
			    		}
	    		    	else
	    		    	{
		    				CalendarDays[i-1].setOvul_forecast((byte)2);
	    		    	}

		    			if (CalendarDays[i-2].getNach_Kon_per()==1 || CalendarDays[i-2].getNach_Kon_per()==2 || CalendarDays[i-2].getNach_Kon_per()==5 )
			    		{
			    			
			    		}
	    		    	else
	    		    	{
		    				CalendarDays[i-2].setOvul_forecast((byte)2);
	    		    	}
		    			
		    			if (CalendarDays[i-3].getNach_Kon_per()==1 || CalendarDays[i-3].getNach_Kon_per()==2 || CalendarDays[i-3].getNach_Kon_per()==5 )
			    		{
			    			
			    		}
	    		    	else
	    		    	{
		    				CalendarDays[i-3].setOvul_forecast((byte)2);
	    		    	}

		    			
		    			if (CalendarDays[i+1].getNach_Kon_per()==1 || CalendarDays[i+1].getNach_Kon_per()==2 || CalendarDays[i+1].getNach_Kon_per()==5 )
			    		{
			    			
			    		}
	    		    	else
	    		    	{
		    				CalendarDays[i+1].setOvul_forecast((byte)2);
	    		    	}
		    			if (CalendarDays[i+2].getNach_Kon_per()==1 || CalendarDays[i+2].getNach_Kon_per()==2 || CalendarDays[i+2].getNach_Kon_per()==5 )
			    		{
			    			
			    		}
	    		    	else
	    		    	{
		    				CalendarDays[i+2].setOvul_forecast((byte)2);
	    		    	}
		    	  }
		    	}	        
			}
		}
        
        // Null when range was not positive.
        return CalendarDays;
	}
}
