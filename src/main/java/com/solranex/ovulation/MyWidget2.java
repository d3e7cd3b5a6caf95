/*
 * Home-screen widget on the same forecast path as MyWidget1: onUpdate reads all stored records
 * through ManController, converts them with CalendarCreateArray and passes the result to
 * days_forecast.cycle_forecast. Only one value reaches the widget2 layout, a day count from
 * forecast[6] with a date built from forecast[7] and forecast[8]. The static update method
 * broadcasts the standard update action so onUpdate runs for every placed instance, and a tap
 * opens SecretDiary2018.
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

public class MyWidget2 extends AppWidgetProvider {
    final String LOG_TAG = "myLogs";
    /**
     * Holds the records read in onUpdate only until the forecast array is built, and is cleared
     * right after.
     */
    ArrayList<DatabaseDiary.WoDieryForecast> listALLWoDieryForecast;
    int Last_Start_Of_Per_Day=0;
    int Last_Start_Of_Per_Month=0;
    int Last_Start_Of_Per_Year=0;

    /**
     * Broadcasts ACTION_APPWIDGET_UPDATE with the ids of every placed MyWidget2 so
     * AppWidgetProvider calls onUpdate; nothing is sent when none are placed.
     */
    public static void update(Context context) {

        AppWidgetManager wm = AppWidgetManager.getInstance(context);
        int[] ids = wm.getAppWidgetIds(new ComponentName(context,
                MyWidget2.class));
        if (ids.length > 0) {
            Intent updateIntent = new Intent(context, MyWidget2.class);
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

        // The list is emptied once cycle_forecast has returned, since only the int array is used
        // below; the null check covers a read that returned null.
        if(listALLWoDieryForecast!=null){listALLWoDieryForecast.clear();}

        // Обновляем содержимое виджетов
        for (int widgetID : appWidgetIds) {
            RemoteViews View2 = new RemoteViews(context.getPackageName(),
                    R.layout.widget2);
            // textView2 starts blank in every fresh view and is filled only when forecast[6] is
            // not -5555 and forecast[0] is positive; day 9 and month 11 render as (09.11).
            View2.setCharSequence(R.id.textView2, "setText", "");

            if(forecast[6] != -5555 && forecast[0]>0){
                String		day_s=(forecast[7]<10) ? "0"+forecast[7] : ""+forecast[7];
                String		month_s=(forecast[8]<10) ? "0"+forecast[8] : ""+forecast[8];
                String		date=day_s+"."+month_s;
                View2.setCharSequence(R.id.textView2, "setText", ""+days_forecast.days_to_string(context,forecast[6])+" ("+date+")");
            }

            Intent intent = new Intent(context,  SecretDiary2018.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The widget id as request code keeps one PendingIntent per instance.
            PendingIntent pIntent = PendingIntent.getActivity(context, widgetID, intent, 0);
            View2.setOnClickPendingIntent(R.id.widget_root1, pIntent);
            appWidgetManager.updateAppWidget(widgetID, View2);
        }
    }
}
