/*
 * Draws five small line charts (temperature, weight, waist, chest and hip) for the seven days
 * before a chosen date. For each day, draw_charts steps a Calendar back one day, reads that day's
 * diary records through ManController and takes the first record. Each value in that record is
 * rescaled and converted into the display units held in the activity's unit fields. Each series is
 * then normalised between its own smallest positive value and its largest value and stroked as a
 * white polyline into a bitmap. That bitmap becomes the background of a layout, and each layout's
 * HorizontalScrollView is then scrolled to its right end, where the most recent day sits.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.database.DatabaseDiary;
import com.database.ManController;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity holding the selected date and the target display units in package fields; draw_charts
 * reads those fields but never sets them, so they must be assigned before it is called.
 */
public class page_add extends Activity implements Animation.AnimationListener {

    /**
     * Saved preferences; draw_charts reads only the three unit keys, and only to replace a
     * record's unit code of 100.
     */
    private SharedPreferences mSettings;
    
    /**
     * Selected date. dateMonth goes straight into Calendar.MONTH, so it must use Calendar's 0-11
     * numbering, and the charts cover the seven days before this date, never the date itself.
     */
    int dateDay;
	int dateMonth;
	int dateYear;
	
	/**
	 * Target unit codes for display. Each record value whose unit code differs from these is
	 * converted, and only the pairs 0 and 1 have a conversion; any other mismatching code leaves
	 * the value unchanged.
	 */
	int length_unit;
	int degrees_unit;
	int weight_unit;
    
    
    // Draws the five body-measurement charts from the records of the seven days before the selected date.
    public void draw_charts(){
		// display size
        Display display = getWindowManager().getDefaultDisplay();    
        // Raw display size in pixels; only the shorter side is used, so the chart width is the
        // same in portrait and landscape.
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        int minimal= Math.min(displayWidth, displayHeight);
        
        // Each chart bitmap is a third of the shorter screen side, e.g. 720 x 1280 gives 720 / 3 =
        // 240 px.
        int rect_width=minimal/3;
        
        // Target layouts; their backgrounds are replaced with the drawn bitmaps, so each must
        // exist in the current content view or the later setBackgroundDrawable calls fail.
        LinearLayout temp_chart=(LinearLayout)findViewById(R.id.temp_chart);
        LinearLayout weight_chart=(LinearLayout)findViewById(R.id.weight_chart);
        LinearLayout waist_chart=(LinearLayout)findViewById(R.id.waist_chart);
        LinearLayout chest_chart=(LinearLayout)findViewById(R.id.chest_chart);
        LinearLayout hip_chart=(LinearLayout)findViewById(R.id.hip_chart);
        
		// Chart height comes from a dimension resource converted to pixels by getDimension; the
		// cast truncates, e.g. 150.75 px becomes 150.
		int height_rect = (int)getResources().getDimension(R.dimen.page_add1);
		
		// Preference fallbacks, defaulting to 1, used only when a record stores unit code 100 for
		// a measurement.
		int degrees_unit_default=mSettings.getInt("degrees_unit", 1);
	    int length_unit_default=mSettings.getInt("length_unit", 1);
		int weight_unit_default=mSettings.getInt("weight_unit", 1);
        
	     // calendar
        Calendar cal = Calendar.getInstance();
		// Only year, month and day are overwritten; the time-of-day fields keep the current time
		// but are not used.
		cal.set(Calendar.YEAR, dateYear);
		cal.set(Calendar.MONTH, dateMonth);
		cal.set(Calendar.DAY_OF_MONTH, dateDay);
		// Calendar.add crosses month and year boundaries, so from 1 January this yields 31
		// December of the previous year; this first step gives slot 0, the day just before the
		// selected date.
		cal.add(Calendar.DAY_OF_YEAR, -1);
		
        // The date, month and year are taken back out of the Calendar after the add, so the month
        // passed to the reader is in the same 0-11 numbering.
        ArrayList<DatabaseDiary.WoDiery> woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        // Zero means no reading for this slot; every later step (minimum search, path drawing)
        // relies on 0 meaning absent.
        float temp0=0;
        float weight0=0;
        float waist0=0;
        float chest0=0;
        float hip0=0;
        // A null or empty result leaves all five values of the slot at 0.
        if(woDieryAll!=null && woDieryAll.size()>0){
        	// Only the first record of the day is used; any further records for the same day are
        	// ignored.
        	DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
        	
        	float temp0_=woDiery.getTemp();
        	// Temperature unit code stored with the record; code 100 is swapped for the saved
        	// preference before comparing with degrees_unit.
        	int temp0_unit=woDiery.getTempUnit();
            if(temp0_unit==100) temp0_unit=degrees_unit_default;
  		  	// Stored temperatures use two fixed-point scales: values above 1000 are divided by
  		  	// 10000, others by 10. Example: 366 becomes 36.6 and 366000 also becomes 36.6.
  		  	if(temp0_>1000) temp0=temp0_/10000; else temp0=temp0_/10f;
  		  	// The zero check keeps an empty reading at 0; without it, converting 0 with the
  		  	// formula below would give 32 and plot a value where there is none.
  		  	if(temp0!=0 && temp0_unit!=degrees_unit){
                if(temp0_unit==1 && degrees_unit==0){             
                      // Fahrenheit-to-Celsius formula with 5/9 written as 0.5555556. Example: 98.6
                      // becomes (98.6 - 32) x 0.5555556 = 37.0.
                      temp0=(temp0 - 32)*0.5555556f;
                  } else if(temp0_unit==0 && degrees_unit==1){
                      // Inverse formula. Example: 36.6 x 1.8 + 32 = 97.88.
                      temp0=temp0*1.8f+32;
                  }
            }
	          	           	
            // Weight is stored in tenths, so 655 becomes 65.5. The conversions below only
            // multiply, so 0 stays 0 and no zero check is needed.
            weight0=woDiery.getWeight()/10f;
            int weight0_unit=woDiery.getWeightUnit();
            if(weight0_unit==100) weight0_unit=weight_unit_default;
        	if(weight0_unit!=weight_unit){
                if(weight0_unit==1 && weight_unit==0){             
                      // Factor 2.2046225 is applied for stored code 1 shown as code 0: 65.5
                      // becomes about 144.4.
                      weight0=weight0*2.2046225f;
                  } else if(weight0_unit==0 && weight_unit==1){
                      // Factor 0.45359236 is applied for the reverse pair: 144.4 becomes about
                      // 65.5.
                      weight0=weight0*0.45359236f;
                  }
            }
          	
          	        
          	// Waist is stored in tenths, like weight, and converted against length_unit with the
          	// length preference as the fallback for code 100.
          	waist0=woDiery.getWaist()/10f;
          	int waist0_unit=woDiery.getLengthWaistUnit();
            if(waist0_unit==100) waist0_unit=length_unit_default;
        	if(waist0_unit!=length_unit){
                if(waist0_unit==1 && length_unit==0){             
                	// Factor 2.54 for stored code 1 shown as code 0: 27.5 becomes 69.85.
                	waist0=waist0*2.54f;
                  } else if(waist0_unit==0 && length_unit==1){
                	  // Factor 0.39370078 for the reverse pair: 70.0 becomes about 27.56.
                	  waist0=waist0*0.39370078f;
                  }
            }
	          	
        	
        	// Chest follows the same tenths scaling, fallback and length conversion as waist, but
        	// uses its own stored unit code.
        	chest0=woDiery.getChest()/10f;
	        int chest0_unit=woDiery.getLengthChestUnit();
	        if(chest0_unit==100) chest0_unit=length_unit_default;
        	if(chest0_unit!=length_unit){
                if(chest0_unit==1 && length_unit==0){             
                	chest0=chest0*2.54f;
                  } else if(chest0_unit==0 && length_unit==1){
                	  chest0=chest0*0.39370078f;
                  }
            }
	          	           
	          	   		
	          	// Hip uses the same rules with its own stored unit code, so each of the three
	          	// lengths can arrive in a different unit and still end up in length_unit.
	          	hip0=woDiery.getHip()/10f;	          	
	          	int hip0_unit=woDiery.getLengthHipUnit();
	          	if(hip0_unit==100) hip0_unit=length_unit_default;
	        	if(hip0_unit!=length_unit){
	                if(hip0_unit==1 && length_unit==0){             
	                	hip0=hip0*2.54f;
	                  } else if(hip0_unit==0 && length_unit==1){
	                	  hip0=hip0*0.39370078f;
	                  }
	            }
	          	
	          	// Empties the returned list once its first record has been read; the variable is
	          	// then reassigned by the next day's read.
	          	woDieryAll.clear();

        }
        
        // Slot 1: two days before the selected date. The same Calendar keeps moving back, so the
        // order of these add calls fixes which slot each day lands in.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp1=0;
        float weight1=0;
        float waist1=0;
        float chest1=0;
        float hip1=0;
        // Same empty check as slot 0: a day with no records leaves all slot 1 values at 0.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
          	float temp1_=woDiery.getTemp();
          	int temp1_unit=woDiery.getTempUnit();
            if(temp1_unit==100) temp1_unit=degrees_unit_default;
  		  	// Same two-scale rule: 372 becomes 37.2, 372500 becomes 37.25.
  		  	if(temp1_>1000) temp1=temp1_/10000; else temp1=temp1_/10f;
  		  // The zero test comes after scaling, so a stored 0 on either scale skips conversion.
  		  if(temp1!=0 && temp1_unit!=degrees_unit){
              if(temp1_unit==1 && degrees_unit==0){             
            	  temp1=(temp1 - 32)*0.5555556f;
                } else if(temp1_unit==0 && degrees_unit==1){
                	temp1=temp1*1.8f+32;
                }
          }
  		          	           	
    		// Weight for slot 1, in tenths, converted only when the stored code (after the
    		// code-100 fallback) differs from weight_unit.
    		weight1=woDiery.getWeight()/10f;
            int weight1_unit=woDiery.getWeightUnit();
            if(weight1_unit==100) weight1_unit=weight_unit_default;
        	if(weight1_unit!=weight_unit){
                if(weight1_unit==1 && weight_unit==0){             
                	weight1=weight1*2.2046225f;
                  } else if(weight1_unit==0 && weight_unit==1){
                	  weight1=weight1*0.45359236f;
                  }
            }
          	
          	        
          	// Waist for slot 1; a stored code other than 0, 1 or 100 that differs from length_unit
          	// passes through unconverted.
          	waist1=woDiery.getWaist()/10f;
          	int waist1_unit=woDiery.getLengthWaistUnit();
            if(waist1_unit==100) waist1_unit=length_unit_default;
        	if(waist1_unit!=length_unit){
                if(waist1_unit==1 && length_unit==0){             
                	waist1=waist1*2.54f;
                  } else if(waist1_unit==0 && length_unit==1){
                	  waist1=waist1*0.39370078f;
                  }
            }
  	          	
          	        	
        	// Chest for slot 1, same scaling and conversion as in slot 0.
        	chest1=woDiery.getChest()/10f;
            int chest1_unit=woDiery.getLengthChestUnit();
            if(chest1_unit==100) chest1_unit=length_unit_default;
                   
        	if(chest1_unit!=length_unit){
                if(chest1_unit==1 && length_unit==0){             
                	chest1=chest1*2.54f;
                  } else if(chest1_unit==0 && length_unit==1){
                	  chest1=chest1*0.39370078f;
                  }
            }
  	          	           
  	          	   		
  	        // Hip for slot 1, same scaling and conversion as in slot 0.
  	        hip1=woDiery.getHip()/10f;	          	
  	       	int hip1_unit=woDiery.getLengthHipUnit();
  	      	if(hip1_unit==100) hip1_unit=length_unit_default;
  	      	
  	    	if(hip1_unit!=length_unit){
  	            if(hip1_unit==1 && length_unit==0){             
  	            	hip1=hip1*2.54f;
  	              } else if(hip1_unit==0 && length_unit==1){
  	            	hip1=hip1*0.39370078f;
  	              }
  	        }
  	        // Clears the list after use, as in slot 0.
  	        woDieryAll.clear();

        }
       
        
        // Slot 2: three days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp2=0;
        float weight2=0;
        float waist2=0;
        float chest2=0;
        float hip2=0;
        // Null or empty result leaves slot 2 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	   		float temp2_=woDiery.getTemp();
	   		int temp2_unit=woDiery.getTempUnit();
	   		if(temp2_unit==100) temp2_unit=degrees_unit_default;
	   		// Example for slot 2: 368 becomes 36.8; a stored 1000 exactly is not above 1000, so it
	   		// becomes 100.0.
	   		if(temp2_>1000) temp2=temp2_/10000; else temp2=temp2_/10f;
	   		// A matching unit code, or a zero reading, skips conversion entirely.
	   		if(temp2!=0 && temp2_unit!=degrees_unit){
	       		if(temp2_unit==1 && degrees_unit==0){             
	       			temp2=(temp2 - 32)*0.5555556f;
	            } else if(temp2_unit==0 && degrees_unit==1){
	            	temp2=temp2*1.8f+32;
	            }
	     	}
	   		
