/*
 * Shows a list of symptoms, each with an on/off switch stored in shared preferences, and lets the
 * user add or rename their own symptoms through a dialog. onCreate sets the locale and allocates
 * the lists. Each onResume applies the colour theme and optional background photo, then rebuilds
 * the list from string resources plus user entries stored under numbered preference keys. onPause
 * empties the shared lists so the next rebuild does not append duplicates. The texts, smile and
 * mySyms lists are parallel and indexed by list position, and the same position also keys the
 * on/off flag.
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

/**
 * The activity owns all list state as fields, so the click, long-click and dialog listeners read
 * and change the same lists that the adapter displays.
 */
public class input_sysms extends Activity {

    /**
     * Default shared preferences hold the symptom switches, the user symptom texts, the theme and
     * the language choice.
     */
    private SharedPreferences mSettings;
    LinearLayout root_layout;
    /**
     * Theme index 1..10 resolved in onResume and reused by both dialogs to pick button
     * backgrounds; any other value leaves the buttons' default background.
     */
    int Them;
    /**
     * Row maps handed to the SimpleAdapter; index i shows texts[i], smile[i] and the switch state
     * for key "input_symp"+i.
     */
    ArrayList<HashMap<String, Object>> mySyms;
    /**
     * These three strings are the map keys the adapter reads; they must match the from array given
     * to the SimpleAdapter.
     */
    String IVSMILE = "symptomImageViewSmile";
    String TV = "symptomTextView";
    String IV = "symptomImageView";
    /**
     * Last row map built; it is reassigned for every row, so after a rebuild it is the same object
     * as the final entry in mySyms.
     */
    HashMap<String, Object> hm;
    /**
     * Symptom labels by position: built-in labels first, user labels after them in their
     * numbered-key order.
     */
    ArrayList<String> texts;
    /**
     * Icon drawable id per position, kept the same length as texts; user rows hold 0 instead of a
     * drawable id.
     */
    ArrayList<Integer> smile;


