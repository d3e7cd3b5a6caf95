/*
 * Opens a dialog for editing one day's sex count, orgasm count and condom choice, then writes the
 * confirmed values back into the activity's fields and redraws. The current sex and orgasm counts
 * are copied into Sex_Temp and orgasm_Temp, two cyclic wheels edit those copies, and the two check
 * boxes act as a pair where at most one stays ticked. Only the OK button commits the copies into
 * sex, orgasm and condom. Cancel drops the copies, and delete zeroes all three fields. mSettings
 * must be set before LinearLayoutClick6 runs, because it is read without a null check.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_add extends Activity implements Animation.AnimationListener {
	/**
	 * Read here only for the "swonoff" flag; if it is null when the dialog opens, the first
	 * getBoolean call throws.
	 */
	private SharedPreferences mSettings;
	/**
	 * Committed count for the day. It is also used as a wheel index, so it must stay within 0 to
	 * 9.
	 */
	private int sex; // sex
	private int orgasm; // orgasm
	/**
	 * Takes the values 0 (no box ticked), 1 (safe_sex ticked) or 2 (not_safe_sex ticked), as
	 * written by the OK handler.
	 */
	int condom; // condom
	/**
	 * Working copies that the wheels change; they reach sex and orgasm only through the OK button.
	 */
	int Sex_Temp;
	int orgasm_Temp;

	/**
	 * Values 1 to 10 each pick a button drawable for all three buttons; any other value leaves the
	 * layout's own background.
	 */
	int Them = 1;
	private boolean sexChanged = false;
	/**
	 * True while a wheel is being dragged, so that changes made mid-drag do not update the working
	 * copies. sexChanged is set and cleared around each update but is not read in this code.
	 */
	private boolean sexScrolled = false;
	
	/**
	 * Builds a new Dialog and new listeners on every call, so nothing from an earlier opening
	 * carries over except the activity fields.
	 */
	public void LinearLayoutClick6(View v) {
		final Dialog dialog = new Dialog(this); // init dialog
		dialog.setContentView(R.layout.add_dialog_sex); // set the dialog
														// layout id

		if (mSettings.getBoolean("swonoff", true)) { //animation
			Random r = new Random();
			// nextInt(6) yields 0 to 5, so exactly one of six animation styles is chosen. The
			// whole block is skipped when "swonoff" is false; if the key is absent it defaults to
			// true.
			int i1 = r.nextInt(6);
			if (i1 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; // set
																									// its
																									// animation
			} else if (i1 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (i1 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (i1 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (i1 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (i1 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}

		// Colour value 0 is fully transparent, so only the layout's own drawing shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); // transparent
																		// color
																		// background
		Button dialog_ok = (Button) dialog.findViewById(R.id.button1);
		Button dialog_cancel = (Button) dialog.findViewById(R.id.button2);
		Button dialog_delete = (Button) dialog.findViewById(R.id.button3);
		final CheckBox checkBox1 = (CheckBox) dialog
				.findViewById(R.id.safe_sex);
		final CheckBox checkBox2 = (CheckBox) dialog
				.findViewById(R.id.not_safe_sex);

		if (Them == 1) { // set themes
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		} else if (Them == 4) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_gray);
		} else if (Them == 5) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_green);
		} else if (Them == 6) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_green1);
		} else if (Them == 7) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_pink);
		} else if (Them == 8) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_purple);
		} else if (Them == 9) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_rad);
		} else if (Them == 10) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// When condom is 0, neither box is touched, so both keep the state given in the layout.
		if (condom == 1) { // set condom ui states
			checkBox1.setChecked(true);
			checkBox2.setChecked(false);
		} else if (condom == 2) {
			checkBox1.setChecked(false);
			checkBox2.setChecked(true);
		}

		// The copies are reset on every opening, which discards any edit that was cancelled
		// earlier.
		Sex_Temp = sex; // set wheels to current day states
		orgasm_Temp = orgasm;

		final WheelView sex_times = (WheelView) dialog.findViewById(R.id.times); // set
																					// sex
																					// wheel
		NumericWheelAdapter adapter6 = new NumericWheelAdapter(this, 0, 9);
		sex_times.setViewAdapter(adapter6);
		sex_times.setCyclic(true);
		sex_times.setCurrentItem(sex);

		final WheelView orgasm_times = (WheelView) dialog
				.findViewById(R.id.orgasms); // set orgasm wheel
		NumericWheelAdapter adapter7 = new NumericWheelAdapter(this, 0, 9);
		orgasm_times.setViewAdapter(adapter7);
		orgasm_times.setCyclic(true);
		orgasm_times.setCurrentItem(orgasm);

		addChangingListener(sex_times, "sex_times");
		addChangingListener(orgasm_times, "orgasm_times");

		checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // if
																				// one
																				// is
																				// true
																				// the
																				// other
																				// option
																				// won't
																				// be
																				// true
					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean arg1) {
						// This finds the same box as the captured checkBox2. Unchecking it fires
						// the other listener, but that listener acts only on a check, so the two
						// never loop.
						final CheckBox checkBox2 = (CheckBox) dialog
								.findViewById(R.id.not_safe_sex);
						if (arg0.isChecked()) {
							checkBox2.setChecked(false);
						}

					}
				});
		checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				final CheckBox checkBox1 = (CheckBox) dialog
						.findViewById(R.id.safe_sex);
				if (arg0.isChecked()) {
					checkBox1.setChecked(false);
				}

			}
		});

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Changes during a drag are ignored here; onScrollingFinished then reads the final
				// positions of both wheels.
				if (!sexScrolled) {
					sexChanged = true;
					Sex_Temp = sex_times.getCurrentItem();
					orgasm_Temp = orgasm_times.getCurrentItem();
					sexChanged = false;
				}
			}

		};

		sex_times.addChangingListener(listener);
		orgasm_times.addChangingListener(listener);

		OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// Tapping an item scrolls the wheel to it with animation instead of jumping there.
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		sex_times.addClickingListener(click);
		orgasm_times.addClickingListener(click);

		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				sexScrolled = true;
			}

			// One listener serves both wheels, so both wheels are read no matter which one
			// scrolled.
			public void onScrollingFinished(WheelView wheel) {
				sexScrolled = false;
				sexChanged = true;
				Sex_Temp = sex_times.getCurrentItem();
				orgasm_Temp = orgasm_times.getCurrentItem();
				sexChanged = false;
			}
		};
		sex_times.addScrollingListener(scrolledListener);
		orgasm_times.addScrollingListener(scrolledListener);

		// ok button
		dialog_ok.setOnClickListener(new View.OnClickListener() { // ok button
					@Override
					public void onClick(View v) {
						// The check boxes are read after dismissing, because the dialog's views
						// stay reachable through findViewById.
						dialog.dismiss();
						final CheckBox check1 = (CheckBox) dialog
								.findViewById(R.id.safe_sex);
						final CheckBox check2 = (CheckBox) dialog
								.findViewById(R.id.not_safe_sex);
						// Ticking either box implies at least one act. For example, with safe_sex
						// ticked and the sex wheel at 0, OK stores condom = 1 and sex = 1.
						if (check1.isChecked()) {
							condom = 1; // if safe sex convert to 1
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
						} else if (check2.isChecked()) {
							condom = 2; // if not safe sex convert to 2
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
						} else {
							condom = 0;
						}
						// A positive orgasm count also forces the sex count to be at least 1. For
						// example, wheels at sex 0 and orgasm 2 save sex = 1 and orgasm = 2.
						if (orgasm_Temp >= 1) {
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
							orgasm = orgasm_Temp;
							// A tracker is built on each press, and the label carries the
							// committed count, for example "orgasm_button_times2".
							Tracker t = GoogleAnalytics.getInstance(
									page_add.this).newTracker(
									"000000000");
							t.send(new HitBuilders.EventBuilder()
									.setCategory("orgasm").setAction("OK_press")
									.setLabel("orgasm_button_times" + orgasm).build()); // click
																			// on
																			// button
																			// orgasm
						}
						// The assignment comes after both minimum adjustments, so the forced value
						// of 1 is what gets saved, drawn and sent in the Sex event.
						sex = Sex_Temp; // convert sex
						DrawUI(); // update ui
						Tracker t = GoogleAnalytics.getInstance(
								page_add.this).newTracker("000000000");
						t.send(new HitBuilders.EventBuilder().setCategory("Sex")
								.setAction("OK_press")
								.setLabel("Sex_button_times" + sex).build()); // click
																			// on
																			// button
																			// sex

					}
				});
		dialog_cancel.setOnClickListener(new View.OnClickListener() { // cancel button
					@Override
					public void onClick(View v) {
						// The working copies are left as they are; the next opening overwrites
						// them from the committed fields.
						dialog.dismiss(); // abort wheel values
					}
				});

		dialog_delete.setOnClickListener(new View.OnClickListener() { // delete button
					@Override
					public void onClick(View v) {
						// Resets the committed fields and redraws. The working copies are rebuilt
						// on the next opening, so they need no reset here.
						dialog.dismiss(); // and convert all to 0
						sex = 0;
						condom = 0;
						orgasm = 0;
						DrawUI();
					}
				});
		// All listeners are attached before showing, so no early interaction can be missed.
		dialog.show();
	}

}