		   	// Weight for slot 2, scaled by a tenth and converted between codes 0 and 1 only.
		   	weight2=woDiery.getWeight()/10f;
	       	int weight2_unit=woDiery.getWeightUnit();
	       	if(weight2_unit==100) weight2_unit=weight_unit_default;
	   		if(weight2_unit!=weight_unit){
	           if(weight2_unit==1 && weight_unit==0){             
	        	   weight2=weight2*2.2046225f;
	             } else if(weight2_unit==0 && weight_unit==1){
	            	 weight2=weight2*0.45359236f;
	            }
	       	}
	     		          	 
	     		          	        
		   	// Waist for slot 2; code 100 takes the length preference before the comparison.
		   	waist2=woDiery.getWaist()/10f;
		   	int waist2_unit=woDiery.getLengthWaistUnit();
		   	if(waist2_unit==100) waist2_unit=length_unit_default;
	   		if(waist2_unit!=length_unit){
	           if(waist2_unit==1 && length_unit==0){             
	        	   waist2=waist2*2.54f;
	             } else if(waist2_unit==0 && length_unit==1){
	            	 waist2=waist2*0.39370078f;
	            }
	      	}
  	          	
		   	        	
		   	// Chest for slot 2, same rules.
		   	chest2=woDiery.getChest()/10f;
		   	int chest2_unit=woDiery.getLengthChestUnit();
		   	if(chest2_unit==100) chest2_unit=length_unit_default;
  		    		
