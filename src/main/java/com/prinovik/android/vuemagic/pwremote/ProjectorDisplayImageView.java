package com.prinovik.android.vuemagic.pwremote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.prinovik.android.pwremote.PWRemote;
import com.prinovik.android.pwremote.RemoteFourCornerEntry;
import com.prinovik.android.pwremote.RemoteIntEntry;
import com.prinovik.android.vuemagic.DimenResources;

/**
 * View that draws the projected quadrilateral and lets the user change it either by keystone steps
 * (when a V keystone entry is set) or by dragging the four corners directly.
 */
public class ProjectorDisplayImageView extends ImageView {
	int viewWidth, viewHeight;// corresponding window size

	/**
	 * Corners are in view coordinates without padding; drawing and hit testing add padding back.
	 */
	PointF[] corners; // center of 4 corners in window size

	private float moveStep;
	private PointF touchStart;
	int pendingV, pendingH;
	int selectedCorner; // currently selected corner when touch gesture begins
	RemoteIntEntry vKeystone, hKeystone;

	private float cornerRadius; // draw the cycle when the corner selected
	private float padding; // center of the corner is original, locates on the
							// edge of the visible bounding box
	private float heightPadding;
	private Rect bounds;
	private Path path;// for drawing the corner handle and projected rectangle
	private Paint fillPaint, strokePaint, handlePaint;
	
	// vertical and horizontal keystone UI related objects
	private GestureDetectorCompat gestureDetector;
	private com.prinovik.android.vuemagic.thumbnail.PreviewLayout sizer;

	private CornerChangeListener keystoneListener;
	
	private final int corner0 = 0, corner1 = 1, corner2 = 2, corner3 = 3;
	private TaskQueue taskRunner = new TaskQueue();
	PWRemote remote;
	Handler handler;
	
	// 4 corners manipulation UI related objects
	private int srcWidth, srcHeight;
	/**
	 * Overlay is the last committed shape, drawn filled; corners is the live shape, drawn as an
	 * outline while a gesture is in progress.
	 */
	PointF[] cornerOverlay;
	
	private final GestureDetector.SimpleOnGestureListener gestureListener = new ProjectorDoubleTapListener(this);
	
	public ProjectorDisplayImageView(Context context) {
		this(context, null, 0);
	}

	public ProjectorDisplayImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProjectorDisplayImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		handler = new Handler();
		remote = PWRemote.getInstance();
		srcWidth = 0; 
		srcHeight = 0;
		viewWidth = 0;// unknown, so that the emulator draws something first
		viewHeight = 0;
		corners = new PointF[4];

		cornerOverlay = new PointF[4];
		moveStep = context.getResources().getDimension(
				DimenResources.keystone_moving_step_size);
		cornerRadius = context.getResources().getDimension(
				DimenResources.keystone_corner_radius);
		float width = context.getResources().getDimension(
				DimenResources.keystone_corner_stroke);

		padding = context.getResources().getDimension(
				DimenResources.keystone_width_padding)
				+ cornerRadius;
		heightPadding = context.getResources().getDimension(
				DimenResources.keystone_height_padding);
		bounds = new Rect();
		path = new Path();
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(0xff0000FF);
		fillPaint.setAlpha(128);
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(0xff0000FF);
		strokePaint.setStrokeWidth(width);
		handlePaint = new Paint();
		handlePaint.setAntiAlias(true);
		handlePaint.setStyle(Paint.Style.FILL);
		handlePaint.setColor(0xff0000FF);
		handlePaint.setStrokeWidth(width);
		handlePaint.setAlpha(128);
		
		selectedCorner = -1;// no touch corner selected
		touchStart = new PointF();

