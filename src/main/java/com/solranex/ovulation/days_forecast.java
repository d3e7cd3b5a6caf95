/*
 * Scans an array of calendar days, treating successive entries as successive days, to find the
 * entry for the device's current date and report the cycle day, an in-progress period, and how
 * many days ahead the next period start, first ovulation day and ovulation peak fall.
 * cycle_forecast makes one pass: entries before today feed the cycle-day and in-progress period
 * counters, and entries from today on feed offsets from today. days_to_string formats a day count
 * with one of three unit strings chosen by how the number ends.
 */
package com.solranex.ovulation;

import android.content.Context;

import java.util.Calendar;

public class days_forecast {
        // Класс возвращает массив:
        // 0 - день месячных
        // 1 - день месяца
        // 2 - месяц
        // 3 - день прогнозируемой овуляции
        // 4 - день месяца
        // 5 - месяц
        // 6 - день пика овулции
        // 7 - день месяца
        // 8 - месяц
        // 9 - день цикла
        // 10 - овуляция сегодня
        // значение -5555 - не прогнозируется
        private days_forecast() {
            // предотвращаем создание класса
        }

        /**
         * Markers read per entry: getNach_Kon_per() 1 restarts the cycle-day count, and 1 or 5 can
         * mark a period start; getOvul_forecast() 1, 2, 7 or 8 counts as an ovulation day, and 1
         * or 8 as a peak day.
         */
        public static int[] cycle_forecast(Context cont, CalendarArray.CalendarDay[] calendarDays){
            // Every slot starts as -5555, so a null or empty array, or any value never found,
            // comes back as not forecast.
            int[] cycle_forecast = new int[]{-5555,-5555,-5555,-5555,-5555,-5555,-5555,-5555,-5555,-5555,-5555};
            if(calendarDays==null || calendarDays.length<=0){
                return cycle_forecast;
            }
            int i0=0;
            Calendar calendar = Calendar.getInstance();
            // mens stays -1 until today's entry is reached, then counts entries ahead of today,
            // with 0 being today.
            int mens=-1;
            // -10000 means no period start has been found from today onward.
            int menst_start_day=-10000;
            byte menseses_day = 0;
            int men_month=0;
            // прогноз текущего цикла
            boolean currentCycle = true;
            // menseses turns to 1 at the first 5-marker before today, and from that entry on
            // menseses_days counts entries inclusively.
            int menseses=0;
            int menseses_days=0;
            // A 1-marker resets this to 0 and the next step raises it to 1 on that same entry; a
            // marker two entries before today gives 3 on today.
            int days_cycle = -1;
            int oval=-1;
            byte oval_day=0;
            int ovulation_month=0;
            int peak=-1;
            byte peak_day=0;
            int peak_month=0;
            int days_cycle_day = 0;
            // Set only on today's entry when a 5-marker came before it; while set, the forward
            // scan below is skipped.
            int days_cycle_summ=-1;
            int oval_today=0;
            do{
                    if(calendarDays[i0].getNach_Kon_per()==5 && currentCycle){
                        menseses=1;
                    }
                    if(menseses==1){
                        menseses_days++;}
                    if(calendarDays[i0].getNach_Kon_per()==1){
                        days_cycle=0;}
                    if(days_cycle!=-1){
                        days_cycle++;}
                    // Today is matched field by field, so getMonth() is zero-based like
                    // Calendar.MONTH, which is why stored months add 1.
                    if(calendarDays[i0].getDay()==calendar.get(Calendar.DAY_OF_MONTH) && calendarDays[i0].getMonth()==calendar.get(Calendar.MONTH) && calendarDays[i0].getYear()==calendar.get(Calendar.YEAR)){
                        // отмечаем текущий день цикла
                        if(menseses_days>0){
                            // A 5-marker three entries before today makes menseses_days 1 on that
                            // entry and 4 today, reported later as -4 in slot 0.
                            days_cycle_summ = menseses_days;}
                        if(days_cycle!=-1){
                            days_cycle_day = days_cycle;}
                        currentCycle=false;
                        mens=0;
                        if(calendarDays[i0].getOvul_forecast()==1 || calendarDays[i0].getOvul_forecast()==2 || calendarDays[i0].getOvul_forecast()==7 || calendarDays[i0].getOvul_forecast()==8){
                            // отмечаем что овуляция сегодня
                            oval_today=1;
                        }
                    }
                // The forward scan from today runs only when no period is in progress today.
                if(mens!=-1 && days_cycle_summ==-1){
                // Only the first 1- or 5-marker is kept; one falling on today has offset 0, which
                // the later >0 test drops.
                if(calendarDays[i0].getNach_Kon_per()==1 && menst_start_day==-10000){
                    menst_start_day=mens;
                    men_month = calendarDays[i0].getMonth()+1;
                    menseses_day = calendarDays[i0].getDay();
                }else if(calendarDays[i0].getNach_Kon_per()==5 && menst_start_day==-10000){
                    menst_start_day=mens;
                    men_month = calendarDays[i0].getMonth()+1;
                    menseses_day = calendarDays[i0].getDay();}
                if(calendarDays[i0].getOvul_forecast()==1 || calendarDays[i0].getOvul_forecast()==2 || calendarDays[i0].getOvul_forecast()==7 || calendarDays[i0].getOvul_forecast()==8){
                    // Only the first ovulation day counts, and -5555 also blocks any later update.
                    if(oval==-1){
                        if(mens==0){
                        // On today, offset 0 is kept only when the previous entry had no ovulation
                        // value; otherwise, or when today is the first entry, oval becomes -5555
                        // and slot 3 stays unset.
                        if(i0>=1){
                        if(calendarDays[i0-1].getOvul_forecast()==0){
                        oval = mens;
                        oval_day = calendarDays[i0].getDay();
                        ovulation_month = calendarDays[i0].getMonth()+1;
                        }else{
                            // овуляция началась не сегодня - не прогнозируется
                            oval=-5555;
                            oval_day = calendarDays[i0].getDay();
                            ovulation_month = calendarDays[i0].getMonth()+1;
                        }}else {
                            // начало овуляции неизвестно - не прогнозируется
                            oval=-5555;
                            oval_day = calendarDays[i0].getDay();
                            ovulation_month = calendarDays[i0].getMonth()+1;}
                    }else{
                        // First ovulation day after today stores its offset, e.g. 12 for twelve
                        // entries ahead.
                        oval = mens;
                        oval_day = calendarDays[i0].getDay();
                        ovulation_month = calendarDays[i0].getMonth()+1;}}}
                // Peak is found independently of oval and can be today, at offset 0.
                if(calendarDays[i0].getOvul_forecast()==1 || calendarDays[i0].getOvul_forecast()==8){
                    if(peak==-1){
                        peak = mens;
                        peak_day = calendarDays[i0].getDay();
                        peak_month = calendarDays[i0].getMonth()+1;
                    }}
                mens++;}
                // Stops once all three forward values are known; when days_cycle_summ is set, oval
                // and peak stay -1, so the scan runs to the array's end.
                if((menst_start_day!=-10000 || days_cycle_summ!=-1) && oval!=-1 && peak!=-1){
                    break;}
                i0++;
            }while(i0<calendarDays.length+0);
            if(menst_start_day!=-10000 && menst_start_day>0){
                cycle_forecast[0] = menst_start_day;
                cycle_forecast[1] = menseses_day;
                cycle_forecast[2] = men_month;
            }else if(days_cycle_summ>0){
                cycle_forecast[0] = days_cycle_summ*(-1);
            }
            // Ovulation and peak are reported only when no period is in progress today.
            if(oval>=0 && days_cycle_summ<0){
                cycle_forecast[3] = oval;
                cycle_forecast[4] = oval_day;
                cycle_forecast[5] = ovulation_month;
            }
            if(peak!=-1 && days_cycle_summ<0){
                cycle_forecast[6] = peak;
                cycle_forecast[7] = peak_day;
                cycle_forecast[8] = peak_month;
            }
            // Zero means no 1-marker appeared up to today.
            if(days_cycle_day>0){
                cycle_forecast[9] = days_cycle_day;
            }
            if(oval_today>0){
                cycle_forecast[10] = oval_today;
            }

        return cycle_forecast;
    }
    /**
     * Returns a leading space, the number, a space and a unit string resource.
     */
    public static String days_to_string(Context cont, int days){
        String statement;
        switch (days)
        {
            // Numbers ending in 1 except 11, up to 91; 21 gives " 21 " followed by dayss.
            case 1:
            case 21:
            case 31:
            case 41:
            case 51:
            case 61:
            case 71:
            case 81:
            case 91:
                statement = " "+days+" "+cont.getString(R.string.dayss);
                break;
            // Endings 2 to 4, excluding 12 to 14, up to 94, use dayss1.
            case 2:
            case 3:
            case 4:
            case 22:
            case 23:
            case 24:
            case 32:
            case 33:
            case 34:
            case 42:
            case 43:
            case 44:
            case 52:
            case 53:
            case 54:
            case 62:
            case 63:
            case 64:
            case 72:
            case 73:
            case 74:
            case 82:
            case 83:
            case 84:
            case 92:
            case 93:
            case 94:
                statement = " "+days+" "+cont.getString(R.string.dayss1);
                break;
            // All other values use days1: 0, endings 5 to 9, 11 to 14, negatives and any value of
            // 100 or more.
            default:
                statement = " "+days+" "+cont.getString(R.string.days1);
                break;
        }
        return statement;
    }
}