	   		if(chest2_unit!=length_unit){
	            if(chest2_unit==1 && length_unit==0){             
	            	chest2=chest2*2.54f;
	              } else if(chest2_unit==0 && length_unit==1){
	            	  chest2=chest2*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
		   	// Hip for slot 2, same rules.
		   	hip2=woDiery.getHip()/10f;	          	
		   	int hip2_unit=woDiery.getLengthHipUnit();
		   	if(hip2_unit==100) hip2_unit=length_unit_default;
		   	if(hip2_unit!=length_unit){
	            if(hip2_unit==1 && length_unit==0){             
	            	hip2=hip2*2.54f;
	              } else if(hip2_unit==0 && length_unit==1){
	            	  hip2=hip2*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 3: four days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp3=0;
        float weight3=0;
        float waist3=0;
        float chest3=0;
        float hip3=0;
        // Null or empty result leaves slot 3 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	  		float temp3_=woDiery.getTemp();
	  		int temp3_unit=woDiery.getTempUnit();
	  		if(temp3_unit==100) temp3_unit=degrees_unit_default;
	   		// Same two-scale rule for slot 3.
	   		if(temp3_>1000) temp3=temp3_/10000; else temp3=temp3_/10f;
	  		if(temp3!=0 && temp3_unit!=degrees_unit){
	       		if(temp3_unit==1 && degrees_unit==0){             
	       			temp3=(temp3 - 32)*0.5555556f;
	            } else if(temp3_unit==0 && degrees_unit==1){
	            	temp3=temp3*1.8f+32;
	            }
	     	}
	   	           	
	   		// Weight for slot 3; for example 700 stored with a matching code stays 70.0.
	   		weight3=woDiery.getWeight()/10f;
	   		int weight3_unit=woDiery.getWeightUnit();
	   		if(weight3_unit==100) weight3_unit=weight_unit_default;
	   		if(weight3_unit!=weight_unit){
	           if(weight3_unit==1 && weight_unit==0){             
	        	   weight3=weight3*2.2046225f;
	             } else if(weight3_unit==0 && weight_unit==1){
	            	 weight3=weight3*0.45359236f;
	            }
	       	}
	     		          	 
	     		          	        
	   		// Waist for slot 3, converted against length_unit.
	   		waist3=woDiery.getWaist()/10f;
	   		int waist3_unit=woDiery.getLengthWaistUnit();
	   		if(waist3_unit==100) waist3_unit=length_unit_default;
	   		if(waist3_unit!=length_unit){
	           if(waist3_unit==1 && length_unit==0){             
	        	   waist3=waist3*2.54f;
	             } else if(waist3_unit==0 && length_unit==1){
	            	 waist3=waist3*0.39370078f;
	            }
	      	}
  	          	
	   		        	
	   		// Chest for slot 3.
	   		chest3=woDiery.getChest()/10f;
	   		int chest3_unit=woDiery.getLengthChestUnit();
	   		if(chest3_unit==100) chest3_unit=length_unit_default;
	   		
	   		if(chest3_unit!=length_unit){
	            if(chest3_unit==1 && length_unit==0){             
	            	chest3=chest3*2.54f;
	              } else if(chest3_unit==0 && length_unit==1){
	            	  chest3=chest3*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
	   		// Hip for slot 3.
	   		hip3=woDiery.getHip()/10f;	          	
	   		int hip3_unit=woDiery.getLengthHipUnit();
	   		if(hip3_unit==100) hip3_unit=length_unit_default;
	   		if(hip3_unit!=length_unit){
	            if(hip3_unit==1 && length_unit==0){             
	            	hip3=hip3*2.54f;
	              } else if(hip3_unit==0 && length_unit==1){
	            	  hip3=hip3*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 4: five days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp4=0;
        float weight4=0;
        float waist4=0;
        float chest4=0;
        float hip4=0;
        // Null or empty result leaves slot 4 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	  		float temp4_=woDiery.getTemp();
	  		int temp4_unit=woDiery.getTempUnit();
	  		if(temp4_unit==100) temp4_unit=degrees_unit_default;
	   		// Same two-scale rule for slot 4.
	   		if(temp4_>1000) temp4=temp4_/10000; else temp4=temp4_/10f;
	  		if(temp4!=0 && temp4_unit!=degrees_unit){
	       		if(temp4_unit==1 && degrees_unit==0){             
	       			temp4=(temp4 - 32)*0.5555556f;
	            } else if(temp4_unit==0 && degrees_unit==1){
	            	temp4=temp4*1.8f+32;
	            }
	     	}
	   	          	           	
	   		// Weight for slot 4.
	   		weight4=woDiery.getWeight()/10f;
	    	int weight4_unit=woDiery.getWeightUnit();
	    	if(weight4_unit==100) weight4_unit=weight_unit_default;
	   		if(weight4_unit!=weight_unit){
	           if(weight4_unit==1 && weight_unit==0){             
	        	   weight4=weight4*2.2046225f;
	             } else if(weight4_unit==0 && weight_unit==1){
	            	 weight4=weight4*0.45359236f;
	            }
	     	}
	     		          	 
	     		          	        
	   		// Waist for slot 4.
	   		waist4=woDiery.getWaist()/10f;
	   		int waist4_unit=woDiery.getLengthWaistUnit();
	   		if(waist4_unit==100) waist4_unit=length_unit_default;
	  		if(waist4_unit!=length_unit){
	            if(waist4_unit==1 && length_unit==0){             
	            	waist4=waist4*2.54f;
	             } else if(waist4_unit==0 && length_unit==1){
	            	 waist4=waist4*0.39370078f;
	            }
	      	}
	          	
	   		// Chest for slot 4.
	   		chest4=woDiery.getChest()/10f;
	   		int chest4_unit=woDiery.getLengthChestUnit();
	   		if(chest4_unit==100) chest4_unit=length_unit_default;
	   		 
	  		if(chest4_unit!=length_unit){
	            if(chest4_unit==1 && length_unit==0){             
	            	chest4=chest4*2.54f;
	              } else if(chest4_unit==0 && length_unit==1){
	            	  chest4=chest4*0.39370078f;
	              }
	        }
	          	           
	          	   		
	   		// Hip for slot 4.
	   		hip4=woDiery.getHip()/10f;	          	
	   		int hip4_unit=woDiery.getLengthHipUnit();
	   		if(hip4_unit==100) hip4_unit=length_unit_default;
	  		if(hip4_unit!=length_unit){
	            if(hip4_unit==1 && length_unit==0){             
	            	hip4=hip4*2.54f;
	              } else if(hip4_unit==0 && length_unit==1){
	            	  hip4=hip4*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 5: six days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp5=0;
        float weight5=0;
        float waist5=0;
        float chest5=0;
        float hip5=0;
        // Null or empty result leaves slot 5 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
    		float temp5_=woDiery.getTemp();
    		int temp5_unit=woDiery.getTempUnit();
    		if(temp5_unit==100) temp5_unit=degrees_unit_default;
    		// Same two-scale rule for slot 5.
    		if(temp5_>1000) temp5=temp5_/10000; else temp5=temp5_/10f;
    		if(temp5!=0 && temp5_unit!=degrees_unit){
        		if(temp5_unit==1 && degrees_unit==0){             
        			temp5=(temp5 - 32)*0.5555556f;
             } else if(temp5_unit==0 && degrees_unit==1){
            	 temp5=temp5*1.8f+32;
             }
      	}
    	
    		// Weight for slot 5.
    		weight5=woDiery.getWeight()/10f;    	
    	int weight5_unit=woDiery.getWeightUnit();
    	if(weight5_unit==100) weight5_unit=weight_unit_default;
    		if(weight5_unit!=weight_unit){
            if(weight5_unit==1 && weight_unit==0){             
            	weight5=weight5*2.2046225f;
              } else if(weight5_unit==0 && weight_unit==1){
            	  weight5=weight5*0.45359236f;
            }
      	}
      		          	 
      	        
    		// Waist for slot 5.
    		waist5=woDiery.getWaist()/10f;
    		int waist5_unit=woDiery.getLengthWaistUnit();
    		if(waist5_unit==100) waist5_unit=length_unit_default;
    		if(waist5_unit!=length_unit){
            if(waist5_unit==1 && length_unit==0){             
            	waist5=waist5*2.54f;
              } else if(waist5_unit==0 && length_unit==1){
            	  waist5=waist5*0.39370078f;
            }
       	}
   	          	
    		// Chest for slot 5.
    		chest5=woDiery.getChest()/10f;
    		int chest5_unit=woDiery.getLengthChestUnit();
    		if(chest5_unit==100) chest5_unit=length_unit_default;

    		if(chest5_unit!=length_unit){
            if(chest5_unit==1 && length_unit==0){             
            	chest5=chest5*2.54f;
              } else if(chest5_unit==0 && length_unit==1){
            	  chest5=chest5*0.39370078f;
            }
        }
   	          	           
   	          	   		
    		// Hip for slot 5.
    		hip5=woDiery.getHip()/10f;	          	
    		int hip5_unit=woDiery.getLengthHipUnit();
    		if(hip5_unit==100) hip5_unit=length_unit_default;
    		if(hip5_unit!=length_unit){
            if(hip5_unit==1 && length_unit==0){             
            	hip5=hip5*2.54f;
              } else if(hip5_unit==0 && length_unit==1){
            	  hip5=hip5*0.39370078f;
            }
        }
	          	
        	// Clears slot 5's list.
        	woDieryAll.clear();
        }
        
        // Slot 6: seven days before the selected date, the oldest point, drawn at the left edge.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp6=0;
        float weight6=0;
        float waist6=0;
        float chest6=0;
        float hip6=0;
        // Null or empty result leaves slot 6 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	    	float temp6_=woDiery.getTemp();
	    	int temp6_unit=woDiery.getTempUnit();
	    	if(temp6_unit==100) temp6_unit=degrees_unit_default;
	  		// Same two-scale rule for slot 6.
	  		if(temp6_>1000) temp6=temp6_/10000; else temp6=temp6_/10f;
	  		if(temp6!=0 && temp6_unit!=degrees_unit){
	       		if(temp6_unit==1 && degrees_unit==0){             
	       			temp6=(temp6 - 32)*0.5555556f;
	            } else if(temp6_unit==0 && degrees_unit==1){
	            	temp6=temp6*1.8f+32;
	            }
	     	}
	  		
		    // Weight for slot 6.
		    weight6=woDiery.getWeight()/10f;
		    int weight6_unit=woDiery.getWeightUnit();
		    if(weight6_unit==100) weight6_unit=weight_unit_default;
		   	if(weight6_unit!=weight_unit){
		        if(weight6_unit==1 && weight_unit==0){             
		        	weight6=weight6*2.2046225f;
		          } else if(weight6_unit==0 && weight_unit==1){
		        	  weight6=weight6*0.45359236f;
		          }
		  	}	
	     		          	 
	     	// Waist for slot 6.
	     	waist6=woDiery.getWaist()/10f;
		    int waist6_unit=woDiery.getLengthWaistUnit();
	    	if(waist6_unit==100) waist6_unit=length_unit_default;
	    		if(waist6_unit!=length_unit){
	            if(waist6_unit==1 && length_unit==0){             
	            	waist6=waist6*2.54f;
	              } else if(waist6_unit==0 && length_unit==1){
	            	  waist6=waist6*0.39370078f;
	            }
	      	}
  	          	
	   		        	
	   		// Chest for slot 6.
	   		chest6=woDiery.getChest()/10f;
	   		int chest6_unit=woDiery.getLengthChestUnit();
	   		if(chest6_unit==100) chest6_unit=length_unit_default;
	   		 	 		
	  		if(chest6_unit!=length_unit){
	            if(chest6_unit==1 && length_unit==0){             
	            	chest6=chest6*2.54f;
	              } else if(chest6_unit==0 && length_unit==1){
	            	  chest6=chest6*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
	   		// Hip for slot 6.
	   		hip6=woDiery.getHip()/10f;	          	
	   		int hip6_unit=woDiery.getLengthHipUnit();
	   		if(hip6_unit==100) hip6_unit=length_unit_default;
	  		if(hip6_unit!=length_unit){
	            if(hip6_unit==1 && length_unit==0){             
	            	hip6=hip6*2.54f;
	              } else if(hip6_unit==0 && length_unit==1){
	            	  hip6=hip6*0.39370078f;
	              }
	        }
	          	
	        // Clears the last list; after this the 35 floats hold all the data the drawing needs.
	        woDieryAll.clear();
        }
        
        
        // Horizontal gap between slots. rect_width / 7 is integer division before widening to
        // float, so 240 gives 34, and the slots sit at x = 0, 34, ... 204.
        float step_x=rect_width/7;
        
        // Minimum over positive readings only, starting from 100000 so any real reading replaces
        // it; zeros (empty days) are skipped so they do not pull the bottom of the scale down to
        // 0.
        float temp_min=100000;
        // Slot 0 is compared against the start value; later slots are compared against the running
        // minimum.
        if(temp0>0 && temp0<100000) temp_min=temp0;
        if(temp1>0 && temp1<temp_min) temp_min=temp1;
        if(temp2>0 && temp2<temp_min) temp_min=temp2;
        if(temp3>0 && temp3<temp_min) temp_min=temp3;
        if(temp4>0 && temp4<temp_min) temp_min=temp4;
        if(temp5>0 && temp5<temp_min) temp_min=temp5;
        if(temp6>0 && temp6<temp_min) temp_min=temp6;
        // Maximum over all slots; zeros can be included because they never exceed a positive
        // reading.
        float temp_max=Math.max(temp0, Math.max(temp1, Math.max(temp2,Math.max(temp3, Math.max(temp4, Math.max(temp5,temp6))))));
        // Pixels per unit so that the span from minimum to maximum fills the height. Example:
        // readings 36.4 to 37.0 with height 300 give 300 / 0.6 = 500 px per degree.
        float step_temp=height_rect/(temp_max-temp_min);
        
        // Weight minimum over positive readings only, same start value as temperature.
        float weight_min=100000;
        if(weight0>0 && weight0<100000) weight_min=weight0;
        if(weight1>0 && weight1<weight_min) weight_min=weight1;
        if(weight2>0 && weight2<weight_min) weight_min=weight2;
        if(weight3>0 && weight3<weight_min) weight_min=weight3;
        if(weight4>0 && weight4<weight_min) weight_min=weight4;
        if(weight5>0 && weight5<weight_min) weight_min=weight5;
        if(weight6>0 && weight6<weight_min) weight_min=weight6;
        float weight_max=Math.max(weight0, Math.max(weight1, Math.max(weight2,Math.max(weight3, Math.max(weight4, Math.max(weight5,weight6))))));
        // Weight scale: range 64.0 to 66.0 on 300 px gives 150 px per unit.
        float step_weight=(height_rect)/(weight_max-weight_min);
        
        // Waist minimum over positive readings only.
        float waist_min=100000;
        if(waist0>0 && waist0<100000) waist_min=waist0;
        if(waist1>0 && waist1<waist_min) waist_min=waist1;
        if(waist2>0 && waist2<waist_min) waist_min=waist2;
        if(waist3>0 && waist3<waist_min) waist_min=waist3;
        if(waist4>0 && waist4<waist_min) waist_min=waist4;
        if(waist5>0 && waist5<waist_min) waist_min=waist5;
        if(waist6>0 && waist6<waist_min) waist_min=waist6;
        float waist_max=Math.max(waist0, Math.max(waist1, Math.max(waist2,Math.max(waist3, Math.max(waist4, Math.max(waist5,waist6))))));
        // Waist scale from its own range, so each chart is scaled independently.
        float step_waist=height_rect/(waist_max-waist_min);        
        
        // Chest minimum over positive readings only.
        float chest_min=100000;
        if(chest0>0 && chest0<100000) chest_min=chest0;
        if(chest1>0 && chest1<chest_min) chest_min=chest1;
        if(chest2>0 && chest2<chest_min) chest_min=chest2;
        if(chest3>0 && chest3<chest_min) chest_min=chest3;
        if(chest4>0 && chest4<chest_min) chest_min=chest4;
        if(chest5>0 && chest5<chest_min) chest_min=chest5;
        if(chest6>0 && chest6<chest_min) chest_min=chest6;
        float chest_max=Math.max(chest0, Math.max(chest1, Math.max(chest2,Math.max(chest3, Math.max(chest4, Math.max(chest5,chest6))))));
        // Chest scale from its own range.
        float step_chest=height_rect/(chest_max-chest_min);        
        
        
        // Hip minimum over positive readings only.
        float hip_min=100000;        
        if(hip0>0 && hip0<100000) hip_min=hip0;
        if(hip1>0 && hip1<hip_min) hip_min=hip1;
        if(hip2>0 && hip2<hip_min) hip_min=hip2;
        if(hip3>0 && hip3<hip_min) hip_min=hip3;
        if(hip4>0 && hip4<hip_min) hip_min=hip4;
        if(hip5>0 && hip5<hip_min) hip_min=hip5;
        if(hip6>0 && hip6<hip_min) hip_min=hip6;
        
        // Hip maximum; zeros never exceed a positive reading.
        float hip_max=Math.max(hip0, Math.max(hip1, Math.max(hip2,Math.max(hip3, Math.max(hip4, Math.max(hip5,hip6))))));
        // Hip scale from its own range.
        float step_hip=height_rect/(hip_max-hip_min);   
        
        // One paint is shared by all five charts, so a change here changes every line.
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        // A 10 px stroke with round caps, so points near the top or bottom edge are partly clipped
        // by the bitmap bounds.
        rectPaint.setStrokeWidth(10f);
        rectPaint.setDither(true);                    // set the dither to true
        rectPaint.setStyle(Paint.Style.STROKE);       // set to STROKE
        rectPaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round
        rectPaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        // Rounds each corner of the polyline with a 10 px radius, so the line bends smoothly at
        // each day.
        rectPaint.setPathEffect(new CornerPathEffect(10) );   // set the path effect when they join.
        rectPaint.setAntiAlias(true);
        
        //temp
        Bitmap temp_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // The canvas draws directly into the new bitmap, which is fully transparent until the path
        // is stroked.
        Canvas temp_chart_canvas = new Canvas(temp_chart_bitmap);
        // Path for the temperature line; it stays empty when no slot from 6 to 1 has a reading,
        // leaving a blank bitmap.
        Path temp_chart_path=new Path();      
             
        // The start point is the oldest non-zero slot. Slot 0 alone never starts a path, so a
        // single reading on the most recent day draws nothing.
        if(temp6!=0){
            // The y value is measured down from the top: the maximum maps to 0 and the minimum to
            // the full height. Example: 36.7 in a 36.4 to 37.0 range at 500 px per degree gives
            // (37.0 - 36.7) x 500 = 150.
            temp_chart_path.moveTo(0, (temp_max-temp6)*step_temp); 
        } else if(temp5!=0){
        	temp_chart_path.moveTo(1*step_x, (temp_max-temp5)*step_temp); 
        } else if(temp4!=0){
        	temp_chart_path.moveTo(2*step_x, (temp_max-temp4)*step_temp); 
        } else if(temp3!=0){
        	temp_chart_path.moveTo(3*step_x, (temp_max-temp3)*step_temp); 
        } else if(temp2!=0){
        	temp_chart_path.moveTo(4*step_x, (temp_max-temp2)*step_temp); 
        } else if(temp1!=0){
        	temp_chart_path.moveTo(5*step_x, (temp_max-temp1)*step_temp); 
        }

        // Mirrors the start choice: each branch joins only the slots after the start point,
        // skipping zero slots, so a gap is bridged by a straight segment to the next reading.
        if(temp6!=0){
        	if(temp5>0)temp_chart_path.lineTo(1*step_x, (temp_max-temp5)*step_temp); 
        	if(temp4>0)temp_chart_path.lineTo(2*step_x, (temp_max-temp4)*step_temp); 
        	if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
        	if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
        	if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
        	if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp5!=0){
        	// Starting from slot 5 at x = step_x, the first possible segment goes to slot 4 at x =
        	// 2 x step_x.
        	if(temp4>0)temp_chart_path.lineTo(2*step_x, (temp_max-temp4)*step_temp); 
	        if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
	        if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp4!=0){
        	// Starting from slot 4, segments run on from slot 3.
        	if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
	        if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp3!=0){
        	// Starting from slot 3, segments run on from slot 2.
        	if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp2!=0){
        	// Starting from slot 2, only slots 1 and 0 remain.
        	if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp1!=0){
	        // Starting from slot 1, the only possible segment goes to slot 0 at x = 6 x step_x.
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        }
        
        // The path is only stroked (the paint style is STROKE), so the area under the line stays
        // transparent.
        temp_chart_canvas.drawPath(temp_chart_path, rectPaint);
        // The bitmap is drawn as the layout background and stretched to the layout's bounds, so
        // the drawn width only matches the screen when the layout is rect_width wide.
        temp_chart.setBackgroundDrawable(new BitmapDrawable(temp_chart_bitmap));
 
        //weight
        Bitmap weight_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Weight chart bitmap and canvas, same size as the temperature chart.
        Canvas weight_chart_canvas = new Canvas(weight_chart_bitmap);
        Path weight_chart_path=new Path();                
        
        // Start point is the oldest non-zero weight slot, with the same rule that slot 0 alone
        // draws nothing.
        if(weight6!=0){
              	  // Example y: weight 65.0 in a 64.0 to 66.0 range at 150 px per unit gives (66.0
              	  // - 65.0) x 150 = 150.
              	  weight_chart_path.moveTo(0, (weight_max-weight6)*step_weight); 
        } else if(weight5!=0){
        	weight_chart_path.moveTo(1*step_x, (weight_max-weight5)*step_weight); 
        } else if(weight4!=0){
        	weight_chart_path.moveTo(2*step_x, (weight_max-weight4)*step_weight); 
        } else if(weight3!=0){
        	weight_chart_path.moveTo(3*step_x, (weight_max-weight3)*step_weight); 
        } else if(weight2!=0){
        	weight_chart_path.moveTo(4*step_x, (weight_max-weight2)*step_weight); 
        } else if(weight1!=0){
        	weight_chart_path.moveTo(5*step_x, (weight_max-weight1)*step_weight); 
        }   
        
        // Joins the later weight slots in time order, skipping zeros, starting after the slot
        // chosen above.
        if(weight6!=0){
        	if(weight5>0)weight_chart_path.lineTo(1*step_x, (weight_max-weight5)*step_weight); 
        	if(weight4>0)weight_chart_path.lineTo(2*step_x, (weight_max-weight4)*step_weight); 
        	if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
        	if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
        	if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
        	if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight5!=0){
        	if(weight4>0)weight_chart_path.lineTo(2*step_x, (weight_max-weight4)*step_weight); 
	        if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
	        if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight4!=0){
        	if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
	        if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight3!=0){
        	if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight2!=0){
        	if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight1!=0){
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        }
        
        // Strokes the weight line with the shared white paint.
        weight_chart_canvas.drawPath(weight_chart_path, rectPaint);
        // Installs the weight bitmap as its layout background.
        weight_chart.setBackgroundDrawable(new BitmapDrawable(weight_chart_bitmap));
      
        //waist
        Bitmap waist_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Waist chart bitmap and canvas.
        Canvas waist_chart_canvas = new Canvas(waist_chart_bitmap);
        Path waist_chart_path=new Path();        
        
        // Start point is the oldest non-zero waist slot.
        if(waist6!=0){
        	waist_chart_path.moveTo(0, (waist_max-waist6)*step_waist); 
        } else if(waist5!=0){
        	waist_chart_path.moveTo(1*step_x, (waist_max-waist5)*step_waist); 
        } else if(waist4!=0){
        	waist_chart_path.moveTo(2*step_x, (waist_max-waist4)*step_waist); 
        } else if(waist3!=0){
        	waist_chart_path.moveTo(3*step_x, (waist_max-waist3)*step_waist); 
        } else if(waist2!=0){
        	waist_chart_path.moveTo(4*step_x, (waist_max-waist2)*step_waist); 
        } else if(waist1!=0){
        	waist_chart_path.moveTo(5*step_x, (waist_max-waist1)*step_waist); 
        } 
        
        // Joins the later waist slots left to right, skipping zeros.
        if(waist6!=0){
        	if(waist5>0)waist_chart_path.lineTo(1*step_x, (waist_max-waist5)*step_waist); 
        	if(waist4>0)waist_chart_path.lineTo(2*step_x, (waist_max-waist4)*step_waist); 
        	if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
        	if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
        	if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
        	if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist5!=0){
        	if(waist4>0)waist_chart_path.lineTo(2*step_x, (waist_max-waist4)*step_waist); 
	        if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
	        if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist4!=0){
        	if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
	        if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist3!=0){
        	if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist2!=0){
        	if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist1!=0){
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        }
        
        // Strokes the waist line.
        waist_chart_canvas.drawPath(waist_chart_path, rectPaint);
        // Installs the waist bitmap as its layout background.
        waist_chart.setBackgroundDrawable(new BitmapDrawable(waist_chart_bitmap));
        
        
        //chest
        Bitmap chest_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Chest chart bitmap and canvas.
        Canvas chest_chart_canvas = new Canvas(chest_chart_bitmap);
        Path chest_chart_path=new Path();
        
        // Start point is the oldest non-zero chest slot.
        if(chest6!=0){
        	chest_chart_path.moveTo(0, (chest_max-chest6)*step_chest); 
        } else if(chest5!=0){
        	chest_chart_path.moveTo(1*step_x, (chest_max-chest5)*step_chest); 
        } else if(chest4!=0){
        	chest_chart_path.moveTo(2*step_x, (chest_max-chest4)*step_chest); 
        } else if(chest3!=0){
        	chest_chart_path.moveTo(3*step_x, (chest_max-chest3)*step_chest); 
        } else if(chest2!=0){
        	chest_chart_path.moveTo(4*step_x, (chest_max-chest2)*step_chest); 
        } else if(chest1!=0){
        	chest_chart_path.moveTo(5*step_x, (chest_max-chest1)*step_chest); 
        }  
        
        // Joins the later chest slots, skipping zeros.
        if(chest6!=0){
        	if(chest5>0)chest_chart_path.lineTo(1*step_x, (chest_max-chest5)*step_chest); 
        	if(chest4>0)chest_chart_path.lineTo(2*step_x, (chest_max-chest4)*step_chest); 
        	if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
        	if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
        	if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
        	if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest5!=0){
        	if(chest4>0)chest_chart_path.lineTo(2*step_x, (chest_max-chest4)*step_chest); 
	        if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
	        if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest4!=0){
        	if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
	        if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest3!=0){
        	if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest2!=0){
        	if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest1!=0){
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        }
        
        // Strokes the chest line.
        chest_chart_canvas.drawPath(chest_chart_path, rectPaint);
        // Installs the chest bitmap as its layout background.
        chest_chart.setBackgroundDrawable(new BitmapDrawable(chest_chart_bitmap));
        
        //hip
        Bitmap hip_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Hip chart bitmap and canvas.
        Canvas hip_chart_canvas = new Canvas(hip_chart_bitmap);
        Path hip_chart_path=new Path(); 
        
        // Start point is the oldest non-zero hip slot.
        if(hip6!=0){
        	hip_chart_path.moveTo(0, (hip_max-hip6)*step_hip); 
        } else if(hip5!=0){
        	hip_chart_path.moveTo(1*step_x, (hip_max-hip5)*step_hip); 
        } else if(hip4!=0){
        	hip_chart_path.moveTo(2*step_x, (hip_max-hip4)*step_hip); 
        } else if(hip3!=0){
        	hip_chart_path.moveTo(3*step_x, (hip_max-hip3)*step_hip); 
        } else if(hip2!=0){
        	hip_chart_path.moveTo(4*step_x, (hip_max-hip2)*step_hip); 
        } else if(hip1!=0){
        	hip_chart_path.moveTo(5*step_x, (hip_max-hip1)*step_hip); 
        } 
        
        // Joins the later hip slots, skipping zeros.
        if(hip6!=0){
        	if(hip5>0)hip_chart_path.lineTo(1*step_x, (hip_max-hip5)*step_hip); 
        	if(hip4>0)hip_chart_path.lineTo(2*step_x, (hip_max-hip4)*step_hip); 
        	if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
        	if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
        	if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
        	if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip5!=0){
        	if(hip4>0)hip_chart_path.lineTo(2*step_x, (hip_max-hip4)*step_hip); 
	        if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
	        if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip4!=0){
        	if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
	        if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip3!=0){
        	if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip2!=0){
        	if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip1!=0){
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        }
        
        // Strokes the hip line.
        hip_chart_canvas.drawPath(hip_chart_path, rectPaint);
        // Installs the hip bitmap, the last of the five backgrounds.
        hip_chart.setBackgroundDrawable(new BitmapDrawable(hip_chart_bitmap));
        
        // Each chart sits in its own horizontal scroller; all five are moved to their right end,
        // where slot 0 (the most recent day) is drawn.
        final HorizontalScrollView Scroll_view_temp_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_temp_chart);
        // Posted with a 150 ms delay instead of run here, so the scroll runs on the UI thread
        // after this method has returned and the new backgrounds are in place.
        Scroll_view_temp_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	// Jumps to the right end first.
        	Scroll_view_temp_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	// Then asks for a further smooth 2000 px to the right; a scroll view stops at its
        	// content edge, so this cannot move past the end.
        	Scroll_view_temp_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll to the right end for the weight chart.
        final HorizontalScrollView Scroll_view_weight_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_weight_chart);
        Scroll_view_weight_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_weight_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_weight_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the waist chart.
        final HorizontalScrollView Scroll_view_waist_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_waist_chart);
        Scroll_view_waist_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_waist_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_waist_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the chest chart.
        final HorizontalScrollView Scroll_view_chest_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_chest_chart);
        Scroll_view_chest_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_chest_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_chest_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the hip chart; the five runnables are independent and may run in
        // any order.
        final HorizontalScrollView Scroll_view_hip_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_hip_chart);
        Scroll_view_hip_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_hip_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_hip_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
	}
}
