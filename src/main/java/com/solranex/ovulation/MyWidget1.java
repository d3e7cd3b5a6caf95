/*
 * Home-screen widget that shows a cycle forecast. onUpdate reads all stored forecast records
 * through ManController, turns them into calendar days with CalendarCreateArray, and gets an int
 * array from days_forecast.cycle_forecast. Each requested widget is rebuilt from the widget1
 * layout. It shows the first value as a day count with a date, or its magnitude under another
 * label when that value is negative. Tapping the widget opens SecretDiary2018.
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

import com.database.ManController;

import java.util.Arrays;

public class MyWidget1 extends AppWidgetProvider {
    final String LOG_TAG = "myLogs";

    /**
     * Lets other code force a redraw by broadcasting ACTION_APPWIDGET_UPDATE with the ids of every
     * placed MyWidget1, which AppWidgetProvider routes to onUpdate; when none are placed, nothing
     * is sent.
     */
    public static void update(Context context) {

        AppWidgetManager wm = AppWidgetManager.getInstance(context);
        int[] ids = wm.getAppWidgetIds(new ComponentName(context,
                MyWidget1.class));
        if (ids.length > 0) {
            Intent updateIntent = new Intent(context, MyWidget1.class);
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

        // -5555 marks a value that could not be forecast
        int[] forecast = days_forecast.cycle_forecast(context,CalendarCreateArray.CreateCalendarDays(context,ManController.readALLWoDieryForecast(context)));

        // Обновляем содержимое виджетов
        for (int widgetID : appWidgetIds) {
            // Each update replaces the whole view, so textView2 is blanked first; when forecast[0]
            // is -5555 or zero, textView2 stays empty and textView1 keeps its layout text.
            RemoteViews View1 = new RemoteViews(context.getPackageName(),
                    R.layout.widget1);
            View1.setCharSequence(R.id.textView2, "setText", "");

            // forecast[1] and forecast[2] are padded to two digits and joined with a dot, so 5 and
            // 3 give (05.03) after the count.
            if (forecast[0] != -5555 && forecast[0]>0) {
                View1.setCharSequence(R.id.textView1, "setText", "" + context.getString(R.string.nach_cicle));
                String		day_s=(forecast[1]<10) ? "0"+forecast[1] : ""+forecast[1];
                String		month_s=(forecast[2]<10) ? "0"+forecast[2] : ""+forecast[2];
                String		date=day_s+"."+month_s;
                View1.setCharSequence(R.id.textView2, "setText", "" + days_forecast.days_to_string(context,forecast[0]) +" (" + date + ")");
            }
            else if(forecast[0] != -5555 && forecast[0]<0){
                // forecast[0] is negated for display, so -4 is shown as the count for 4.
                View1.setCharSequence(R.id.textView1, "setText", "" + context.getString(R.string.zaderjka_cicle));
                View1.setCharSequence(R.id.textView2, "setText", days_forecast.days_to_string(context,forecast[0]*-1));
            }
            Intent intent = new Intent(context,  SecretDiary2018.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Using the widget id as the request code gives each instance its own PendingIntent.
            PendingIntent pIntent = PendingIntent.getActivity(context, widgetID, intent, 0);
            View1.setOnClickPendingIntent(R.id.widget_root1, pIntent);
            appWidgetManager.updateAppWidget(widgetID, View1);
        }
    }
}
