/*
 * Shows diary measurements, temperature, three user-defined parameters, cycle lengths and period
 * lengths as scrollable graphs, one kind at a time. Each DrawGraph* method reads its entries
 * through ManController and builds either one point per calendar day or one bar per cycle. It
 * converts stored values into the units chosen in the default SharedPreferences, then replaces the
 * contents of the R.id.graph layout with a new graph view. The integer tekGraph selects which
 * method DrawGraph calls: the previous and next buttons step it, onPause saves it, and onResume
 * restores it, re-reads units and parameter switches, then draws and applies the theme.
 * DaysNumber, set from the options dialog, fixes both the minimum number of days built and the
 * width of the visible window.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.melvevo.GraphView;
import com.melvevo.GraphViewSeries;
import com.melvevo.LineGraphView;

import graphBar.BarGraphViewBar;
import graphBar.GraphViewBar;
import graphBar.GraphViewSeriesBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * An Activity whose content view is inflated through the overridden setContentView methods, so
 * that its root can be stripped of drawables in onDestroy.
 */
public class page_graph extends Activity {
	
	/**
	 * Default shared preferences, assigned in onCreate; DrawGraph and set_Them read it, so neither
	 * may run before onCreate.
	 */
	private SharedPreferences mSettings;
	/**
	 * Theme number from the "them" preference, 1 to 11 once set_Them has resolved 99 to a random
	 * theme. It is static, so the options dialog colours its buttons with whatever value was last
	 * set by any instance.
	 */
	public static int Them = 1;
	
	Calendar CalNachManth;
	
	/**
	 * Whether user parameters 1 to 3 are enabled, read in onResume; the navigation buttons skip
	 * graphs 8, 9 and 10 while their switch is off.
	 */
	boolean parameter_1_onoff;
	boolean parameter_2_onoff;
	boolean parameter_3_onoff;
	
	/**
	 * Display units read in onResume with default 1. Judging by the titles the draw methods set,
	 * degrees_unit 1 shows °F and 0 °C, length_unit 1 inches and 0 centimetres, and weight_unit 1
	 * kilograms and 0 pounds.
	 */
	int degrees_unit;
	int length_unit;
	int weight_unit;
	
	AdView adView;
	
	/**
	 * Number of days in the range last built by a line-graph method; after a draw it is never
	 * below DaysNumber.
	 */
	int numDays = 0;
	/**
	 * Root of the inflated layout, recorded by the setContentView overrides and released in
	 * onDestroy.
	 */
	private ViewGroup m_contentView = null;
	
	/**
	 * Millisecond times at 12:01:01.001 of the first day of the earliest entry's month and of the
	 * last day of the range. They are fields rather than locals, so LastDayOfLastManthLong keeps
	 * its value between draws, and a draw with no entries compares against what an earlier draw
	 * left.
	 */
	long FirstDayOfFirstManthLong = 0;
	long LastDayOfLastManthLong = 0;
	/**
	 * Points of the most recent line graph built by the chest, hip, temperature, waist and
	 * parameter methods. DrawGraphWeight, DrawGraphCicle and DrawGraphPeriod build local arrays
	 * instead and leave this field as it was.
	 */
	public static GraphView.GraphViewData[] data;

	/**
	 * Selected graph: 1 waist, 2 temperature, 3 chest, 4 hip, 5 weight, 6 cycle lengths, 7 period
	 * lengths, 8 to 10 user parameters. For any other value DrawGraph draws nothing and only runs
	 * the flip animation.
	 */
	int tekGraph = 5;
	/**
	 * Direction of the last navigation click, 1 from previous and 2 from next; it only picks the
	 * ViewFlipper animation.
	 */
	int leftRight = 1;
	/**
	 * Number of days visible at once, and also the minimum number of days built; the options
	 * dialog sets it to 7, 31, 93, 183 or 365.
	 */
	int DaysNumber = 31;
	
	/**
	 * Graph number another screen may request before this one resumes. onResume uses it once in
	 * place of the saved choice, then resets it to 0.
	 */
	static int graphFromOut = 0;
	
	LinearLayout root_layout;
	
	
	/**
	 * Animated on each draw and on orientation changes. The new graph itself goes into R.id.graph,
	 * so the flip only adds the transition effect.
	 */
	ViewFlipper viewFlipperGraph;
	
	TextView title;
	TextView previous;
	TextView next;
	
	SimpleDateFormat dateFormat; 
	
