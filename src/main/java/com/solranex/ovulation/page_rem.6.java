package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Screen for the first reminder: its name, its time and five on/off options, each edited in its
 * own dialog and written to preferences as soon as it is confirmed or toggled.
 */
public class page_rem extends Activity {


    /**
     * These flags mirror the preference keys of the same names and must be kept equal to the
     * stored values, because every toggle flips the field and writes the opposite value.
     */
    boolean reminderRem1PrefVibro, reminderRem1PrefNotification, reminderRem1PrefSound, reminderRem1PrefScreenOn, reminderRem1PrefStartApp;

    int timeHourRem1, timeMinuteRem1;
    String StrNameRem1;
    int timeHourTEMP = 0;
    int timeMinuteTEMP = 0;


    /**
     * True while a wheel is being dragged or flung; the change listener checks it to skip updates
     * in the middle of a scroll.
     */
    private boolean MyTimeScrolled = false;
    private boolean MyTimeChanged = false;


    private SharedPreferences mSettings;

    int Them = 1;




    /**
     * Opens a dialog to rename the reminder; the first button saves the name and refreshes the
     * screen, the second closes the dialog without saving.
     */
    public void reminderRem1Nameclick(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.input_name_dialog);
        // Animations are used only when "swonoff" is on, and a missing key counts as on.
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            // nextInt(6) returns 0 to 5, one value for each of the six animation styles.
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }
        // The transparent window background lets the dialog layout's own shapes show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        Button button1 = (Button) dialog.findViewById(R.id.button1);
        Button button2 = (Button) dialog.findViewById(R.id.button2);

        final EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
        editText1.setText(StrNameRem1);


        // Them picks one of ten button styles, 1 to 10; any other value keeps the layout's default
        // button background.
        if (Them == 1) {
            button1.setBackgroundResource(R.drawable.start_butt_bg);
            button2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_green);
            button2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }


        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {


                EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
                // Concatenating with "" turns the Editable into a String, so the check below never
                // sees null.
                String StrTEMP = "" + editText1.getText();

                // an empty name falls back to the default reminder text
                if (StrTEMP.equals("")) {
                    // An empty entry is replaced by the default reminder text, so the stored name
                    // is never empty.
                    StrNameRem1 = getString(R.string.reminder_1_text);
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putString("StrNameRem1", StrNameRem1);
                    // commit writes synchronously, so the value is already stored when ShowUI
                    // reads the state.
                    editor.commit();
                } else {
                    StrNameRem1 = StrTEMP;
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putString("StrNameRem1", StrNameRem1);
                    editor.commit();
                }


                // The screen is refreshed before the dialog closes so it shows the new name.
                ShowUI();
                dialog.dismiss();
            }
        });


        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Opens the options dialog: the five check images start from the current flags, and each row
     * button flips one flag, its image and its stored value together.
     */
    public void reminderRem1Prefclick(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_pref1);
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        Button button = (Button) dialog.findViewById(R.id.button1);

        if (Them == 1) {
            button.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            button.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            button.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            button.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            button.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            button.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            button.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            button.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            button.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            button.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }


        ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
        ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
        ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
        ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
        ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);

        // Resource 0 clears the image, so an unchecked option shows no mark.
        if (reminderRem1PrefVibro == true) {
            img1.setImageResource(R.drawable.checkmark);
        } else {
            img1.setImageResource(0);
        }
        if (reminderRem1PrefNotification == true) {
            img2.setImageResource(R.drawable.checkmark);
        } else {
            img2.setImageResource(0);
        }
        if (reminderRem1PrefSound == true) {
            img3.setImageResource(R.drawable.checkmark);
        } else {
            img3.setImageResource(0);
        }
        if (reminderRem1PrefScreenOn == true) {
            img4.setImageResource(R.drawable.checkmark);
        } else {
            img4.setImageResource(0);
        }
        if (reminderRem1PrefStartApp == true) {
            img5.setImageResource(R.drawable.checkmark);
        } else {
            img5.setImageResource(0);
        }

        Button Button1 = (Button) dialog.findViewById(R.id.Button1);
        Button Button2 = (Button) dialog.findViewById(R.id.Button2);
        Button Button3 = (Button) dialog.findViewById(R.id.Button3);
        Button Button4 = (Button) dialog.findViewById(R.id.Button4);
        Button Button5 = (Button) dialog.findViewById(R.id.Button5);


        Button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The field is changed last, after the image and the stored value, so this branch
                // always tests the state from before the tap.
                if (reminderRem1PrefVibro == true) {
                    ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
                    img1.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefVibro", false);
                    editor.commit();

                    reminderRem1PrefVibro = false;
                } else {
                    ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
                    img1.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefVibro", true);
                    editor.commit();

                    reminderRem1PrefVibro = true;
                }
            }
        });

        Button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefNotification == true) {
                    ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
                    img2.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefNotification", false);
                    editor.commit();

                    reminderRem1PrefNotification = false;
                } else {
                    ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
                    img2.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefNotification", true);
                    editor.commit();

                    reminderRem1PrefNotification = true;
                }
            }
        });
        Button3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefSound == true) {
                    ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
                    img3.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefSound", false);
                    editor.commit();

                    reminderRem1PrefSound = false;
                } else {
                    ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
                    img3.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefSound", true);
                    editor.commit();

                    reminderRem1PrefSound = true;
                }
            }
        });
        Button4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefScreenOn == true) {
                    ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
                    img4.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefScreenOn", false);
                    editor.commit();

                    reminderRem1PrefScreenOn = false;
                } else {
                    ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
                    img4.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefScreenOn", true);
                    editor.commit();

                    reminderRem1PrefScreenOn = true;
                }
            }
        });
        Button5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefStartApp == true) {
                    ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
                    img5.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefStartApp", false);
                    editor.commit();

                    reminderRem1PrefStartApp = false;
                } else {
                    ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
                    img5.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefStartApp", true);
                    editor.commit();

                    reminderRem1PrefStartApp = true;
                }
            }
        });

        // Closing only dismisses the dialog, since every toggle is already stored.
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }






    /**
     * Opens the time dialog; the wheels start at the stored time, and the first button saves the
     * chosen hour and minute.
     */
    public void reminderRem1click(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_time);
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        Button button1 = (Button) dialog.findViewById(R.id.button1);
        Button button2 = (Button) dialog.findViewById(R.id.button2);
        if (Them == 1) {
            button1.setBackgroundResource(R.drawable.start_butt_bg);
            button2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_green);
            button2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
        // The hour adapter starts at 0, so an item index equals the hour it shows, and the stored
        // hour can be passed straight to setCurrentItem.
        hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

        final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
        // Minutes are zero-padded by "%02d", so 5 shows as "05"; the cyclic wheel wraps from 59
        // back to 0, while the hour wheel stops at 0 and 23.
        mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
        mins.setCyclic(true);


        // The stored hour and minute must stay in 0..23 and 0..59 because they are used as item
        // indexes.
        hours.setCurrentItem(timeHourRem1);
        mins.setCurrentItem(timeMinuteRem1);


        addChangingListener(mins, "min");
        addChangingListener(hours, "hour");


        // while a wheel is scrolling, the time is taken when scrolling finishes
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A wheel fires change events on every step while it scrolls, so the temporary
                // time is copied here only for changes made outside a scroll, such as a
                // tap-animated move; a scroll is copied once it finishes.
                if (!MyTimeScrolled) {
                    MyTimeChanged = true;
                    timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
                    MyTimeChanged = false;

                }
            }
        };

        hours.addChangingListener(listener);
        mins.addChangingListener(listener);


        OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // Tapping an item scrolls the wheel to it with animation, which in turn fires the
                // scroll and change listeners.
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        hours.addClickingListener(click);
        mins.addClickingListener(click);


        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                MyTimeScrolled = true;
            }

            // Clearing the flag first lets later non-scroll changes be picked up by the change
            // listener again.
            public void onScrollingFinished(WheelView wheel) {
                MyTimeScrolled = false;

                MyTimeChanged = true;
                // Both wheels are read together so the hour and the minute always form one pair,
                // whichever wheel moved.
                timeHourTEMP = hours.getCurrentItem();
                timeMinuteTEMP = mins.getCurrentItem();
                MyTimeChanged = false;
            }
        };
        hours.addScrollingListener(scrolledListener);
        mins.addScrollingListener(scrolledListener);


        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The values are copied after dismissing but before ShowUI, so the screen is
                // refreshed with the new time.
                dialog.dismiss();

                // The saved time comes only from the temporary pair kept by the wheel listeners,
                // not from reading the wheels at this point.
                timeHourRem1 = timeHourTEMP;
                timeMinuteRem1 = timeMinuteTEMP;

                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt("timeHourRem1", timeHourRem1);
                editor.putInt("timeMinuteRem1", timeMinuteRem1);
                // Hour and minute are put in one editor so both are written in a single commit.
                editor.commit();

                ShowUI();
            }
        });
        // Cancelling leaves the stored time unchanged, though the temporary pair keeps whatever
        // the wheels last reported.
        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }




}
