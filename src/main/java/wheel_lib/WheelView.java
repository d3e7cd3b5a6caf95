/*
 * Draws a vertical picker from an adapter and turns touches and programmatic jumps into changes of
 * the current item. Rows are drawn around currentItem and shifted down by scrollingOffset. Drags
 * go through the GestureDetector straight to doScroll. Flings and animated jumps drive a Scroller,
 * which animationStep samples on the main looper every FRAME_DELAY ms. doScroll turns any offset
 * beyond half an item into item steps via moveTo, and moveTo tells the change listeners. When an
 * animation ends, justify animates the remaining offset to zero and then reports the end of the
 * scroll.
 */
package wheel_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import wheel_lib.adapters.AbstractWheelTextAdapter;

/**
 * A vertical spinner. It shows the adapter's items with the current one in the middle; a drag
 * moves it item by item and a fling or a drag settles on an item.
 */
public class WheelView extends View {
	// Number of items shown at once
	private static final int VISIBLE_ITEMS = 5;
	// Item height when the view has no height yet, in dp
	private static final int DEF_ITEM_HEIGHT = 40;
	// Horizontal room around the widest label, in dp
	private static final int LABEL_PADDING = 10;
	// Duration of a settle or an animated jump, in ms
	private static final int SCROLL_DURATION = 400;
	// Delay between animation steps, in ms
	private static final int FRAME_DELAY = 10;

	/**
	 * Null is accepted: the wheel then draws no rows and ignores touches.
	 */
	private AbstractWheelTextAdapter viewAdapter;
	private int currentItem = 0;
	private boolean isCyclic = false;
	// How far, in pixels, the items are moved down from their resting place
	private int scrollingOffset;
	/**
	 * Set by startScrolling and cleared by the justify that finds no offset left, so each started
	 * scroll reports exactly one finish. While it is set, taps are not reported as clicks.
	 */
	private boolean isScrollingPerformed;
	// Item views by row, handed back to the adapter for reuse
	private final View[] itemViews = new View[VISIBLE_ITEMS + 2];

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	private GestureDetector gestureDetector;
	private Scroller scroller;
	/**
	 * The Scroller gives absolute positions from 0, so this keeps the previous one and each step
	 * passes only the difference. It must be reset to 0 before every fling or startScroll.
	 */
	private int lastScrollY;
	private final Handler animationHandler = new Handler(Looper.getMainLooper());
	private final Runnable animationStep = new Runnable() {
		public void run() {
			// Advances the scroller to the current time; its return value is not used because
			// isFinished is checked below.
			scroller.computeScrollOffset();
			int y = scroller.getCurrY();
			int delta = y - lastScrollY;
			lastScrollY = y;
			if (delta != 0) {
				doScroll(delta);
			}
			// justify may start a new settle animation, so this chain ends only once the offset is
			// zero.
			if (!scroller.isFinished()) {
				animationHandler.postDelayed(this, FRAME_DELAY);
			} else {
				justify();
			}
		}
	};

