/*
 * Builds a dialog that lists built-in and user-added moods, lets the user tap each row through
 * several strength levels, and stores each level by mood index in moods. texts, smile and moods
 * are parallel lists indexed by mood. moodsTEMP maps each visible list position to that index,
 * because moods hidden by an input_mood preference get no row. Closing the dialog, by its button
 * or by cancelling, calls DrawUI, and the button and the tablet toggle each send an analytics
 * event. Preferences in mSettings decide which moods are hidden, which user moods exist and
 * whether the dialog animates, while Them picks the button background.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The handlers below refill their lists on every call but keep moods and tablet as state from one
 * call to the next.
 */
public class page_add extends Activity implements Animation.AnimationListener {

	/**
	 * Supplies user-added mood names, per-mood visibility flags and the animation switch. It must
	 * be set before LinearLayoutClick4 runs, because that method reads it with no null check.
	 */
	private SharedPreferences mSettings;
	/**
	 * Holds "0" or "1". LinearLayoutClick5 flips it, and any other value, null included, becomes
	 * "1" on the next toggle.
	 */
	private String tablet="0";

	/**
	 * moods holds a strength code per mood index: 0 is unset, 2 to 6 are five levels, and 1 is
	 * drawn and cycled like 6. moodsTEMP maps list positions to mood indices and is rebuilt each
	 * time the dialog opens.
	 */
	ArrayList <Integer> moods,moodsTEMP;
	ArrayList <String> texts;
	/**
	 * Icon resource per mood index, parallel to texts. It is 0 for user-added moods, which have no
	 * icon.
	 */
	ArrayList <Integer> smile;
	/**
	 * A theme number from 1 to 10 picks the dialog button background; any other value leaves the
	 * layout's own background.
	 */
	int Them=1;

	/**
	 * Map keys for each list row; the from array pairs them, in this order, with the row layout's
	 * views.
	 */
	String IVSMILE = "symptomImageViewSmile";
	String TV = "symptomTextView";
	String IV = "symptomImageView";

