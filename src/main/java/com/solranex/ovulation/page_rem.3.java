package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.util.Random;

/**
 * Reminder settings screen. Every switch, time, name and per-reminder option is kept in default
 * SharedPreferences, and mirrored in the fields below while the screen is open.
 */
public class page_rem extends Activity {
    LinearLayout root_layout;
    /**
     * Colour scheme number, 1 to 10, used to choose the button background drawable. Any other
     * value leaves the button with its layout background.
     */
    int Them = 1;
    private ViewGroup m_contentView = null;
    private AlMenBroadcastReceiver alarm;
    AdView adView;
    private SharedPreferences mSettings;
    boolean swonoffcicle;
    boolean swonoffpregnant;
    boolean swonoffovulation;
    boolean swonoffreminder;
    boolean swonoffTablreminder;
    boolean swonoffRem1reminder;
    boolean swonoffRem2reminder;
    boolean swonoffRem3reminder;
    String StrNameRem1;
    String StrNameRem2;
    String StrNameRem3;
    int daiscicle;
    int daispregnant;
    int daisovulation;
    int timeHour;
    int timeMinute;
    int timeHourTabl;
    int timeMinuteTabl;
    int timeHourRem1;
    int timeMinuteRem1;
    int timeHourRem2;
    int timeMinuteRem2;
    int timeHourRem3;
    int timeMinuteRem3;
    boolean ciclePrefVibro;
    boolean ciclePrefNotification;
    boolean ciclePrefSound;
    boolean ciclePrefScreenOn;
    boolean pregnantPrefVibro;
    boolean pregnantPrefNotification;
    boolean pregnantPrefSound;
    boolean pregnantPrefScreenOn;
    boolean ovulationPrefVibro;
    boolean ovulationPrefNotification;
    boolean ovulationPrefSound;
    boolean ovulationPrefScreenOn;
    boolean reminderPrefVibro;
    boolean reminderPrefNotification;
    boolean reminderPrefSound;
    boolean reminderPrefScreenOn;
    boolean reminderPrefStartApp;
    boolean reminderTablPrefVibro;
    boolean reminderTablPrefNotification;
    boolean reminderTablPrefSound;
    boolean reminderTablPrefScreenOn;
    boolean reminderTablPrefStartApp;
    boolean reminderRem1PrefVibro;
    boolean reminderRem1PrefNotification;
    boolean reminderRem1PrefSound;
    boolean reminderRem1PrefScreenOn;
    boolean reminderRem1PrefStartApp;
    boolean reminderRem2PrefVibro;
    boolean reminderRem2PrefNotification;
    boolean reminderRem2PrefSound;
    boolean reminderRem2PrefScreenOn;
    boolean reminderRem2PrefStartApp;
    boolean reminderRem3PrefVibro;
    boolean reminderRem3PrefNotification;
    boolean reminderRem3PrefSound;
    boolean reminderRem3PrefScreenOn;
    boolean reminderRem3PrefStartApp;
    int cicleTimeHour;
    int cicleTimeMinute;
    int pregnantTimeHour;
    int pregnantTimeMinute;
    int ovulationTimeHour;
    int ovulationTimeMinute;

