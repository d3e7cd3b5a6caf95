package wheel_lib.adapters;

import android.content.Context;

/**
 * Wheel adapter over the numbers minValue..maxValue: item i is the value minValue + i.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
	private final int minValue;
	private final int maxValue;
	// Label format for String.format, or null for the plain number
	private final String format;
	// The label shows value / step; the values themselves stay minValue..maxValue
	private final int step;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this(context, minValue, maxValue, null);
	}

	public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
		this.step = 1;
	}

	/**
	 * A wheel whose every value is step times the shown unit: with step 10, value 50 shows "5"
	 * and value 55 shows "5.5".
	 */
	public NumericWheelAdapter(Context context, int minValue, int maxValue, int step) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = null;
		this.step = step;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	protected CharSequence getItemText(int index) {
		int value = minValue + index;
		if (format != null) {
			return String.format(format, value);
		}
		if (value % step != 0) {
			return String.valueOf((float) value / step);
		}
		return Integer.toString(value / step);
	}
}