	/**
	 * The signature fits a layout onClick handler. texts, smile and moodsTEMP are cleared first
	 * because they are refilled on each call; without this, a second opening would append a second
	 * copy and shift every index. moods is not cleared, so chosen levels carry over between
	 * openings.
	 */
	public void LinearLayoutClick4(View v){
		/*Вызов диалогового окна с запросом настроения*/
		texts.clear();
        smile.clear();
        moodsTEMP.clear();

        // Built-in moods fill indices 0 to 78 of texts. smile below must add their icons in
        // exactly this order so both lists stay aligned by index.
        texts.add(getString(R.string.mood1));//1
		texts.add(getString(R.string.mood2));
		texts.add(getString(R.string.mood3));
		texts.add(getString(R.string.mood4));
		texts.add(getString(R.string.mood5));

		texts.add(getString(R.string.mood6));

		texts.add(getString(R.string.mood7));

		texts.add(getString(R.string.mood8));

		texts.add(getString(R.string.mood9));//9

		texts.add(getString(R.string.mood10));

		texts.add(getString(R.string.mood11));

		texts.add(getString(R.string.mood12));

		texts.add(getString(R.string.mood13));

		texts.add(getString(R.string.mood14));

		texts.add(getString(R.string.mood15));

		texts.add(getString(R.string.mood16));

		texts.add(getString(R.string.mood17));

		texts.add(getString(R.string.mood18));

		texts.add(getString(R.string.mood19));

		texts.add(getString(R.string.mood20));

		texts.add(getString(R.string.mood21));

		texts.add(getString(R.string.mood22));

		texts.add(getString(R.string.mood23));

		texts.add(getString(R.string.mood24));

		texts.add(getString(R.string.mood25));

		texts.add(getString(R.string.mood26));

		texts.add(getString(R.string.mood27));

		texts.add(getString(R.string.mood28));

		texts.add(getString(R.string.mood29));

		texts.add(getString(R.string.mood30));

		texts.add(getString(R.string.mood31));

		texts.add(getString(R.string.mood32));

		texts.add(getString(R.string.mood33));

		texts.add(getString(R.string.mood34));

		texts.add(getString(R.string.mood35));

		texts.add(getString(R.string.mood36));

		texts.add(getString(R.string.mood37));

		texts.add(getString(R.string.mood38));

		texts.add(getString(R.string.mood39));

		texts.add(getString(R.string.mood40));

		texts.add(getString(R.string.mood41));

		texts.add(getString(R.string.mood42));

		texts.add(getString(R.string.mood43));

		texts.add(getString(R.string.mood44));

		texts.add(getString(R.string.mood45));

		texts.add(getString(R.string.mood46));

		texts.add(getString(R.string.mood47));

		texts.add(getString(R.string.mood48));

		texts.add(getString(R.string.mood49));

		texts.add(getString(R.string.mood50));

		texts.add(getString(R.string.mood51));

		texts.add(getString(R.string.mood52));

		texts.add(getString(R.string.mood53));

		texts.add(getString(R.string.mood54));

		texts.add(getString(R.string.mood55));

		texts.add(getString(R.string.mood56));

		texts.add(getString(R.string.mood57));

		texts.add(getString(R.string.mood58));

		texts.add(getString(R.string.mood59));

		texts.add(getString(R.string.mood60));

		texts.add(getString(R.string.mood61));

		texts.add(getString(R.string.mood62));

		texts.add(getString(R.string.mood63));

		texts.add(getString(R.string.mood64));

		texts.add(getString(R.string.mood65));

		texts.add(getString(R.string.mood66));

		texts.add(getString(R.string.mood67));

		texts.add(getString(R.string.mood68));

		texts.add(getString(R.string.mood69));

		texts.add(getString(R.string.mood70));

		texts.add(getString(R.string.mood71));

		texts.add(getString(R.string.mood72));

		texts.add(getString(R.string.mood73));

		texts.add(getString(R.string.mood74));

		texts.add(getString(R.string.mood75));

		texts.add(getString(R.string.mood76));

		texts.add(getString(R.string.mood77));

		texts.add(getString(R.string.mood78));

		texts.add(getString(R.string.mood79));

        // Icons for indices 0 to 78, one per text above; adding a built-in mood needs an entry in
        // both lists.
        smile.add(R.drawable.mood1);//1
        smile.add(R.drawable.mood2);
        smile.add(R.drawable.mood3);
        smile.add(R.drawable.mood4);
        smile.add(R.drawable.mood5);

		smile.add(R.drawable.mood6);
		smile.add(R.drawable.mood7);
		smile.add(R.drawable.mood8);
		smile.add(R.drawable.mood9);//9

		smile.add(R.drawable.mood10);
		smile.add(R.drawable.mood11);
		smile.add(R.drawable.mood12);
		smile.add(R.drawable.mood13);
		smile.add(R.drawable.mood14);
		smile.add(R.drawable.mood15);
		smile.add(R.drawable.mood16);
		smile.add(R.drawable.mood17);
		smile.add(R.drawable.mood18);
		smile.add(R.drawable.mood19);        //19
		smile.add(R.drawable.mood20);
		smile.add(R.drawable.mood21);
		smile.add(R.drawable.mood22);
		smile.add(R.drawable.mood23);
		smile.add(R.drawable.mood24);
		smile.add(R.drawable.mood25);
		smile.add(R.drawable.mood26);
		smile.add(R.drawable.mood27);
		smile.add(R.drawable.mood28);
		smile.add(R.drawable.mood29);       //29
		smile.add(R.drawable.mood30);
		smile.add(R.drawable.mood31);
		smile.add(R.drawable.mood32);
		smile.add(R.drawable.mood33);
		smile.add(R.drawable.mood34);
		smile.add(R.drawable.mood35);
		smile.add(R.drawable.mood36);
		smile.add(R.drawable.mood37);
		smile.add(R.drawable.mood38);
		smile.add(R.drawable.mood39);     //39
		smile.add(R.drawable.mood40);
		smile.add(R.drawable.mood41);
		smile.add(R.drawable.mood42);
		smile.add(R.drawable.mood43);
		smile.add(R.drawable.mood44);
		smile.add(R.drawable.mood45);
		smile.add(R.drawable.mood46);
		smile.add(R.drawable.mood47);
		smile.add(R.drawable.mood48);
		smile.add(R.drawable.mood49);   //49
		smile.add(R.drawable.mood50);
		smile.add(R.drawable.mood51);
		smile.add(R.drawable.mood52);
		smile.add(R.drawable.mood53);
		smile.add(R.drawable.mood54);
		smile.add(R.drawable.mood55);
		smile.add(R.drawable.mood56);
		smile.add(R.drawable.mood57);
		smile.add(R.drawable.mood58);
		smile.add(R.drawable.mood59);   //59
		smile.add(R.drawable.mood60);
		smile.add(R.drawable.mood61);
		smile.add(R.drawable.mood62);
		smile.add(R.drawable.mood63);
		smile.add(R.drawable.mood64);
		smile.add(R.drawable.mood65);
		smile.add(R.drawable.mood66);
		smile.add(R.drawable.mood67);
		smile.add(R.drawable.mood68);
		smile.add(R.drawable.mood69);//69
		smile.add(R.drawable.mood70); 
		smile.add(R.drawable.mood71);
		smile.add(R.drawable.mood72);
		smile.add(R.drawable.mood73);
		smile.add(R.drawable.mood74);
		smile.add(R.drawable.mood75);
		smile.add(R.drawable.mood76);
		smile.add(R.drawable.mood77);
		smile.add(R.drawable.mood78);
		smile.add(R.drawable.mood79);//79

		// One map per visible row; it is final so the click listener can replace rows in it.
		final ArrayList<HashMap<String, Object>> sList = new ArrayList<HashMap<String, Object>>();
		// Moods added by the user, stored under consecutive keys until the first empty one
		for (int i = 1; i < 100; i++) {
			// Keys start at 1, and the scan stops at the first missing or empty name, so a gap
			// hides all later names and at most 99 are read. User mood n lands at index 78 + n;
			// for example, the first lands at 79, and its visibility key is input_mood79.
			if (mSettings.getString("string_input_mood_from_user" + i,"").equals("")) {
				break;
			} else {
				texts.add(mSettings.getString(
						"string_input_mood_from_user" + i, ""));
				// An entry of 0 keeps smile aligned with texts while giving this mood no icon.
				smile.add(0);
			}
		} 
 

		for (int i = 0; i < texts.size();   i++) {

            // Visibility defaults to true, so only moods explicitly switched off are skipped; a
            // skipped index gets no row and no moodsTEMP entry.
            if(mSettings.getBoolean("input_mood"+i,true)){
                HashMap<String, Object> hm = new HashMap<String, Object>();
                hm.put(IVSMILE, smile.get(i));
                hm.put(TV, texts.get(i));
                // moods grows on demand so that get(i) below stays in range. For example, if moods
                // holds 3 entries and i is 5, indices 3, 4 and 5 are filled with 0.
                if(moods.size()==i){
                    moods.add(0);
                }
                while(moods.size()<=i){
                    moods.add(0);
                }

                // Code 2 shows strength_1, rising to code 5, which shows strength_4; codes 6 and 1
                // both show strength_5. For 0 or any other code no image key is put.
                if(moods.get(i)==2)
                    hm.put(IV, R.drawable.strength_1);
                else
                    if(moods.get(i)==3)
                        hm.put(IV, R.drawable.strength_2);
                    else
                        if(moods.get(i)==4)
                            hm.put(IV, R.drawable.strength_3);
                        else
                            if(moods.get(i)==5)
                                hm.put(IV, R.drawable.strength_4);
                            else
                                if(moods.get(i)==6    || moods.get(i)==1  ) {
                                    hm.put(IV, R.drawable.strength_5);
                                }

                // Both lists grow together, and only for shown moods, so row k stands for mood
                // index moodsTEMP.get(k). For example, with input_mood0 off, row 0 is mood index
                // 1.
                sList.add(hm);
                moodsTEMP.add(i);
            }

		}

		// from[k] is bound to to[k], giving the icon, the text and the strength image in that
		// order.
		String[] from = { IVSMILE, TV, IV };
		int[] to = { R.id.moodImageViewSmile, R.id.moodTextView, R.id.moodImageView };

		SimpleAdapter sAdapter = new SimpleAdapter(page_add.this, 
				sList,
				R.layout.single_item_layout_mood, from, to);

		final Dialog dialog_mood = new Dialog(this);
		dialog_mood.setContentView(R.layout.add_dialog_mood);

        // The switch defaults to on. When on, one of six window animations is picked at random on
        // each opening, and it has to be set before show.
        if(mSettings.getBoolean("swonoff",true)==true) {
            Random ran = new Random();
            int cc = ran.nextInt(6);
            if (cc == 0)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (cc == 1)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (cc == 2)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (cc == 3)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (cc == 4)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (cc == 5)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

		// Cancelling also redraws, and nothing is undone. Taps write to moods at once, so changes
		// made before a cancel are kept, just as with the button.
		dialog_mood.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				DrawUI();
			}
		});
		// A transparent window background lets the dialog layout's own shape show instead of the
		// default window frame.
		dialog_mood.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		ListView lv = (ListView) dialog_mood.findViewById(R.id.list);

		Button number_dialog_mood = (Button)dialog_mood.findViewById(R.id.button1);


		if(Them==1){
			number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg1);
		}
		else
			if(Them==2){
				number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else
				if(Them==3){
					number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				}
				else
					if(Them==4){
						number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_gray);
					}
					else
						if(Them==5){
							number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_green);
						}
						else
							if(Them==6){
								number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_green1);
							}
							else
								if(Them==7){
									number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_pink);
								}
								else
									if(Them==8){
										number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_purple);
									}
									else
										if(Them==9){
											number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_rad);
										}
										else
											if(Them==10){
												number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_yellow);
											}


		lv.setAdapter(sAdapter);


		// Each tap moves the row's mood one step: 0 to 2, 3, 4, 5 and 6, then 6 or 1 back to 0. A
		// code outside these, such as 7, leaves the row unchanged.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				// Each click moves the mood to the next strength level, after the last one it is cleared
				if(moods.get(moodsTEMP.get(position))==0){
					// sList is changed without notifying the adapter, so the tapped row's image is
					// set directly here. The new map is used only when the row is bound again, as
					// after scrolling.
					ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
					imv.setImageResource(R.drawable.strength_1);
					HashMap<String, Object> hm = new HashMap<String, Object>();
					hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
					hm.put(TV, texts.get(moodsTEMP.get(position)));
					hm.put(IV, R.drawable.strength_1);
					sList.set(position, hm);
					moods.set(moodsTEMP.get(position),2);
				}
				else
					if(moods.get(moodsTEMP.get(position))==2){
						ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
						imv.setImageResource(R.drawable.strength_2);
						HashMap<String, Object> hm = new HashMap<String, Object>();
						hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
						hm.put(TV, texts.get(moodsTEMP.get(position)));
						hm.put(IV, R.drawable.strength_2);
						sList.set(position, hm);
						moods.set(moodsTEMP.get(position),3);
					}
					else
						if(moods.get(moodsTEMP.get(position))==3){
							ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
							imv.setImageResource(R.drawable.strength_3);
							HashMap<String, Object> hm = new HashMap<String, Object>();
							hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
							hm.put(TV, texts.get(moodsTEMP.get(position)));
							hm.put(IV, R.drawable.strength_3);
							sList.set(position, hm);
							moods.set(moodsTEMP.get(position),4);
						}
						else
							if(moods.get(moodsTEMP.get(position))==4){
								ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
								imv.setImageResource(R.drawable.strength_4);
								HashMap<String, Object> hm = new HashMap<String, Object>();
								hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
								hm.put(TV, texts.get(moodsTEMP.get(position)));
								hm.put(IV, R.drawable.strength_4);
								sList.set(position, hm);
								moods.set(moodsTEMP.get(position),5);
							}
							else
								if(moods.get(moodsTEMP.get(position))==5){
									ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
									imv.setImageResource(R.drawable.strength_5);
									HashMap<String, Object> hm = new HashMap<String, Object>();
									hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
									hm.put(TV, texts.get(moodsTEMP.get(position)));
									hm.put(IV, R.drawable.strength_5);
									sList.set(position, hm);
									moods.set(moodsTEMP.get(position),6);
								}
								else
									if(moods.get(moodsTEMP.get(position))==6 || moods.get(moodsTEMP.get(position))==1){
										ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
										// Resource 0 leaves the image view with no drawable.
										imv.setImageResource(0);
										HashMap<String, Object> hm = new HashMap<String, Object>();
										hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
										hm.put(TV, texts.get(moodsTEMP.get(position)));
										hm.put(IV, 0);
										sList.set(position, hm);
										moods.set(moodsTEMP.get(position),0);
									}
			 
			}
		});

		// The OK button closes the dialog and redraws; unlike cancelling, it also reports a Moods
		// event.
		number_dialog_mood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog_mood.dismiss();
                DrawUI();

				// Get the shared instance of the GoogleAnalytics object.
				GoogleAnalytics analytics = GoogleAnalytics.getInstance(page_add.this);

				// Get the Tracker object that manages all the collected data.
				Tracker tracker = analytics.newTracker("000000000");

				// Record touch event
				tracker
						.send(new HitBuilders.EventBuilder()
								.setCategory("Moods")
								.setAction("OK_press")
								.setLabel("Moods_button")
								.build());
			}
		});

		// The dialog is shown only after the adapter, listeners, animation and background are all
		// in place.
		dialog_mood.show();

	}

	/**
	 * Toggles tablet between "0" and "1", redraws, then reports a Tablet event. The null check
	 * sends a null flag to the else branch, where it becomes "1" instead of throwing.
	 */
	public void LinearLayoutClick5(View v){
		// Toggles the tablet flag and redraws the screen
		if(tablet!=null && tablet.equals("1")) {
			tablet="0";
		}
		else{
			tablet="1";
		}
        DrawUI();

        // Get the shared instance of the GoogleAnalytics object.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(page_add.this);

        // Get the Tracker object that manages all the collected data.
        Tracker tracker = analytics.newTracker("000000000");

        // Record touch event
        tracker
                .send(new HitBuilders.EventBuilder()
                        .setCategory("Tablet")
                        .setAction("OK_press")
                        .setLabel("Tablet_button")
                        .build());

	}

}
