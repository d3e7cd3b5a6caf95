/*
 * Slides nineteen layout views in or out of the screen with randomly chosen directions.
 * animOnStart makes every view visible, picks a direction for each of fifteen animation slots,
 * loads the matching from_* animation and starts it. animOnEnd does the same with the to_*
 * animations but leaves visibility alone. Both methods write the same anim1..anim15 fields, so
 * each call replaces the animations the last call set up. The Button fields must be assigned
 * before either method runs, because both dereference all nineteen.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import java.util.Random;

/*
 * Animation handling of the page: it picks a random direction for each of the
 * fifteen animations, loads the matching slide-in or slide-out animation, and
 * starts them on the nineteen buttons (buttons 15 to 19 share the last one).
 */
public class page_add extends Activity implements Animation.AnimationListener {
	/**
	 * Nineteen views moved by the two methods below. They are read here but never assigned, so
	 * they must be set before animOnStart or animOnEnd is called, or the first setVisibility or
	 * startAnimation call throws a NullPointerException.
	 */
	LinearLayout Button1,Button2,Button3,Button4,Button5;
	LinearLayout Button6,Button7,Button8,Button9,Button10;
	LinearLayout Button11,Button12,Button13,Button14,Button15;
	LinearLayout Button16,Button17,Button18,Button19;
	
	/**
	 * One Animation per slot, rewritten on every call to either method. Slot fifteen is shared:
	 * anim15 is started on Button15 through Button19, so those five views always move the same
	 * way.
	 */
	Animation anim1, anim2, anim3, anim4, anim5;
	Animation anim6, anim7, anim8, anim9, anim10;
	Animation anim11, anim12, anim13, anim14, anim15;

