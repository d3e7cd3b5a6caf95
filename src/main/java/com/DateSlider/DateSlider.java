package com.DateSlider;

import android.app.Dialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Dialog that lets the user pick a date and hands it to an OnDateSetListener when confirmed.
 * The subclass builds the pickers; this class keeps the listener and the chosen time.
 */
public class DateSlider extends Dialog {

	/**
	 * Called once the user confirms; cancelling the dialog does not call it.
	 */
	public static interface OnDateSetListener {
		public void onDateSet(DateSlider view, Calendar selectedDate);
	}

	protected OnDateSetListener onDateSetListener;
	protected Calendar mTime;

	public DateSlider(Context context, OnDateSetListener l, Calendar calendar) {
		super(context);
		this.onDateSetListener = l;
		// A copy, so the caller's Calendar is not moved by the pickers.
		mTime = Calendar.getInstance();
		mTime.setTimeInMillis(calendar.getTimeInMillis());
	}

	/**
	 * Passes the chosen time to the listener and closes the dialog.
	 */
	protected void setTime() {
		if (onDateSetListener != null) {
			onDateSetListener.onDateSet(this, (Calendar) mTime.clone());
		}
		dismiss();
	}
}
