/*
 * Exposes an array to a wheel: the count is the array length, and each item's label is the
 * element's toString, or empty text for a null element.
 */
package wheel_lib.adapters;

import android.content.Context;

/**
 * Wheel adapter over an array: item i shows items[i].
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		T item = items[index];
		return item == null ? "" : item.toString();
	}
}