		// initialize gesture detectors
		gestureDetector = new GestureDetectorCompat(context, gestureListener);
		sizer = new com.prinovik.android.vuemagic.thumbnail.PreviewLayout();
	}

	private static float maxX(PointF corner, PointF p2) {
		return corner.x > p2.x ? corner.x : p2.x;
	}

	private static float maxY(PointF corner, PointF p2) {
		return corner.y > p2.y ? corner.y : p2.y;
	}

	private static float minX(PointF corner, PointF p2) {
		return corner.x < p2.x ? corner.x : p2.x;
	}

	private static float minY(PointF corner, PointF p2) {
		return corner.y < p2.y ? corner.y : p2.y;
	}
	
	/**
	 * Integer.MIN_VALUE marks an axis as unchanged so the task skips sending it; if neither axis
	 * changed nothing is queued.
	 */
	void queueKeystoneChange(int v, int h)
	{
		if (vKeystone.value == v)
			v = Integer.MIN_VALUE; // no change
		if (hKeystone.value == h)
			h = Integer.MIN_VALUE; // no change
		
		if (v == Integer.MIN_VALUE && h == Integer.MIN_VALUE)
			return; // no request
		KeystoneUpdateTask kt = new KeystoneUpdateTask(this, v, h);
		taskRunner.put(kt);
	}
	
    /**
     * Scales source coordinates to view coordinates, e.g. x 960 with srcWidth 1920 and viewWidth
     * 400 gives 200. A null array or null point becomes (0, 0). srcWidth or srcHeight of zero
     * yields infinite or NaN floats rather than an exception.
     */
    PointF[] toViewCorners(Point[] points) {
        PointF[] viewCorners = new PointF[4];
        for (int i = 0; i < viewCorners.length; i++) {
            if (points == null || points[i] == null)
                viewCorners[i] = new PointF(0, 0);
            else
                viewCorners[i] = new PointF((float)points[i].x * viewWidth / srcWidth, (float)points[i].y * viewHeight / srcHeight);
        }
        return viewCorners;
    }
    
    /**
     * Ends a corner or keystone gesture at a double tap, so its closing release changes nothing.
     */
    void gestureListenerInPos() {
        selectedCorner = -1;
        if (keystoneListener != null)
            keystoneListener.onCornerChanged(-1);
    }

    void queueCornerUpdate(Point[] corners) {
        FourCornersRequest r = new FourCornersRequest(this, corners);
        taskRunner.put(r);  
    }
    
	/**
	 * Keeps corner i inside the view and on its own side of the neighbouring corners, so dragging
	 * cannot cross the shape over itself. Order of corners: 0 top left, 1 top right, 2 bottom
	 * right, 3 bottom left.
	 */
	private void clampCorner(int i) {
		// 1. x < zero
		if (corners[i].x < 0)
			corners[i].x = 0;
		// 2. x > viewWith
		else if (corners[i].x > viewWidth)
			corners[i].x = viewWidth;

		// 3. y < zero
		if (corners[i].y < 0)
			corners[i].y = 0;
		// 4. y > viewHeight
		else if (corners[i].y > viewHeight)
			corners[i].y = viewHeight;

		// 5. i cannot match other three corners

		switch (i) {// i-th corner
		// Corner 0 may go no further right than corners 1 and 2, and no lower than corners 2 and
		// 3.
		case 0:
			// x,0 < x1, x2
			float maxX = minX(corners[1],
					corners[2]);
			if (corners[i].x > maxX)
				corners[i].x = maxX;
			// y,0 < y2,y3
			float maxY = minY(corners[3],
					corners[2]);
			if (corners[i].y > maxY)
				corners[i].y = maxY;
			break;
		// Corner 1 may go no further left than corners 0 and 3, and no lower than corners 2 and 3.
		case 1:
			// x,1 > x0, x3
			float minX = maxX(corners[0], corners[3]);
			if (corners[i].x < minX)
				corners[i].x = minX;
			// y,1 < y3, y2
			float maxY2 = minY(corners[3],
					corners[2]);
			if (corners[i].y > maxY2)
				corners[i].y = maxY2;
			break;
		// Corner 2 may go no further left than corners 0 and 3, and no higher than corners 0 and
		// 1.
		case 2:
			// x,2 > x0,x3
			float minX2 = maxX(corners[0], corners[3]);
			if (corners[i].x < minX2)
				corners[i].x = minX2;
			// y,2 > y0,y1
			float minY = maxY(corners[0],
					corners[1]);
			if (corners[i].y < minY)
				corners[i].y = minY;
			break;
		// Corner 3 may go no further right than corners 1 and 2, and no higher than corners 0 and
		// 1.
		case 3:
			// x,3 < x1,x2
			float maxX2 = minX(corners[1],
					corners[2]);
			if (corners[i].x > maxX2)
				corners[i].x = maxX2;
			// y,3 > y0,y1
			float minY2 = maxY(corners[0],
					corners[1]);
			if (corners[i].y < minY2)
				corners[i].y = minY2;
			break;
		}
	}

	/**
	 * Reloads the corners from the remote's four corner entry (142) and
	 * redraws them
	 */
	void refreshCornersFromRemote() {
		RemoteFourCornerEntry entry = (RemoteFourCornerEntry) remote.getEntry(142);
		// Only a full set of four corners is taken; a shorter or absent entry leaves the current
		// shape as it is.
		if (entry != null && entry.corners != null && entry.corners.length >= corners.length) {
			corners = toViewCorners(entry.corners);
			// Both arrays then share the same PointF objects, so later edits to one also show in
			// the other until either is rebuilt.
			System.arraycopy(corners, 0, cornerOverlay, 0, corners.length);
			postInvalidate();
		}
	}

	/**
	 * Keystone number to increase or decrease
	 * 
	 * @param delta
	 *            step to change keystone value, positive or negative
	 */
	public final void stepVKeystone(int delta) {

		// Keystone stepping needs both entries; without either the call does nothing.
		if (vKeystone == null || hKeystone == null)
			return;

		int v = vKeystone.value + delta;
		// clip between min ~ max
		if (v < vKeystone.min)
			v = vKeystone.min;
		else if (v > vKeystone.max)
			v = vKeystone.max;

		// A step that clips to the current value sends nothing and redraws nothing.
		if (vKeystone.value == v)
			return;

		this.corners = toViewCorners(remote.getKeystoneCorners(v, hKeystone.value));
		
		for(int i = 0 ; i < corners.length ; i ++)
			cornerOverlay[i] = new PointF(corners[i].x, corners[i].y);
		
		postInvalidate();

		// Queued before the local value is updated, because queueKeystoneChange compares against
		// the old value to decide what changed.
		queueKeystoneChange(v, hKeystone.value);
		vKeystone.value = v;
	}

	/**
	 * Alters corner locations in raw (not window) format
	 * 
	 * @param index
	 *            corner index
	 * @param xDelta
	 *            horizontal axis moving in raw pixels
	 * @param yDelta
	 *            vertical axis moving in raw pixels
	 */
	public final void moveCorner(int index, int xDelta, int yDelta) {
		
		// getCorners returns fresh points in source coordinates, so editing them leaves
		// this.corners untouched until it is rebuilt below.
		Point[] corners = this.getCorners(); 
		// Each delta unit moves 8 source pixels, e.g. xDelta 2 shifts x by 16.
		corners[index].x += xDelta * 8;
		corners[index].y += yDelta * 8;
		
        // Clamped to 0 .. size-1, the valid source pixel range.
        if (corners[index].x < 0)
            corners[index].x = 0;
        else if (corners[index].x >= srcWidth)
            corners[index].x = srcWidth - 1;
        if (corners[index].y < 0)
            corners[index].y = 0;
        else if (corners[index].y >= srcHeight)
            corners[index].y = srcHeight - 1;

        queueCornerUpdate(corners);
        this.corners = toViewCorners(corners);
        for (int i = 0; i < this.corners.length; i++)
            this.cornerOverlay[i] = new PointF(this.corners[i].x, this.corners[i].y);
        postInvalidate();
	}

	/**
	 * Sets the source size and converts the given source corners into window
	 * coordinates
	 * 
	 * @param corner
	 *            corners in source coordinates
	 */
	public final void setSourceCorners(int width, int height, Point[] corner) {
	    srcWidth = width;
	    srcHeight = height;
		// If no layout has happened yet, the source size stands in as the view size so the first
		// draw shows something.
		if (viewWidth == 0)
			viewWidth = width;
		if (viewHeight == 0)
			viewHeight = height;

		this.corners = toViewCorners(corner);
		
		for(int i = 0 ; i < this.corners.length ; i ++)
			cornerOverlay[i] = new PointF(this.corners[i].x, this.corners[i].y);
	}

	public final void stepHKeystone(int delta) {

		if (vKeystone == null || hKeystone == null)
			return;

		int h = hKeystone.value + delta;
		// clip between min ~ max
		if (h < hKeystone.min)
			h = hKeystone.min;
		else if (h > hKeystone.max)
			h = hKeystone.max;

		// A clipped step equal to the current value sends nothing and redraws nothing.
		if (hKeystone.value == h)
			return;

		this.corners = toViewCorners(remote.getKeystoneCorners(vKeystone.value, h));
		
		for(int i = 0 ; i < this.corners.length ; i ++)
			cornerOverlay[i] = new PointF(this.corners[i].x, this.corners[i].y);
		postInvalidate();

		// Queued before hKeystone.value changes so the comparison sees the old value.
		queueKeystoneChange(vKeystone.value, h);
		hKeystone.value = h;
	}

	/**
	 * Converts 4 corners in window size into source coordinates, clamped to
	 * the source size
	 * 
	 * @return new point objects
	 */
	public Point[] getCorners() {
		PointF[] viewCorners = this.corners;
		Point[] actualCorners = new Point[4];
		// Divides by the view size; a zero view size gives infinite or NaN floats, which the int
		// cast and clamps below turn into edge values.
		for(int i = 0 ; i < 4 ; i ++)
		    actualCorners[i] = new Point((int)(viewCorners[i].x * srcWidth / viewWidth), (int)(viewCorners[i].y * srcHeight / viewHeight));

		for (int i = 0; i < actualCorners.length; i++) {
            if (actualCorners[i].x < 0)
                actualCorners[i].x = 0;
            else if (actualCorners[i].x >= srcWidth)
                actualCorners[i].x = srcWidth - 1;
            if (actualCorners[i].y < 0)
                actualCorners[i].y = 0;
            else if (actualCorners[i].y >= srcHeight)
               actualCorners[i].y = srcHeight - 1;            
		}		
		return actualCorners;
	}

	public RemoteIntEntry getHKeystone() {
		return hKeystone;
	}

	public RemoteIntEntry getVKeystone() {
		return vKeystone;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the queued remote updates so no task runs after the view leaves the window.
		taskRunner.shutdown();
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// We offset corners by padding for drawing on window
		path.rewind();
		path.moveTo(cornerOverlay[0].x, cornerOverlay[0].y);
		for (int i = 1; i < 4; i++)
			path.lineTo(cornerOverlay[i].x, cornerOverlay[i].y);
		// Corners are stored without padding; the path is shifted to where the handles are drawn.
		path.offset(padding, padding);
		path.close();
		canvas.drawPath(path, fillPaint);

		path.rewind();
		path.moveTo(corners[0].x, corners[0].y);
		for (int i = 1; i < 4; i++)
			path.lineTo(corners[i].x, corners[i].y);

		path.offset(padding, padding);
		path.close();
		canvas.drawPath(path, strokePaint);
		// corner handles are drawn only without a V keystone entry
		if (vKeystone == null) {
			for (int i = 0; i < 4; i++) {
				if (i == selectedCorner) {
					handlePaint.setColor(0xff00ff00);
					handlePaint.setStyle(Paint.Style.FILL);
					canvas.drawCircle(corners[i].x + padding, corners[i].y + padding,
							cornerRadius, handlePaint);

					handlePaint.setStyle(Paint.Style.STROKE);
					handlePaint.setColor(0xff0000FF);
					canvas.drawCircle(corners[i].x + padding, corners[i].y + padding,
							cornerRadius, handlePaint);
				} else {
					handlePaint.setColor(0xff0000FF);
					handlePaint.setStyle(Paint.Style.FILL);
					canvas.drawCircle(corners[i].x + padding, corners[i].y + padding,
							cornerRadius, handlePaint);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Point size = sizer.measure(widthMeasureSpec, heightMeasureSpec, false);
		setMeasuredDimension(size.x, size.y);
	}

	/**
	 * Called by system to adjust window size. This is needed because keystone
	 * settings require window size
	 */
	@Override
	protected void onSizeChanged(int newWidth, int newHeight, int oldWidth,
			int oldHeight) {
		super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

		Log.d("[VMagic]ProjectorDisplayImageView", "onSizeChanged():" + oldWidth + "x" + oldHeight + "->" + newWidth + "x" + newHeight);

		// Usable area shrinks by padding on both sides horizontally, and by padding, handle radius
		// and height padding vertically.
		newWidth = (int) (newWidth - padding * 2);
		newHeight = (int) (newHeight - padding - cornerRadius - heightPadding);
		for (int i = 0; i < corners.length; i++) {
		    if(corners[i] == null)
		        corners[i] = new PointF();
			// Rescales corners proportionally, e.g. x 100 with width going 400 to 800 becomes 200.
			// The corners are kept in the previous usable size (at first layout, possibly the
			// source size), so that, not the old size with its padding, is the scale base.
			corners[i].x = (corners[i].x * newWidth) / viewWidth;
			corners[i].y = (corners[i].y * newHeight) / viewHeight;
			cornerOverlay[i] = new PointF(corners[i].x, corners[i].y);
		}
		viewWidth = newWidth;
		viewHeight = newHeight;
		bounds.set(0, 0, newWidth, newHeight);
		bounds.offset((int) padding, (int) padding);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The gesture detector gets the event first; if it consumes it, corner and keystone
		// handling is skipped.
		if (gestureDetector.onTouchEvent(ev))
			return true;

		// corners unlocked, we handle ourselves
		if (vKeystone == null) {
			// move the corner handle
			switch (android.support.v4.view.MotionEventCompat.getActionMasked(ev)) {
			case MotionEvent.ACTION_DOWN:
				selectedCorner = -1;
				// touch near the corner
				for (int i = 0; i < 4; i++) {
					// A corner is hit when the touch falls within padding of its centre on both
					// axes; the first match in index order wins.
					if (Math.abs(ev.getX() - padding - corners[i].x) < padding
							&& Math.abs(ev.getY() - padding - corners[i].y) < padding) {
						selectedCorner = i;
						break;
					}
				}
				invalidate();
				if (keystoneListener != null)
					keystoneListener.onCornerChanged(selectedCorner);
				break;
			case MotionEvent.ACTION_MOVE:
				if (selectedCorner >= 0) {
					corners[selectedCorner].x = ev.getX() - padding;
					corners[selectedCorner].y = ev.getY() - padding;

					clampCorner(selectedCorner);

					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (selectedCorner >= 0) {
					clampCorner(selectedCorner);

					// Only release commits the drag to the projector; move events just redraw.
					queueCornerUpdate(getCorners());
					
					for(int i = 0 ; i < corners.length; i ++)
					{
						cornerOverlay[i].x = corners[i].x;
						cornerOverlay[i].y = corners[i].y;
					}
					invalidate();
				}
				break;
			}
		} 
		else {			
			switch (android.support.v4.view.MotionEventCompat.getActionMasked(ev)) {
			case MotionEvent.ACTION_DOWN:
				// Keystone drag starts from the committed values; selectedCorner 0 only marks a
				// gesture as active.
				pendingV = vKeystone.value;
				pendingH = hKeystone.value;
				selectedCorner = 0;
				touchStart.set(ev.getX(), ev.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				if (selectedCorner >= 0) {
					// Every moveStep of travel changes the keystone by one, e.g. 45 px down with a
					// step of 15 adds 3 to V.
					pendingV = (int)((ev.getY() - touchStart.y) / moveStep)
                            + vKeystone.value;
					// clip between min ~ max
					if (pendingV < vKeystone.min)
						pendingV = vKeystone.min;
					else if (pendingV > vKeystone.max)
						pendingV = vKeystone.max;

					pendingH = (int)((ev.getX() - touchStart.x) / moveStep)
                            + hKeystone.value;

					// clip between min ~ max
					if (pendingH < hKeystone.min)
						pendingH = hKeystone.min;
					else if (pendingH > hKeystone.max)
						pendingH = hKeystone.max;

					// query corner not keystone value
					corners = toViewCorners(remote.getKeystoneCorners(pendingV, pendingH));

					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (selectedCorner >= 0) {
					// Queued before the local values change so unchanged axes are detected against
					// the old values.
					queueKeystoneChange(pendingV, pendingH);
					// set new value locally
					vKeystone.value = pendingV;
					hKeystone.value = pendingH;
					
					// update the slowly changing corners overlay
					for(int i = 0; i < corners.length ; i ++)
					{
						cornerOverlay[i].x = corners[i].x;
						cornerOverlay[i].y = corners[i].y;
					}
					invalidate();
					pendingH = 0;
					pendingV = 0;
				}
				break;
			}
		}

		// Always consumes the event so later events of the gesture keep arriving.
		return true;
	}

	public void setAspectRatio(float aspectRatio) {
		sizer.setAspectRatio(aspectRatio);
	}

	public void setHKeystone(RemoteIntEntry entry) {
		hKeystone = entry;
	}

	public void setOnKeystoneListener(CornerChangeListener listener) {
		keystoneListener = listener;
	}

	public void setVKeystone(RemoteIntEntry entry) {
		vKeystone = entry;
	}
}