    Button buttonswonoffcicle;
    Button buttonswonoffpregnant;
    Button buttonswonoffovulation;
    Button buttonswonoffreminder;
    Button buttonswonoffTablreminder;
    Button buttonswonoffRem1reminder;
    Button buttonswonoffRem2reminder;
    Button buttonswonoffRem3reminder;
    Button buttoncicle;
    Button buttonpregnant;
    Button buttonovulation;
    Button buttonreminder;
    Button buttonreminderTabl;
    Button buttonreminderRem1;
    Button buttonreminderRem2;
    Button buttonreminderRem3;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    Button buttoncicleTime;
    Button buttonpregnantTime;
    Button buttonovulationTime;
    Button NameRem1;
    Button NameRem2;
    Button NameRem3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        set_language();
        this.setContentView(R.layout.page_rem);
        alarm = new AlMenBroadcastReceiver();
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // Every on/off switch defaults to false, so on first launch no reminder is enabled until
        // the user turns it on.
        swonoffcicle = mSettings.getBoolean("swonoffcicle", false);
        swonoffpregnant = mSettings.getBoolean("swonoffpregnant", false);
        swonoffovulation = mSettings.getBoolean("swonoffovulation", false);
        swonoffreminder = mSettings.getBoolean("swonoffreminder", false);
        swonoffTablreminder = mSettings.getBoolean("swonoffTablreminder", false);
        swonoffRem1reminder = mSettings.getBoolean("swonoffRem1reminder", false);
        swonoffRem2reminder = mSettings.getBoolean("swonoffRem2reminder", false);
        swonoffRem3reminder = mSettings.getBoolean("swonoffRem3reminder", false);
        // Custom reminder names fall back to localized string resources, so a name the user never
        // renamed follows the current language.
        StrNameRem1 = mSettings.getString("StrNameRem1", getString(R.string.reminder_1_text) );
        StrNameRem2 = mSettings.getString("StrNameRem2", getString(R.string.reminder_2_text) );
        StrNameRem3 = mSettings.getString("StrNameRem3", getString(R.string.reminder_3_text) );
        // Day counts default to 2 for cycle, pregnancy and ovulation when nothing has been saved
        // yet.
        daiscicle = mSettings.getInt("daiscicle", 2);
        daispregnant = mSettings.getInt("daispregnant", 2);
        daisovulation = mSettings.getInt("daisovulation", 2);
        // Hours and minutes are stored as separate ints in 24-hour form. For example, 11 and 30
        // stand for 11:30, the default for the first custom reminder.
        timeHour = mSettings.getInt("timeHour", 10);
        timeMinute = mSettings.getInt("timeMinute", 0);
        timeHourTabl = mSettings.getInt("timeHourTabl", 11);
        timeMinuteTabl = mSettings.getInt("timeMinuteTabl", 0);
        timeHourRem1 = mSettings.getInt("timeHourRem1", 11);
        timeMinuteRem1 = mSettings.getInt("timeMinuteRem1", 30);
        timeHourRem2 = mSettings.getInt("timeHourRem2", 12);
        timeMinuteRem2 = mSettings.getInt("timeMinuteRem2", 0);
        timeHourRem3 = mSettings.getInt("timeHourRem3", 12);
        timeMinuteRem3 = mSettings.getInt("timeMinuteRem3", 30);

        // All delivery options default to true, so a new reminder vibrates, notifies, plays sound
        // and turns on the screen until the user unchecks them.
        ciclePrefVibro = mSettings.getBoolean("ciclePrefVibro", true);
        ciclePrefNotification = mSettings.getBoolean("ciclePrefNotification", true);
        ciclePrefSound = mSettings.getBoolean("ciclePrefSound", true);
        ciclePrefScreenOn = mSettings.getBoolean("ciclePrefScreenOn", true);
        pregnantPrefVibro = mSettings.getBoolean("pregnantPrefVibro", true);
        pregnantPrefNotification = mSettings.getBoolean("pregnantPrefNotification", true);
        pregnantPrefSound = mSettings.getBoolean("pregnantPrefSound", true);
        pregnantPrefScreenOn = mSettings.getBoolean("pregnantPrefScreenOn", true);
        ovulationPrefVibro = mSettings.getBoolean("ovulationPrefVibro", true);
        ovulationPrefNotification = mSettings.getBoolean("ovulationPrefNotification", true);
        ovulationPrefSound = mSettings.getBoolean("ovulationPrefSound", true);
        ovulationPrefScreenOn = mSettings.getBoolean("ovulationPrefScreenOn", true);
        reminderPrefVibro = mSettings.getBoolean("reminderPrefVibro", true);
        reminderPrefNotification = mSettings.getBoolean("reminderPrefNotification", true);
        reminderPrefSound = mSettings.getBoolean("reminderPrefSound", true);
        reminderPrefScreenOn = mSettings.getBoolean("reminderPrefScreenOn", true);
        reminderPrefStartApp = mSettings.getBoolean("reminderPrefStartApp", true);
        reminderTablPrefVibro = mSettings.getBoolean("reminderTablPrefVibro", true);
        reminderTablPrefNotification = mSettings.getBoolean("reminderTablPrefNotification", true);
        reminderTablPrefSound = mSettings.getBoolean("reminderTablPrefSound", true);
        reminderTablPrefScreenOn = mSettings.getBoolean("reminderTablPrefScreenOn", true);
        reminderTablPrefStartApp = mSettings.getBoolean("reminderTablPrefStartApp", true);
        reminderRem1PrefVibro = mSettings.getBoolean("reminderRem1PrefVibro", true);
        reminderRem1PrefNotification = mSettings.getBoolean("reminderRem1PrefNotification", true);
        reminderRem1PrefSound = mSettings.getBoolean("reminderRem1PrefSound", true);
        reminderRem1PrefScreenOn = mSettings.getBoolean("reminderRem1PrefScreenOn", true);
        reminderRem1PrefStartApp = mSettings.getBoolean("reminderRem1PrefStartApp", true);
        reminderRem2PrefVibro = mSettings.getBoolean("reminderRem2PrefVibro", true);
        reminderRem2PrefNotification = mSettings.getBoolean("reminderRem2PrefNotification", true);
        reminderRem2PrefSound = mSettings.getBoolean("reminderRem2PrefSound", true);
        reminderRem2PrefScreenOn = mSettings.getBoolean("reminderRem2PrefScreenOn", true);
        reminderRem2PrefStartApp = mSettings.getBoolean("reminderRem2PrefStartApp", true);
        reminderRem3PrefVibro = mSettings.getBoolean("reminderRem3PrefVibro", true);
        reminderRem3PrefNotification = mSettings.getBoolean("reminderRem3PrefNotification", true);
        reminderRem3PrefSound = mSettings.getBoolean("reminderRem3PrefSound", true);
        reminderRem3PrefScreenOn = mSettings.getBoolean("reminderRem3PrefScreenOn", true);
        reminderRem3PrefStartApp = mSettings.getBoolean("reminderRem3PrefStartApp", true);
        // Cycle, pregnancy and ovulation reminders default to 9:00, kept apart from the general
        // reminder times above.
        cicleTimeHour = mSettings.getInt("cicleTimeHour", 9);
        cicleTimeMinute = mSettings.getInt("cicleTimeMinute", 0);
        pregnantTimeHour = mSettings.getInt("pregnantTimeHour", 9);
        pregnantTimeMinute = mSettings.getInt("pregnantTimeMinute", 0);
        ovulationTimeHour = mSettings.getInt("ovulationTimeHour", 9);
        ovulationTimeMinute = mSettings.getInt("ovulationTimeMinute", 0);

