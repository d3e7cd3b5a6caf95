/*
 * Home-screen forecast widget with four fields. onUpdate reads all stored records through
 * ManController, builds calendar days with CalendarCreateArray and gets one int array from
 * days_forecast.cycle_forecast. It then fills four text fields of the widget3 layout from that
 * array. forecast[0..2], [3..5] and [6..8] each act as a day count followed by two date parts,
 * while forecast[9] is a bare count. The static update method broadcasts the standard update
 * action so onUpdate runs for every placed instance, and tapping opens SecretDiary2018.
 */
package com.solranex.ovulation;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.database.DatabaseDiary;
import com.database.ManController;

import java.util.ArrayList;
import java.util.Arrays;

public class MyWidget3 extends AppWidgetProvider {
    final String LOG_TAG = "myLogs";
    /**
     * Keeps the records read by the latest onUpdate for as long as this provider instance lives.
     */
    ArrayList<DatabaseDiary.WoDieryForecast> listALLWoDieryForecast;
    int Last_Start_Of_Per_Day=0;
    int Last_Start_Of_Per_Month=0;
    int Last_Start_Of_Per_Year=0;

    /**
     * Broadcasts ACTION_APPWIDGET_UPDATE with all placed MyWidget3 ids, which AppWidgetProvider
     * turns into an onUpdate call; with no widgets placed, nothing is sent.
     */
    public static void update(Context context) {

        AppWidgetManager wm = AppWidgetManager.getInstance(context);
        int[] ids = wm.getAppWidgetIds(new ComponentName(context,
                MyWidget3.class));
        if (ids.length > 0) {
            Intent updateIntent = new Intent(context, MyWidget3.class);
            updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(updateIntent);
        }

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.d(LOG_TAG, "onDeleted " + Arrays.toString(appWidgetIds));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d(LOG_TAG, "onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d(LOG_TAG, "onEnabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.d(LOG_TAG, "onUpdate " + Arrays.toString(appWidgetIds));

        listALLWoDieryForecast=ManController.readALLWoDieryForecast(context);

        // -5555 marks a value that could not be forecast
        int[] forecast = days_forecast.cycle_forecast(context,CalendarCreateArray.CreateCalendarDays(context,listALLWoDieryForecast));

        // Обновляем содержимое виджетов
        for (int widgetID : appWidgetIds) {
            RemoteViews View3 = new RemoteViews(context.getPackageName(),
                    R.layout.widget3);

            // All four value fields start blank because the new view replaces the old one whole,
            // so any field whose condition below fails is shown empty.
            View3.setCharSequence(R.id.textView4, "setText", "");
            View3.setCharSequence(R.id.textView6, "setText", "");
            View3.setCharSequence(R.id.textView2, "setText", "");
            View3.setCharSequence(R.id.textView8, "setText", "");

            // textView3 takes one of two labels by the sign of forecast[0]; when it is zero or
            // -5555, the layout's label text stays and textView4 stays blank.
            if(forecast[0] != -5555 && forecast[0]>0){
                View3.setCharSequence(R.id.textView3, "setText", ""+context.getString(R.string.nach_cicle));
                String		day_s=(forecast[1]<10) ? "0"+forecast[1] : ""+forecast[1];
                String		month_s=(forecast[2]<10) ? "0"+forecast[2] : ""+forecast[2];
                String		date=day_s+"."+month_s;
                View3.setCharSequence(R.id.textView4, "setText", ""+days_forecast.days_to_string(context,forecast[0])+" ("+date+")");
            }
            else if(forecast[0] != -5555 && forecast[0]<0){
                View3.setCharSequence(R.id.textView3, "setText", ""+context.getString(R.string.zaderjka_cicle));
                // The negative count is negated, so -2 shows as the count for 2.
                View3.setCharSequence(R.id.textView4, "setText", days_forecast.days_to_string(context,forecast[0]*-1));
            }
            // Same padding as above: forecast[4]=1 and forecast[5]=12 give (01.12) after the count
            // in textView6.
            if(forecast[3] != -5555 && forecast[3]>0){
                String		day_s=(forecast[4]<10) ? "0"+forecast[4] : ""+forecast[4];
                String		month_s=(forecast[5]<10) ? "0"+forecast[5] : ""+forecast[5];
                String		date=day_s+"."+month_s;
                View3.setCharSequence(R.id.textView6, "setText", ""+days_forecast.days_to_string(context,forecast[3])+" ("+date+")");
            }
            // forecast[9] is shown as a bare count with no date, and only when positive.
            if(forecast[9] != -5555 && forecast[9]>0){
                View3.setCharSequence(R.id.textView2, "setText", ""+days_forecast.days_to_string(context,forecast[9]));
            }
            // This field depends on forecast[0] being positive as well as on forecast[6] not being
            // -5555, so a negative forecast[0] leaves textView8 blank.
            if(forecast[6] != -5555 && forecast[0]>0){
                String		day_s=(forecast[7]<10) ? "0"+forecast[7] : ""+forecast[7];
                String		month_s=(forecast[8]<10) ? "0"+forecast[8] : ""+forecast[8];
                String		date=day_s+"."+month_s;
                View3.setCharSequence(R.id.textView8, "setText", ""+days_forecast.days_to_string(context,forecast[6])+" ("+date+")");
            }
            Intent intent = new Intent(context,  SecretDiary2018.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // A request code per widget id gives each instance its own PendingIntent.
            PendingIntent pIntent = PendingIntent.getActivity(context, widgetID, intent, 0);
            View3.setOnClickPendingIntent(R.id.widget_root1, pIntent);
            appWidgetManager.updateAppWidget(widgetID, View3);
        }
    }
}