	private final Paint centerPaint = new Paint();
	private final Paint linePaint = new Paint();
	private final Paint topShadowPaint = new Paint();
	private final Paint bottomShadowPaint = new Paint();

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// gestureListener is a field initializer, which runs before the constructor body calls
		// init, so it is already set here.
		gestureDetector = new GestureDetector(context, gestureListener);
		// Without this, a finger held still fires a long press, after which GestureDetector stops
		// reporting scrolls.
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		centerPaint.setColor(0x30808080);
		linePaint.setColor(0xFF808080);
		linePaint.setStrokeWidth(dp(1));
	}

	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			startScrolling();
			// distanceY is the old position minus the new one, so negating it makes the items
			// follow the finger. A finger moving down 12 px gives distanceY -12 and doScroll(12).
			doScroll(Math.round(-distanceY));
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			startScrolling();
			lastScrollY = 0;
			// The bounds of plus or minus Integer.MAX_VALUE / 2 leave the fling unbounded. The
			// ends of a plain wheel are enforced in doScroll, which force-finishes the scroller
			// there.
			scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
			startAnimation();
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (!isScrollingPerformed) {
				int h = getItemHeight();
				// Counts the rows between the tap and the middle, allowing for the drawn shift.
				// With a 500 px view, h is 100. A tap at y 380 with no offset gives (380 - 250) /
				// 100 = 1.3, which rounds to 1, the row below the current one.
				int shift = Math.round((e.getY() - getHeight() / 2f - scrollingOffset) / h);
				// Only the five visible rows count; the extra row drawn at each edge does not.
				if (Math.abs(shift) <= VISIBLE_ITEMS / 2) {
					int index = itemAt(currentItem + shift);
					if (index >= 0) {
						for (OnWheelClickedListener listener : clickingListeners) {
							listener.onItemClicked(WheelView.this, index);
						}
					}
				}
			}
			return true;
		}
	};

	/**
	 * The cached row views came from the previous adapter, so they are dropped.
	 */
	public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		for (int i = 0; i < itemViews.length; i++) {
			itemViews[i] = null;
		}
		// The current item stays unless the new adapter is shorter
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		// With current item 10 and a new adapter of 5 items, this moves to 4 and notifies the
		// change listeners of 10 to 4.
		if (count > 0 && currentItem >= count) {
			setCurrentItem(count - 1);
		}
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Makes index the current item: wraps it round when the wheel is cyclic, otherwise clamps it
	 * to the adapter's range. Animated, the wheel scrolls there item by item.
	 */
	public void setCurrentItem(int index, boolean animated) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (isCyclic) {
			// Java's % keeps the sign of the dividend, so count is added before the second %. With
			// 12 items, -1 becomes 11.
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(count - 1, index));
		}
		if (animated) {
			int itemsToScroll = index - currentItem;
			if (isCyclic) {
				// The shorter way round
				if (itemsToScroll > count / 2) {
					itemsToScroll -= count;
				} else if (itemsToScroll < -count / 2) {
					itemsToScroll += count;
				}
			}
			// The existing offset is included so the wheel ends centred. With h 100, three items
			// forward and offset 20, the distance is -300 - 20 = -320.
			int distance = -itemsToScroll * getItemHeight() - scrollingOffset;
			if (distance == 0) {
				// A jump to where the wheel already rests starts nothing and fires no listeners.
				return;
			}
			startScrolling();
			lastScrollY = 0;
			scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
			startAnimation();
		} else {
			// A jump without animation fires the change listeners but not the scroll listeners.
			scrollingOffset = 0;
			moveTo(index);
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	// Index shown at position, wrapped on a cyclic wheel; -1 past the ends of a plain one
	private int itemAt(int position) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return -1;
		}
		if (isCyclic) {
			return ((position % count) + count) % count;
		}
		return position >= 0 && position < count ? position : -1;
	}

	private void moveTo(int index) {
		int old = currentItem;
		currentItem = index;
		if (old != index) {
			for (OnWheelChangedListener listener : changingListeners) {
				// Listeners run synchronously, once for each item passed, so a fast fling reports
				// every intermediate index.
				listener.onChanged(this, old, index);
			}
		}
	}

	// Moves the items down by delta pixels; the item nearest the middle becomes the current one
	private void doScroll(int delta) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		int h = getItemHeight();
		scrollingOffset += delta;
		// An offset beyond half an item means the row above is nearer the middle. With h 100 and
		// offset 70, the offset becomes -30 and the item before becomes current. The loop covers a
		// delta larger than one item.
		while (scrollingOffset > h / 2 && (isCyclic || currentItem > 0)) {
			scrollingOffset -= h;
			moveTo(itemAt(currentItem - 1));
		}
		while (scrollingOffset < -h / 2 && (isCyclic || currentItem < count - 1)) {
			scrollingOffset += h;
			moveTo(itemAt(currentItem + 1));
		}
		// A plain wheel stops at its ends
		if (!isCyclic && ((currentItem == 0 && scrollingOffset > 0)
				|| (currentItem == count - 1 && scrollingOffset < 0))) {
			// Stopping the scroller keeps a fling from pushing against the end. The next animation
			// step sees it finished and calls justify.
			scrollingOffset = 0;
			scroller.forceFinished(true);
		}
		invalidate();
	}

	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	// Settles on the middle item, then reports the end of the scroll
	private void justify() {
		// doScroll leaves the offset within half an item, so this settle never crosses to another
		// item.
		if (scrollingOffset != 0) {
			lastScrollY = 0;
			scroller.startScroll(0, 0, 0, -scrollingOffset, SCROLL_DURATION);
			startAnimation();
		} else if (isScrollingPerformed) {
			isScrollingPerformed = false;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
		}
	}

	private void startAnimation() {
		// Removing first keeps a single chain of steps running; a fling during a settle replaces
		// the settle.
		animationHandler.removeCallbacks(animationStep);
		animationHandler.postDelayed(animationStep, FRAME_DELAY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			// Events are consumed even when the wheel ignores them, so views behind it do not
			// receive them.
			return true;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			if (getParent() != null) {
				// Keeps a scrolling parent from taking over the vertical drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			// A touch catches a moving wheel: the animation is stopped and its pending step
			// dropped, so the wheel halts under the finger.
			scroller.forceFinished(true);
			animationHandler.removeCallbacks(animationStep);
		}
		gestureDetector.onTouchEvent(event);
		// GestureDetector delivers onFling during ACTION_UP before this check. A started fling
		// therefore leaves the scroller running and is justified when it ends; otherwise the wheel
		// settles now.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			justify();
		}
		return true;
	}

	private int getItemHeight() {
		if (getHeight() > 0) {
			// One fifth of the height, at least 1, because onSingleTapUp divides by it. A 300 px
			// view gives 60.
			return Math.max(1, getHeight() / VISIBLE_ITEMS);
		}
		return dp(DEF_ITEM_HEIGHT);
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		// The width is only computed when the parent does not fix it. Each sample builds a fresh
		// view, since no cached view is passed.
		if (count > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
			// The first, the last and the current labels stand for the widest one
			int[] samples = { 0, count - 1, Math.min(currentItem, count - 1) };
			for (int index : samples) {
				View view = viewAdapter.getItem(index, null, null);
				if (view != null) {
					view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
					width = Math.max(width, view.getMeasuredWidth());
				}
			}
		}
		// A 60 px label at density 2 gives 60 + 2 * 20 = 100 px.
		width = Math.max(width + 2 * dp(LABEL_PADDING), getSuggestedMinimumWidth());
		// Asks for five default rows; resolveSize lets the parent's spec decide.
		int height = Math.max(dp(DEF_ITEM_HEIGHT) * VISIBLE_ITEMS, getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The distance from the top edge to the middle row: a 300 px view with 60 px items gives
		// 120. The shadows fade from the outer edges towards the centre frame.
		float edge = (h - getItemHeight()) / 2f;
		topShadowPaint.setShader(new LinearGradient(0, 0, 0, edge, 0xC0FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
		bottomShadowPaint.setShader(new LinearGradient(0, h, 0, h - edge, 0xC0FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth();
		int h = getItemHeight();
		float centerTop = (getHeight() - h) / 2f;
		// With five visible items this is 3, so rows -3..3 are drawn. The extra row at each edge
		// appears while it slides in. Row i reuses itemViews[i + 3].
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = itemAt(currentItem + i);
			if (index < 0) {
				continue;
			}
			View view = viewAdapter.getItem(index, itemViews[i + half], null);
			itemViews[i + half] = view;
			if (view == null) {
				continue;
			}
			// Every row is laid out at row size at the origin and only moved by the canvas
			// translation.
			view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			view.layout(0, 0, w, h);
			canvas.save();
			// Row top is centerTop + i * h + offset. With centerTop 120, h 60 and offset 10, row
			// -1 starts at 70.
			canvas.translate(0, centerTop + i * h + scrollingOffset);
			view.draw(canvas);
			canvas.restore();
		}
		// The frame of the current item and the fading edges
		canvas.drawRect(0, centerTop, w, centerTop + h, centerPaint);
		canvas.drawLine(0, centerTop, w, centerTop, linePaint);
		canvas.drawLine(0, centerTop + h, w, centerTop + h, linePaint);
		canvas.drawRect(0, 0, w, centerTop, topShadowPaint);
		canvas.drawRect(0, centerTop + h, w, getHeight(), bottomShadowPaint);
	}
}