    private void Create_List() {
        // ДОБАВЛЯЕМ СИМПОТМЫ
        // 0-56 встроенные, 57+ добавлены пользователем - только их можно редактировать
        texts.add(getString(R.string.symptom1));
        texts.add(getString(R.string.symptom2));
        texts.add(getString(R.string.symptom3));
        texts.add(getString(R.string.symptom4));
        texts.add(getString(R.string.symptom5));
        texts.add(getString(R.string.symptom6));
        texts.add(getString(R.string.symptom7));
        texts.add(getString(R.string.symptom8));
        texts.add(getString(R.string.symptom9));
        texts.add(getString(R.string.symptom10));
        texts.add(getString(R.string.symptom11));
        texts.add(getString(R.string.symptom12));
        texts.add(getString(R.string.symptom13));
        texts.add(getString(R.string.symptom14));
        texts.add(getString(R.string.symptom15));
        texts.add(getString(R.string.symptom16));
        texts.add(getString(R.string.symptom17));
        texts.add(getString(R.string.symptom18));
        texts.add(getString(R.string.symptom19));
        texts.add(getString(R.string.symptom20));
        texts.add(getString(R.string.symptom21));

        texts.add(getString(R.string.symptom22));
        texts.add(getString(R.string.symptom23));
        texts.add(getString(R.string.symptom24));
        texts.add(getString(R.string.symptom25));
        texts.add(getString(R.string.symptom26));
        texts.add(getString(R.string.symptom27));
        texts.add(getString(R.string.symptom28));
        texts.add(getString(R.string.symptom29));
        texts.add(getString(R.string.symptom30));
        texts.add(getString(R.string.symptom31));

        texts.add(getString(R.string.symptom32));
        texts.add(getString(R.string.symptom33));
        texts.add(getString(R.string.symptom34));
        texts.add(getString(R.string.symptom35));
        texts.add(getString(R.string.symptom36));
        texts.add(getString(R.string.symptom37));
        texts.add(getString(R.string.symptom38));
        texts.add(getString(R.string.symptom39));
        texts.add(getString(R.string.symptom40));
        texts.add(getString(R.string.symptom41));

        texts.add(getString(R.string.symptom42));
        texts.add(getString(R.string.symptom43));
        texts.add(getString(R.string.symptom44));
        texts.add(getString(R.string.symptom45));
        texts.add(getString(R.string.symptom46));
        texts.add(getString(R.string.symptom47));
        texts.add(getString(R.string.symptom48));
        texts.add(getString(R.string.symptom49));
        texts.add(getString(R.string.symptom50));
        texts.add(getString(R.string.symptom51));

        texts.add(getString(R.string.symptom52));
        texts.add(getString(R.string.symptom53));
        texts.add(getString(R.string.symptom54));
        texts.add(getString(R.string.symptom55));
        texts.add(getString(R.string.symptom56));
        texts.add(getString(R.string.symptom57));

        // Icons are added in the same order as the labels above, so sym1 pairs with symptom1 and
        // index i of both lists refers to one symptom.
        smile.add(R.drawable.sym1);
        smile.add(R.drawable.sym2);
        smile.add(R.drawable.sym3);
        smile.add(R.drawable.sym4);
        smile.add(R.drawable.sym5);
        smile.add(R.drawable.sym6);
        smile.add(R.drawable.sym7);
        smile.add(R.drawable.sym8);
        smile.add(R.drawable.sym9);
        smile.add(R.drawable.sym10);

        smile.add(R.drawable.sym11);
        smile.add(R.drawable.sym12);
        smile.add(R.drawable.sym13);
        smile.add(R.drawable.sym14);
        smile.add(R.drawable.sym15);
        smile.add(R.drawable.sym16);
        smile.add(R.drawable.sym17);
        smile.add(R.drawable.sym18);
        smile.add(R.drawable.sym19);
        smile.add(R.drawable.sym20);

        smile.add(R.drawable.sym21);
        smile.add(R.drawable.sym22);
        smile.add(R.drawable.sym23);
        smile.add(R.drawable.sym24);
        smile.add(R.drawable.sym25);
        smile.add(R.drawable.sym26);
        smile.add(R.drawable.sym27);
        smile.add(R.drawable.sym28);
        smile.add(R.drawable.sym29);
        smile.add(R.drawable.sym30);

        smile.add(R.drawable.sym31);
        smile.add(R.drawable.sym32);
        smile.add(R.drawable.sym33);
        smile.add(R.drawable.sym34);
        smile.add(R.drawable.sym35);
        smile.add(R.drawable.sym36);
        smile.add(R.drawable.sym37);
        smile.add(R.drawable.sym38);
        smile.add(R.drawable.sym39);
        smile.add(R.drawable.sym40);

        smile.add(R.drawable.sym41);
        smile.add(R.drawable.sym42);
        smile.add(R.drawable.sym43);
        smile.add(R.drawable.sym44);
        smile.add(R.drawable.sym45);
        smile.add(R.drawable.sym46);
        smile.add(R.drawable.sym47);
        smile.add(R.drawable.sym48);
        smile.add(R.drawable.sym49);
        smile.add(R.drawable.sym50);

        smile.add(R.drawable.sym51);
        smile.add(R.drawable.sym52);
        smile.add(R.drawable.sym53);
        smile.add(R.drawable.sym54);
        smile.add(R.drawable.sym55);
        smile.add(R.drawable.sym56);
        smile.add(R.drawable.sym57);

        // User symptoms live under keys suffixed 1..99. Loading stops at the first empty key, so
        // at most 99 are read and any entry after a gap would stay hidden.
        for (int i = 1; i < 100; i++) {
            String h = mSettings.getString(
                    "string_input_symp_from_user" + i, "");
            if (h.equals("")) {
                break;
            } else {
                texts.add(mSettings.getString("string_input_symp_from_user"
                        + i, ""));
                // A zero icon keeps smile aligned with texts for each user row.
                smile.add(0);
            }
        }

        //заполяем список
        for (int i = 0; i < texts.size(); i++) {
            // A new map per row, because the adapter keeps references to each map in mySyms.
            hm = new HashMap<String, Object>();
            hm.put(IVSMILE, smile.get(i));
            hm.put(TV, texts.get(i));
            // A missing flag counts as on, so every symptom starts switched on until the user
            // turns it off.
            if (mSettings.getBoolean("input_symp" + i, true)) {
                hm.put(IV, R.drawable.swon);
            } else {
                hm.put(IV, R.drawable.swoff);
            }
            mySyms.add(hm);
        }


        ListView lv = (ListView) findViewById(R.id.list);

        // Массив имен атрибутов, из которых будут читаться данные
        String[] from = {IVSMILE, TV, IV};
        // Массив ID View-компонентов, в которые будут вставлять данные
        int[] title = {R.id.symptomsImageViewSmile, R.id.symptomsTextView,
                R.id.symptomsImageView};

        // Each row binds the icon, label and switch image from its map into the three views of the
        // row layout, in the order given by from and title.
        final SimpleAdapter sAdapter = new SimpleAdapter(this, mySyms,
                R.layout.single_item_layout_symptoms_input, from, title);
        lv.setAdapter(sAdapter);
        // A tap flips the stored flag for that position, updates the switch image on the tapped
        // view directly and replaces the row map so a later redraw shows the same state.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The current state is read from preferences rather than from the row map, so the
                // preference is the source of truth for the toggle.
                if (mSettings.getBoolean("input_symp" + position, true)) {
                    ImageView iv = (ImageView) view.findViewById(R.id.symptomsImageView);
                    iv.setImageResource(R.drawable.swoff);
                    // The row is replaced with a new map rather than edited, keeping its icon and
                    // label and changing only the switch image.
                    HashMap<String, Object> hm2 = new HashMap<String, Object>();
                    hm2.put(IVSMILE, smile.get(position));
                    hm2.put(TV, texts.get(position));
                    hm2.put(IV, R.drawable.swoff);
                    // No notifyDataSetChanged follows; the visible row was already updated through
                    // iv, and the replaced map is used when rows are redrawn.
                    mySyms.set(position, hm2);
                    SharedPreferences.Editor e2 = mSettings.edit();
                    e2.putBoolean("input_symp" + position, false);
                    e2.commit();
                } else {
                    ImageView iv = (ImageView) view.findViewById(R.id.symptomsImageView);
                    iv.setImageResource(R.drawable.swon);
                    HashMap<String, Object> hm2 = new HashMap<String, Object>();
                    hm2.put(IVSMILE, smile.get(position));
                    hm2.put(TV, texts.get(position));
                    hm2.put(IV, R.drawable.swon);
                    mySyms.set(position, hm2);
                    SharedPreferences.Editor e2 = mSettings.edit();
                    e2.putBoolean("input_symp" + position, true);
                    e2.commit();
                }
            }
        });
        // A long press opens a rename dialog, but only for user rows; built-in rows ignore it.
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int positionT,
                                           long id) {
                // Positions from 57 on are user entries, because 57 built-in symptoms precede
                // them.
                if (positionT >= 57) {
                    final Dialog dialog = new Dialog(input_sysms.this);
                    dialog.setContentView(R.layout.input_sysms_dialog);
                    // With the "swonoff" flag on (the default), one of six window animations is
                    // picked at random: nextInt(6) gives 0..5, each mapped to one style.
                    if (mSettings.getBoolean("swonoff", true)) {
                        Random rand = new Random();
                        int x = rand.nextInt(6);
                        if (x == 0) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                        } else if (x == 1) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                        } else if (x == 2) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                        } else if (x == 3) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                        } else if (x == 4) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                        } else if (x == 5) {
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                        }
                    }
                    // A colour value of 0 gives a fully transparent window background, so only the
                    // dialog layout's own drawing shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    Button b1 = (Button) dialog.findViewById(R.id.button1);
                    Button b2 = (Button) dialog.findViewById(R.id.button2);

                    // Button backgrounds follow the resolved theme index so the dialog matches the
                    // screen background chosen in onResume.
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

                    EditText et = (EditText) dialog.findViewById(R.id.editText1);
                    // The field starts with the current label, so the user edits it rather than
                    // retyping it.
                    et.setText(texts.get(positionT));

                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText e = (EditText) dialog.findViewById(R.id.editText1);
                            // Concatenating with an empty string turns the Editable into a String;
                            // an empty result is rejected with a toast and the dialog stays open.
                            String surface = e.getText() + "";
                            if (surface.equals("")) {
                                Toast.makeText(input_sysms.this, getString(R.string.enter_symp), Toast.LENGTH_LONG).show();
                            } else {
                                // записываем в настройки
                                int poss = positionT - 57 + 1;
                                // The list position maps back to its numbered key as positionT -
                                // 57 + 1; for example position 57 writes key suffix 1 and position
                                // 60 writes suffix 4. This works because loading read the keys in
                                // order from 1 without gaps.
                                SharedPreferences.Editor e2 = mSettings.edit();
                                e2.putString("string_input_symp_from_user" + poss, surface);
                                e2.commit();
                                //записать в лист
                                HashMap<String, Object> hm2 = new HashMap<String, Object>();
                                // The rebuilt row keeps its icon and takes its switch image from
                                // the stored flag, so renaming does not change whether the symptom
                                // is on.
                                hm2.put(IVSMILE, smile.get(positionT));
                                hm2.put(TV, surface);
                                if (mSettings.getBoolean("input_symp" + positionT, true)) {
                                    hm2.put(IV, R.drawable.swon);
                                } else {
                                    hm2.put(IV, R.drawable.swoff);
                                }
                                mySyms.set(positionT, hm2);
                                // texts must be updated too, because later taps rebuild row maps
                                // from texts and would otherwise bring back the old label.
                                texts.set(positionT, surface);
                                sAdapter.notifyDataSetChanged();
                                // закрываем диалог
                                dialog.dismiss();
                            }
                        }
                    });
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // закрываем диалог
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                // Returning true consumes the long press on every row, including built-in ones
                // where nothing opens, so a tap toggle does not follow it.
                return true;
            }
        });
    }

    /**
     * Opens the same dialog layout as the rename path, but with an empty field, and appends a new
     * user symptom; any exception while building or showing it is only logged.
     */
    public void add_symptoms(View view) {
        try {
            // The same animation choice and transparent background as the rename dialog are
            // applied here.
            final Dialog dialog = new Dialog(input_sysms.this);
            dialog.setContentView(R.layout.input_sysms_dialog);
            if (mSettings.getBoolean("swonoff", true)) {
                Random rand = new Random();
                int x = rand.nextInt(6);
                if (x == 0) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                } else if (x == 1) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                } else if (x == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                } else if (x == 3) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                } else if (x == 4) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                } else if (x == 5) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                }
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            Button b1 = (Button) dialog.findViewById(R.id.button1);
            Button b2 = (Button) dialog.findViewById(R.id.button2);

            // Same theme-to-button mapping as the rename dialog; values outside 1..10 leave the
            // layout's buttons as they are.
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

            // проверяем и добавляем
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText e = (EditText) dialog
                            .findViewById(R.id.editText1);
                    // An empty entry shows a toast and leaves the dialog open; only a non-empty
                    // entry proceeds to storage.
                    String surface = e.getText() + "";
                    if (surface.equals("")) {
                        Toast.makeText(input_sysms.this,
                                getString(R.string.enter_symp), Toast.LENGTH_LONG).show();
                    } else {
                        // записываем в настройки
                        for (int i = 1; i < 100; i++) {
                            // The first empty key among suffixes 1..99 receives the new text.
                            // Because entries are added at the first gap and renaming rejects
                            // empty text, the keys stay contiguous and the new key matches the
                            // next list position.
                            String h = mSettings.getString(
                                    "string_input_symp_from_user" + i, "");
                            // If all 99 keys are already filled, the loop ends without storing or
                            // adding anything and the dialog is simply dismissed.
                            if (h.equals("")) {
                                SharedPreferences.Editor e2 = mSettings.edit();
                                e2.putString("string_input_symp_from_user" + i,
                                        surface);
                                e2.commit();
                                //записать в лист
                                hm = new HashMap<String, Object>();
                                // The new row is built switched on, which matches the missing
                                // "input_symp" flag for its position defaulting to true.
                                hm.put(IVSMILE, 0);
                                hm.put(TV, surface);
                                hm.put(IV, R.drawable.swon);
                                // The list is told that the data changed, so the new row appears
                                // at once.
                                mySyms.add(hm);
                                // texts and smile grow alongside mySyms so that the tap and
                                // long-press listeners can index all three lists by the new
                                // position.
                                texts.add(surface);
                                smile.add(0);
                                ((SimpleAdapter) ((ListView) findViewById(R.id.list)).getAdapter()).notifyDataSetChanged();
                                // Only one key is written per confirmation; breaking here stops
                                // later empty keys from also being filled.
                                break;
                            }
                        }
                        // вышли из цикла - все добавлили или не хватило места
                        //закрываем дилог
                        dialog.dismiss();
                    }
                }
            });
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // закрываем дилог
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            // A failure to build or show the dialog is written to the log with the exception and
            // the screen carries on.
            Log.e("Error", "Cannot launch", e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the inflated layout and the later
        // getString calls resolve in the chosen language.
        set_language();
        setContentView(R.layout.input_sysms);

        // The preferences and the three lists are set up here, once, because onResume and the
        // listeners use them on every rebuild.
        mSettings = PreferenceManager.getDefaultSharedPreferences(input_sysms.this);

        root_layout = (LinearLayout) findViewById(R.id.root_layout);
        mySyms = new ArrayList<HashMap<String, Object>>();
        texts = new ArrayList<String>();
        smile = new ArrayList<Integer>();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Emptying the lists here is what lets onResume call Create_List again without adding
        // every symptom a second time.
        mySyms.clear();
        hm.clear();
        texts.clear();
        smile.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Theme 1 is the default; the stored value 99 stands for a random theme and is replaced by
        // a value 1..10, chosen anew on each resume.
        Them = mSettings.getInt("them", 1);
        if (Them == 99) {
            Random rand = new Random();
            Them = rand.nextInt(10) + 1;
        }
        // Each theme index selects a matching screen background; an index outside 1..10 keeps the
        // layout's own background.
        if (Them == 1) {
            root_layout.setBackgroundResource(R.drawable.background);
        } else if (Them == 2) {
            root_layout.setBackgroundResource(R.drawable.background_blue);
        } else if (Them == 3) {
            root_layout.setBackgroundResource(R.drawable.background_blue1);
        } else if (Them == 4) {
            root_layout.setBackgroundResource(R.drawable.background_gray);
        } else if (Them == 5) {
            root_layout.setBackgroundResource(R.drawable.background_green);
        } else if (Them == 6) {
            root_layout.setBackgroundResource(R.drawable.background_green1);
        } else if (Them == 7) {
            root_layout.setBackgroundResource(R.drawable.background_pink);
        } else if (Them == 8) {
            root_layout.setBackgroundResource(R.drawable.background_purple);
        } else if (Them == 9) {
            root_layout.setBackgroundResource(R.drawable.background_rad);
        } else if (Them == 10) {
            root_layout.setBackgroundResource(R.drawable.background_yellow);
        }

        // пользовательское фоновое изображение
        if (mSettings.getBoolean("background_photo", false)) {
            // When the photo option is on and the file exists, the image replaces the theme
            // background; if the file is absent the theme background stays.
            File img = new File("/sdcard/FemaleDiaryPro/bg.jpg");
            if (img.exists()) {
                BitmapDrawable d = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
                root_layout.setBackgroundDrawable(d);
            }
        }
        // The list is rebuilt on each resume, so changes to preferences made on other screens
        // appear when the user returns.
        Create_List();
    }

    // Google Analytics START
    @Override
    public void onStart() {
        super.onStart();
        // Activity start and stop are reported to Google Analytics so that visits to this screen
        // are counted.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    // Google Analytics END

    // установка локали пользователя
    public void set_language() {
        // The stored language index 0 leaves the system locale untouched; 1..39 select a language
        // code, and any other non-zero value falls back to English.
        int lang = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang", 0);
        // 0 - авто 1-араб...
        if (lang != 0) {
            // The chained ternaries map the index to a code; for example 29 gives "ru" and 40
            // gives "en".
            String lan = lang == 1 ? "ar"
                    : lang == 2 ? "bg"
                    : lang == 3 ? "ca"
                    : lang == 4 ? "zh-rCN"
                    : lang == 5 ? "zh-rTW"
                    : lang == 6 ? "hr"
                    : lang == 7 ? "cs"
                    : lang == 8 ? "da"
                    : lang == 9 ? "nl"
                    : lang == 10 ? "en"
                    : lang == 11 ? "et"
                    : lang == 12 ? "fi"
                    : lang == 13 ? "fr"
                    : lang == 14 ? "de"
                    : lang == 15 ? "el"
                    : lang == 16 ? "iw"
                    : lang == 17 ? "hi"
                    : lang == 18 ? "hu"
                    : lang == 19 ? "id"
                    : lang == 20 ? "it"
                    : lang == 21 ? "ja"
                    : lang == 22 ? "ko"
                    : lang == 23 ? "lv"
                    : lang == 24 ? "lt"
                    : lang == 25 ? "no"
                    : lang == 26 ? "pl"
                    : lang == 27 ? "pt"
                    : lang == 28 ? "ro"
                    : lang == 29 ? "ru"
                    : lang == 30 ? "sr"
                    : lang == 31 ? "sk"
                    : lang == 32 ? "sl"
                    : lang == 33 ? "es"
                    : lang == 34 ? "sv"
                    : lang == 35 ? "tl"
                    : lang == 36 ? "th"
                    : lang == 37 ? "tr"
                    : lang == 38 ? "uk"
                    : lang == 39 ? "vi" : "en";

            Locale locale;
            // Indexes 4 and 5 use the built-in Chinese locale constants with their region, so the
            // codes picked for them above are never used to build a Locale.
            if (lang == 4) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else if (lang == 5) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else {
                locale = new Locale(lan);
            }
            // The chosen locale is set both as the JVM default and in the resource configuration,
            // so formatting and resource lookups agree.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // Updating the base context's resources changes the strings and layouts loaded
            // afterwards; views that already exist are not reloaded.
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }
}