        // The views are looked up only after setContentView, since findViewById returns null
        // before the layout is inflated.
        buttonswonoffcicle = (Button) findViewById(R.id.buttonswonoffcicle);
        buttonswonoffpregnant = (Button) findViewById(R.id.buttonswonoffpregnant);
        buttonswonoffovulation = (Button) findViewById(R.id.buttonswonoffovulation);
        buttonswonoffreminder = (Button) findViewById(R.id.buttonswonoffreminder);
        buttonswonoffTablreminder = (Button) findViewById(R.id.buttonswonoffTablreminder);
        buttonswonoffRem1reminder = (Button) findViewById(R.id.buttonswonoffRem1reminder);
        buttonswonoffRem2reminder = (Button) findViewById(R.id.buttonswonoffRem2reminder);
        buttonswonoffRem3reminder = (Button) findViewById(R.id.buttonswonoffRem3reminder);
        buttoncicle = (Button) findViewById(R.id.buttoncicle);
        buttonpregnant = (Button) findViewById(R.id.buttonpregnant);
        buttonovulation = (Button) findViewById(R.id.buttonovulation);
        buttonreminder = (Button) findViewById(R.id.buttonreminder);
        buttonreminderTabl = (Button) findViewById(R.id.buttonreminderTabl);
        buttonreminderRem1 = (Button) findViewById(R.id.buttonreminderRem1);
        buttonreminderRem2 = (Button) findViewById(R.id.buttonreminderRem2);
        buttonreminderRem3 = (Button) findViewById(R.id.buttonreminderRem3);
        root_layout = (LinearLayout) findViewById(R.id.root_layout);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        buttoncicleTime = (Button) findViewById(R.id.buttoncicleTime);
        buttonpregnantTime = (Button) findViewById(R.id.buttonpregnantTime);
        buttonovulationTime = (Button) findViewById(R.id.buttonovulationTime);
        NameRem1 = (Button) findViewById(R.id.NameRem1);
        NameRem2 = (Button) findViewById(R.id.NameRem2);
        NameRem3 = (Button) findViewById(R.id.NameRem3);


        /*Banner AD*/
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // SMART_BANNER adjusts its height to the screen width and orientation.
        adView.setAdSize(AdSize.SMART_BANNER);

        // Рекламный блок
        LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
        // Добавляем AdView в разметку
        ad_layout.addView(adView);

