/*
 * Builds and shows a dialog in which the user rates symptoms by strength. Each call to
 * LinearLayoutClick3 refills the parallel lists texts and smile with 57 built-in symptoms plus any
 * user-entered ones from SharedPreferences. It then turns each visible symptom into a
 * SimpleAdapter row whose strength icon comes from the matching entry in symps. A tap on a row
 * advances that entry in symps through a fixed cycle and updates the row in place, with sympsTEMP
 * mapping list positions back to indices in the parallel lists. Closing the dialog, by cancel or
 * by its button, hands over to DrawUI.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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

public class page_add extends Activity 
implements Animation.AnimationListener {
		
	/**
	 * Source of the user symptom entries, the visibility flags and the animation switch. It must
	 * be assigned before LinearLayoutClick3 runs, because that method reads it without a null
	 * check.
	 */
	private SharedPreferences mSettings;
	
	/**
	 * Colour theme number, defaulting to 1. Values 1 to 10 each pick one button background in
	 * LinearLayoutClick3; any other value leaves the background from the layout.
	 */
	int Them=1;
	
	/**
	 * Row map keys shared with the adapter's from array.
	 */
	String IVSMILE_SYMP="symptomImageViewSmile";
    String TV_SYMP="symptomTextView";
    String IV_SYMP="symptomImageView";
	
    /**
     * Strength state per symptom index, parallel to texts. 0 means unset, 2 to 6 are the levels
     * drawn with strength_1 to strength_5, and 1 is drawn like 6. It is not cleared when the
     * dialog is rebuilt, so ratings carry over between openings.
     */
    ArrayList<Integer> symps;
    /**
     * Symptom labels; index i here, in smile and in symps refers to the same symptom.
     */
    ArrayList<String> texts;
    /**
     * Drawable ids for the picture beside each label, or 0 for user-entered symptoms, which have
     * none.
     */
    ArrayList<Integer> smile;
    
    /**
     * Maps a list position to the symptom index that row shows, because hidden symptoms leave
     * gaps. Example: with input_symp1 false, positions 0, 1 and 2 hold indices 0, 2 and 3.
     */
    ArrayList<Integer> sympsTEMP;
    
    
	 /**
	  * Click handler taking a View, as an XML onClick method does. texts, smile and sympsTEMP are
	  * emptied first because they are refilled by appending; without this, each click would add
	  * another 57 entries. symps, texts, smile and sympsTEMP must already be non-null.
	  */
	 public void LinearLayoutClick3(View v)
	    {	
		 
		 texts.clear();
			


		  smile.clear();
		  
		  sympsTEMP.clear();

			
			// Adding to array  "texts" Symptoms texts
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
			  
					
			   		// Adding pictures to array "smile"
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
					
				// Rows shown in the symptoms list
				final ArrayList<HashMap<String, Object>> mySymps = new ArrayList<HashMap<String, Object>>();
				
				
				// Adding all symptoms user entered by hand
				boolean bbb=true;
				for (int i=1; i<100 && bbb; i++)
					{
						// User symptoms are stored under keys numbered from 1. The first empty or
						// missing key ends the scan, so a gap hides every later entry. At most 99
						// are read.
						if (mSettings.getString("string_input_symp_from_user"+i, "").equals(""))
							bbb=false;
						else
						    {
							  // User symptoms are appended after the built-in ones. Two user
							  // entries therefore get indices 57 and 58, and their visibility
							  // flags and strengths use those indices.
							  texts.add(mSettings.getString("string_input_symp_from_user"+i, ""));
							  smile.add(0);
						    }
					}
					
				
				// Covers built-in and user symptoms alike, since both are in texts by now.
				for (int i=0; i<texts.size(); i++)
					{
						// A symptom is listed unless its input_symp flag is stored as false.
						if (mSettings.getBoolean("input_symp"+i, true)==true)
						{	
							HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
				          
							rowSymp.put(IVSMILE_SYMP, smile.get(i));
							rowSymp.put(TV_SYMP, texts.get(i));
				            
							
							 // Pads symps with zeros so that get(i) below is in range. A symptom
							 // never rated, such as a newly added user one, starts at 0.
							 if (symps.size()==i)
				        		symps.add(0);
				        	 while(symps.size()<=i)
				        		symps.add(0);
							 
				        	 Log.i("ggg", "symps.size()"+symps.size()+"i"+i);
							
				           // Level 0 matches no branch and puts no IV_SYMP entry, so the row shows
				           // no strength icon.
				           if (symps.get(i)==2)
							rowSymp.put(IV_SYMP, R.drawable.strength_1);
						   else if (symps.get(i)==3)
							rowSymp.put(IV_SYMP, R.drawable.strength_2);
						   else if (symps.get(i)==4)
							rowSymp.put(IV_SYMP, R.drawable.strength_3);
						   else if (symps.get(i)==5)
							rowSymp.put(IV_SYMP, R.drawable.strength_4);
						   else if ((symps.get(i)==6) || (symps.get(i)==1))
							rowSymp.put(IV_SYMP, R.drawable.strength_5);
						  
							mySymps.add(rowSymp);
							// Records which symptom index this row holds, keeping sympsTEMP the
							// same length as mySymps.
							sympsTEMP.add(i);  
						    }
					}

				
				final Dialog dialog = new Dialog(page_add.this);
				dialog.setContentView(R.layout.add_dialog_symptoms);
				// Window animations apply only when the swonoff setting is on, which is the
				// default. nextInt(6) yields 0 to 5, one value per animation style, each equally
				// likely.
				if (mSettings
						.getBoolean("swonoff", true))
					{
						int rnd = new Random().nextInt(6);
						if (rnd == 0)
		                   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						else
						   if (rnd == 1)
				                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
						else
							   if (rnd == 2)
					                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
						else
							   if (rnd == 3)
								   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
						else
							   if (rnd == 4)
							       dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
						else
							if (rnd == 5)
							   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
						}
				
				 // A cancel, by the back key or a touch outside, still redraws the page. dismiss()
				 // from the OK button does not fire this listener, so DrawUI runs once on either
				 // path.
				 dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
	    	   	    {
	    	            @Override
	    	            public void onCancel(DialogInterface arg0)
	    	              {
	    	            	  DrawUI();
	    	          	    }
	    	   	    });
	    	   	    
	    	   	  // A transparent window background lets the dialog layout's own shape show
	    	   	  // instead of the default frame.
	    	   	  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    	   	  
	    	   	  ListView lv = (ListView) dialog.findViewById(R.id.list);
	    	   	  Button btn= (Button) dialog.findViewById(R.id.button1);

                   // Only themes 1 to 10 change the button; other values keep the layout's
                   // background.
                   if (Them==1)
      		              btn.setBackgroundResource(R.drawable.start_butt_bg1);
      		            else  if (Them==2)
     		              btn.setBackgroundResource(R.drawable.start_butt_bg_blue);
     		            else  if (Them==3)
    		              btn.setBackgroundResource(R.drawable.start_butt_bg_blue1);
    		            else  if (Them==4)
   		                btn.setBackgroundResource(R.drawable.start_butt_bg_gray);
   		            else  if (Them==5)
  		                btn.setBackgroundResource(R.drawable.start_butt_bg_green);
  		            else  if (Them==6)
 		                btn.setBackgroundResource(R.drawable.start_butt_bg_green1);
 		            else  if (Them==7)
		                btn.setBackgroundResource(R.drawable.start_butt_bg_pink);
		            else  if (Them==8)
	                  btn.setBackgroundResource(R.drawable.start_butt_bg_purple);
	                else  if (Them==9)
                        btn.setBackgroundResource(R.drawable.start_butt_bg_rad);
                    else  if (Them==10)
                      btn.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	   	  
	    	   	          // Key i of from is bound to view id i of to, so the two arrays must stay
	    	   	          // in the same order.
	    	   	          final String[] from = new String[] { IVSMILE_SYMP, TV_SYMP, IV_SYMP };
	        			  final int[] to =new int[] {R.id.symptomImageViewSmile, R.id.symptomTextView,R.id.symptomImageView};
	        			  
	        			  
	    	   	          // mySymps is passed by reference, so the set calls in the click listener
	    	   	          // change what the adapter binds when rows are redrawn.
	    	   	          final SimpleAdapter adapter = new SimpleAdapter(this, mySymps,
	    	   	                                                          R.layout.single_item_layout_symptoms, 
	    	   	                                                          from, to);

					  lv.setAdapter(adapter);
					  
					  // Each tap moves the symptom to the next strength level, after the last one it is cleared
					  lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	     					@Override
	     					public void onItemClick(AdapterView<?> parent, View view,
	     							int position, long id) {
	     				
	     						
	     						// The cycle is 0, 2, 3, 4, 5, 6 and back to 0, showing strength_1
	     						// to strength_5 and then no icon; a stored 1 also goes to 0.
	     						// Example: a symptom at 4 shows strength_3, and one tap sets it to
	     						// 5 with strength_4. The index into symps always goes through
	     						// sympsTEMP.
	     						if (symps.get(sympsTEMP.get(position))==0)
	     						{
	     							 // The visible row's image is set directly, so the change
	     							 // shows at once without notifying the adapter.
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_1);
									 
									 // The map at this position is also replaced, so a row
									 // scrolled away and bound again keeps its new strength icon.
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, R.drawable.strength_1);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 2);
	     						}
	     						
	     						else if (symps.get(sympsTEMP.get(position))==2)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_2);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, R.drawable.strength_2);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 3);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==3)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_3);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, R.drawable.strength_3);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 4);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==4)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_4);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, R.drawable.strength_4);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 5);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==5)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_5);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, R.drawable.strength_5);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 6);
	     						}
	     						else if ((symps.get(sympsTEMP.get(position))==6) || (symps.get(sympsTEMP.get(position))==1))
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 // Resource id 0 clears the image.
									 v.setImageResource(0);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(position));
								     rowSymp.put(TV_SYMP, texts.get(position));
								     rowSymp.put(IV_SYMP, 0);
								     mySymps.set(position, rowSymp);
								     
								     // Back to unset, which is also the level a freshly padded
								     // entry starts at.
								     symps.set(sympsTEMP.get(position), 0);
	     						}
	     					     				
	     					}

	     					
	     				});
					  
						btn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								// The dialog is dismissed first, and symps already holds every
								// level set by taps when DrawUI runs.
								dialog.dismiss();
								DrawUI();
								// Each OK press creates a tracker and sends one event in the
								// Symptoms category.
								Tracker mmm6 = GoogleAnalytics.getInstance(page_add.this).newTracker("UA-00000000-0");
				            	mmm6.send(new HitBuilders.EventBuilder()
				                  .setCategory("Symptoms")
				                  .setAction("OK_press")
				                  .setLabel("Symptoms_button")
				                  .build());
							}
						});
						
					
						// Shown only after the adapter and all listeners are attached.
						dialog.show();
					
	    		  
	    }

}
