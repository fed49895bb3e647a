package com.prinovik.android.vuemagic;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public final class ImageZoomController
{
    ImageView imageView;  
    ScaleGestureDetector scaleDetector;
    android.support.v4.view.GestureDetectorCompat gestureDetector;
    /**
     * Holds the gesture state used by the listeners.
     */
    int state = 0;
    Matrix imageMatrix = new Matrix();
    RectF imageBounds = new RectF();
    PointF focusPoint = new PointF();
    
    // Scale gesture listener for the image view
    private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new TouchScaleListener(this);
    
    // Gesture listener for the image view
    private final GestureDetector.SimpleOnGestureListener gestureListener = new TouchGestureListener(this);
    
    /**
     * creates an ImageZoomController instance.
     * @param context The context.
     * @param imageView The target image view.
     */
    public ImageZoomController(Context context, ImageView imageView) 
    {
        this.imageView = imageView;
        this.gestureDetector = new android.support.v4.view.GestureDetectorCompat(context, gestureListener);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);          
    }
    
    /**
     * Compute the right scaling so that the bound's size is fit to the screen size.
     * @param screenWidth The screen width.
     * @param screenHeight The screen height.
     * @param imageBound The picture bound.
     */
    static float computeFitScale(int screenWidth, int screenHeight, RectF imageBound)
    {
        float scale = 1.0f;
        
        // If the screen or the bounds have zero or negative size, the scale falls back to 1.0.
        if (screenWidth > 0 && screenHeight > 0)
        {
	        if (imageBound.width() > 0 && imageBound.height() > 0)
	        {
	            // Takes the smaller axis ratio so the whole image fits on screen. For example, on
	            // a 1000x500 screen a 2000x500 image gives 0.5 and 1.0, so the scale is 0.5.
	            float scaleX = screenWidth / imageBound.width();
	            float scaleY = screenHeight / imageBound.height();
	        	    
	            if (scaleX <= scaleY)
	            {
	                scale = scaleX;
	            }
	            else
	            {
	                scale = scaleY;
	            }
	        }
        }
        
        return scale;
    }
    
    /**
     * Compute the right position so the image works centered on screen.
     * @param imageBounds The image bounds; offset in place.
     * @param screenWidth The screen width.
     * @param screenHeight The screen height.
     */
    static PointF computeCenteringOffset(RectF imageBounds, int screenWidth, int screenHeight)
    {
    	PointF offset = new PointF();
    	
    	// An edge that has been dragged inward is pulled back to the screen edge, but only while
    	// the image overhangs the opposite side.
    	if (imageBounds.left <= 0)
    	{
        	if ((int)imageBounds.right <= screenWidth)
        	{
				offset.x = screenWidth - imageBounds.right;
		    }
    	}
    	else
    	{
    		if ((int)imageBounds.right > screenWidth)
        	{
				offset.x = -imageBounds.left;
        	}
    	}
    	
    	if (imageBounds.top <= 0)
    	{
        	if ((int)imageBounds.bottom <= screenHeight)
        	{
				offset.y = screenHeight - imageBounds.bottom;
		    }
    	}
		else
		{
			if ((int)imageBounds.bottom > screenHeight)
        	{
				offset.y = -imageBounds.top;
        	}
		}

		// The offset is applied to the caller's RectF before centering is worked out, so the
		// argument is changed in place.
		imageBounds.offset(offset.x, offset.y);
		
    	if ((int)imageBounds.width() < screenWidth)
    	{
			// An axis smaller than the screen is centred instead. For example, a width of 600 on a
			// 1000-pixel screen puts the left edge at 200.
			offset.x += (screenWidth - imageBounds.width())/2 - imageBounds.left;
    	}
	    
		
    	if ((int)imageBounds.height() < screenHeight)
    	{
			offset.y += (screenHeight - imageBounds.height())/2 - imageBounds.top;
    	}
    	
    	return offset;
    }

    /**
     * Apply the given scale factor to the current image matrix
     * @param imageBound The bounding rectangle.
     * @param keepTranslate Whether the current translation is kept.
     * @param scaleFactor The scaling factor.
     */   
    final void applyZoom(RectF imageBound, boolean keepTranslate, float scaleFactor)
    {
        if (imageBound.width() > 0 && imageBound.height() > 0)
        {
            float[] mvals = new float[9];
            
            // The translation is read before reset() clears it, so that it can be put back when
            // keepTranslate is set.
            this.imageMatrix.getValues(mvals);
            float orgX = mvals[Matrix.MTRANS_X];
            float orgY = mvals[Matrix.MTRANS_Y];
            
            this.imageMatrix.reset();
            this.imageMatrix.postScale(scaleFactor, scaleFactor);
            
            if (keepTranslate)
            {
                this.imageMatrix.postTranslate(orgX, orgY);
            }
            
            RectF newBound = new RectF(imageBound);
            this.imageMatrix.mapRect(newBound);
            
            // An axis smaller than the view is always centred, even when keepTranslate is set. The
            // int cast ignores overhang of less than one pixel.
            if ((int)newBound.width() < this.imageView.getWidth())
            {
                float centerPadding = (this.imageView.getWidth() - newBound.width())/2;
                imageMatrix.postTranslate(centerPadding - newBound.left, 0);
            }
            
            if ((int)newBound.height() < imageView.getHeight())
            {
                float centerPadding = (this.imageView.getHeight() - newBound.height())/2;
                imageMatrix.postTranslate(0, centerPadding - newBound.top);
            }
            
            this.imageView.setImageMatrix(imageMatrix);
        }
    }
    
    /**
     * Reports true when the scaled image fits inside the view on both axes, using the same int
     * truncation as applyZoom.
     */
    public final boolean fitsView()
    {
    	RectF scaledBound = new RectF(this.imageBounds);
    	this.imageMatrix.mapRect(scaledBound);

    	return (int)scaledBound.width() <= this.imageView.getWidth() &&
    	       (int)scaledBound.height() <= this.imageView.getHeight();
    }
}
