/*
 * Drives WheelView through Robolectric with synthetic touch events and main-looper idling,
 * checking how the current item is clamped or wrapped, the order of scroll and change callbacks,
 * tap reporting and the labels that NumericWheelAdapter and ArrayWheelAdapter produce. setUp gives
 * the wheel a fixed 100 by 200 px layout and a 0 to 59 adapter. The setUp listeners append to one
 * shared events list, so tests clear it after setup calls whose events they don't check.
 */
package wheel_lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	// 5 visible items of 40 px; the middle one spans y 80..120
	private static final int ITEM = 40;

	private Context context;
	private WheelView wheel;
	/**
	 * Holds callbacks as text in arrival order, such as "changed 10>11", so a test compares the
	 * whole sequence at once.
	 */
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		wheel = new WheelView(context);
		wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(5 * ITEM, View.MeasureSpec.EXACTLY));
		wheel.layout(0, 0, 100, 5 * ITEM);
		// Sixty items whose index equals the number shown, as two digits.
		wheel.setViewAdapter(new NumericWheelAdapter(context, 0, 59, "%02d"));
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView w, int oldValue, int newValue) {
				events.add("changed " + oldValue + ">" + newValue);
			}
		});
		wheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView w) {
				events.add("started");
			}

			public void onScrollingFinished(WheelView w) {
				events.add("finished");
			}
		});
	}

	// Drags the wheel by dy pixels in 10 px moves, holds still, lifts the finger and lets it settle
	private void drag(int dy) {
		// All events share the down time t, so the wheel sees one gesture; each 10 px move comes
		// 20 ms after the previous one.
		long t = SystemClock.uptimeMillis();
		float y = 100;
		touch(t, t, MotionEvent.ACTION_DOWN, y);
		// Integer division: dy of -95 gives 9 steps reaching y 10, and the final move covers the
		// remaining 5 px to y 5.
		int steps = Math.abs(dy) / 10;
		for (int i = 1; i <= steps; i++) {
			touch(t, t + i * 20, MotionEvent.ACTION_MOVE, y + Math.signum(dy) * 10 * i);
		}
		// This move lands 500 ms after the last step, so nothing moves in the half second before
		// the lift.
		touch(t, t + steps * 20 + 500, MotionEvent.ACTION_MOVE, y + dy);
		touch(t, t + steps * 20 + 510, MotionEvent.ACTION_UP, y + dy);
		// Advances the main looper two seconds of fake time so the settle animation and its
		// callbacks finish before the assertions.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	private void touch(long down, long time, int action, float y) {
		// x stays at 50, the middle of the 100 px width; recycle returns the event to the pool
		// after the wheel has handled it.
		MotionEvent event = MotionEvent.obtain(down, time, action, 50, y, 0);
		wheel.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void cyclicWheelWrapsAndPlainWheelStopsAtItsEnds() {
		// A plain wheel clamps: 75 becomes the last index 59, a three-item drag up leaves it
		// there, and -4 becomes 0.
		wheel.setCurrentItem(75);
		assertEquals(59, wheel.getCurrentItem());
		drag(-3 * ITEM);
		assertEquals(59, wheel.getCurrentItem());
		wheel.setCurrentItem(-4);
		assertEquals(0, wheel.getCurrentItem());

		// Cyclic: from 59 one item up wraps to 0, then 80 px down runs 0, 59, 58, and 61 wraps to
		// 61 - 60 = 1.
		wheel.setCyclic(true);
		wheel.setCurrentItem(59);
		drag(-ITEM);
		assertEquals(0, wheel.getCurrentItem());
		drag(2 * ITEM);
		assertEquals(58, wheel.getCurrentItem());
		wheel.setCurrentItem(61);
		assertEquals(1, wheel.getCurrentItem());
	}

	@Test
	public void dragStepsItemByItemAndSettlesOnAnItem() {
		wheel.setCurrentItem(10);
		events.clear();
		// 95 px up: two items and a bit, so the wheel settles back on the third item
		drag(-95);
		assertEquals(12, wheel.getCurrentItem());
		// Exactly one changed event per item crossed, between started and finished.
		assertEquals(Arrays.asList("started", "changed 10>11", "changed 11>12", "finished"), events);
	}

	@Test
	public void setCurrentItemFiresChangedAndAnimatedOneScrolls() {
		// A direct set fires only changed, with no scroll events.
		wheel.setCurrentItem(4);
		assertEquals(Arrays.asList("changed 0>4"), events);
		events.clear();

		wheel.setCurrentItem(2, true);
		// The animated set leaves the current item alone until the looper runs; the scroll then
		// passes item 3 on its way to 2.
		assertEquals(4, wheel.getCurrentItem());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(2, wheel.getCurrentItem());
		assertEquals(Arrays.asList("started", "changed 4>3", "changed 3>2", "finished"), events);
	}

	@Test
	public void tapReportsTheTappedVisibleItemToEveryListener() {
		wheel.setCurrentItem(5);
		final List<Integer> first = new ArrayList<Integer>();
		final List<Integer> second = new ArrayList<Integer>();
		wheel.addClickingListener(new OnWheelClickedListener() {
			public void onItemClicked(WheelView w, int itemIndex) {
				first.add(itemIndex);
			}
		});
		wheel.addClickingListener(new OnWheelClickedListener() {
			public void onItemClicked(WheelView w, int itemIndex) {
				second.add(itemIndex);
			}
		});
		long t = SystemClock.uptimeMillis();
		// One row below the middle, then the top row
		touch(t, t, MotionEvent.ACTION_DOWN, 140);
		touch(t, t + 50, MotionEvent.ACTION_UP, 140);
		// The second tap is a new gesture with its own down time, 450 ms after the first lift.
		touch(t + 500, t + 500, MotionEvent.ACTION_DOWN, 10);
		touch(t + 500, t + 550, MotionEvent.ACTION_UP, 10);
		// With item 5 in the middle row (y 80..120), y 140 lies one row below and gives 6, y 10
		// lies two rows above and gives 3; taps leave the current item at 5.
		assertEquals(Arrays.asList(6, 3), first);
		assertEquals(Arrays.asList(6, 3), second);
		assertEquals(5, wheel.getCurrentItem());
	}

	private static String label(Object adapter, int index) {
		// A null cached view makes the adapter build a new view, cast here to TextView; any
		// adapter other than these two fails the ArrayWheelAdapter cast.
		View view = adapter instanceof NumericWheelAdapter
				? ((NumericWheelAdapter) adapter).getItem(index, null, null)
				: ((ArrayWheelAdapter<?>) adapter).getItem(index, null, null);
		return ((TextView) view).getText().toString();
	}

	@Test
	public void adapterLabelsFollowFormatAndStep() {
		// The label is min plus index, 1900 + 5; a custom format applies to that number, giving
		// .05.
		assertEquals("1905", label(new NumericWheelAdapter(context, 1900, 2100), 5));
		assertEquals(".05", label(new NumericWheelAdapter(context, 0, 9, ".%02d"), 5));
		// page_bmi's step-10 wheels: index 50 shows 5 ft, index 55 shows 5.5
		NumericWheelAdapter stepped = new NumericWheelAdapter(context, 0, 999, 10);
		// 999 - 0 + 1 = 1000 items; the label is index over step, 50 / 10 = 5 and 55 / 10 = 5.5,
		// with no trailing .0.
		assertEquals(1000, stepped.getItemsCount());
		assertEquals("5", label(stepped, 50));
		assertEquals("5.5", label(stepped, 55));
		assertEquals("Mar", label(new ArrayWheelAdapter<String>(context, new String[] { "Jan", "Feb", "Mar" }), 2));
	}

	@Test
	public void reusedItemViewLosesTheHighlightOfItsLastItem() {
		NumericWheelAdapter highlighting = new NumericWheelAdapter(context, 1, 31) {
			int drawn;

			@Override
			public View getItem(int index, View cachedView, ViewGroup parent) {
				// Set before super.getItem, so configureTextView, called within that getItem, sees
				// the index being drawn; only index 0 gets the highlight.
				drawn = index;
				return super.getItem(index, cachedView, parent);
			}

			@Override
			protected void configureTextView(TextView view) {
				super.configureTextView(view);
				if (drawn == 0) {
					view.setTextColor(0xFF0000F0);
				}
			}
		};
		TextView view = (TextView) highlighting.getItem(0, null, null);
		assertEquals(0xFF0000F0, view.getCurrentTextColor());
		// Handing the view back as cachedView returns the same object, relabelled 2 and reset to
		// the default colour.
		assertEquals(view, highlighting.getItem(1, view, null));
		assertEquals("2", view.getText().toString());
		assertEquals(NumericWheelAdapter.DEFAULT_TEXT_COLOR, view.getCurrentTextColor());
	}

	@Test
	public void newAdapterKeepsTheIndexWhileInRange() {
		wheel.setViewAdapter(new NumericWheelAdapter(context, 1, 31));
		wheel.setCurrentItem(29);
		// 1..30 still has index 29, so it stays; 1..28 ends at index 27, so the index is clamped
		// to that.
		wheel.setViewAdapter(new NumericWheelAdapter(context, 1, 30));
		assertEquals(29, wheel.getCurrentItem());
		wheel.setViewAdapter(new NumericWheelAdapter(context, 1, 28));
		assertEquals(27, wheel.getCurrentItem());
	}

	@Test
	public void wheelDrawsAgainAfterItMoved() {
		// No assertion: the test passes if drawing into a bitmap of the wheel's size works both
		// before and after the item changes.
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 5 * ITEM, Bitmap.Config.ARGB_8888));
		wheel.draw(canvas);
		wheel.setCurrentItem(1);
		wheel.draw(canvas);
	}
}
