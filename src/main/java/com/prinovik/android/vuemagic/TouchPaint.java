/*
 * Records touch input as annotation strokes and renders them into a transparent bitmap layer the
 * size of the view. onTouchEvent builds the in-progress path or shape bounds. When the finger
 * lifts, it stores a StrokeRecord holding copies of the paint, path and bounds. renderLayer clears
 * the layer, replays every record in order and then draws the unfinished shape. setShapeMode picks
 * the paint and calls onSizeChanged, which allocates the layer for a non-zero mode and positive
 * size and drops it otherwise.
 */
package com.prinovik.android.vuemagic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.prinovik.android.vuemagic.thumbnail.Annotation;

import java.util.ArrayList;

public final class TouchPaint
{
    private Resources resources;
    private View view;
	private Annotation bitmapLayer;
    private Canvas canvas;
    /**
     * 0 turns annotation off, and onSizeChanged and renderLayer then drop or skip the layer. Other
     * values follow the cases in drawShape and setShapeMode.
     */
    int shapeMode = 0;
    private Path currentPath;
    private RectF currentBounds;
    /**
     * Scratch rectangle reused by renderLayer for a sorted copy of currentBounds, so the touch
     * handlers keep their unsorted corners.
     */
    private RectF pendingBounds;
    private Paint strokePaint;
    private Paint eraserPaint;
    /**
     * Points at strokePaint or eraserPaint once setShapeMode picks a drawing mode. While it is
     * still null, a finished stroke gets a default Paint.
     */
    private Paint activePaint;
    /**
     * Finished StrokeRecords in drawing order. renderLayer replays them first to last, so an
     * eraser stroke removes only pixels of strokes drawn before it.
     */
    private ArrayList strokes = new ArrayList(10);
    
