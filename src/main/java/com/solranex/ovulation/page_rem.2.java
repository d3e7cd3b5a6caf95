package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_rem extends Activity {


    int Them = 1;
    int daiscicle;
    int cicleTimeHour;
    int cicleTimeMinute;
    int timeHourTEMP;
    int timeMinuteTEMP;
    int daiscicleTEMP;


    private SharedPreferences mSettings;


    /**
     * Opens a dialog with hour and minute wheels, starting at the saved cicleTimeHour and
     * cicleTimeMinute. OK saves the chosen time under "cicleTimeHour" and "cicleTimeMinute".
     */
    public void cicleTimeclick(final View view) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rem_dialog_time);
            // Animations are on when "swonoff" has never been saved, because the default is true.
            // When off, the dialog keeps the window's default animation.
            if (mSettings.getBoolean("swonoff", true) == true) {

                final Random r = new Random();
                // nextInt(6) returns 0..5, so exactly one of the six branches below always
                // matches.
                int randomNumber = r.nextInt(6);
                if (randomNumber == 0) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                } else if (randomNumber == 1) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                } else if (randomNumber == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                } else if (randomNumber == 3) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                } else if (randomNumber == 4) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                } else if (randomNumber == 5) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                }
            }
            // A fully transparent background (ARGB 0) removes the default dialog frame, so only
            // the layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            Button DialogOK = (Button) dialog.findViewById(R.id.button1);
            Button DialogCancel = (Button) dialog.findViewById(R.id.button2);
            // Them picks the button background for values 1..10. Any other value leaves the
            // layout's default background.
            if (Them == 1) {
                DialogOK.setBackgroundResource(R.drawable.start_butt_bg);
                DialogCancel.setBackgroundResource(R.drawable.start_butt_bg);
            } else if (Them == 2) {
                DialogOK.setBackgroundResource(R.drawable.background_blue);
                DialogCancel.setBackgroundResource(R.drawable.background_blue);
            } else if (Them == 3) {
                DialogOK.setBackgroundResource(R.drawable.background_blue1);
                DialogCancel.setBackgroundResource(R.drawable.background_blue1);
            } else if (Them == 4) {
                DialogOK.setBackgroundResource(R.drawable.background_gray);
                DialogCancel.setBackgroundResource(R.drawable.background_gray);
            } else if (Them == 5) {
                DialogOK.setBackgroundResource(R.drawable.background_green);
                DialogCancel.setBackgroundResource(R.drawable.background_green);
            } else if (Them == 6) {
                DialogOK.setBackgroundResource(R.drawable.background_green1);
                DialogCancel.setBackgroundResource(R.drawable.background_green1);
            } else if (Them == 7) {
                DialogOK.setBackgroundResource(R.drawable.background_pink);
                DialogCancel.setBackgroundResource(R.drawable.background_pink);
            } else if (Them == 8) {
                DialogOK.setBackgroundResource(R.drawable.background_purple);
                DialogCancel.setBackgroundResource(R.drawable.background_purple);
            } else if (Them == 9) {
                DialogOK.setBackgroundResource(R.drawable.background_rad);
                DialogCancel.setBackgroundResource(R.drawable.background_rad);
            } else if (Them == 10) {
                DialogOK.setBackgroundResource(R.drawable.background_yellow);
                DialogCancel.setBackgroundResource(R.drawable.background_yellow);
            }

            final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
            // Index equals hour, 0..23, so cicleTimeHour can be passed straight to setCurrentItem
            // and saved as is.
            hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));
            final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
            // "%02d" pads single digits, e.g. minute 5 is shown as "05". Cyclic lets the wheel
            // wrap from 59 back to 0.
            mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
            mins.setCyclic(true);
            hours.setCurrentItem(cicleTimeHour);
            mins.setCurrentItem(cicleTimeMinute);

            addChangingListener(mins, "min");
            addChangingListener(hours, "hour");

            OnWheelChangedListener MyTimeChangedListener = new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // While a wheel is being dragged or flung, every intermediate position fires
                    // onChanged. This guard skips those, and the scroll-finished handler below
                    // reads the final position once instead.
                    if (!MyTimeScrolled) {
                        MyTimeChanged = true;

                        timeHourTEMP = hours.getCurrentItem();
                        timeMinuteTEMP = mins.getCurrentItem();

                        MyTimeChanged = false;
                    }
                }
            };

            hours.addChangingListener(MyTimeChangedListener);
            mins.addChangingListener(MyTimeChangedListener);

            OnWheelClickedListener click = new OnWheelClickedListener() {
                public void onItemClicked(WheelView wheel, int itemIndex) {
                    // Tapping a row animates the wheel to that row. The resulting position changes
                    // reach the changing and scrolling listeners like a manual drag would.
                    wheel.setCurrentItem(itemIndex, true);
                }
            };

            hours.addClickingListener(click);
            mins.addClickingListener(click);

            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                public void onScrollingStarted(WheelView wheel) {
                    MyTimeScrolled = true;
                }

                // Scrolling is over, so the resting positions of both wheels are copied into the
                // TEMP fields. Either wheel finishing refreshes both hour and minute.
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

            DialogOK.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog is closed first. The time is then stored, committed
                    // synchronously, and only after that is ShowUI called, so the refreshed screen
                    // reads the new values.
                    dialog.dismiss();

                    // The wheel values are taken from the TEMP fields, not from the wheels. Those
                    // fields are written only by the change and scroll listeners, so they hold
                    // whatever was last stored there when no wheel event has fired.
                    cicleTimeHour = timeHourTEMP;
                    cicleTimeMinute = timeMinuteTEMP;

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putInt("cicleTimeHour", cicleTimeHour);
                    editor.putInt("cicleTimeMinute", cicleTimeMinute);
                    // commit() writes to disk before returning. The next lines rely on the value
                    // being stored already.
                    editor.commit();

                    ShowUI();

                }
            });

            DialogCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel discards the wheel positions. The saved fields and preferences stay
                    // untouched.
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            // Any failure while building the dialog is only logged; the dialog is then never shown
            // and no setting changes.
            Log.e("Error", "Cannot launch", ex);
        }

    }


    // DAYS CICLE ONCLICK
    public void cicleclick(final View view) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rem_dialog_days);
            // Same animation rule as the time dialog: on unless "swonoff" is false, and one of six
            // styles chosen at random.
            if (mSettings.getBoolean("swonoff", true) == true) {

                final Random r = new Random();
                int randomNumber = r.nextInt(6);
                if (randomNumber == 0) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                } else if (randomNumber == 1) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                } else if (randomNumber == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                } else if (randomNumber == 3) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                } else if (randomNumber == 4) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                } else if (randomNumber == 5) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                }
            }
            // Transparent background, as in the time dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            Button DialogOK = (Button) dialog.findViewById(R.id.button1);
            Button DialogCancel = (Button) dialog.findViewById(R.id.button2);
            if (Them == 1) {
                DialogOK.setBackgroundResource(R.drawable.start_butt_bg);
                DialogCancel.setBackgroundResource(R.drawable.start_butt_bg);
            } else if (Them == 2) {
                DialogOK.setBackgroundResource(R.drawable.background_blue);
                DialogCancel.setBackgroundResource(R.drawable.background_blue);
            } else if (Them == 3) {
                DialogOK.setBackgroundResource(R.drawable.background_blue1);
                DialogCancel.setBackgroundResource(R.drawable.background_blue1);
            } else if (Them == 4) {
                DialogOK.setBackgroundResource(R.drawable.background_gray);
                DialogCancel.setBackgroundResource(R.drawable.background_gray);
            } else if (Them == 5) {
                DialogOK.setBackgroundResource(R.drawable.background_green);
                DialogCancel.setBackgroundResource(R.drawable.background_green);
            } else if (Them == 6) {
                DialogOK.setBackgroundResource(R.drawable.background_green1);
                DialogCancel.setBackgroundResource(R.drawable.background_green1);
            } else if (Them == 7) {
                DialogOK.setBackgroundResource(R.drawable.background_pink);
                DialogCancel.setBackgroundResource(R.drawable.background_pink);
            } else if (Them == 8) {
                DialogOK.setBackgroundResource(R.drawable.background_purple);
                DialogCancel.setBackgroundResource(R.drawable.background_purple);
            } else if (Them == 9) {
                DialogOK.setBackgroundResource(R.drawable.background_rad);
                DialogCancel.setBackgroundResource(R.drawable.background_rad);
            } else if (Them == 10) {
                DialogOK.setBackgroundResource(R.drawable.background_yellow);
                DialogCancel.setBackgroundResource(R.drawable.background_yellow);
            }

            final WheelView WVdaysCicle = (WheelView) dialog.findViewById(R.id.days);
            // The wheel shows 0 to 4 and its item index equals the shown number, so daiscicle is
            // stored as that index (0..4). setCurrentItem below expects a value in the same range.
            WVdaysCicle.setViewAdapter(new NumericWheelAdapter(this, 0, 4));
            WVdaysCicle.setCurrentItem(daiscicle);
            addChangingListener(WVdaysCicle, "WVdaysCicle");


            // wheel changed listener
            OnWheelChangedListener DaysCicleChangedListener = new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // Intermediate positions during a scroll are ignored; onScrollingFinished
                    // records the final one.
                    if (!DaysCicleScrolled) {
                        DaysCicleChanged = true;

                        daiscicleTEMP = WVdaysCicle.getCurrentItem();

                        DaysCicleChanged = false;
                    }
                }
            };
            WVdaysCicle.addChangingListener(DaysCicleChangedListener);

            OnWheelClickedListener click = new OnWheelClickedListener() {
                public void onItemClicked(WheelView wheel, int itemIndex) {
                    wheel.setCurrentItem(itemIndex, true);
                }
            };
            WVdaysCicle.addClickingListener(click);

            // wheel scrolled listener
            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                public void onScrollingStarted(WheelView wheel) {
                    DaysCicleScrolled = true;
                }

                // Records the wheel's resting position once scrolling ends.
                public void onScrollingFinished(WheelView wheel) {
                    DaysCicleScrolled = false;
                    DaysCicleChanged = true;

                    daiscicleTEMP = WVdaysCicle.getCurrentItem();

                    DaysCicleChanged = false;
                }
            };
            WVdaysCicle.addScrollingListener(scrolledListener);


            DialogOK.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    // As with the time dialog, the saved value comes from daiscicleTEMP, which
                    // only the wheel listeners update.
                    daiscicle = daiscicleTEMP;

                    // Saved under the same key used to fill daiscicle, then committed before
                    // ShowUI refreshes the screen.
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putInt("daiscicle", daiscicle);
                    editor.commit();

                    ShowUI();

                }
            });

            DialogCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            Log.e("Error", "Cannot launch", ex);
        }

    }

    /**
     * Scroll-state flags shared by the listeners of whichever dialog is open. The *Scrolled flags
     * suppress onChanged handling while a scroll is in progress.
     */
    private boolean MyTimeChanged = false;
    private boolean MyTimeScrolled = false;
    private boolean DaysCicleChanged = false;
    private boolean DaysCicleScrolled = false;

}
