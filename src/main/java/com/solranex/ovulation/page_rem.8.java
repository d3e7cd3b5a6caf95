package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_rem extends Activity {
    private SharedPreferences mSettings;

    int Them = 1;

    String StrNameRem3;
    // время напоминания
    int timeHourRem3, timeMinuteRem3;
    // время, выбранное в колесах диалога до подтверждения
    int timeHourTEMP, timeMinuteTEMP;

    /**
     * Delivery options for the reminder, each mirrored in preferences under a key with the same
     * name.
     */
    boolean reminderRem3PrefVibro, reminderRem3PrefNotification, reminderRem3PrefSound,
            reminderRem3PrefScreenOn, reminderRem3PrefStartApp;

    /**
     * Set around each update of the temporary time and cleared right after.
     */
    private boolean MyTimeChanged = false;
    // пока колесо прокручивается, время берется только по окончании прокрутки
    private boolean MyTimeScrolled = false;

    /**
     * Opens a dialog to rename the reminder, prefilled with the current name.
     */
    public void reminderRem3Nameclick(View v) {
        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.input_name_dialog);

        // Dialog animations are used only when the "swonoff" preference is on, and on when it has
        // never been set. One of six styles is picked at random each time.
        if (mSettings.getBoolean("swonoff", true)) {
            // nextInt(6) yields 0 to 5, matching the six branches, so one style is always
            // assigned.
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button b1 = (Button) dialog.findViewById(R.id.button1);
        Button b2 = (Button) dialog.findViewById(R.id.button2);
        EditText et = (EditText) dialog.findViewById(R.id.editText1);

        et.setText(StrNameRem3);

        // Button background follows the colour theme number 1 to 10. Any other value leaves the
        // layout's default background.
        if (Them == 1) {
            b1.setBackgroundResource(R.drawable.start_butt_bg);
            b2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            b2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            b2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            b2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            b2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            b2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                EditText et = (EditText) dialog.findViewById(R.id.editText1);
                // Concatenating with an empty string turns the editable text into a plain String
                // for the comparison below.
                String s = et.getText() + "";

                // An empty entry is never stored. The reminder falls back to the default name
                // string and that default is persisted, so later reads always get a non-empty
                // name.
                if (s.equals(""))
                {
                    StrNameRem3 = getString(R.string.reminder_3_text);
                    Editor editor = mSettings.edit();
                    editor.putString("StrNameRem3", StrNameRem3);
                    editor.commit();
                } else {
                    StrNameRem3 = s;
                    Editor editor = mSettings.edit();
                    editor.putString("StrNameRem3", StrNameRem3);
                    editor.commit();
                }
                // The preference is committed before the page is redrawn, so the screen and the
                // stored value agree.
                ShowUI();
                dialog.dismiss();
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Cancel discards the edited text, and the field and preferences keep their
                // previous name.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a dialog of five on/off options. Each toggle is written to preferences immediately, so
     * closing the dialog needs no save step.
     */
    public void reminderRem3Prefclick(View v) {

        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.rem_dialog_pref1);

        if (mSettings.getBoolean("swonoff", true)) {
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button b = (Button) dialog.findViewById(R.id.button1);

        if (Them == 1) {
            b.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        ImageView Iv1 = (ImageView) dialog.findViewById(R.id.imageView1);
        ImageView Iv2 = (ImageView) dialog.findViewById(R.id.imageView2);
        ImageView Iv3 = (ImageView) dialog.findViewById(R.id.imageView3);
        ImageView Iv4 = (ImageView) dialog.findViewById(R.id.imageView4);
        ImageView Iv5 = (ImageView) dialog.findViewById(R.id.imageView5);
        // Resource id 0 clears the image, so an unchecked option shows no mark.
        if (reminderRem3PrefVibro) Iv1.setImageResource(R.drawable.checkmark); else Iv1.setImageResource(0);
        if (reminderRem3PrefNotification) Iv2.setImageResource(R.drawable.checkmark); else Iv2.setImageResource(0);
        if (reminderRem3PrefSound) Iv3.setImageResource(R.drawable.checkmark); else Iv3.setImageResource(0);
        if (reminderRem3PrefScreenOn) Iv4.setImageResource(R.drawable.checkmark); else Iv4.setImageResource(0);
        if (reminderRem3PrefStartApp) Iv5.setImageResource(R.drawable.checkmark); else Iv5.setImageResource(0);

        // These ids differ from R.id.button1 only by case and are separate views: the five option
        // rows, not the close button.
        Button b1 = (Button) dialog.findViewById(R.id.Button1);
        Button b2 = (Button) dialog.findViewById(R.id.Button2);
        Button b3 = (Button) dialog.findViewById(R.id.Button3);
        Button b4 = (Button) dialog.findViewById(R.id.Button4);
        Button b5 = (Button) dialog.findViewById(R.id.Button5);

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Each toggle flips the field, the checkmark and the stored preference together,
                // so the dialog, memory and storage stay in step. The same pattern repeats for the
                // other four options.
                if (reminderRem3PrefVibro) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView1);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefVibro", false);
                    editor.commit();
                    reminderRem3PrefVibro = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView1);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefVibro", true);
                    editor.commit();
                    reminderRem3PrefVibro = true;
                }
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefNotification) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView2);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefNotification", false);
                    editor.commit();
                    reminderRem3PrefNotification = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView2);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefNotification", true);
                    editor.commit();
                    reminderRem3PrefNotification = true;
                }
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (reminderRem3PrefSound) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView3);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefSound", false);
                    editor.commit();
                    reminderRem3PrefSound = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView3);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefSound", true);
                    editor.commit();
                    reminderRem3PrefSound = true;
                }
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefScreenOn) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView4);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefScreenOn", false);
                    editor.commit();
                    reminderRem3PrefScreenOn = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView4);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefScreenOn", true);
                    editor.commit();
                    reminderRem3PrefScreenOn = true;
                }
            }
        });

        b5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefStartApp) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView5);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefStartApp", false);
                    editor.commit();
                    reminderRem3PrefStartApp = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView5);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefStartApp", true);
                    editor.commit();
                    reminderRem3PrefStartApp = true;
                }
            }
        });

        // Only closes the dialog, because every change was committed as it was made.
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a time picker with hour and minute wheels set to the stored reminder time. OK stores
     * the chosen time and Cancel leaves it unchanged.
     */
    public void reminderRem3click(View v) {

        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.rem_dialog_time);

        if (mSettings.getBoolean("swonoff", true)) {
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button b1 = (Button) dialog.findViewById(R.id.button1);
        Button b2 = (Button) dialog.findViewById(R.id.button2);
        if (Them == 1) {
            b1.setBackgroundResource(R.drawable.start_butt_bg);
            b2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            b2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            b2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            b2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            b2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            b2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
        // Hours run from 0 to 23 in a non-cyclic wheel, so scrolling stops at either end.
        hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

        final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
        // Minutes are shown with two digits, for example 5 as "05", and the wheel wraps from 59
        // back to 0.
        mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
        mins.setCyclic(true);

        // The wheel item index equals the value, since both adapters start at zero, so the stored
        // hour and minute can be used directly as positions.
        hours.setCurrentItem(timeHourRem3);
        mins.setCurrentItem(timeMinuteRem3);

        // Adds the activity's own change handling for each wheel, separate from the listener below
        // that records the temporary time.
        addChangingListener(mins, "min");
        addChangingListener(hours, "hour");

        OnWheelChangedListener wheelListenerr = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // While a scroll is in progress, each step of the wheel fires this, so the
                // temporary time is left alone until onScrollingFinished records the resting
                // position.
                if (!MyTimeScrolled) {
                    MyTimeChanged = true;
                    timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
                    MyTimeChanged = false;
                }
            }
        };
        hours.addChangingListener(wheelListenerr);
        mins.addChangingListener(wheelListenerr);

        OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // Animates the wheel to the tapped item, which starts a scroll, so the value is
                // recorded when that scroll finishes rather than on each change.
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        hours.addClickingListener(click);
        mins.addClickingListener(click);

        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            // Shared by both wheels, so a scroll on either one blocks recording by the change
            // listener until it stops.
            public void onScrollingStarted(WheelView wheel) {
                MyTimeScrolled = true;
            }

            // Runs once the wheel comes to rest after a drag or animated move and records both
            // wheels at once, so the hour and minute stay a matching pair.
            public void onScrollingFinished(WheelView wheel) {
                MyTimeScrolled = false;
                MyTimeChanged = true;

                timeHourTEMP = hours.getCurrentItem();
                timeMinuteTEMP = mins.getCurrentItem();

                MyTimeChanged = false;
            }
        };
        hours.addScrollingListener(scrolledListener);
        mins.addScrollingListener(scrolledListener);

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Dismissing first is harmless here because the fields and preferences are updated
                // in the same click.
                dialog.dismiss();

                // Saves the last values the wheel listeners wrote into the temporary fields, not
                // positions read from the wheels at this moment, so it relies on those listeners
                // having run.
                timeHourRem3 = timeHourTEMP;
                timeMinuteRem3 = timeMinuteTEMP;

                Editor editor = mSettings.edit();
                editor.putInt("timeHourRem3", timeHourRem3);
                editor.putInt("timeMinuteRem3", timeMinuteRem3);
                editor.commit();
                // Redraws the page so the new reminder time is shown after it is committed.
                ShowUI();
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
