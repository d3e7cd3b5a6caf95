/*
 * Builds a month-and-year picker dialog entirely in code: a month wheel with the locale's month
 * names beside a year wheel, and Cancel and OK below them. Both wheels start from the copy of the
 * start date that the base class holds. OK writes the wheels into that copy and hands it on
 * through setTime, while Cancel closes without calling the listener.
 */
package com.DateSlider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Picks a month and a year: two NumberPickers side by side, with OK and Cancel below them.
 * OK sets the chosen month and year (day 1) and calls the listener; Cancel only closes.
 */
public class MonthYearDateSlider extends DateSlider {

	NumberPicker monthPicker;
	NumberPicker yearPicker;

	public MonthYearDateSlider(Context context, OnDateSetListener l, Calendar calendar) {
		super(context, l, calendar);

		monthPicker = new NumberPicker(context);
		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(11);
		String[] months = new String[12];
		// getMonths may return a thirteenth, empty name, so only twelve are copied to match the 0
		// to 11 range, which is also Calendar's month numbering.
		System.arraycopy(new DateFormatSymbols().getMonths(), 0, months, 0, 12);
		monthPicker.setDisplayedValues(months);
		monthPicker.setValue(mTime.get(Calendar.MONTH));

		yearPicker = new NumberPicker(context);
		// A start year Y gives the range Y-100 to Y+100, and with wrapping off the wheel stops at
		// both ends.
		yearPicker.setMinValue(mTime.get(Calendar.YEAR) - 100);
		yearPicker.setMaxValue(mTime.get(Calendar.YEAR) + 100);
		yearPicker.setValue(mTime.get(Calendar.YEAR));
		yearPicker.setWrapSelectorWheel(false);

		LinearLayout pickers = new LinearLayout(context);
		pickers.setOrientation(LinearLayout.HORIZONTAL);
		pickers.addView(monthPicker);
		pickers.addView(yearPicker);

		Button ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Day 1 is valid in every month, so the date never rolls over; day 31 with
				// February would move to March. Hour and minute stay as they were.
				mTime.set(yearPicker.getValue(), monthPicker.getValue(), 1);
				setTime();
			}
		});

		Button cancel = new Button(context);
		cancel.setText(android.R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel();
			}
		});

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.addView(cancel);
		buttons.addView(ok);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(pickers);
		root.addView(buttons);
		setContentView(root);
	}
}