	/**
	 * Picks a slide-out direction for each slot, loads the matching to_* animation into animN,
	 * then starts all nineteen views. Visibility is not changed here, so the views stay visible
	 * after the call.
	 */
	public void animOnEnd(){
		 /*------------------------- Ready Animation ------------------------------------------
	    * Random voor iedere knop welke richting zij werden uitgeschoven. Het aantal nodig voor alle buttons moeten we een naam geven
		* 0-over to_left  | 1-over to_right | 2-over to_top | 3-under to_bottom |
	    */
		
		// vul aantal hier in, voor aantal knoppen
		// ====================
		Random r1 = new Random();
		// A1_back is the direction index for slot 1, read against the table in the block comment
		// above. It decides which of the four branches below assigns anim1.
		int A1_back  = r1.nextInt(2);
		Random r2 = new Random();
		int A2_back  = r2.nextInt(2);
		Random r3 = new Random();
		int A3_back  = r3.nextInt(2);
		Random r4 = new Random();
		int A4_back  = r4.nextInt(2);
		Random r5 = new Random();
		int A5_back  = r5.nextInt(2);
		Random r6 = new Random();
		int A6_back  = r6.nextInt(2);
		Random r7 = new Random();
		int A7_back  = r7.nextInt(2);
		Random r8 = new Random();
		int A8_back  = r8.nextInt(2);
		Random r9 = new Random();
		int A9_back  = r9.nextInt(2);
		Random	r10 = new Random();
		int A10_back  = r10.nextInt(2);
		Random r11 = new Random();
		int A11_back = r11.nextInt(2);
		Random r12 = new Random();
		int A12_back = r12.nextInt(2);
		Random r13 = new Random();
		int A13_back = r13.nextInt(2);
		Random r14 = new Random();
		int A14_back = r14.nextInt(2);
		Random r15 = new Random();
		// Only fifteen draws are made because Button15 to Button19 share anim15. A new independent
		// view needs its own draw, Animation field, branch group and startAnimation call.
		int A15_back = r15.nextInt(2);
		// ====================
		// vul aantal hier in, voor aantal knoppen tot er meer dan een is dan regels toevoegen
		// ======================================================================
		// Id van de knop de animatie heeft toegewezen
		if (A1_back == 0) {
			// Example: when A1_back is 0, anim1 becomes a newly inflated to_left animation.
			// AnimationUtils.loadAnimation builds a new instance on each call, so the Animation
			// left over from a previous call is not reused.
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		// The branches are separate ifs rather than else-ifs. Because each compares one int with a
		// different constant, at most one of the four can assign the field.
		if (A1_back == 1) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A1_back == 2) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A1_back == 3) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		
		// Slot 2 follows the same pattern: A2_back alone chooses anim2, with no link to the
		// direction picked for slot 1.
		if (A2_back == 0) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A2_back == 1) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A2_back == 2) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A2_back == 3) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
		}
		if (A3_back == 0) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
		}
		if (A3_back == 1) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A3_back == 2) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A3_back == 3) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A4_back == 0) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A4_back == 1) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A4_back == 2) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A4_back == 3) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A5_back == 0) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A5_back == 1) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A5_back == 2) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A5_back == 3) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A6_back == 0) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A6_back == 1) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A6_back == 2) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A6_back == 3) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A7_back == 0) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A7_back == 1) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A7_back == 2) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A7_back == 3) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A8_back == 0) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A8_back == 1) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A8_back == 2) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A8_back == 3) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A9_back == 0) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A9_back == 1) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A9_back == 2) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A9_back == 3) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A10_back == 0) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A10_back == 1) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A10_back == 2) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A10_back == 3) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A11_back == 0) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A11_back == 1) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A11_back == 2) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A11_back == 3) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A12_back == 0) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A12_back == 1) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A12_back == 2) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A12_back == 3) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A13_back == 0) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A13_back == 1) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A13_back == 2) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A13_back == 3) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A14_back == 0) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A14_back == 1) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A14_back == 2) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A14_back == 3) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		// Slot fifteen's choice sets the motion for five views. For example, A15_back equal to 1
		// loads to_right, and Button15 through Button19 all slide to the right together.
		if (A15_back == 0) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A15_back == 1) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A15_back == 2) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A15_back == 3) {
			// If none of the four constants matches, animN keeps the Animation stored by the
			// previous call, or null if neither method has run yet.
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		
	    // luister naar animaties einde	
		anim1.setAnimationListener(this);
		
		//========start verplaatsing================================================================
		Button1.startAnimation(anim1);
		// The listener was attached to anim1 just above, after loadAnimation created it. A
		// listener set on an earlier anim1 does not carry over to the new object. Of the fifteen
		// animations, only anim1 reports start, end and repeat events to this activity.
		Button2.startAnimation(anim2);
		Button3.startAnimation(anim3);
		Button4.startAnimation(anim4);
		Button5.startAnimation(anim5);
		Button6.startAnimation(anim6);
		Button7.startAnimation(anim7);
		Button8.startAnimation(anim8);
		Button9.startAnimation(anim9);
		Button10.startAnimation(anim10);
		Button11.startAnimation(anim11);
		Button12.startAnimation(anim12);
		Button13.startAnimation(anim13);
		Button14.startAnimation(anim14);
		Button15.startAnimation(anim15);
		// Button16 to Button19 get the same anim15 instance as Button15. One Animation object
		// drives all five views, so they share its direction and timing.
		Button16.startAnimation(anim15);
		Button17.startAnimation(anim15);
		Button18.startAnimation(anim15);
		Button19.startAnimation(anim15);
	}

	/**
	 * Mirror of animOnEnd for bringing the views in. It first makes all nineteen views visible,
	 * then chooses a direction for each slot, loads the matching from_* animation and starts it.
	 */
	public void animOnStart(){
		  // laat alle knoppen zien
     	Button1.setVisibility(View.VISIBLE);
		// Visibility is set before any startAnimation call. A view that is not visible draws
		// nothing, so the slide-in would not be seen.
		Button2.setVisibility(View.VISIBLE);
		Button3.setVisibility(View.VISIBLE);
		Button4.setVisibility(View.VISIBLE);
		Button5.setVisibility(View.VISIBLE);
		Button6.setVisibility(View.VISIBLE);
		Button7.setVisibility(View.VISIBLE);
		Button8.setVisibility(View.VISIBLE);
		Button9.setVisibility(View.VISIBLE);
		Button10.setVisibility(View.VISIBLE);
		Button11.setVisibility(View.VISIBLE);
		Button12.setVisibility(View.VISIBLE);
		Button13.setVisibility(View.VISIBLE);
		Button14.setVisibility(View.VISIBLE);
		Button15.setVisibility(View.VISIBLE);
		Button16.setVisibility(View.VISIBLE);
		Button17.setVisibility(View.VISIBLE);
		Button18.setVisibility(View.VISIBLE);
		Button19.setVisibility(View.VISIBLE);
		/*------------------------- Start Animation ------------------------------------------
		 * Random voor iedere knop welke richting zij worden ingeschoven. Het aantal nodig voor alle buttons moeten we een naam geven
		 * 0-from_left  | 1-from_right | 2-from_top | 3-from_bottom |
		 */
			// vul aantal hier in, voor aantal knoppen
			Random r1 = new Random();
			// A1 is the direction index for slot 1, read against the from_ table in the block
			// comment above. It is a local of this method only and has no link to A1_back in
			// animOnEnd.
			int A1  = r1.nextInt(2);
			Random r2 = new Random();
			int A2  = r2.nextInt(2);
			Random r3 = new Random();
			int A3  = r3.nextInt(2);
			Random r4 = new Random();
			int A4  = r4.nextInt(2);
			Random r5 = new Random();
			int A5  = r5.nextInt(2);
			Random r6 = new Random();
			int A6  = r6.nextInt(2);
			Random r7 = new Random();
			int A7  = r7.nextInt(2);
			Random r8 = new Random();
			int A8  = r8.nextInt(2);
			Random r9 = new Random();
			int A9  = r9.nextInt(2);
			Random	r10 = new Random();
			int A10  = r10.nextInt(2);
			Random r11 = new Random();
			int A11 = r11.nextInt(2);
			Random r12 = new Random();
			int A12 = r12.nextInt(2);
			Random r13 = new Random();
			int A13 = r13.nextInt(2);
			Random r14 = new Random();
			int A14 = r14.nextInt(2);
			Random r15 = new Random();
			int A15 = r15.nextInt(2);
		// vul aantal hier in, voor aantal knoppen tot er meer dan een is dan regels toevoegen
		// ======================================================================
			// Id van de knop de animatie heeft toegewezen
			if (A1 == 0) {
				// Example: when A1 is 0, anim1 becomes a new from_left animation, and Button1
				// enters from the left.
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A1 == 1) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A1 == 2) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A1 == 3) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			
			// Slot 2 is decided only by A2, with the same four-way choice as slot 1.
			if (A2 == 0) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A2 == 1) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A2 == 2) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A2 == 3) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A3 == 0) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A3 == 1) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A3 == 2) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A3 == 3) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A4 == 0) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A4 == 1) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A4 == 2) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A4 == 3) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A5 == 0) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A5 == 1) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A5 == 2) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A5 == 3) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A6 == 0) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A6 == 1) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A6 == 2) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A6 == 3) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A7 == 0) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A7 == 1) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A7 == 2) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A7 == 3) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A8 == 0) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A8 == 1) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A8 == 2) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A8 == 3) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A9 == 0) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A9 == 1) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A9 == 2) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A9 == 3) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A10 == 0) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A10 == 1) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A10 == 2) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A10 == 3) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A11 == 0) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A11 == 1) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A11 == 2) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A11 == 3) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A12 == 0) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A12 == 1) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A12 == 2) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A12 == 3) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A13 == 0) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A13 == 1) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A13 == 2) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A13 == 3) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A14 == 0) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A14 == 1) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A14 == 2) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A14 == 3) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			// anim15 again serves Button15 through Button19, so this one draw decides the entry
			// side for all five views.
			if (A15 == 0) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A15 == 1) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A15 == 2) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			// As in animOnEnd, a value that matches none of the branches leaves anim15 holding
			// whatever Animation it held before.
			if (A15 == 3) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			
		// luister naar animaties einde
		anim1.setAnimationListener(this);
		
		//========start verplaatsing================================================================
        Button1.startAnimation(anim1);
		// anim1 was just replaced by a new instance, so the setAnimationListener call above has to
		// come after the loading branches. Setting it earlier would register the listener on the
		// previous object. All nineteen start calls happen in this one method call.
		Button2.startAnimation(anim2);
		Button3.startAnimation(anim3);
		Button4.startAnimation(anim4);
		Button5.startAnimation(anim5);
		Button6.startAnimation(anim6);
		Button7.startAnimation(anim7);
		Button8.startAnimation(anim8);
		Button9.startAnimation(anim9);
		Button10.startAnimation(anim10);
		Button11.startAnimation(anim11);
		Button12.startAnimation(anim12);
		Button13.startAnimation(anim13);
		Button14.startAnimation(anim14);
		Button15.startAnimation(anim15);
		// Button16 to Button19 reuse anim15, matching animOnEnd, so the five views that slide in
		// together also slide out together.
		Button16.startAnimation(anim15);
		Button17.startAnimation(anim15);
		Button18.startAnimation(anim15);
		Button19.startAnimation(anim15);
	}
	
	
	
}
