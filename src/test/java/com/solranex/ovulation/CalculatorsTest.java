package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import wheel_lib.WheelView;

/**
 * Each calculator is opened from the page_calculations menu, fed through its own dialogs as a user
 * would, and its result view is compared with the figure worked out by hand from the code's formula.
 * Length and weight units keep their defaults (inches, kilograms) unless the screen has its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	// Taps the menu button with this label and starts the screen it asks for.
	private <T extends Activity> T open(Class<T> screen, String label) {
		page_calculations menu = Robolectric.buildActivity(page_calculations.class).setup().get();
		findButton(menu.findViewById(R.id.root_layout), label).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static Button findButton(View view, String label) {
		if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Button found = findButton(group.getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static Dialog openDialog(Activity screen, int viewId) {
		screen.findViewById(viewId).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static WheelView wheel(Dialog dialog, int id) {
		return (WheelView) dialog.findViewById(id);
	}

	private static void ok(Dialog dialog) {
		dialog.findViewById(R.id.button1).performClick();
	}

	// calc_dialog_enter_float_num: whole part on num1, tenths on num2
	private static void enterFloat(Activity screen, int buttonId, int whole, int tenths) {
		Dialog dialog = openDialog(screen, buttonId);
		wheel(dialog, R.id.num1).setCurrentItem(whole);
		wheel(dialog, R.id.num2).setCurrentItem(tenths);
		ok(dialog);
	}

	// calc_dialog_enter_num / calc_dialog_years: one wheel, "times"
	private static void pick(Activity screen, int buttonId, int index) {
		Dialog dialog = openDialog(screen, buttonId);
		wheel(dialog, R.id.times).setCurrentItem(index);
		ok(dialog);
	}

	// dialog_date: year wheel from 1900, month 0..11, then the day once the day wheel has settled
	private static void pickDate(Activity screen, int viewId, int year, int month, int day) {
		Dialog dialog = openDialog(screen, viewId);
		wheel(dialog, R.id.year).setCurrentItem(year - 1900);
		wheel(dialog, R.id.month).setCurrentItem(month);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		wheel(dialog, R.id.day).setCurrentItem(day - 1);
		ok(dialog);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void bmiInFeetAndInches() {
		page_bmi bmi = open(page_bmi.class, "Body mass index");
		// shown at once for the restored defaults 170.0 cm and 50.0 kg: 50 / 1.7^2 = 17.30
		assertEquals("17.3", text(bmi, R.id.TextViewBMI));
		Dialog units = openDialog(bmi, R.id.TextViewGrowth);
		((RadioGroup) units.findViewById(R.id.radioButtonGroup)).check(R.id.radio2);
		ok(units);
		// ft/in wheels restore their defaults 50 and 70 (5 ft 7 in); the weight goes to 60.0 kg
		((WheelView) bmi.findViewById(R.id.weight)).setCurrentItem(60);
		// 5*0.3048 + 7*0.0254 = 1.7018 m; 60 / 1.7018^2 = 20.717, cut to one decimal
		assertEquals("20.7", text(bmi, R.id.TextViewBMI));
	}

	@Test
	public void bmiHeightEnteredInCentimetresComesBackAfterASwitchToFeetAndBack() {
		page_bmi bmi = open(page_bmi.class, "Body mass index");
		((WheelView) bmi.findViewById(R.id.growth)).setCurrentItem(160);
		for (int radio : new int[] {R.id.radio2, R.id.radio1}) {
			Dialog units = openDialog(bmi, R.id.TextViewGrowth);
			((RadioGroup) units.findViewById(R.id.radioButtonGroup)).check(radio);
			ok(units);
		}
		assertEquals(160, ((WheelView) bmi.findViewById(R.id.growth)).getCurrentItem());
	}

	@Test
	public void birthdayFromConception() {
		calc_birthday screen = open(calc_birthday.class, "Birth date");
		pickDate(screen, R.id.date_of_conception, 2023, 4, 10);
		// 10 May 2023 + 280 days = 14 February 2024, day 45 of a leap year, an Aquarius
		String expected = android.text.format.DateFormat.getDateFormat(screen)
				.format(new GregorianCalendar(2024, 1, 14).getTime());
		assertEquals(expected, text(screen, R.id.date_of_birthday));
		assertEquals("45", text(screen, R.id.textViewDayOfYearText));
		assertEquals(screen.getString(R.string.Aquarius), text(screen, R.id.textViewZodiacalSignText));
	}

	@Test
	public void bodyFatOfAWoman() {
		calc_body_fat screen = open(calc_body_fat.class, "Body fat percentage");
		enterFloat(screen, R.id.id_growth, 65, 0);
		enterFloat(screen, R.id.id_weight, 60, 0);
		enterFloat(screen, R.id.id_waist, 31, 5);
		enterFloat(screen, R.id.id_neck, 14, 0);
		enterFloat(screen, R.id.id_hip, 39, 4);
		// in cm: height 165.1, waist 80.01, neck 35.56, hip 100.076;
		// 1.29579 - 0.35004*log10(144.526) + 0.221*log10(165.1) = 1.029836; 495/1.029836 - 450 = 30.65
		// fat mass 30.6% of 60 kg = 18.36
		assertEquals("30.6 % \n18.3 " + screen.getString(R.string.kilogram_short),
				text(screen, R.id.textViewGenderResult));
	}

	@Test
	public void dailyCaloriesOfAWoman() {
		calc_daily_calorie_intake screen = open(calc_daily_calorie_intake.class, "Daily calorie intake");
		enterFloat(screen, R.id.id_growth, 65, 0);
		enterFloat(screen, R.id.id_weight, 60, 0);
		pick(screen, R.id.id_years, 30);
		Dialog lifestyle = openDialog(screen, R.id.id_lifestyle);
		((RadioGroup) lifestyle.findViewById(R.id.radioButtonGroup)).check(R.id.radio2);
		ok(lifestyle);
		// (10*60 + 6.25*165.1 - 5*30 - 161) * 1.37 = 1320.875 * 1.37 = 1809.6
		assertEquals("1809", text(screen, R.id.textViewGenderResult));
	}

	@Test
	public void dailyWaterOfAMan() {
		calc_daily_water_consumption screen = open(calc_daily_water_consumption.class, "Daily water consumption");
		pick(screen, R.id.id_sex, 1);
		enterFloat(screen, R.id.id_weight, 75, 0);
		pick(screen, R.id.id_time_of_physical_activity, 45);
		// 75*0.04 + 0.75 h*0.6 = 3.45 liters, cut to 3.4
		assertEquals("3.4\n" + screen.getString(R.string.liters_of_water), text(screen, R.id.textViewResult));
	}

	@Test
	public void idealWeightOfAWomanAged20To40() {
		calc_ideal_weight screen = open(calc_ideal_weight.class, "Ideal weight");
		enterFloat(screen, R.id.id_growth, 67, 0);
		enterFloat(screen, R.id.id_wrist_size, 6, 3);
		// 170.18 cm, wrist 16.0 cm. Brock: (170.18-105)*1.02*0.99 = 65.82; Lorentz: 170.18-100-20.18/2 = 60.09;
		// Devine: 45.5 + 2.3*(170.18*0.394-60) = 61.72; Robinson: 7.051*1.7 + 49 = 60.99
		String kg = " " + screen.getString(R.string.kilogram_short);
		assertEquals(screen.getString(R.string.by_Brock) + ": 65.8" + kg
				+ "\n" + screen.getString(R.string.by_Lorentz) + ": 60.0" + kg
				+ "\n" + screen.getString(R.string.by_Devine) + ": 61.7" + kg
				+ "\n" + screen.getString(R.string.by_Robinson) + ": 60.9" + kg,
				text(screen, R.id.textViewGenderResult));
		// both length labels, height's and the wrist's, name the unit
		assertEquals(screen.getString(R.string.inch), text(screen, R.id.textViewCentimetreShort1));
	}

	@Test
	public void chineseCalendarMother25March() {
		calc_sex_of_the_child_1 screen = open(calc_sex_of_the_child_1.class, "Chinese calendar: baby gender");
		pick(screen, R.id.id_age_of_mother, 25 - 18);
		Dialog months = openDialog(screen, R.id.MonthOfConception);
		wheel(months, R.id.month).setCurrentItem(2);
		ok(months);
		// predict_arr[25-18][March] = 1
		assertEquals(screen.getString(R.string.boy), text(screen, R.id.textViewGenderResult));
	}

	@Test
	public void bloodRenewalWithALeapDayMother() {
		calc_sex_of_the_child_2 screen = open(calc_sex_of_the_child_2.class, "Baby gender by blood renewal");
		pickDate(screen, R.id.id_date_of_birth_mothers, 1992, 1, 29);
		pickDate(screen, R.id.id_date_of_birth_father, 1988, 7, 1);
		pickDate(screen, R.id.id_date_of_conception, 2020, 2, 15);
		// 29 February 1992 exists on the day wheel
		assertEquals(android.text.format.DateFormat.getDateFormat(screen)
				.format(new GregorianCalendar(1992, 1, 29).getTime()), text(screen, R.id.id_date_of_birth_mothers));
		// mother 28: 28/3 = 9.333, father 31: 31/4 = 7.75; 0.333 < 0.75 gives a boy
		assertEquals(screen.getString(R.string.boy), text(screen, R.id.textViewGenderResult));
	}
}