    public TouchPaint(Resources res, View view)
    {
        this.resources = res;
    	this.view = view;
        this.currentPath = new Path();
        this.currentBounds = new RectF();
        this.pendingBounds = new RectF();
        
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStrokeWidth(10.0f);
        strokePaint.setAlpha(128);
        
        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(15.0f);
        // The CLEAR transfer mode makes the eraser wipe layer pixels to transparent instead of
        // painting a colour.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
    
    /**
     * Free-hand and eraser draw the path, and every other shape uses only the bounds. A line runs
     * from (left, top) to (right, bottom), so its bounds must stay unsorted. Modes 0 and 7 draw
     * nothing.
     */
    private static void drawShape(int mode, Paint paint, Path path, RectF bounds, Canvas canvas)
    {
        float startX;
        float startY;
        float endX;
        float endY;

        switch (mode)
        {
            // free-hand stroke and eraser
            case 1:
            case 6:
                canvas.drawPath(path, paint);
                break;

            // line
            case 2:
                startX = bounds.left;
                startY = bounds.top;
                endX = bounds.right;
                endY = bounds.bottom;
                canvas.drawLine(startX, startY, endX, endY, paint);
                break;

            // oval, outlined or filled
            case 3:
            case 8:
                canvas.drawOval(bounds, paint);
                break;

            // rectangle, outlined or filled
            case 4:
            case 9:
                canvas.drawRect(bounds, paint);
                break;

            // rounded rectangle, outlined or filled
            case 5:
            case 10:
                canvas.drawRoundRect(bounds, 10.0f, 10.0f, paint);
                break;

            default:
                break; 
        }        
    }
    
    /**
     * Returns an opaque copy of the stroke colour with a width 5 below strokePaint's, which undoes
     * the 5 that applyPaintStyle adds. A style width of 3 is stored as 8 and comes back as 3,
     * while the initial width of 10 yields 5. Only colour, alpha and width are set on the fresh
     * Paint.
     */
    public final Paint createStrokePaint()
    {
    	Paint copy = new Paint();
    	copy.setColor(this.strokePaint.getColor());
    	copy.setAlpha(255); // set opaque
    	copy.setStrokeWidth(strokePaint.getStrokeWidth() - 5);
    	return copy;
    }
    
    /**
     * Picks the paint for the mode, then stores the mode and rebuilds or drops the layer through
     * onSizeChanged. onSizeChanged reads shapeMode, so it must run after the assignment.
     */
    public final void setShapeMode(int mode)
    {
        switch (mode)
        {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                this.activePaint = this.strokePaint;
                this.activePaint.setStyle(Paint.Style.STROKE);
                break;
            
            case 6:
                this.activePaint = this.eraserPaint;
                break;
            
            case 8:
            case 9:
            case 10:
            	// Outline and filled modes share strokePaint and only switch its style. Finished
            	// strokes hold their own Paint copies, so a style change here leaves them
            	// unchanged.
            	this.activePaint = this.strokePaint;
            	this.activePaint.setStyle(Paint.Style.FILL);
            	break;
            
            // Mode 7 clears the strokes but keeps the previous activePaint, and it still becomes
            // the current mode.
            case 7:
                clearStrokes();
                break;

            default:
                break; 
        }
        
        // Going from 3 to 9 leaves this false, so no invalidate is posted. Going from 0 to 1, or
        // from 4 to 0, makes it true.
        boolean repaint = this.shapeMode == 0;
        
        // force a repaint when annotating is switched on or off
        
        if (mode == 0) 
        {
        	repaint = true;
        }
        
        this.shapeMode = mode;
        // The old size of 0 by 0 only feeds the log line; the layer is sized to the view's current
        // width and height.
        this.onSizeChanged(this.view.getWidth(), this.view.getHeight(), 0, 0);
          
        if (repaint)
        {
            this.view.postInvalidate();
        }
    }
    
    public final void onSizeChanged(int nw, int nh, int ow, int oh)
    {
   		// A zero mode or non-positive size drops the layer, so renderLayer returns null until a
   		// later call with a drawing mode and a real size.
   		if (this.shapeMode == 0 || nw <= 0 || nh <= 0)
		{
			releaseLayer();
            return;
        }
        
        Log.d("TouchPaintWrapper", "onSizeChanged():" + String.format("%dx%d->%dx%d", ow, oh, nw, nh));

        int wi = this.bitmapLayer != null ? this.bitmapLayer.getBitmap().getWidth() : 0;
        int hi = this.bitmapLayer != null ? this.bitmapLayer.getBitmap().getHeight() : 0;
        
        // Reallocates only when the size differs. Strokes survive a resize because they are
        // replayed from records, but their coordinates are not rescaled.
        if (wi != nw || hi != nh)
        {
             // Releasing first means a failed allocation leaves no layer of the wrong size, and
             // renderLayer then returns null.
             releaseLayer();
             
             Bitmap bitmap = null;
             
             try
             {
            	 bitmap = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
             }
             catch (OutOfMemoryError ex)
             {
            	 Log.e("TouchPaintWrapper", "OutOfMemoryError:bitmap:failed.");
             }
             
             if (bitmap != null)
             {		            	 		 
                 this.bitmapLayer = new Annotation(this.resources, bitmap, new Rect());
                 this.bitmapLayer.setDisplayed(true);

                 this.canvas = new Canvas();
                 this.canvas.setBitmap(this.bitmapLayer.getBitmap()); // clears to 0 automatically
             }
        }		
    }
    
    public final void applyPaintStyle(Paint paintStyle)
    {
        this.strokePaint.setColor(paintStyle.getColor());
        // setColor also replaces the alpha, so the half alpha has to be set after it. Both widths
        // are offsets from the style's: a style width of 3 gives a stroke of 8 and an eraser of
        // 13.
        this.strokePaint.setAlpha(128);
        this.strokePaint.setStrokeWidth(5.0f + paintStyle.getStrokeWidth());
        this.eraserPaint.setStrokeWidth(10.0f + paintStyle.getStrokeWidth());
    }
    
    public final boolean onTouchEvent(MotionEvent event)
    {
       	// The masked action lets a second finger's pointer-down and pointer-up be recognised
       	// whatever pointer index they carry.
       	switch (android.support.v4.view.MotionEventCompat.getActionMasked(event))
       	{
            case MotionEvent.ACTION_DOWN:
                // Starts the path at the touch point and collapses the bounds onto it. The path
                // was rewound when the previous stroke finished.
                currentPath.moveTo(event.getX(), event.getY());
                currentBounds.left = event.getX();
                currentBounds.top = event.getY();
                currentBounds.right = event.getX();
                currentBounds.bottom = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
   
                switch (shapeMode)
                {
                    case 1:
                    case 6:
                        if (event.getPointerId(0) == 0)
                        {
                            // Historical samples batched into this event are added before the
                            // current point, so a fast swipe keeps its shape instead of jumping
                            // straight between events. Points are added only while the first
                            // pointer has id 0.
                            for (int index=0; index<event.getHistorySize(); index++)
                            {
                                currentPath.lineTo(event.getHistoricalX(index),
                                                   event.getHistoricalY(index));
                            }

                            currentPath.lineTo(event.getX(), event.getY());
                        }
                        break;
                        
                    case 2:
                    case 3:
                    case 8:	
                    case 4:
                    case 9:
                    case 5:
                    case 10:
                        // With two fingers the bounds span pointers 0 and 1. With one finger, id 0
                        // moves the left-top corner and id 1 the right-bottom, so the other corner
                        // stays where the gesture started. For example, down at (100, 100) and a
                        // move to (40, 60) gives left 40, top 60, right 100, bottom 100.
                        if (event.getPointerCount() > 1)
                        {
                            currentBounds.left = event.getX(0);
                            currentBounds.top = event.getY(0);
                            currentBounds.right = event.getX(1);
                            currentBounds.bottom = event.getY(1); 
                        }
                        else if (event.getPointerId(0) == 0)
                        {
                             currentBounds.left = event.getX();
                             currentBounds.top = event.getY();
                        }
                        else if (event.getPointerId(0) == 1)
                        {
                             currentBounds.right = event.getX();
                             currentBounds.bottom = event.getY();
                        }
                        
                        break;
                    
                    default:
                    	break;
                }
               
                this.view.postInvalidate();
                break;
                
            case MotionEvent.ACTION_UP:
                // For id 0 the lift point ends the path and sets the left-top corner; for id 1 it
                // sets the right-bottom corner.
                if (event.getPointerId(0) == 0)
                {
                    currentPath.lineTo(event.getX(), event.getY());
                    currentBounds.left = event.getX();
                    currentBounds.top = event.getY();
                }
                else if (event.getPointerId(0) == 1)
                {
                     currentBounds.right = event.getX();
                     currentBounds.bottom= event.getY();
                }

                // Copies of the paint, path and bounds are stored so later changes to activePaint,
                // currentPath or currentBounds cannot alter a finished stroke.
                StrokeRecord stroke = new StrokeRecord(this);
                
                stroke.mode = this.shapeMode;
                stroke.paint = this.activePaint != null ? new Paint(this.activePaint) : new Paint();
                stroke.path = new Path();
                stroke.path.set(currentPath);
                stroke.bounds = new RectF(currentBounds);
                // Every mode but the line is sorted, since a line's corners are its endpoints.
                // Left 100, top 20, right 40, bottom 80 draws from (100, 20) to (40, 80); sorted
                // to (40, 20, 100, 80) it would draw the other diagonal.
                if (stroke.mode != 2)
                {
                	stroke.bounds.sort();
                }

                strokes.add(stroke);

                // Emptying the path and bounds keeps renderLayer from drawing this stroke a second
                // time as the in-progress shape.
                currentPath.rewind();
                currentBounds.setEmpty();
                
                this.view.postInvalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger resets the bounds to the first two pointers; a third or later
                // finger does not take part.
                currentBounds.left = event.getX(0);
                currentBounds.top = event.getY(0);
                currentBounds.right = event.getX(1);
                currentBounds.bottom= event.getY(1);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still part of this event, so indices 0 and 1 are both
                // valid here.
                currentBounds.left = event.getX(0);
                currentBounds.top = event.getY(0);
                currentBounds.right = event.getX(1);
                currentBounds.bottom= event.getY(1);
                
                this.view.postInvalidate();
                break;
        }
        
    	// Every event is reported as handled, whatever the mode.
    	return true;
    }
    
    /**
     * Drops all finished strokes and the unfinished path, and wipes the layer pixels when a layer
     * exists.
     */
    public final void clearStrokes()
    {
        currentPath.rewind();
        strokes.clear();
        
        if (this.canvas != null)
        {
            this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        
        this.view.postInvalidate();
    }
    
    /**
     * Rebuilds the layer from scratch on each call: clear to transparent, replay every stroke in
     * order, then draw the in-progress shape. Returns null when annotation is off or no layer
     * could be allocated.
     */
    public final Annotation renderLayer()
    {
    	Annotation layerPtr = null;
    	
    	if (this.shapeMode != 0)
    	{
            if (this.canvas != null)
            {
                Paint paint;
                Path path;
                RectF bounds;
                StrokeRecord stroke;

                this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                for (int index=0; index<this.strokes.size(); index++)
                {
                    stroke = (StrokeRecord)this.strokes.get(index);

                    int shapeMode = stroke.mode;
                    paint = stroke.paint;
                    path = stroke.path;
                    bounds = stroke.bounds;

                    drawShape(shapeMode, paint, path, bounds, this.canvas);
                }

                // The sorted copy is what gets drawn, leaving currentBounds with the corner roles
                // onTouchEvent relies on; a line keeps its unsorted endpoints as in ACTION_UP.
                this.pendingBounds.set(this.currentBounds);
                if (this.shapeMode != 2)
                {
                	this.pendingBounds.sort();
                }

                // Draws only while something is pending, meaning a non-empty path or bounds with
                // non-zero width or height. Right after ACTION_UP empties both, this is false.
                if (!this.currentPath.isEmpty() ||
                	this.pendingBounds.width() != 0 ||
                	this.pendingBounds.height() != 0)
                {
                	drawShape(this.shapeMode, this.activePaint, this.currentPath, this.pendingBounds, this.canvas);
                }
                
                this.bitmapLayer.setDisplayed(true);
                layerPtr = this.bitmapLayer;
            }
 		}
        
    	return layerPtr;
    }
    
    public final void releaseLayer()
    {
        // Hides the layer before dropping it and the canvas, so renderLayer returns null until
        // onSizeChanged builds a new one.
        if (this.bitmapLayer != null)
        {
        	this.bitmapLayer.setDisplayed(false);
            this.bitmapLayer = null;
            this.canvas = null;
        }   	
    }
}
