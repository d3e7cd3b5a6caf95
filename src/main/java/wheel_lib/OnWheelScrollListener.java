package wheel_lib;

/**
 * Receives the start and the end of a wheel's scroll (a drag, a fling or an animated jump).
 */
public interface OnWheelScrollListener {
	/** Called when the wheel starts to move. */
	void onScrollingStarted(WheelView wheel);

	/** Called once the wheel has come to rest on an item. */
	void onScrollingFinished(WheelView wheel);
}