	/**
	 * Clears the background drawable and, for an ImageView, also its image. For any other view the
	 * ImageView cast throws ClassCastException, which is swallowed, so only the background is
	 * cleared.
	 */
	private void nullViewDrawable(View view) {
		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
		try {
			ImageView imageView = (ImageView) view;
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
	}

	/**
	 * Works depth-first, clearing children before their parent. For a leaf the ViewGroup cast
	 * throws, the catch skips the loop, and the leaf is still cleared below; null input does
	 * nothing.
	 */
	private void nullViewDrawablesRecursive(View view) {
		if (view != null) {
			try {
				ViewGroup viewGroup = (ViewGroup) view;
				int childCount = viewGroup.getChildCount();

				for (int index = 0; index < childCount; ++index) {
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}

			} catch (Exception e) {
			}
			nullViewDrawable(view);
		}
	}

	/**
	 * Draws the graph chosen by tekGraph. Then, unless the "swonoff" preference (default true) is
	 * off, it flips the ViewFlipper in the direction given by leftRight.
	 */
	public void DrawGraph() {
		if(tekGraph == 1) DrawGraphWaist();
		else if(tekGraph == 2) DrawGraphTemp();
		else if(tekGraph == 3) DrawGraphChest();
		else if(tekGraph == 4) DrawGraphHip();
		else if(tekGraph == 5) DrawGraphWeight();
		else if(tekGraph == 6) DrawGraphCicle();
		else if(tekGraph == 7) DrawGraphPeriod();
		else if(tekGraph == 8) DrawGraphPar1();
		else if(tekGraph == 9) DrawGraphPar2();
		else if(tekGraph == 10) DrawGraphPar3();

		if(mSettings.getBoolean("swonoff", true)){
			// leftRight 1 is set by the previous button and slides right; any other value, 2 from
			// next, slides left.
			if(leftRight == 1){
				viewFlipperGraph.setInAnimation(this, R.anim.push_right_in1);
				viewFlipperGraph.setOutAnimation(this, R.anim.push_right_out1);
				viewFlipperGraph.showPrevious();
			}else{
				viewFlipperGraph.setInAnimation(this, R.anim.push_left_in1);
				viewFlipperGraph.setOutAnimation(this, R.anim.push_left_out1);
				viewFlipperGraph.showNext();
			}
		}

	}
	
	/**
	 * Line graph of chest size per day. The range runs from the first day of the earliest entry's
	 * month to the last day of whichever is later, the latest entry's month or the current month.
	 * It fills one point per day (zero where no entry exists) and opens on the last DaysNumber
	 * days. The hip, waist, weight, temperature and parameter graphs follow the same steps.
	 */
	public void DrawGraphChest() {
		
		title.setText(getString(R.string.chest) + " (" + (length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short)) + ")");
		
		ArrayList<DatabaseDiary.WoDieryChest> WoDieryGraphChest = null;
		WoDieryGraphChest = ManController.readALLWoDieryGraphChest(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		// End of the current month at 12:01:01.001. Noon keeps the one-day steps below on the
		// intended calendar date: a one-hour daylight-saving shift only moves a noon time to 11:01
		// or 13:01 of the same day.
		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();

		// Index 0 and the last index are taken as the earliest and latest entries, so the order of
		// the list returned by ManController decides the range.
		if(WoDieryGraphChest != null && WoDieryGraphChest.size() > 0){
			calFirstManth = Calendar.getInstance();
			// getMonth() is fed straight into Calendar.MONTH and later compared with it, so
			// entries must hold months counted from 0 as Calendar does.
			calFirstManth.set(Calendar.MONTH, WoDieryGraphChest.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphChest.get(0).getYear());
			// Day 1 is set at the same time of day as the other end, so the difference below comes
			// out close to a whole number of days.
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphChest.get(WoDieryGraphChest.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphChest.get(WoDieryGraphChest.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			// With no entries the range is the 30 days before the end of the current month, and
			// numDays is raised to DaysNumber further down.
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		
		
		
		// The range always reaches at least the end of the current month, so the current days are
		// included even when the last entry is older.
		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		// Days in the range, both ends counted, rounded to whole days across a daylight-saving
		// change. Take the earliest entry two months back, in months of 31, 30 and 31 days: from
		// day 1 to day 31 is 91 days apart, so numDays is 92.
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		// A range whose ends are zero days apart is re-anchored on the end of the current month.
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		// Never fewer days than the window width, which keeps data.length - DaysNumber below from
		// going negative. With DaysNumber 93 and 61 days of data, 93 points are built.
		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		// Days are filled from the end backwards. Index numDays - 1 is LastDayOfLastManthLong, and
		// each step subtracts 24 hours.
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		float min_res = 100000;
        float max_res = 0;
		// walk backwards one day at a time, looking up the entry for each day
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			// Every entry is scanned for every day, so the work grows with days times entries. The
			// first entry matching day, month and year is used.
			if(WoDieryGraphChest != null && WoDieryGraphChest.size() > 0){
				int j = 0;
				while(j < WoDieryGraphChest.size() + 0){
					if(WoDieryGraphChest.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphChest.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphChest.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphChest.get(j).getNachKonPer();
						// Stored in tenths: 655 becomes 65.5.
						res = (Float)(WoDieryGraphChest.get(j).getChest()/10f);
						
						int unit = WoDieryGraphChest.get(j).getLengthChestUnit();
						// Unit code 100 is treated as already being in the display unit, so no
						// conversion is applied.
						if(unit == 100){
							unit = length_unit;
						}
						// Converts inches to centimetres with 2.54, or centimetres to inches with
						// 0.39370078, truncating rather than rounding to one decimal. So 25.0 in
						// becomes 63.5 cm, and 10.0 cm becomes 3.9 in because 39.37 tenths is cut
						// to 39.
						if(unit != length_unit){
							if(unit == 1 && length_unit == 0){
								res = (int)((2.54f)*res*10)/10f;
							}else if(unit == 0 && length_unit == 1){
								res = (int)((0.39370078f)*res*10)/10f;
							}
						}
						
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			
			// Days without a value, and any non-positive result, get a zero point so that every
			// index is filled; periodPer from a matched entry is still passed on.
			if(res > 0){
				// The x value is whole days since the epoch: the millisecond time divided by
				// 86,400,000 and cast to int.
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			// calend1 follows CalManth so that the next comparison uses the previous calendar day.
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}
		
		
		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		// Opens on the last DaysNumber points. With 120 days and DaysNumber 31, the window starts
		// at the x of index 89 and spans 30 day units.
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		// The new graph replaces whatever view an earlier draw put into R.id.graph.
		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		// The points were built from plain values, so clearing the entry list afterwards does not
		// change the graph.
		if (WoDieryGraphChest != null) {WoDieryGraphChest.clear();WoDieryGraphChest = null;}
	}
	
	/**
	 * Bar graph of cycle lengths. Each period start after the first gives one bar: the days since
	 * the previous start, labelled with the later start's date. At least 12 bars are made, and
	 * when there are fewer starts the leading bars stay empty.
	 */
	public void DrawGraphCicle() {
		
		title.setText(getString(R.string.cicle));
		
		ArrayList<DatabaseDiary.WoDieryForecast> WoDiery = null;
		WoDiery = ManController.readALLWoDieryForecast(this);
		
		// The pattern has no Locale, so month abbreviations follow the default locale that
		// set_language may have replaced.
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
		
		// number of period starts
		int idsize = 0;
		if(WoDiery != null){
	        if (WoDiery.size()>0) {
	        	idsize = 0;
	        	for(int k = 0; k < WoDiery.size() + 0; k++){
	        		if(WoDiery.get(k).getNachKonPer() == 1) idsize++;
	        	}
			}
        }
		// Three starts give count 12: bars 0 to 8 stay empty, and bars 9, 10 and 11 belong to the
		// three starts.
		int count = Math.max(idsize, 12);
		
		GraphViewBar.GraphViewDataBar[] data = new GraphViewBar.GraphViewDataBar[count];
		// rddate holds the previous start's time and poz the index of the last entry used. Both
		// carry over between bars, so each bar's scan resumes after the previous match.
		long rddate = Long.valueOf(0);
		long dat = Long.valueOf(0);
		int poz = -1;
        for (int i=0; i<count; i++) {
        	// leading bars are left empty when there are fewer cycles than bars
        	if(i < count - idsize){
        		data[i] = new GraphViewBar.GraphViewDataBar(i, Long.valueOf(0), "", 0);
        		continue;
        	}
        	if(WoDiery != null){
                if (WoDiery.size()>0) {
            		int j=0;
        			while(j < WoDiery.size() + 0){
        				// dat is reset on every scanned entry, so a bar for which no further start
        				// exists ends up 0 and is drawn empty.
        				dat = Long.valueOf(0);
		        		// Only start entries (code 1) after poz are taken. The very first start
		        		// only records rddate and leaves dat at 0, so its bar is empty.
		        		if(WoDiery.get(j).getNachKonPer() == 1 && poz < j){
		        			if(rddate == 0){
		        				Calendar c = Calendar.getInstance();
		        				c.set(Calendar.MONTH, WoDiery.get(j).getMonth());
		        				c.set(Calendar.YEAR, WoDiery.get(j).getYear());
		        				c.set(Calendar.DAY_OF_MONTH, WoDiery.get(j).getDay());
		        				c.set(Calendar.HOUR_OF_DAY, 12);
		        				c.set(Calendar.MINUTE, 1);
		        				c.set(Calendar.SECOND, 1);
		        				c.set(Calendar.MILLISECOND, 1);
		        				rddate = c.getTimeInMillis();
		        			}else{
		        				Calendar c = Calendar.getInstance();
		        				c.set(Calendar.MONTH, WoDiery.get(j).getMonth());
		        				c.set(Calendar.YEAR, WoDiery.get(j).getYear());
		        				c.set(Calendar.DAY_OF_MONTH, WoDiery.get(j).getDay());
		        				c.set(Calendar.HOUR_OF_DAY, 12);
		        				c.set(Calendar.MINUTE, 1);
		        				c.set(Calendar.SECOND, 1);
		        				c.set(Calendar.MILLISECOND, 1);
		        				
		        				// Days between consecutive starts: starts on days 0, 28 and 57
		        				// give an empty bar, then bars of 28 and 29.
		        				dat = (c.getTimeInMillis() - rddate)/(24 * 60 * 60 * 1000);
		        				
		        				// rddate moves to this start; it becomes the previous start for
		        				// the next bar and is also this bar's label date.
		        				c = Calendar.getInstance();
		        				c.set(Calendar.MONTH, WoDiery.get(j).getMonth());
		        				c.set(Calendar.YEAR, WoDiery.get(j).getYear());
		        				c.set(Calendar.DAY_OF_MONTH, WoDiery.get(j).getDay());
		        				c.set(Calendar.HOUR_OF_DAY, 12);
		        				c.set(Calendar.MINUTE, 1);
		        				c.set(Calendar.SECOND, 1);
		        				c.set(Calendar.MILLISECOND, 1);
		        				rddate = c.getTimeInMillis();
		        			}
		        			poz = j;
		        			break;
		        		}
		        		j++;
	        		}
	        	}
            }
        	if(dat > 0){
        		data[i] = new GraphViewBar.GraphViewDataBar(i, dat, sdf.format(rddate), 0);
        	}else{
        		data[i] = new GraphViewBar.GraphViewDataBar(i, Long.valueOf(0), "", 0);
        	}
        		
        }
        
        BarGraphViewBar graphView = new BarGraphViewBar(
                this
                , ""
        );
        graphView.addSeries(new GraphViewSeriesBar(
                		data
        ));
        // Opens near the end. With 12 bars the window starts at bar 1 and spans 10; with 20 bars
        // it starts at bar 9.
        graphView.setViewPort(data.length-12+1, 10);
        graphView.setScrollable(true);
        
        LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDiery != null) {WoDiery.clear();WoDiery = null;}
	}
	
	/**
	 * Line graph of hip size per day, built exactly as in DrawGraphChest from the hip values and
	 * the hip length unit.
	 */
	public void DrawGraphHip() {
		
		title.setText(getString(R.string.hip) + " (" + (length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short)) + ")");
		
		ArrayList<DatabaseDiary.WoDieryHip> WoDieryGraphHip = null;
		WoDieryGraphHip = ManController.readALLWoDieryGraphHip(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();

		// Same range rule as the chest graph: earliest entry's month start to the later of the
		// latest entry's month end and the current month end.
		if(WoDieryGraphHip != null && WoDieryGraphHip.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryGraphHip.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphHip.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphHip.get(WoDieryGraphHip.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphHip.get(WoDieryGraphHip.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		
		
		
		
		
		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		float min_res = 100000;
        float max_res = 0;
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryGraphHip != null && WoDieryGraphHip.size() > 0){
				int j = 0;
				while(j < WoDieryGraphHip.size() + 0){
					if(WoDieryGraphHip.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphHip.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphHip.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphHip.get(j).getNachKonPer();
						// Tenths again: 980 becomes 98.0.
						res = (Float)(WoDieryGraphHip.get(j).getHip()/10f);
						int unit = WoDieryGraphHip.get(j).getLengthHipUnit();
						// Code 100 means the display unit; codes 1 and 0 are converted between
						// inches and centimetres with one decimal truncated, as for chest.
						if(unit == 100){
							unit = length_unit;
						}
						if(unit != length_unit){
							if(unit == 1 && length_unit == 0){
								res = (int)((2.54f)*res*10)/10f;
							}else if(unit == 0 && length_unit == 1){
								res = (int)((0.39370078f)*res*10)/10f;
							}
						}
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			// Missing days become zero points so the array has no gaps.
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}

		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		// Shows the last DaysNumber days; numDays was raised to at least DaysNumber, so the index
		// is valid.
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryGraphHip != null) {WoDieryGraphHip.clear();WoDieryGraphHip = null;}
	}
	
	/**
	 * Line graph of user parameter 1. Its title is the name stored under
	 * "textViewParameter_1String", falling back to the default string. Values are drawn as stored,
	 * with no unit conversion.
	 */
	public void DrawGraphPar1() {
		
		title.setText(mSettings.getString("textViewParameter_1String", getString(R.string.parameter_1)));
		
		ArrayList<DatabaseDiary.WoDieryPar1> WoDieryGraphPar1 = null;
		WoDieryGraphPar1 = ManController.readALLWoDieryGraphPar1(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();
		

		if(WoDieryGraphPar1 != null && WoDieryGraphPar1.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryGraphPar1.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphPar1.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphPar1.get(WoDieryGraphPar1.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphPar1.get(WoDieryGraphPar1.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		

		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		float min_res = 100000;
        float max_res = 0;
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryGraphPar1 != null && WoDieryGraphPar1.size() > 0){
				int j = 0;
				while(j < WoDieryGraphPar1.size() + 0){
					if(WoDieryGraphPar1.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphPar1.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphPar1.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphPar1.get(j).getNachKonPer();
						// Stored in hundredths: 1234 becomes 12.34.
						res = (Float)(WoDieryGraphPar1.get(j).getUserPar1()/100f);
						
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			// As in the measurement graphs, zero and negative values become 0 points, so a
			// parameter value of 0 or below shows as no reading.
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}

		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryGraphPar1 != null) {WoDieryGraphPar1.clear();WoDieryGraphPar1 = null;}
	}
	
	/**
	 * Line graph of user parameter 2, built like DrawGraphPar1 with its own title key and entry
	 * list.
	 */
	public void DrawGraphPar2() {
		
		title.setText(mSettings.getString("textViewParameter_2String", getString(R.string.parameter_2)));
		
		ArrayList<DatabaseDiary.WoDieryPar2> WoDieryGraphPar2 = null;
		WoDieryGraphPar2 = ManController.readALLWoDieryGraphPar2(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();
		

		if(WoDieryGraphPar2 != null && WoDieryGraphPar2.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryGraphPar2.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphPar2.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphPar2.get(WoDieryGraphPar2.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphPar2.get(WoDieryGraphPar2.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		

		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		float min_res = 100000;
        float max_res = 0;
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryGraphPar2 != null && WoDieryGraphPar2.size() > 0){
				int j = 0;
				while(j < WoDieryGraphPar2.size() + 0){
					if(WoDieryGraphPar2.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphPar2.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphPar2.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphPar2.get(j).getNachKonPer();
						// Hundredths: 250 becomes 2.5.
						res = (Float)(WoDieryGraphPar2.get(j).getUserPar2()/100f);
						
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}

		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryGraphPar2 != null) {WoDieryGraphPar2.clear();WoDieryGraphPar2 = null;}
	}
	
	/**
	 * Line graph of user parameter 3, built like DrawGraphPar1 with its own title key and entry
	 * list.
	 */
	public void DrawGraphPar3() {
		
		title.setText(mSettings.getString("textViewParameter_3String", getString(R.string.parameter_3)));
		
		ArrayList<DatabaseDiary.WoDieryPar3> WoDieryGraphPar3 = null;
		WoDieryGraphPar3 = ManController.readALLWoDieryGraphPar3(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();
		

		if(WoDieryGraphPar3 != null && WoDieryGraphPar3.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryGraphPar3.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphPar3.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphPar3.get(WoDieryGraphPar3.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphPar3.get(WoDieryGraphPar3.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		

		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		float min_res = 100000;
        float max_res = 0;
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryGraphPar3 != null && WoDieryGraphPar3.size() > 0){
				int j = 0;
				while(j < WoDieryGraphPar3.size() + 0){
					if(WoDieryGraphPar3.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphPar3.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphPar3.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphPar3.get(j).getNachKonPer();
						// Hundredths, as for the other parameters.
						res = (Float)(WoDieryGraphPar3.get(j).getUserPar3()/100f);
						
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}
		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryGraphPar3 != null) {WoDieryGraphPar3.clear();WoDieryGraphPar3 = null;}
	}
	
	/**
	 * Bar graph of period lengths. A start entry (code 1) sets the start date, and the following
	 * end entry (code 2) closes the period. The bar is the inclusive day count, labelled with the
	 * start date. The bar count and leading empty bars follow the number of starts, as in
	 * DrawGraphCicle.
	 */
	public void DrawGraphPeriod() {
		
		title.setText(getString(R.string.period1));
		
		ArrayList<DatabaseDiary.WoDieryForecast> WoDiery = null;
		WoDiery = ManController.readALLWoDieryForecast(this);
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
		
		// number of period starts
        int idsize = 0;
		if(WoDiery != null){
	        if (WoDiery.size()>0) {
	        	idsize = 0;
	        	for(int k = 0; k < WoDiery.size() + 0; k++){
	        		if(WoDiery.get(k).getNachKonPer() == 1) idsize++;
	        	}
			}
        }
		int count = Math.max(idsize, 12);
		
		GraphViewBar.GraphViewDataBar[] data = new GraphViewBar.GraphViewDataBar[count];
		long rddate = Long.valueOf(0);
		long dat = Long.valueOf(0);
		int poz = -1;
        for (int i=0; i<count; i++) {
        	if(i < count - idsize){
        		data[i] = new GraphViewBar.GraphViewDataBar(i, Long.valueOf(0), "", 0);
        		continue;
        	}
        	if(WoDiery != null){
                if (WoDiery.size()>0) {
            		int j=0;
        			while(j < WoDiery.size() + 0){
        				dat = Long.valueOf(0);
		        		// A start neither ends the scan nor moves poz; scanning goes on until an
		        		// end entry after poz. With two starts before one end, the later start is
		        		// the one measured.
		        		if(WoDiery.get(j).getNachKonPer() == 1 && poz < j){
		        			Calendar c = Calendar.getInstance();
		        			c.set(Calendar.MONTH, WoDiery.get(j).getMonth());
		        			c.set(Calendar.YEAR, WoDiery.get(j).getYear());
		        			c.set(Calendar.DAY_OF_MONTH, WoDiery.get(j).getDay());
		        			c.set(Calendar.HOUR_OF_DAY, 12);
		        			c.set(Calendar.MINUTE, 1);
		        			c.set(Calendar.SECOND, 1);
		        			c.set(Calendar.MILLISECOND, 1);
		        			rddate = c.getTimeInMillis();
		        		}else if(WoDiery.get(j).getNachKonPer() == 2 && poz < j){
			        		Calendar cBegin = Calendar.getInstance();
			        		cBegin.set(Calendar.MONTH, WoDiery.get(j).getMonth());
		    				cBegin.set(Calendar.YEAR, WoDiery.get(j).getYear());
		    				cBegin.set(Calendar.DAY_OF_MONTH, WoDiery.get(j).getDay());
		    				cBegin.set(Calendar.HOUR_OF_DAY, 12);
		    				cBegin.set(Calendar.MINUTE, 1);
		    				cBegin.set(Calendar.SECOND, 1);
		    				cBegin.set(Calendar.MILLISECOND, 1);
		    				// A start on day 10 and an end on day 14 give 4 here and a bar of 5
		    				// below.
		    				dat = (cBegin.getTimeInMillis() - rddate)/(24 * 60 * 60 * 1000);
		    				// poz moves only past the end entry, so the next bar's scan begins
		    				// right after it.
		    				poz = j;
			        		break;
		        		}
		        		j++;
	        		}
	        	}
            }
        	// the period length includes both the first and the last day
        	if(dat > 0){
        		data[i] = new GraphViewBar.GraphViewDataBar(i, dat+1, sdf.format(rddate), 0);
        	}else{
        		data[i] = new GraphViewBar.GraphViewDataBar(i, Long.valueOf(0), "", 0);
        	}
        		
        }
        
        BarGraphViewBar graphView = new BarGraphViewBar(
                this
                , ""
        );
        graphView.addSeries(new GraphViewSeriesBar(
                		data
        ));
        // Same opening window as the cycle graph: the last bars, 10 wide.
        graphView.setViewPort(data.length-12+1, 10);
        graphView.setScrollable(true);
        
        LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDiery != null) {WoDiery.clear();WoDiery = null;}
	}
	
	/**
	 * Line graph of temperature per day, built as in DrawGraphChest. The title shows °F when
	 * degrees_unit is 1 and °C otherwise.
	 */
	public void DrawGraphTemp() {
		
		title.setText(getString(R.string.temp) + " (" + (degrees_unit == 1 ? "\u00b0F" : "\u00b0C") + ")");
		
		ArrayList<DatabaseDiary.WoDieryTemp> WoDieryGraphTemp = null;
		WoDieryGraphTemp = ManController.readALLWoDieryGraphTemp(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();

		if(WoDieryGraphTemp != null && WoDieryGraphTemp.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryGraphTemp.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryGraphTemp.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryGraphTemp.get(WoDieryGraphTemp.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryGraphTemp.get(WoDieryGraphTemp.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		
		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		float min_res = 100000;
        float max_res = 0;
        
		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryGraphTemp != null && WoDieryGraphTemp.size() > 0){
				int j = 0;
				while(j < WoDieryGraphTemp.size() + 0){
					if(WoDieryGraphTemp.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryGraphTemp.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryGraphTemp.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryGraphTemp.get(j).getNachKonPer();
						
						// Code 100 again means the reading is already in the display unit.
						int unit = WoDieryGraphTemp.get(j).getTempUnit();
						if(unit == 100){
							unit = degrees_unit;
						}
						
						// values above 1000 are stored with a finer scale
						if(WoDieryGraphTemp.get(j).getTemp() > 1000){
							// 366 gives 36.6, while 366250 gives 36.625.
							res = (Float)(WoDieryGraphTemp.get(j).getTemp()/10000f);
						}else{
							res = (Float)(WoDieryGraphTemp.get(j).getTemp()/10f);
						}
						
						// A zero reading skips conversion, so an empty °C entry is not turned into
						// 32 °F and stays a zero point.
						if(res != 0){
							if(unit != degrees_unit){
								// Converts Fahrenheit to Celsius by (F − 32) × 0.5555556, or back
								// by C × 1.8 + 32, truncating to two decimals. So 104.0 °F gives
								// 40.0 °C, and 40.0 °C gives 104.0 °F.
								if(unit == 1 && degrees_unit == 0){
									res = (int)(((res - 32f)*0.5555556f)*100)/100f;
								}else if(unit == 0 && degrees_unit == 1){
									res = (int)(((res*1.8f+32f))*100)/100f;
								}
							}
						}
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}
		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryGraphTemp != null) {WoDieryGraphTemp.clear();WoDieryGraphTemp = null;}
	}
	
	/**
	 * Line graph of waist size per day, built as in DrawGraphChest from waist values and the waist
	 * length unit; the list named WoDieryWeightTemp holds waist entries.
	 */
	public void DrawGraphWaist() {
		
		title.setText(getString(R.string.waist) + " (" + (length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short)) + ")");
		
		ArrayList<DatabaseDiary.WoDieryWaist> WoDieryWeightTemp = null;
		WoDieryWeightTemp = ManController.readALLWoDieryWaist(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();

		if(WoDieryWeightTemp != null && WoDieryWeightTemp.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryWeightTemp.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryWeightTemp.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryWeightTemp.get(WoDieryWeightTemp.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryWeightTemp.get(WoDieryWeightTemp.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		
		
		
		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		float min_res = 100000;
        float max_res = 0;
        
		numDays = Math.max(numDays, DaysNumber);

		data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			if(WoDieryWeightTemp != null && WoDieryWeightTemp.size() > 0){
				int j = 0;
				while(j < WoDieryWeightTemp.size() + 0){
					if(WoDieryWeightTemp.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryWeightTemp.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryWeightTemp.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryWeightTemp.get(j).getNachKonPer();
						// Tenths: 712 becomes 71.2.
						res = (Float)(WoDieryWeightTemp.get(j).getWaist()/10f);
						int unit = WoDieryWeightTemp.get(j).getLengthWaistUnit();
						if(unit == 100){
							unit = length_unit;
						}
						// Inches and centimetres are converted as for chest, truncated to one
						// decimal.
						if(unit != length_unit){
							if(unit == 1 && length_unit == 0){
								res = (int)((2.54f)*res*10)/10f;
							}else if(unit == 0 && length_unit == 1){
								res = (int)((0.39370078f)*res*10)/10f;
							}
						}
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
						break;
					}
					j++;
				}
			}
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}
		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryWeightTemp != null) {WoDieryWeightTemp.clear();WoDieryWeightTemp = null;}
	}
	
	/**
	 * Line graph of weight per day, following DrawGraphChest. It fills a local data array, leaving
	 * the static field as it was, and the scan does not stop at a match.
	 */
	public void DrawGraphWeight() {
		
		// The title shows the kilogram abbreviation when weight_unit is 1 and the pound
		// abbreviation otherwise.
		title.setText(getString(R.string.weight) + " (" + (weight_unit == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short)) + ")");
		
		ArrayList<DatabaseDiary.WoDieryWeight> WoDieryWeightTemp = null;
		WoDieryWeightTemp = ManController.readALLWoDieryGraphWeight(this);
		CalNachManth = Calendar.getInstance();
		Calendar calFirstManth;

		Calendar CalWeightMax = Calendar.getInstance();
		CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
		CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
		CalWeightMax.set(Calendar.MINUTE, 1);
		CalWeightMax.set(Calendar.SECOND, 1);
		CalWeightMax.set(Calendar.MILLISECOND, 1);
		long LastDayOfnowManthLong = CalWeightMax.getTimeInMillis();

		if(WoDieryWeightTemp != null && WoDieryWeightTemp.size() > 0){
			calFirstManth = Calendar.getInstance();
			calFirstManth.set(Calendar.MONTH, WoDieryWeightTemp.get(0).getMonth());
			calFirstManth.set(Calendar.YEAR, WoDieryWeightTemp.get(0).getYear());
			calFirstManth.set(Calendar.DAY_OF_MONTH, 1);
			calFirstManth.set(Calendar.HOUR_OF_DAY, 12);
			calFirstManth.set(Calendar.MINUTE, 1);
			calFirstManth.set(Calendar.SECOND, 1);
			calFirstManth.set(Calendar.MILLISECOND, 1);
			FirstDayOfFirstManthLong = calFirstManth.getTimeInMillis();
			CalWeightMax = Calendar.getInstance();
			CalWeightMax.set(Calendar.MONTH, WoDieryWeightTemp.get(WoDieryWeightTemp.size() - 1).getMonth());
			CalWeightMax.set(Calendar.YEAR, WoDieryWeightTemp.get(WoDieryWeightTemp.size() - 1).getYear());
			CalWeightMax.set(Calendar.DAY_OF_MONTH, CalWeightMax.getActualMaximum(Calendar.DAY_OF_MONTH));
			CalWeightMax.set(Calendar.HOUR_OF_DAY, 12);
			CalWeightMax.set(Calendar.MINUTE, 1);
			CalWeightMax.set(Calendar.SECOND, 1);
			CalWeightMax.set(Calendar.MILLISECOND, 1);
			LastDayOfLastManthLong = CalWeightMax.getTimeInMillis();
		}else{
			FirstDayOfFirstManthLong = LastDayOfnowManthLong - 30*24*60*60*1000l;
		}
		
		
		
		LastDayOfLastManthLong = Math.max(LastDayOfnowManthLong, LastDayOfLastManthLong);
		
		numDays = (int) Math.round((LastDayOfLastManthLong - FirstDayOfFirstManthLong) / (24 * 60 * 60 * 1000.0)) + 1;
		if(numDays == 1) LastDayOfLastManthLong = LastDayOfnowManthLong;

		float min_res = 100000;
        float max_res = 0;
        
		numDays = Math.max(numDays, DaysNumber);

		GraphView.GraphViewData[] data = new GraphView.GraphViewData[numDays];
	 
		long CalManth = LastDayOfLastManthLong;

		Calendar calend1 = Calendar.getInstance();
		calend1.setTimeInMillis(CalManth);
		for (int i = numDays - 1; i >= 0; --i) {
			
			float res = 0;
			int periodPer = 0;
			
			// every entry of the day is visited, the last one wins
			if(WoDieryWeightTemp != null && WoDieryWeightTemp.size() > 0){
				int j = 0;
				while(j < WoDieryWeightTemp.size() + 0){
					if(WoDieryWeightTemp.get(j).getDay() == calend1.get(Calendar.DAY_OF_MONTH) && 
							WoDieryWeightTemp.get(j).getMonth() == calend1.get(Calendar.MONTH) && 
							WoDieryWeightTemp.get(j).getYear() == calend1.get(Calendar.YEAR)
							){
						periodPer = WoDieryWeightTemp.get(j).getNachKonPer();
						// Tenths: 625 becomes 62.5.
						res = (Float)(WoDieryWeightTemp.get(j).getWeight()/10f);

						int unit = WoDieryWeightTemp.get(j).getWeightUnit();
						if(unit == 100){
							unit = weight_unit;
						}
						
						// Converts kilograms to pounds with 2.2046225, or pounds to kilograms with
						// 0.45359236, truncated to one decimal. So 60.0 kg gives 132.2 lb, because
						// 1322.77 tenths is cut to 1322.
						if(unit != weight_unit){
							if(unit == 1 && weight_unit == 0){
								res = (int)((res*2.2046225f)*10)/10f;
							}else if(unit == 0 && weight_unit == 1){
								res = (int)((res*0.45359236f)*10)/10f;
							}
						}
						
						if(min_res > res && res > 0){
							min_res = res;
						}
						if(max_res < res){
							max_res = res;
						}
					}
					j++;
				}
			}
			
			if(res > 0){
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), res, periodPer);
			}else{
				data[i] = new GraphView.GraphViewData((int)(CalManth/(24*60*60*1000)), 0, periodPer);
			}
			CalManth -= (24*60*60*1000);
			calend1.setTimeInMillis(CalManth);
		}
		GraphView graphView;
		graphView = new LineGraphView(this, "");
		((LineGraphView)graphView).setDrawDataPoints(true);
		graphView.addSeries(new GraphViewSeries(data));
		graphView.setViewPort(data[data.length-DaysNumber].getX(), DaysNumber-1);
		graphView.setScalable(true);

		LinearLayout layout = (LinearLayout) findViewById(R.id.graph);
		layout.removeAllViews();
		layout.addView(graphView);
		
		if (WoDieryWeightTemp != null) {WoDieryWeightTemp.clear();WoDieryWeightTemp = null;}
	}
	
	/**
	 * On rotation, plays a left-slide flip for landscape and a right-slide flip for portrait; the
	 * graph itself is not rebuilt here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			viewFlipperGraph.setInAnimation(this, R.anim.push_left_in1);
			viewFlipperGraph.setOutAnimation(this, R.anim.push_left_out1);
			viewFlipperGraph.showNext();
			
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			viewFlipperGraph.setInAnimation(this, R.anim.push_right_in1);
			viewFlipperGraph.setOutAnimation(this, R.anim.push_right_out1);
			viewFlipperGraph.showPrevious();
		}
	}
	
	/**
	 * set_language runs before setContentView so that the inflated layout resolves its strings in
	 * the chosen language. No graph is drawn here; onResume, which follows, reads the units and
	 * draws.
	 */
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		set_language();
		setContentView(R.layout.page_graph);
		
		// Must be assigned before onResume, whose DrawGraph and set_Them read it.
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		
		viewFlipperGraph = (ViewFlipper) findViewById(R.id.viewFlipperGraph);
		title = (TextView) findViewById(R.id.title);
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		
		dateFormat=(SimpleDateFormat)DateFormat.getDateFormat(this);
		
		previous = (TextView) findViewById(R.id.previous);
		// Previous goes up through 1 to 7, then through the enabled parameter graphs, and wraps to
		// 1. With only parameter 2 on, the order is 7, 9, 1.
		previous.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(tekGraph == 1) tekGraph = 2;
				else if(tekGraph == 2) tekGraph = 3;
				else if(tekGraph == 3) tekGraph = 4;
				else if(tekGraph == 4) tekGraph = 5;
				else if(tekGraph == 5) tekGraph = 6;
				else if(tekGraph == 6) tekGraph = 7;
				else if(tekGraph == 7) {
					if(parameter_1_onoff) tekGraph = 8;
					else if(parameter_2_onoff) tekGraph = 9;
					else if(parameter_3_onoff) tekGraph = 10;
					else tekGraph = 1;
				}else if(tekGraph == 8) {
					if(parameter_2_onoff) tekGraph = 9;
					else if(parameter_3_onoff) tekGraph = 10;
					else tekGraph = 1;
				}else if(tekGraph == 9){
					if(parameter_3_onoff) tekGraph = 10;
					else tekGraph = 1;
				}else if(tekGraph == 10){
					tekGraph = 1;
				}
				// leftRight is set before DrawGraph because DrawGraph reads it to choose the
				// animation.
				leftRight = 1;
				DrawGraph();
			}
		});
		next = (TextView) findViewById(R.id.next);
		// Next walks the same cycle downwards: from 1 it jumps to the highest enabled parameter
		// graph, or to 7. From 10 with only parameter 1 on it goes to 8.
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(tekGraph == 1){
					if(parameter_3_onoff) tekGraph = 10;
					else if(parameter_2_onoff) tekGraph = 9;
					else if(parameter_1_onoff) tekGraph = 8;
					else tekGraph = 7;
				}else if(tekGraph == 2) tekGraph = 1;
				else if(tekGraph == 3) tekGraph = 2;
				else if(tekGraph == 4) tekGraph = 3;
				else if(tekGraph == 5) tekGraph = 4;
				else if(tekGraph == 6) tekGraph = 5;
				else if(tekGraph == 7) tekGraph = 6;
				else if(tekGraph == 8){
					tekGraph = 7;
				}else if(tekGraph == 9){
					if(parameter_1_onoff) tekGraph = 8;
					else tekGraph = 7;
				}else if(tekGraph == 10){
					if(parameter_2_onoff) tekGraph = 9;
					else if(parameter_1_onoff) tekGraph = 8;
					else tekGraph = 7;
				}
				leftRight = 2;
				DrawGraph();
			}
		});
		// The banner is built in code and added to R.id.ad_layout; onPause, onResume and onDestroy
		// pass the lifecycle on to it.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout tLayout = (LinearLayout)findViewById(R.id.ad_layout);
		tLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	/**
	 * Used as a trigger for the day-range dialog rather than a real menu; returning false means
	 * the platform shows no options menu. If building the dialog throws, the error is logged and
	 * nothing is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.graph_dialog_period);
			
			if(mSettings.getBoolean("swonoff", true)){
				// When animations are on, one of six window animations is picked at random.
				int s = new Random().nextInt(6);
				switch (s) {
			    case 0:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			        break;
			    case 1:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			        break;
			    case 2:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			        break;
			    case 3:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			        break;
			    case 4:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			        break;
			    case 5:
			    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			        break;
			    default:
			        break;
				}
			}
			// A transparent window background, so only the layout's own drawables are visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);

			// Button colours follow themes 1 to 10; theme 11 has no branch here, so its buttons
			// keep the backgrounds from the layout.
			if(Them == 1){
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}else if(Them == 2){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}else if(Them == 3){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);	
			}else if(Them == 4){
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}else if(Them == 5){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}else if(Them == 6){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}else if(Them == 7){
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);		
			}else if(Them == 8){
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);			
			}else if(Them == 9){
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);				
			}else if(Them == 10){
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);					
			}
			
			final RadioGroup radioButtonGroup = (RadioGroup)dialog.findViewById(R.id.radioButtonGroup);
			radioButtonGroup.check(R.id.radio2);
				
			button1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						
						// The position of the checked button among the RadioGroup's children sets
						// DaysNumber; an index outside 0 to 4 leaves it unchanged. The current
						// graph is redrawn at the new width before the dialog closes.
						int selectedId = radioButtonGroup.getCheckedRadioButtonId();
				        View radioButton = radioButtonGroup.findViewById(selectedId);
				        int idx = radioButtonGroup.indexOfChild(radioButton);
				        if(idx == 0){
				        	DaysNumber = 7;
				        }else if(idx == 1){
				        	DaysNumber = 31;
				        }else if(idx == 2){
				        	// 3 × 31 = 93 days.
				        	DaysNumber = 3*31;
				        }else if(idx == 3){
				        	DaysNumber = 183;
				        }else if(idx == 4){
				        	DaysNumber = 365;
				        }
						DrawGraph();
						dialog.dismiss();
					}
			});
			
			button2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
			});
	
			dialog.show();
			
		}
		catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
		return false;
	}

	/**
	 * Destroys the banner, strips drawables from the whole content tree recorded by
	 * setContentView, then drops the reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (adView != null) {
			adView.destroy();
		}
		nullViewDrawablesRecursive( m_contentView );
		m_contentView = null;
		System.gc();
	}
	
	/**
	 * Saves tekGraph under "tekGraphPref" with commit, which writes synchronously, so the choice
	 * is stored before the activity can be killed.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		adView.pause();
		System.gc();
		SharedPreferences.Editor preferencesEditor = mSettings.edit();
		preferencesEditor.putInt("tekGraphPref", tekGraph);
		preferencesEditor.commit();
	}
	
	/**
	 * Everything is re-read on each resume, so switches, units or a theme changed on other screens
	 * take effect before drawing.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		adView.resume();
		System.gc();
		parameter_1_onoff = mSettings.getBoolean("parameter_1_onoff", false);
		parameter_2_onoff = mSettings.getBoolean("parameter_2_onoff", false);
		parameter_3_onoff = mSettings.getBoolean("parameter_3_onoff", false);
		
		tekGraph = mSettings.getInt("tekGraphPref",  5);
		// A graph requested from outside overrides the saved choice for this resume only.
		if(graphFromOut != 0) {tekGraph = graphFromOut;graphFromOut = 0;}
		// A parameter graph whose switch is now off falls back to 5, the weight graph.
		if(!parameter_1_onoff && tekGraph == 8) tekGraph = 5;
		else if(!parameter_2_onoff && tekGraph == 9) tekGraph = 5;
		else if(!parameter_3_onoff && tekGraph == 10) tekGraph = 5;
		
		weight_unit = mSettings.getInt("weight_unit", 1);
		length_unit = mSettings.getInt("length_unit", 1);
		
		degrees_unit = mSettings.getInt("degrees_unit", 1);

		// Runs after the units are read, so titles and conversions use the current settings.
		DrawGraph();
		set_Them();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Reports the screen start to Google Analytics; onStop reports the matching stop.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	
	
	/**
	 * Inflates with a null parent and routes through setContentView(View) so the root is recorded
	 * in m_contentView. The layout's root must be a ViewGroup, or the cast in that method throws.
	 */
	@Override
	public void setContentView(int layoutResID)
	{
		View v = LayoutInflater.from(this).inflate(layoutResID, null);
		setContentView(v);
	}

	@Override
	public void setContentView(View view){
		super.setContentView(view);
		m_contentView = (ViewGroup) view;
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params){
		super.setContentView(view, params);
		m_contentView = (ViewGroup) view;
	}
	
	
	
	/**
	 * Applies the theme background to the root layout and matching button drawables to previous
	 * and next. Theme 99 draws a random theme from 1 to 11 on every call, so it can change on each
	 * resume; values outside 1 to 11 leave the current backgrounds.
	 */
	public void set_Them(){
		Them = mSettings.getInt("them", 1);
		if(Them == 99){
			Them = new Random().nextInt(11) + 1;
		}
		if(Them == 1){
			root_layout.setBackgroundResource(R.drawable.background);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg);
			next.setBackgroundResource(R.drawable.start_butt_bg);
		}else if(Them == 2){
			root_layout.setBackgroundResource(R.drawable.background_blue);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg_blue);
			next.setBackgroundResource(R.drawable.start_butt_bg_blue);
		}else if(Them == 3){
			root_layout.setBackgroundResource(R.drawable.background_blue1);

			previous.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			next.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}else if(Them == 4){
			root_layout.setBackgroundResource(R.drawable.background_gray);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg_gray);
			next.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}else if(Them == 5){
			root_layout.setBackgroundResource(R.drawable.background_green);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg_green);
			next.setBackgroundResource(R.drawable.start_butt_bg_green);
		}else if(Them == 6){
			root_layout.setBackgroundResource(R.drawable.background_green1);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg_green1);
			next.setBackgroundResource(R.drawable.start_butt_bg_green1);
		}else if(Them == 7){
			root_layout.setBackgroundResource(R.drawable.background_pink);

			previous.setBackgroundResource(R.drawable.start_butt_bg_pink);
			next.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}else if(Them == 8){
			root_layout.setBackgroundResource(R.drawable.background_purple);

			previous.setBackgroundResource(R.drawable.start_butt_bg_purple);
			next.setBackgroundResource(R.drawable.start_butt_bg_purple);
		}else if(Them == 9){
			root_layout.setBackgroundResource(R.drawable.background_rad);
			
			previous.setBackgroundResource(R.drawable.start_butt_bg_rad);
			next.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}else if(Them == 10){
			root_layout.setBackgroundResource(R.drawable.background_yellow);

			previous.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			next.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}else if(Them == 11){
			root_layout.setBackgroundResource(R.drawable.background_flower);

			previous.setBackgroundResource(R.drawable.start_butt_bg_flower);
			next.setBackgroundResource(R.drawable.start_butt_bg_flower);
		}
	}
	
	/**
	 * A value of 0 keeps the device language. Codes 1 to 39 map to language codes, and any other
	 * value falls back to English. Locale.setDefault also changes the default locale used by the
	 * bar graphs' SimpleDateFormat labels.
	 */
	public void set_language(){
		

		SharedPreferences mSettings;
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		int selected_lang = mSettings.getInt("selected_lang", 0);
		if(selected_lang != 0){
			Locale currentLocale;
			String localstr = "";
			
			localstr = selected_lang == 1 ? "ar" : selected_lang == 2 ? "bg" : selected_lang == 3 ? "ca" : 
						selected_lang == 4 ? "zh-rCN" : selected_lang == 5 ? "zh-rTW" : selected_lang == 6 ? "hr" : 
						selected_lang == 7 ? "cs" : selected_lang == 8 ? "da" : selected_lang == 9 ? "nl" : 
						selected_lang == 10 ? "en" : selected_lang == 11 ? "et" : selected_lang == 12 ? "fi" : 
						selected_lang == 13 ? "fr" : selected_lang == 14 ? "de" : selected_lang == 15 ? "el" : 
						selected_lang == 16 ? "iw" : selected_lang == 17 ? "hi" : selected_lang == 18 ? "hu" : 
						selected_lang == 19 ? "id" : selected_lang == 20 ? "it" : selected_lang == 21 ? "ja" : 
						selected_lang == 22 ? "ko" : selected_lang == 23 ? "lv" : selected_lang == 24 ? "lt" : 
						selected_lang == 25 ? "no" : selected_lang == 26 ? "pl" : selected_lang == 27 ? "pt" : 
						selected_lang == 28 ? "ro" : selected_lang == 29 ? "ru" : selected_lang == 30 ? "sr" : 
						selected_lang == 31 ? "sk" : selected_lang == 32 ? "sl" : selected_lang == 33 ? "es" : 
						selected_lang == 34 ? "sv" : selected_lang == 35 ? "tl" : selected_lang == 36 ? "th" : 
						selected_lang == 37 ? "tr" : selected_lang == 38 ? "uk" : selected_lang == 39 ? "vi" : "en";
			
			// Codes 4 and 5 use the Locale constants, because the built string for them is not a
			// plain language code.
			if(selected_lang == 4) {
				currentLocale = Locale.SIMPLIFIED_CHINESE;
			}else if(selected_lang == 5) {
				currentLocale = Locale.TRADITIONAL_CHINESE;
			}else{
				currentLocale = new Locale(localstr);
	        }
			
			Locale.setDefault(currentLocale);
			Configuration config = new Configuration();
			config.locale = currentLocale;
			// Updates the base context's resources, so later getString calls and layout inflation
			// use the chosen locale.
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}
}
