package wheel_lib;

/**
 * Receives every change of a wheel's current item, made by code or by the user.
 */
public interface OnWheelChangedListener {
	/**
	 * Called when the current item changes.
	 * @param wheel the wheel whose item changed
	 * @param oldValue the previous current item index
	 * @param newValue the new current item index
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
