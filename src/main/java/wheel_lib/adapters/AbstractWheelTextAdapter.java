package wheel_lib.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base adapter of a WheelView: shows each item as a line of text.
 */
public abstract class AbstractWheelTextAdapter {
	/** Text colour of the items */
	public static final int DEFAULT_TEXT_COLOR = 0xFF101010;
	/** Text size of the items, in sp */
	public static final int DEFAULT_TEXT_SIZE = 24;

	protected Context context;
	private int textSize = DEFAULT_TEXT_SIZE;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	/** Returns the number of items. */
	public abstract int getItemsCount();

	/** Returns the text of the item at index. */
	protected abstract CharSequence getItemText(int index);

	/** Sets the text size of the items, in sp. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Returns the view of the item at index: cachedView when it is a TextView, otherwise a new
	 * one, filled with the item's text and styled by configureTextView.
	 */
	public View getItem(int index, View cachedView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		TextView view;
		if (cachedView instanceof TextView) {
			view = (TextView) cachedView;
		} else {
			view = new TextView(context);
			// A laid-out TextView reads its LayoutParams when its text changes.
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		view.setText(getItemText(index));
		configureTextView(view);
		return view;
	}

	/** Styles an item view. Runs on every getItem, so a reused view loses the last item's style. */
	protected void configureTextView(TextView view) {
		view.setTextColor(DEFAULT_TEXT_COLOR);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		view.setLines(1);
	}
}
