/*
 * Shows a list of moods that can be switched on and off: 79 built-in moods with icons, followed by
 * moods the user typed in, which are stored in default SharedPreferences under numbered keys.
 * onCreate applies the saved language and creates empty lists. onResume picks the theme and
 * rebuilds every list, plus a fresh SimpleAdapter, through Create_List. onPause empties the lists
 * again so the next rebuild starts from nothing. texts, smile and myMoods are parallel by list
 * position, and the same position names each row's "input_mood" enabled flag. Tapping a row flips
 * that flag, long-pressing a user row edits its text, and add_mood appends a new user mood in the
 * first free slot.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class input_mood extends Activity {
	private SharedPreferences mSettings;
	/**
	 * Backing list of the list adapter, passed to it as its data: one map per row holding the icon
	 * id, label and switch image id under the three keys below.
	 */
	ArrayList<HashMap<String, Object>> myMoods;
	/**
	 * Scratch row map reused by the builders; after Create_List it refers to the last row built,
	 * and onPause clears it.
	 */
	HashMap<String, Object> hm;
	/**
	 * Theme number read from the "them" preference. set_Them turns 99 into a random 1 to 10 and
	 * keeps the result here, so the dialog buttons get the same colour family as the page
	 * background.
	 */
	int Them;
	LinearLayout root_layout;
	/**
	 * These keys name the row map entries and also form the adapter's from array, so they must
	 * stay in step with the to ids in Create_List.
	 */
	String IVSMILE = "symptomImageViewSmile", TV = "symptomTextView", IV = "symptomImageView";
	/**
	 * texts and smile are parallel: index i holds the label and the icon id of row i.
	 */
	ArrayList<String> texts;
	ArrayList<Integer> smile;

	/**
	 * Fills texts and smile, builds one row map per entry into myMoods, and attaches a new
	 * SimpleAdapter with tap and long-press handlers. It appends without clearing, so it relies on
	 * onPause having emptied the lists; running it twice without that would show every mood twice.
	 */
	private void Create_List(){
		// The 79 built-in labels come first, so positions 0 to 78 are built-in and 79 onward are
		// user moods. The long-press check and the key arithmetic in the edit dialog both depend
		// on this count of 79.
		texts.add("" + getString(R.string.mood1));
		texts.add("" + getString(R.string.mood2));
		texts.add("" + getString(R.string.mood3));
		texts.add("" + getString(R.string.mood4));
		texts.add("" + getString(R.string.mood5));
		texts.add("" + getString(R.string.mood6));
		texts.add("" + getString(R.string.mood7));
		texts.add("" + getString(R.string.mood8));
		texts.add("" + getString(R.string.mood9));
		texts.add("" + getString(R.string.mood10));
		texts.add("" + getString(R.string.mood11));
		texts.add("" + getString(R.string.mood12));
		texts.add("" + getString(R.string.mood13));
		texts.add("" + getString(R.string.mood14));
		texts.add("" + getString(R.string.mood15));
		texts.add("" + getString(R.string.mood16));
		texts.add("" + getString(R.string.mood17));
		texts.add("" + getString(R.string.mood18));
		texts.add("" + getString(R.string.mood19));
		texts.add("" + getString(R.string.mood20));
		texts.add("" + getString(R.string.mood21));
		texts.add("" + getString(R.string.mood22));
		texts.add("" + getString(R.string.mood23));
		texts.add("" + getString(R.string.mood24));
		texts.add("" + getString(R.string.mood25));
		texts.add("" + getString(R.string.mood26));
		texts.add("" + getString(R.string.mood27));
		texts.add("" + getString(R.string.mood28));
		texts.add("" + getString(R.string.mood29));
		texts.add("" + getString(R.string.mood30));
		texts.add("" + getString(R.string.mood31));
		texts.add("" + getString(R.string.mood32));
		texts.add("" + getString(R.string.mood33));
		texts.add("" + getString(R.string.mood34));
		texts.add("" + getString(R.string.mood35));
		texts.add("" + getString(R.string.mood36));
		texts.add("" + getString(R.string.mood37));
		texts.add("" + getString(R.string.mood38));
		texts.add("" + getString(R.string.mood39));
		texts.add("" + getString(R.string.mood40));
		texts.add("" + getString(R.string.mood41));
		texts.add("" + getString(R.string.mood42));
		texts.add("" + getString(R.string.mood43));
		texts.add("" + getString(R.string.mood44));
		texts.add("" + getString(R.string.mood45));
		texts.add("" + getString(R.string.mood46));
		texts.add("" + getString(R.string.mood47));
		texts.add("" + getString(R.string.mood48));
		texts.add("" + getString(R.string.mood49));
		texts.add("" + getString(R.string.mood50));
		texts.add("" + getString(R.string.mood51));
		texts.add("" + getString(R.string.mood52));
		texts.add("" + getString(R.string.mood53));
		texts.add("" + getString(R.string.mood54));
		texts.add("" + getString(R.string.mood55));
		texts.add("" + getString(R.string.mood56));
		texts.add("" + getString(R.string.mood57));
		texts.add("" + getString(R.string.mood58));
		texts.add("" + getString(R.string.mood59));
		texts.add("" + getString(R.string.mood60));
		texts.add("" + getString(R.string.mood61));
		texts.add("" + getString(R.string.mood62));
		texts.add("" + getString(R.string.mood63));
		texts.add("" + getString(R.string.mood64));
		texts.add("" + getString(R.string.mood65));
		texts.add("" + getString(R.string.mood66));
		texts.add("" + getString(R.string.mood67));
		texts.add("" + getString(R.string.mood68));
		texts.add("" + getString(R.string.mood69));
		texts.add("" + getString(R.string.mood70));
		texts.add("" + getString(R.string.mood71));
		texts.add("" + getString(R.string.mood72));
		texts.add("" + getString(R.string.mood73));
		texts.add("" + getString(R.string.mood74));
		texts.add("" + getString(R.string.mood75));
		texts.add("" + getString(R.string.mood76));
		texts.add("" + getString(R.string.mood77));
		texts.add("" + getString(R.string.mood78));
		texts.add("" + getString(R.string.mood79));

		// Icons are added in the same order as the labels, so smile.get(i) belongs to
		// texts.get(i).
		smile.add(R.drawable.mood1);
		smile.add(R.drawable.mood2);
		smile.add(R.drawable.mood3);
		smile.add(R.drawable.mood4);
		smile.add(R.drawable.mood5);
		smile.add(R.drawable.mood6);
		smile.add(R.drawable.mood7);
		smile.add(R.drawable.mood8);
		smile.add(R.drawable.mood9);
		smile.add(R.drawable.mood10);
		smile.add(R.drawable.mood11);
		smile.add(R.drawable.mood12);
		smile.add(R.drawable.mood13);
		smile.add(R.drawable.mood14);
		smile.add(R.drawable.mood15);
		smile.add(R.drawable.mood16);
		smile.add(R.drawable.mood17);
		smile.add(R.drawable.mood18);
		smile.add(R.drawable.mood19);
		smile.add(R.drawable.mood20);
		smile.add(R.drawable.mood21);
		smile.add(R.drawable.mood22);
		smile.add(R.drawable.mood23);
		smile.add(R.drawable.mood24);
		smile.add(R.drawable.mood25);
		smile.add(R.drawable.mood26);
		smile.add(R.drawable.mood27);
		smile.add(R.drawable.mood28);
		smile.add(R.drawable.mood29);
		smile.add(R.drawable.mood30);
		smile.add(R.drawable.mood31);
		smile.add(R.drawable.mood32);
		smile.add(R.drawable.mood33);
		smile.add(R.drawable.mood34);
		smile.add(R.drawable.mood35);
		smile.add(R.drawable.mood36);
		smile.add(R.drawable.mood37);
		smile.add(R.drawable.mood38);
		smile.add(R.drawable.mood39);
		smile.add(R.drawable.mood40);
		smile.add(R.drawable.mood41);
		smile.add(R.drawable.mood42);
		smile.add(R.drawable.mood43);
		smile.add(R.drawable.mood44);
		smile.add(R.drawable.mood45);
		smile.add(R.drawable.mood46);
		smile.add(R.drawable.mood47);
		smile.add(R.drawable.mood48);
		smile.add(R.drawable.mood49);
		smile.add(R.drawable.mood50);
		smile.add(R.drawable.mood51);
		smile.add(R.drawable.mood52);
		smile.add(R.drawable.mood53);
		smile.add(R.drawable.mood54);
		smile.add(R.drawable.mood55);
		smile.add(R.drawable.mood56);
		smile.add(R.drawable.mood57);
		smile.add(R.drawable.mood58);
		smile.add(R.drawable.mood59);
		smile.add(R.drawable.mood60);
		smile.add(R.drawable.mood61);
		smile.add(R.drawable.mood62);
		smile.add(R.drawable.mood63);
		smile.add(R.drawable.mood64);
		smile.add(R.drawable.mood65);
		smile.add(R.drawable.mood66);
		smile.add(R.drawable.mood67);
		smile.add(R.drawable.mood68);
		smile.add(R.drawable.mood69);
		smile.add(R.drawable.mood70);
		smile.add(R.drawable.mood71);
		smile.add(R.drawable.mood72);
		smile.add(R.drawable.mood73);
		smile.add(R.drawable.mood74);
		smile.add(R.drawable.mood75);
		smile.add(R.drawable.mood76);
		smile.add(R.drawable.mood77);
		smile.add(R.drawable.mood78);
		smile.add(R.drawable.mood79);

		// User moods are read from keys 1 up to 99, and the loop stops at the first empty key.
		// Stored moods must therefore sit in consecutive slots starting at 1. Both dialogs refuse
		// empty text, which keeps that rule.
		for(int i = 1; i<100;i++){
			if(mSettings.getString("string_input_mood_from_user" + i, "").equals("")){
				break;
			}
			else{
				texts.add("" + mSettings.getString("string_input_mood_from_user" + i, ""));
				// User moods have no picture, so 0 goes in place of a drawable id to keep smile
				// the same length as texts.
				smile.add(0);
			}
		}

		for (int i = 0; i < texts.size(); i++) {
			hm = new HashMap<String, Object>();
			hm.put(IVSMILE, smile.get(i));
			hm.put(TV, "" + texts.get(i));
			// The enabled flag is keyed by list position and defaults to true, so a mood never
			// toggled shows as on. For example, the first user mood is row 79 and uses
			// "input_mood79".
			if(mSettings.getBoolean("input_mood" + i, true)) {hm.put(IV, R.drawable.swon);}
			else{hm.put(IV, R.drawable.swoff);}
			this.myMoods.add(hm);
		}

		final ListView MyList = (ListView) findViewById(R.id.list);
		// data is the same list object as myMoods, so later set and add calls on myMoods change
		// what the adapter shows once it rebinds or is notified.
		ArrayList<HashMap<String, Object>> data = myMoods;
		String[] from = {IVSMILE, TV, IV};
		// to matches from index by index: icon, label, switch image.
		int[] to = {R.id.moodImageViewSmile, R.id.moodTextView, R.id.moodImageView};
		final SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.single_item_layout_mood_input, from, to);
		MyList.setAdapter(adapter);
		// A tap flips the stored flag for that position and mirrors the new state in both the
		// visible row and the backing map.
		MyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				if(mSettings.getBoolean("input_mood" + position, true)){
					// The tapped row's image is changed directly instead of calling
					// notifyDataSetChanged, so only this row is touched.
					ImageView foto = ((ImageView) view.findViewById(R.id.moodImageView));
					foto.setImageResource(R.drawable.swoff);
					HashMap<String, Object> t = new HashMap<String, Object>();
					t.put(IVSMILE, smile.get(position));
					t.put(TV, "" + texts.get(position));
					t.put(IV, R.drawable.swoff);
					// Replacing the map keeps the backing data in line with the view, so a row
					// that scrolls away and is rebound still shows the new state.
					myMoods.set(position, t);
					// store on/off switch value
					SharedPreferences.Editor mEditor = mSettings.edit();
					// The next tap reads this same key, so the saved value decides which way the
					// following toggle goes.
					mEditor.putBoolean("input_mood" + position, false);
					mEditor.commit();
				}
				else{
					ImageView foto = ((ImageView) view.findViewById(R.id.moodImageView));
					foto.setImageResource(R.drawable.swon);
					HashMap<String, Object> t = new HashMap<String, Object>();
					t.put(IVSMILE, smile.get(position));
					t.put(TV, "" + texts.get(position));
					t.put(IV, R.drawable.swon);
					myMoods.set(position, t);
					// store on/off switch value
					SharedPreferences.Editor mEditor = mSettings.edit();
					mEditor.putBoolean("input_mood" + position, true);
					mEditor.commit();
				}
			}
		});
		// Long press edits only user moods. Returning true for every position reports the long
		// press as handled, even when nothing opens for a built-in row.
		MyList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int positionT, long l) {
				// Positions 79 and above are user moods, matching the 79 built-in entries added
				// first.
				if(positionT >= 79) {

					final Dialog dialog = new Dialog(input_mood.this);
					dialog.setContentView(R.layout.input_mood_dialog);
					// When "swonoff" is on (the default), nextInt(6) yields 0 to 5 and picks one
					// of six window animations. When it is off, the dialog keeps its default
					// animation.
					if (mSettings.getBoolean("swonoff", true)) {
						Random randomGenerator = new Random();
						int randomInt = randomGenerator.nextInt(6);
						if (randomInt == 0) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						} else if (randomInt == 1) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
						} else if (randomInt == 2) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
						} else if (randomInt == 3) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
						} else if (randomInt == 4) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
						} else if (randomInt == 5) {
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
						}
					}
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					Button dialogButton = (Button) dialog.findViewById(R.id.button1);
					Button dialogButton1 = (Button) dialog.findViewById(R.id.button2);
					// Button backgrounds follow the same theme numbers 1 to 10 that set_Them uses
					// for the page; any other value leaves the layout's own button backgrounds.
					if (Them == 1) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
					} else if (Them == 2) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue);
					} else if (Them == 3) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue1);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					} else if (Them == 4) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_gray);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray);
					} else if (Them == 5) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
					} else if (Them == 6) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green1);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1);
					} else if (Them == 7) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_pink);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink);
					} else if (Them == 8) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_purple);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple);
					} else if (Them == 9) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_rad);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad);
					} else if (Them == 10) {
						dialogButton.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
					}
					final EditText CategoryEdit = ((EditText) dialog.findViewById(R.id.editText1));

					// The current label is preloaded so the user edits it rather than retyping it.
					CategoryEdit.setText(texts.get(positionT));
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String value = "" + CategoryEdit.getText();
							// Empty text is refused with a toast and the dialog stays open, so a
							// user slot is never blanked.
							if (value.equals("")) {
								Toast.makeText(input_mood.this, getString(R.string.enter_mood), Toast.LENGTH_LONG).show();
							}
							else {
								// user moods follow the 79 built-in ones and are stored from key 1
								int Ch = (positionT - 79) + 1;
								// Position 80 gives Ch = 80 - 79 + 1 = 2, which overwrites the
								// second user slot, so the number of stored moods does not change.
								SharedPreferences.Editor mEditor = mSettings.edit();
								mEditor.putString("string_input_mood_from_user" + Ch, "" + value);
								mEditor.commit();
								HashMap<String, Object> t = new HashMap<String, Object>();
								t.put(IVSMILE, smile.get(positionT));
								t.put(TV, "" + value);
								// The enabled flag is read again so that editing the text keeps
								// the row's current on/off state.
								if (mSettings.getBoolean("input_mood" + positionT, true)) {
									t.put(IV, R.drawable.swon);
								} else {
									t.put(IV, R.drawable.swoff);
								}
								myMoods.set(positionT, t);
								// texts must be updated too, because the tap handler rebuilds row
								// maps from texts; a stale entry would bring the old label back on
								// the next toggle.
								texts.set(positionT, "" + value);
								// Unlike a tap, this change swaps the label of a row that may be
								// off screen, so the adapter is notified to redraw the list.
								adapter.notifyDataSetChanged();
								dialog.dismiss();
							}
						}
					});
					dialogButton1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});

					dialog.show();
				}
				return true;
			}
		});
	}


	/**
	 * Opens the same dialog layout as the edit path, but empty, and on confirm stores the text in
	 * the first free user slot and appends a row. Exceptions while building and showing the dialog
	 * are logged instead of propagating. The button handlers run later, outside this try.
	 */
	public void add_mood(View view){
		try {
			final Dialog dialog = new Dialog(input_mood.this);
			dialog.setContentView(R.layout.input_mood_dialog);
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int randomInt = randomGenerator.nextInt(6);
				if (randomInt == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				} else if (randomInt == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				} else if (randomInt == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				} else if (randomInt == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				} else if (randomInt == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				} else if (randomInt == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
			}
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			Button dialogButton = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button2);
			if (Them == 1) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
			} else if (Them == 2) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				dialogButton.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}

			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String value = "" + ((EditText) dialog.findViewById(R.id.editText1)).getText();
					if(value.equals("")){
						Toast.makeText(input_mood.this, getString(R.string.enter_mood), Toast.LENGTH_LONG).show();
					}
					else {
						// store the new mood in the first free user slot
						for(int i = 1; i < 100; i++){
							// Slots 1 to 99 are checked in order and taken ones are skipped, so
							// the first empty key receives the mood. With no user moods yet, key 1
							// is used and the row lands at position 79, which is exactly where
							// Create_List would place it on the next rebuild.
							if(!mSettings.getString("string_input_mood_from_user" + i, "").equals("")){
								continue;
							}
							else{
								SharedPreferences.Editor mEditor = mSettings.edit();
								mEditor.putString("string_input_mood_from_user" + i, "" + value);
								mEditor.commit();
								hm = new HashMap<String, Object>();
								hm.put(IVSMILE, 0);
								hm.put(TV, "" + value);
								// The new row shows the on image, the same as the default of true
								// for its position's enabled flag.
								hm.put(IV, R.drawable.swon);
								myMoods.add(hm);
								// texts and smile grow together with myMoods so the three lists
								// stay parallel for the tap and long-press handlers. The adapter
								// is then reached through the ListView and notified.
								texts.add("" + value);
								smile.add(0);
								((SimpleAdapter) ((ListView) findViewById(R.id.list)).getAdapter()).notifyDataSetChanged();
								break;
							}
						}
						// If all 99 slots are taken, the loop ends without storing anything and
						// the dialog still closes.
						dialog.dismiss();
					}
				}
			});

			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();

		}  catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}


	/**
	 * set_language runs before setContentView, so the inflated layout and later getString calls
	 * use the chosen locale. The lists are created once here and refilled on each resume.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		set_language();
		setContentView(R.layout.input_mood);
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		myMoods = new ArrayList<HashMap<String, Object>>();
		texts = new ArrayList<String>();
		smile = new ArrayList<Integer>();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing here lets the next onResume rebuild from scratch instead of appending a second
		// copy. hm is already set, because onResume runs Create_List, which adds at least 79 rows,
		// before any pause.
		myMoods.clear();
		hm.clear();
		texts.clear();
		smile.clear();
	}

	/**
	 * The theme is read again each time the screen returns, so a changed preference takes effect.
	 * The whole list is then rebuilt with a new adapter, which also picks up any newly stored user
	 * moods.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Them = mSettings.getInt("them", 1);
		set_Them();
		Create_List();
	}

	/**
	 * Reports this screen's start to Google Analytics, paired with the stop report in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Sets the page background from Them. 99 picks a random theme, since nextInt(10) + 1 gives 1
	 * to 10, and the picked number stays in Them for the dialogs. Any value outside 1 to 10 leaves
	 * the layout's own background.
	 */
	public void set_Them(){
		if(Them == 99){
			Random r = new Random();
			Them = r.nextInt(10) + 1;
		}
		if(Them == 1) {root_layout.setBackgroundResource(R.drawable.background);}
		else if(Them == 2){root_layout.setBackgroundResource(R.drawable.background_blue);}
		else if(Them == 3){root_layout.setBackgroundResource(R.drawable.background_blue1);}
		else if(Them == 4){root_layout.setBackgroundResource(R.drawable.background_gray);}
		else if(Them == 5){root_layout.setBackgroundResource(R.drawable.background_green);}
		else if(Them == 6){root_layout.setBackgroundResource(R.drawable.background_green1);}
		else if(Them == 7){root_layout.setBackgroundResource(R.drawable.background_pink);}
		else if(Them == 8){root_layout.setBackgroundResource(R.drawable.background_purple);}
		else if(Them == 9){root_layout.setBackgroundResource(R.drawable.background_rad);}
		else if(Them == 10){root_layout.setBackgroundResource(R.drawable.background_yellow);}
		// The photo is applied after the theme background, so it wins whenever "background_photo"
		// is on and the file exists.
		if(mSettings.getBoolean("background_photo", false)){
			String path = "/sdcard/FemaleDiaryPro/bg.jpg";
			File photo=new File(path);
			if(photo.exists()){
				BitmapDrawable background = new BitmapDrawable(path);
				root_layout.setBackgroundDrawable(background);}}
	}

	/**
	 * Applies the language chosen in "selected_lang"; 0 keeps the device language. IDs 1 to 39 map
	 * to codes through the chain below, and any other ID falls back to English. For example, 13
	 * gives "fr", which becomes new Locale("fr").
	 */
	public void set_language() {
		int LNG_ID = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang", 0); //lang ID
		if (LNG_ID != 0) {
			Locale locale;
			String lng = (LNG_ID == 1 ? "ar" : LNG_ID == 2 ? "bg" : LNG_ID == 3 ? "ca" : LNG_ID == 4 ? "zh-rCN" : LNG_ID == 5 ? "zh-rTW" : LNG_ID == 6 ? "hr" : LNG_ID == 7 ? "cs" : LNG_ID == 8 ? "da" : LNG_ID == 9 ? "nl" : LNG_ID == 10 ? "en" : LNG_ID == 11 ? "et" : LNG_ID == 12 ? "fi" : LNG_ID == 13 ? "fr" : LNG_ID == 14 ? "de" : LNG_ID == 15 ? "el" : LNG_ID == 16 ? "iw" : LNG_ID == 17 ? "hi" : LNG_ID == 18 ? "hu" : LNG_ID == 19 ? "id" : LNG_ID == 20 ? "it" : LNG_ID == 21 ? "ja" : LNG_ID == 22 ? "ko" : LNG_ID == 23 ? "lv" : LNG_ID == 24 ? "lt" : LNG_ID == 25 ? "no" : LNG_ID == 26 ? "pl" : LNG_ID == 27 ? "pt" : LNG_ID == 28 ? "ro" : LNG_ID == 29 ? "ru" : LNG_ID == 30 ? "sr" : LNG_ID == 31 ? "sk" : LNG_ID == 32 ? "sl" : LNG_ID == 33 ? "es" : LNG_ID == 34 ? "sv" : LNG_ID == 35 ? "tl" : LNG_ID == 36 ? "th" : LNG_ID == 37 ? "tr" : LNG_ID == 38 ? "uk" : LNG_ID == 39 ? "vi" : "en"); // unknown lang ID falls back to English
			// IDs 4 and 5 use the ready-made Chinese locales, so the strings chosen for them in
			// the chain are not used to build the locale.
			if (LNG_ID == 4) {locale = Locale.SIMPLIFIED_CHINESE;}
			else if (LNG_ID == 5) {locale = Locale.TRADITIONAL_CHINESE;}
			else {locale = new Locale(lng);}
			// Setting the default locale and updating the base context's resources make later
			// resource lookups in this activity, such as getString in Create_List, return the
			// chosen language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}
}
