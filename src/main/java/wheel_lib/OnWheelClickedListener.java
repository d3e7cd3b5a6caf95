package wheel_lib;

/**
 * Receives taps on the visible items of a wheel.
 */
public interface OnWheelClickedListener {
	/**
	 * Called when a visible item is tapped.
	 * @param wheel the wheel that was tapped
	 * @param itemIndex the adapter index of the tapped item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