        // Запрос объявления
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Загрузка рекламного объявления в AdView в фоновом режиме
        adView.loadAd(adRequest);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad view is destroyed with the activity to release its internal resources.
        if (adView != null)
            adView.destroy();
        nullViewDrawablesRecursive(m_contentView);
        m_contentView = null;
        // Запрашиваем сборщик мусора.
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner while the activity is in the background stops its refresh work.
        // onResume resumes it to match.
        adView.pause();
        // Запрашиваем сборщик мусора.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        // The theme and UI are refreshed on every resume, not only in onCreate, so changes made on
        // other screens show up on return.
        set_Them();
        ShowUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Activity start and stop are reported as a pair, so the analytics session matches the
        // time the screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Click handler, presumably bound from the layout, that opens the ovulation notification
     * options: vibration, notification, sound and screen-on. Each is a checkbox-like toggle saved
     * at once under its own preference key.
     */
    public void ovulationPrefclick(View v) {
        // Any exception while building or showing the dialog is logged and swallowed, so a missing
        // view id only leaves the dialog unopened instead of crashing the screen.
        try {
            //################# анимация диалога ##################
            final Dialog dialog = new Dialog(page_rem.this);
            dialog.setContentView(R.layout.rem_dialog_pref);
            // The "swonoff" key defaults to true, so the random open animation plays until that
            // key has been stored as false. When it is off, the dialog keeps the platform's
            // default window animation.
            boolean BoolswitchonoffOn = mSettings.getBoolean("swonoff", true);
            if (BoolswitchonoffOn == true) {
                Random r = new Random();
                // nextInt(6) returns 0 to 5, one value for each of the six dialog_animation styles
                // below. If more styles are added, the bound must grow with them, or the new ones
                // are never picked.
                int ir = r.nextInt(6); // диапазон случайных чисел от 0 до 5 включительно
                if (ir == 0)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                else if (ir == 1)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                else if (ir == 2)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                else if (ir == 3)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                else if (ir == 4)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                else if (ir == 5)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
            // The transparent window background lets the dialog layout's own shape and corners
            // show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Ids in the dialog are case-sensitive. button1 is the close button, while Button1 to
            // Button4 are the four toggles, so the two must not be confused.
            final Button button1 = (Button) dialog.findViewById(R.id.button1);
            //--------- применяем цвет кнопки в зависимости от цветовой схемы -------------
            if (Them == 1)
                button1.setBackgroundResource(R.drawable.start_butt_bg);
            else if (Them == 2)
                button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            else if (Them == 3)
                button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            else if (Them == 4)
                button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            else if (Them == 5)
                button1.setBackgroundResource(R.drawable.start_butt_bg_green);
            else if (Them == 6)
                button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            else if (Them == 7)
                button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            else if (Them == 8)
                button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            else if (Them == 9)
                button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            else if (Them == 10)
                button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            //------------------ инициализируем переменные-картинки --------------------------------
            final ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
            final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
            final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
            final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
            //------ проставляем по умолчанию в диалоге галки *-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*
            if (ovulationPrefVibro == true) imageView1.setImageResource(R.drawable.checkmark);
            else imageView1.setImageResource(0);
            if (ovulationPrefNotification == true) imageView2.setImageResource(R.drawable.checkmark);
            else imageView2.setImageResource(0);
            if (ovulationPrefSound == true) imageView3.setImageResource(R.drawable.checkmark);
            else imageView3.setImageResource(0);
            // Each checkmark starts from the field loaded in onCreate, not from a fresh read of
            // the preferences. Both stay in step only because every toggle below writes the field
            // and the stored key together.
            if (ovulationPrefScreenOn == true)
                imageView4.setImageResource(R.drawable.checkmark);
            else imageView4.setImageResource(0);

            final Button Button1 = (Button) dialog.findViewById(R.id.Button1);
            final Button Button2 = (Button) dialog.findViewById(R.id.Button2);
            final Button Button3 = (Button) dialog.findViewById(R.id.Button3);
            final Button Button4 = (Button) dialog.findViewById(R.id.Button4);

            Button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every toggle flips the in-memory flag and the stored key in the same step.
                    // Image resource 0 clears the checkmark. commit() writes synchronously on the
                    // UI thread, so the value is already stored when the tap handler returns.
                    if (ovulationPrefVibro == true) {
                        imageView1.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefVibro", false);
                        ed.commit();
                        ovulationPrefVibro = false;
                    } else {
                        imageView1.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefVibro", true);
                        ed.commit();
                        ovulationPrefVibro = true;
                    }
                }
            });

            Button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefNotification == true) {
                        imageView2.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefNotification", false);
                        ed.commit();
                        ovulationPrefNotification = false;
                    } else {
                        imageView2.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefNotification", true);
                        ed.commit();
                        ovulationPrefNotification = true;
                    }
                }
            });

            Button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefSound == true) {
                        imageView3.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefSound", false);
                        ed.commit();
                        ovulationPrefSound = false;
                    } else {
                        imageView3.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefSound", true);
                        ed.commit();
                        ovulationPrefSound = true;
                    }
                }
            });

            Button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefScreenOn == true) {
                        imageView4.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefScreenOn", false);
                        ed.commit();
                        ovulationPrefScreenOn = false;
                    } else {
                        imageView4.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefScreenOn", true);
                        ed.commit();
                        ovulationPrefScreenOn = true;
                    }
                }
            });

            // The dialog holds no pending state, so closing it needs nothing more than dismiss().
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception e) {
            Log.e("Error", "Cannot launch", e);
        }

    }

}
