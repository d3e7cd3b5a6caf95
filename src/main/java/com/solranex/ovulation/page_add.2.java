/*
 * Shows one day's entry on screen and lets the user toggle its period start/end mark. The fields
 * hold the day's stored values, plus the unit each measurement was saved in and the unit to
 * display. DrawUI reads those fields and repaints every view: checkmarks, icon rows for symptoms
 * and moods, and formatted, unit-converted measurements. LinearLayoutClick1 changes only
 * nachkonper, or just shows an info dialog, then calls DrawUI. So any change to these fields
 * appears only after DrawUI runs again.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Random;

public class page_add extends Activity implements Animation.AnimationListener {
	
	TextView TextViewNote;
	
	private int sex;
	private int orgasm;
	private int heartrate;
	/**
	 * 1 marks the day as period start (checkmark on nachPer), 2 as period end (checkmark on
	 * konPer); any other value shows neither, and 3 is also used by the click handler.
	 */
	private int nachkonper;
	/**
	 * The nachkonper value the day started with; unticking a start mark returns to 3 only when
	 * this is 3, otherwise to 0.
	 */
	private int nachkonperFromStart;
	ImageView nachPer;
	ImageView konPer;
	ImageView imagesex;
	ImageView imtablet;
	TextView sex_times_text_view;
	ImageView heart_icon;
	ImageView image_ovul_test;
	TextView TextView_ovul_test;
	int ovul_test; 	// 0. не указан 	1. positive	2. negative
	ImageView image_menstruation_1;
	ImageView image_menstruation_2;
	ImageView image_menstruation_3;
	ImageView image_menstruation_4;
	TextView ImageViewPencil;
	LinearLayout mood_icons_ll;
	LinearLayout symptoms_icons_ll;
	int menstruation; // 0.0,0,0 1.X,0,  ...
	int condom; // 1 significa que uso el condon, 2 significa que no. "0" no especificado
	/**
	 * Stored as an int: values above 1000 are divided by 10000 and others by 10, so both 366 and
	 * 366000 display as 36.6.
	 */
	private int temp;
	private String tablet = "0";
	TextView twparameter_1;
	TextView twparameter_2;
	TextView twparameter_3;
	TextView twtemp; 
	TextView twweight; 
	TextView twwaist; 
	TextView twchest; 
	TextView twhip; 
	TextView twpressure;
	TextView twpuls; 
	/**
	 * Weight, waist, chest and hip are stored in tenths, so 655 shows as 65.5; zero or less means
	 * not entered and clears the view.
	 */
	private int weight;
	private int waist;
	private int chest;
	private int hip;
	/**
	 * User parameters are stored in hundredths: 1250 shows as 12.5.
	 */
	private int user_par1;
	private int user_par2;
	private int user_par3;
	/**
	 * Expected as seven characters with the two values at positions 0-2 and 4-6, e.g. "120/080"
	 * shows as "120 / 080".
	 */
	private String pressure="0";
	
	/**
	 * One slot per symptom or mood, indexed from 0; a value of 0 means absent and a value v of 1
	 * or more selects the drawable "strength_" + (v - 1).
	 */
	ArrayList<Integer> symps;
	ArrayList<Integer> moods;
	/**
	 * The *_from_bd fields give the unit a value was saved in; degrees_unit, weight_unit and
	 * length_unit give the unit to display. The two are compared before showing each value.
	 */
	private int temp_unit_from_bd;
	private int length_chest_unit_from_bd;
	private int length_waist_unit_from_bd;
	private int weight_unit_from_bd;
	private int length_hip_unit_from_bd;
	private String note="";
	private SharedPreferences mSettings;
	
	/**
	 * Picks the dialog button background, 1 to 10; any other value keeps the layout's own
	 * background.
	 */
	int Them = 1;
	int degrees_unit;
	int weight_unit;
	int length_unit;
	
	public void DrawUI() {
		
		// When a note exists, the pencil hint shrinks to 1x0 so it takes no room; with no note, it
		// returns to 60x60.
		if (note!=null && !note.equals("")) {
		   TextViewNote.setText(note);
		   ImageViewPencil.getLayoutParams().width = 1;
		   ImageViewPencil.getLayoutParams().height = 0;
		}	else {
			TextViewNote.setText("");
			ImageViewPencil.getLayoutParams().width = 60;
			ImageViewPencil.getLayoutParams().height = 60;
		}
		
		if (nachkonper==1) {
		   nachPer.setBackgroundResource(R.drawable.checkmark);
		   konPer.setBackgroundResource(0);
		} else if (nachkonper==2) {   
		   konPer.setBackgroundResource(R.drawable.checkmark);
		   nachPer.setBackgroundResource(0);
		} else {
		   nachPer.setBackgroundResource(0);
		   konPer.setBackgroundResource(0);
		}
		// Both icon rows are cleared first, because DrawUI runs after every change and would
		// otherwise add duplicate icons.
		symptoms_icons_ll.removeAllViews();
		// The loop walks backward and inserts each pair at index 0, so the row ends in ascending
		// index order. Each entry shows its icon, then its strength marker. Example: symps =
		// [2,0,1] gives sym1, strength_1, sym3, strength_0.
		for (int si=symps.size()-1;si>=0;si--) {
			if (symps.get(si)>=1) {
			int size = (int)getResources().getDimension(R.dimen.page_add4);
		    TextView sih1;
		    sih1 = new TextView(this);
		    String sih1_res = "sym"+String.valueOf(si+1);
		    // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
		    // then shows nothing.
		    int resId = getResources().getIdentifier(sih1_res, 
		            "drawable", getPackageName());
            sih1.setBackgroundResource(resId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height=size;
            params.width=size;
            sih1.setLayoutParams(params);
            
            TextView sih2;
		    sih2 = new TextView(this);
		    String sih2_res = "strength_"+String.valueOf(symps.get(si)-1);
		    int resId1 = getResources().getIdentifier(sih2_res, 
		            "drawable", getPackageName());
            sih2.setBackgroundResource(resId1);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.height=size;
            // The strength marker is 65% as wide as the icon but just as tall.
            params1.width=(int)((float)((float)size*0.65f));
            sih2.setLayoutParams(params1);
            symptoms_icons_ll.addView(sih2,0);
            symptoms_icons_ll.addView(sih1,0);
		}
	}
		mood_icons_ll.removeAllViews();
		// Builds the mood row in the same way as the symptom row, using "mood" + (index + 1)
		// icons.
		for (int si=moods.size()-1;si>=0;si--) {
			if (moods.get(si)>=1) {
			int size = (int)getResources().getDimension(R.dimen.page_add4);
		    TextView sih1;
		    sih1 = new TextView(this);
		    String sih1_res = "mood"+String.valueOf(si+1);
		    int resId = getResources().getIdentifier(sih1_res, 
		            "drawable", getPackageName());
            sih1.setBackgroundResource(resId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height=size;
            params.width=size;
            sih1.setLayoutParams(params);
            
            TextView sih2;
		    sih2 = new TextView(this);
		    String sih2_res = "strength_"+String.valueOf(moods.get(si)-1);
		    int resId1 = getResources().getIdentifier(sih2_res, 
		            "drawable", getPackageName());
            sih2.setBackgroundResource(resId1);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.height=size;
            params1.width=(int)((float)((float)size*0.65f));
            sih2.setLayoutParams(params1);
            mood_icons_ll.addView(sih2,0);
            mood_icons_ll.addView(sih1,0);
		}
	}
		
			if (tablet!=null && tablet.equals("1")) {
			   imtablet.setBackgroundResource(R.drawable.checkmark);
			} else {
				imtablet.setBackgroundResource(0); 
			}
			if (sex>=1) {
				imagesex.setBackgroundResource(R.drawable.checkmark);
				// The label shows the sex count and adds an orgasm line only when that count is at
				// least 1. The heart icon reflects condom use only when sex was logged; otherwise
				// it is reset to the plain heart.
				String str = getString(R.string.sex)+": "+sex;
				if (orgasm>=1) {
					str += "\n"+getString(R.string.orgasm)+": "+orgasm;
				}
				sex_times_text_view.setText(str);
				
				if (condom==1) {
					heart_icon.setBackgroundResource(R.drawable.safe_sex);
				} else if (condom==2) {
					heart_icon.setBackgroundResource(R.drawable.not_safe_sex);
				} else {
					heart_icon.setBackgroundResource(R.drawable.heart);
				}
			} else {
				imagesex.setBackgroundResource(0);
				sex_times_text_view.setText(getString(R.string.sex));
				heart_icon.setBackgroundResource(R.drawable.heart);
			}
			
			if (ovul_test==1) {
				image_ovul_test.setBackgroundResource(R.drawable.plus); 
				TextView_ovul_test.setText(getString(R.string.positive));
			} else if (ovul_test==2) {
		    	image_ovul_test.setBackgroundResource(R.drawable.minus); 
		    	TextView_ovul_test.setText(getString(R.string.negative));
			} else {
				image_ovul_test.setBackgroundResource(0);
				TextView_ovul_test.setText("");
			}
			
		    // Fills 1 to 4 drops from the left according to menstruation; values outside 1 to 4
		    // clear all four.
		    if (menstruation==1) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(0); 
	            image_menstruation_3.setBackgroundResource(0); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==2) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(0); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==3) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==4) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_4.setBackgroundResource(R.drawable.drop);
		    } else {
		    	image_menstruation_1.setBackgroundResource(0); 
		        image_menstruation_2.setBackgroundResource(0); 
		        image_menstruation_3.setBackgroundResource(0); 
		        image_menstruation_4.setBackgroundResource(0);
		    }
		    
		if (temp>0) {
		     float temp_float;
		    // The value is scaled first and converted afterwards, because the conversion works on
		    // degrees rather than on the stored integer.
		    if (temp>1000) {
		    	temp_float = (float)((float)(temp)/10000.0f);
		    } else {
		    	temp_float = (float)((float)(temp)/10.0f);
		    }
		 // Konvertiere Temp
		    if (temp_unit_from_bd!=degrees_unit) {
		    	if (temp_unit_from_bd==1 && degrees_unit==0) {
		    	  // Fahrenheit -> Celsius
		    	  temp_float = (temp_float - 32) * (5.0f/9.0f);
		    	  temp_float = ((int)(temp_float*100))/100f;
		    	  if (temp_float<0) temp_float=0;
		    	} else if (temp_unit_from_bd==0 && degrees_unit==1) {
		    	  // Celsius -> Fahrenheit
		    	  temp_float = temp_float*1.8f+32f;
		    	  temp_float = ((int)(temp_float*100))/100f;
		    	  if (temp_float<0) temp_float=0;
		    	}
		    }
		   twtemp.setText(temp_float+(degrees_unit==1 ? "°F" : "°C"));     
		 } else {
			twtemp.setText("");
		}
		
		if (weight>0) {
			float weight_float;
			weight_float = ((float)weight/10f);
			
			// Konvertiere 
			if (weight_unit_from_bd!=weight_unit) {
				if (weight_unit_from_bd==1 && weight_unit==0) {
					// kg to pounds
					weight_float *= 2.2046225f;
				} else if (weight_unit_from_bd==0 && weight_unit==1) {
					// pounds to kg
					weight_float *= 0.45359236f;
				}
				weight_float = ((int)(weight_float*10))/10f;
			} 
			
			twweight.setText(new StringBuilder().append(weight_float).append(" ").append(weight_unit==1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short)).toString());
		  } else {	
			twweight.setText("");
		 	}
		
		if (waist>0) {
			float waist_float;
			waist_float = ((float)waist/10f);
			
			// Konvertiere 
			if (length_waist_unit_from_bd!=length_unit) {
				if (length_waist_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					waist_float *= 2.54f;
				} else if (length_waist_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					waist_float *= 0.39370078f;
				}
				waist_float = ((int)(waist_float*10))/10f;
			} 
			twwaist.setText(new StringBuilder().append(waist_float).append(" ").append(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)).toString());
		 } else {
			twwaist.setText("");
		}
		
		if (chest>0) {
			float chest_float;
			chest_float = ((float)chest/10f);
			
			// Konvertiere 
			if (length_chest_unit_from_bd!=length_unit) {
				if (length_chest_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					chest_float *= 2.54f;
				} else if (length_chest_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					chest_float *= 0.39370078f;
				}
				chest_float = ((int)(chest_float*10))/10f;
			} 
			twchest.setText(chest_float+" "+(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)));
		 } else {
			twchest.setText("");
		}
		
		if (hip>0) {
			float hip_float;
			hip_float = ((float)hip/10f);
			
			// Konvertiere 
			if (length_hip_unit_from_bd!=length_unit) {
				if (length_hip_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					hip_float *= 2.54f;
				} else if (length_hip_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					hip_float *= 0.39370078f;
				}
				hip_float = ((int)(hip_float*10))/10f;
			} 
			twhip.setText(hip_float+" "+(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)));
		 } else {
			twhip.setText("");
		}
		
		// The length check comes before substring so that shorter strings clear the view instead
		// of throwing StringIndexOutOfBoundsException.
		if (pressure!=null && !pressure.equals("") && pressure.length()>=7) {
			 twpressure.setText(pressure.substring(0, 3)+" / "+pressure.substring(4, 7));
		 } else {
			 twpressure.setText("");
		 }
		 
		 if (heartrate>0) {
			 twpuls.setText(heartrate+"");
		 } else {
			 twpuls.setText("");
		 }
		 
		 if (user_par1>0) {
			 float flval = (float)user_par1;
			 // The float division keeps the fraction; integer division would drop it (1250/100
			 // would give 12).
			 twparameter_1.setText(flval/100f+"");
		 } else {
			 twparameter_1.setText("");
		 }
		 
		 if (user_par2>0) {
			 float flval = (float)user_par2;
			 twparameter_2.setText(flval/100f+"");
		 } else {
			 twparameter_2.setText("");
		 }
		 
		 if (user_par3>0) {
			 float flval = (float)user_par3;
			 twparameter_3.setText(flval/100f+"");
		 } else {
			 twparameter_3.setText("");
		 }
		
		  
		// draw_charts is called after every field is painted, at the end of each redraw.
		draw_charts();
	     }
	     
	    /**
	     * Opens the store listing through the market: scheme. If no activity handles that scheme,
	     * it falls back to the web store page, and that second start is not guarded.
	     */
	    public void GetPro(View view) {
	    	try {
	        	  startActivity(new Intent(
	        	          Intent.ACTION_VIEW,
	        	          Uri.parse("market://details?id="
	        	              + "com.solranex.ovulation")));
	        	 } catch (ActivityNotFoundException e) {
	        	  startActivity(new Intent(
	        	          Intent.ACTION_VIEW,
	        	          Uri.parse("http://play.google.com/store/apps/details?id="
	        	              + "com.solranex.ovulation")));
	        	 }
	    }
	    
	/**
	 * Toggles the period-start mark. An end mark (2) blocks it entirely, and no redraw happens. A
	 * start mark (1) is cleared back to 3 or 0, depending on nachkonperFromStart. A value of 3
	 * only shows an info dialog and stays 3. Anything else becomes 1.
	 */
	public void LinearLayoutClick1(View view) {
		if (nachkonper==2) return;
		if (nachkonper==1) {
			if (nachkonperFromStart==3) {
				nachkonper=3;
			} else
			  nachkonper=0;
		} else {
			if (nachkonper==3) {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.info_dialog);
				// The "swonoff" preference defaults to true, so a random window animation is used
				// unless the user turned it off.
				if (mSettings.getBoolean("swonoff", true)) {
		     	Random random = new Random();
		    	// Choose a random dialog animation
				int randval = random.nextInt(6);
				if (randval==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				} else if (randval==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				} else if (randval==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				} else if (randval==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				} else if (randval==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				} else if (randval==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
				}
				TextView tv = (TextView) dialog.findViewById(R.id.title);
				tv.setText(getString(R.string.period1));
				TextView tdialog_info_text = (TextView) dialog.findViewById(R.id.info_text);
				tdialog_info_text.setText(new StringBuilder().append(
			            getString(R.string.cicle_not_ended)).toString());
				// A transparent window background lets only the info_dialog layout's own shape
				// show.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			    Button b = (Button)dialog.findViewById(R.id.button1);
			    if (Them==1) {
				      b.setBackgroundResource(R.drawable.start_butt_bg1);
				    } else if (Them==2) {
				      b.setBackgroundResource(R.drawable.start_butt_bg_blue);
				    } else if (Them==3) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					} else if (Them==4) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_gray);
					} else if (Them==5) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_green);
					} else if (Them==6) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_green1);
					} else if (Them==7) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_pink);
					} else if (Them==8) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_purple);
					} else if (Them==9) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_rad);
					} else if (Them==10) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_yellow);
					}
				// The button only dismisses the dialog; nachkonper is not changed on this path.
				b.setOnClickListener(new View.OnClickListener() {
						@Override
		  		        public void onClick(View arg0) {
							dialog.dismiss();
		  		        }
				});
				dialog.show();   
			  } else 
			      nachkonper=1;
		}
		// Runs for every path except the early return at the top, so the checkmarks follow the new
		// nachkonper.
		DrawUI();
	}
}
