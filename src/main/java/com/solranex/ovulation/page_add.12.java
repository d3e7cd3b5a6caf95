/*
 * Lets the user fill in a waist measurement, a free-text note and a menstruation state for a
 * record being added, each opened by a tap handler. The waist dialog uses two wheels, one for the
 * whole part and one for tenths. Their positions are copied into the temp fields as the user
 * scrolls, and OK combines them into `waist`, stored as an integer count of tenths. Every handler
 * reads `mSettings` and `Them`, so both must be set before any tap arrives. Each confirmed change
 * calls DrawUI to refresh the screen and sends an analytics event.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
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
	 * Held in a field rather than a local so the OK handler of the nested unit dialog can relabel
	 * this button after the unit changes.
	 */
	Button dialogButton4_waist;

	private SharedPreferences mSettings;

	/**
	 * Selects the unit label on the waist dialog: 1 shows the inch string and any other value
	 * shows the short centimetre string. The unit dialog sets it only to 0 or 1.
	 */
	private int length_waist_unit_from_bd;
	int Twaist;
	/**
	 * Theme index from 1 to 10 that picks the button background drawables in every dialog here;
	 * any other value leaves the layout's default backgrounds.
	 */
	int Them = 1;
	private String note = "";
	/**
	 * Waist in tenths of the chosen unit, so 725 means 72.5. A value of 0 means no waist entered,
	 * and the dialog then falls back to the last saved value.
	 */
	private int waist; 

	/**
	 * Only used to decide which radio button is pre-checked in the unit dialog: 0 checks radio1,
	 * anything else checks radio2.
	 */
	int length_unit;
	/**
	 * Pending wheel positions, copied from the wheels by the listeners and turned into `waist`
	 * only when OK is pressed.
	 */
	int temp_waist_before_point;
	int temp_waist_after_point;
	/**
	 * `waistScrolled` is true between scroll start and scroll finish, so the change listener skips
	 * per-step copies during a drag and the finish handler copies the final positions once.
	 * `waistChanged` is raised only while such a copy runs.
	 */
	private boolean waistChanged = false;
	private boolean waistScrolled = false;
	/**
	 * Cycles through 0–4, one step per tap in LinearLayoutMenstruationClick.
	 */
	int menstruation;

	/**
	 * Must be non-null by the time a note is confirmed, because the note OK handler writes to it
	 * directly.
	 */
	TextView TextViewNote;

	/**
	 * Click handler that builds a new waist dialog on every tap. It wires the wheels, their
	 * listeners and four buttons (OK, cancel, clear and unit), then shows the dialog.
	 */
	public void LinearLayoutClick9(View v) {
		final Dialog dialog = new Dialog(page_add.this);
		dialog.setContentView(R.layout.add_dialog_waist);

		// Animations are on unless "swonoff" is stored as false. nextInt(6) returns 0–5, so one of
		// the six dialog animation styles is always chosen.
		if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
			Random random = new Random();
			int metka = random.nextInt(6);
			if (metka == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (metka == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (metka == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (metka == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (metka == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (metka == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

		Button dialogButton1_waist = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2_waist = (Button) dialog.findViewById(R.id.button2);
		Button dialogButton3_waist = (Button) dialog.findViewById(R.id.button3);
		dialogButton4_waist = (Button) dialog.findViewById(R.id.button4);

		// The unit label is taken from the current field value each time the dialog opens, so a
		// unit picked earlier stays shown on the next open.
		dialogButton4_waist.setText(length_waist_unit_from_bd == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));

		// All four waist buttons get the same drawable for the current theme.
		if (Them == 1) {
			dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg);
		} else {
			if (Them == 2) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
		}
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// The adapter starts at 0, so a wheel index equals the whole number it shows, from 0 to
		// 999.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// Tenths wheel shows ".0" to ".9" and is cyclic, so scrolling past .9 wraps to .0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
		after_point.setCyclic(true);

		// Splits tenths into the two wheels. For example, 725 gives 725/10 = 72 on the whole wheel
		// and 725 − 720 = 5 on the tenths wheel. The temp fields are set too, so pressing OK
		// without scrolling keeps the value.
		if (waist > 0) {
			before_point.setCurrentItem((waist / 10));
			temp_waist_before_point = (waist / 10);
			int was = (waist - (waist / 10) * 10);
			after_point.setCurrentItem(was);
			temp_waist_after_point = was;
		} else {
			// This local shadows the field, so `waist` stays 0 until OK is pressed. If nothing was
			// saved either, the wheels keep their default items and the temp fields keep whatever
			// values they held before.
			int waist = mSettings.getInt("LastEnteredWaist", 0);
			if (waist > 0) {
				before_point.setCurrentItem((waist / 10));
				temp_waist_before_point = (waist / 10);
				int was = (waist - (waist / 10) * 10);
				after_point.setCurrentItem(was);
				temp_waist_after_point = was;
			}
		}

		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		// Copies both wheels on every single-step change that is not part of a drag, for example
		// an animated move after a tap.
		final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!waistScrolled) {
					waistChanged = true;
					temp_waist_before_point = before_point.getCurrentItem();
					temp_waist_after_point = after_point.getCurrentItem();
					waistChanged = false;
				}
			}
		};
		before_point.addChangingListener(wheelListener);
		after_point.addChangingListener(wheelListener);
		
		// Tapping an item scrolls that wheel to it with animation, which then reaches the
		// listeners above.
		OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        before_point.addClickingListener(click);
        after_point.addClickingListener(click);

        // On drag start the step-by-step copying is paused. On finish both wheels are read once,
        // so the temp fields always end on the resting positions.
        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                waistScrolled = true;
            }
            public void onScrollingFinished(WheelView wheel) {
                waistScrolled = false;
                waistChanged = true;
                temp_waist_before_point = before_point.getCurrentItem();
                temp_waist_after_point = after_point.getCurrentItem();
                waistChanged = false;
            }
        };
        before_point.addScrollingListener(scrolledListener);
        after_point.addScrollingListener(scrolledListener);

		// OK recombines the wheels into tenths. For example, whole 72 and tenths 5 give 72*10 + 5
		// = 725. The value is then drawn and saved as "LastEnteredWaist" so a later dialog can
		// start from it.
		dialogButton1_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Twaist = (temp_waist_before_point * 10) + temp_waist_after_point;
				waist = Twaist;
				DrawUI();
				Editor ed = mSettings.edit(); // save last entered waist
				ed.putInt("LastEnteredWaist", waist);
				// commit() writes the preference synchronously before the analytics event is
				// built.
				ed.commit();	
				
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
				 
				// Build and send an Event.
				t.send(new HitBuilders.EventBuilder()
				    .setCategory("Waist")
				    .setAction("OK_press")
				    .setLabel("Waist_button")
				    .build());
			}
		});
		// Cancel only dismisses. `waist` is untouched, though the temp fields may already hold
		// scrolled positions.
		dialogButton2_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Clears the waist to 0 and redraws. "LastEnteredWaist" is not changed, so the next open
		// still fills the wheels from it.
		dialogButton3_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				waist = 0;
				DrawUI();
			}
		});
		//LENGTH
		dialogButton4_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the unit chooser as a second dialog on top of the waist dialog, which
				// stays open underneath.
				final Dialog dialog1 = new Dialog(page_add.this);
				dialog1.setContentView(R.layout.pref_dialog_length_unit);

				if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
					Random random = new Random();
					int metka = random.nextInt(6);
					if (metka == 0) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					} else if (metka == 1) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					} else if (metka == 2) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					} else if (metka == 3) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					} else if (metka == 4) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					} else if (metka == 5) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					}
				}
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

				Button dialogButton1_length = (Button) dialog1.findViewById(R.id.button1);
				Button dialogButton2_length = (Button) dialog1.findViewById(R.id.button2);

				// This theme mapping differs from the waist dialog's. For example, theme 2 uses
				// the blue1 drawable and theme 4 uses the gray background drawable.
				if (Them == 1) {
					dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg);
					dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg);
				} else {
					if (Them == 2) {
						dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg_blue1);
						dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					} else if (Them == 3) {
						dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg_green);
						dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg_green);
					} else if (Them == 4) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_gray);
						dialogButton2_length.setBackgroundResource(R.drawable.background_gray);
					} else if (Them == 5) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_green);
						dialogButton2_length.setBackgroundResource(R.drawable.background_green);
					} else if (Them == 6) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_green1);
						dialogButton2_length.setBackgroundResource(R.drawable.background_green1);
					} else if (Them == 7) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_pink);
						dialogButton2_length.setBackgroundResource(R.drawable.background_pink);
					} else if (Them == 8) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_purple);
						dialogButton2_length.setBackgroundResource(R.drawable.background_purple);
					} else if (Them == 9) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_rad);
						dialogButton2_length.setBackgroundResource(R.drawable.background_rad);
					} else if (Them == 10) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_yellow);
						dialogButton2_length.setBackgroundResource(R.drawable.background_yellow);
					}
				}

				final RadioGroup radioButtonGroup = (RadioGroup) dialog1.findViewById(R.id.radioButtonGroup);

				// Pre-selection follows `length_unit`, not `length_waist_unit_from_bd`, so a unit
				// chosen earlier here is not reflected in which radio button is checked.
				if (length_unit == 0) {
					radioButtonGroup.check(R.id.radio1);
				} else {
					radioButtonGroup.check(R.id.radio2);
				}

				dialogButton1_length.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The unit is decided by the checked radio button's position in the group:
						// the first child gives 0 (centimetres) and the second gives 1 (inches).
						// Only the label changes; the stored waist number is not converted.
						int selectedId = radioButtonGroup.getCheckedRadioButtonId();
						View radioButton = radioButtonGroup.findViewById(selectedId);
						int idx = radioButtonGroup.indexOfChild(radioButton);
						if (idx == 0) {
							length_waist_unit_from_bd = 0;
						} else if (idx == 1) {
							length_waist_unit_from_bd = 1;
						}
						// Relabels the still-open waist dialog's unit button before closing the
						// chooser.
						dialogButton4_waist.setText(length_waist_unit_from_bd == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
						dialog1.dismiss();
					}
				});

				// Cancel closes the chooser and leaves the unit as it was.
				dialogButton2_length.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				dialog1.show();
			}
		});
		dialog.show();
	}

	/**
	 * Click handler that opens a dialog to edit the free-text note, pre-filled with the current
	 * note. A new dialog is built on every tap.
	 */
	public void LinearLayoutClickNote(View v) {
		final Dialog dialog = new Dialog(page_add.this);
		dialog.setContentView(R.layout.add_dialog_note);

		if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
			Random random = new Random();
			int metka = random.nextInt(6);
			if (metka == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (metka == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (metka == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (metka == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (metka == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (metka == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

		final EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
		editText1.setText(note);

		Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);

		// Theme 1 here uses the start_butt_bg1 drawable, unlike the waist dialog's start_butt_bg.
		if (Them == 1) {
			dialogButton1.setBackgroundResource(R.drawable.start_butt_bg1);
			dialogButton2.setBackgroundResource(R.drawable.start_butt_bg1);
		} else {
			if (Them == 2) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
		}

		dialogButton1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local shadows the `note` field, hence the qualified page_add.this.note.
				// Concatenating with "" turns the Editable into a String, and empty input gives an
				// empty note.
				EditText note = (EditText) dialog.findViewById(R.id.editText1);
				page_add.this.note = "" + note.getText();
				dialog.dismiss();
				// The note label is set directly before DrawUI runs.
				TextViewNote.setText(page_add.this.note);
				DrawUI();
				
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
				 
				// Build and send an Event.
				t.send(new HitBuilders.EventBuilder()
				    .setCategory("Note")
				    .setAction("OK_press")
				    .setLabel("Note_button")
				    .build());
			}
		});
		// Cancel discards anything typed; the field keeps its previous note.
		dialogButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Each tap advances the state 0→1→2→3→4→0, then redraws and sends an event. A value outside
	 * 0–4 is left unchanged, but the redraw and event still happen.
	 */
	public void LinearLayoutMenstruationClick(View v) {
		if (menstruation == 0) {
			menstruation = 1;
		} else if (menstruation == 1) {
			menstruation = 2;
		} else if (menstruation == 2) {
			menstruation = 3;
		} else if (menstruation == 3) {
			menstruation = 4;
		} else if (menstruation == 4) {
			menstruation = 0;
		}
		DrawUI();
		
		// Get tracker.
        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		 
		// Build and send an Event.
		t.send(new HitBuilders.EventBuilder()
		    .setCategory("menstruation")
		    .setAction("OK_press")
		    .setLabel("menstruation_button")
		    .build());
	}

}
