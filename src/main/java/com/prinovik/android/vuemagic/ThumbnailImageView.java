/*
 * Draws an optional stroked blue frame over a recycling thumbnail image. The frame's stroke width
 * and inset depend on the screen size class. The frame rectangle first holds only the inset, and
 * onSizeChanged turns right and bottom into real edges.
 */
package com.prinovik.android.vuemagic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class ThumbnailImageView extends RecyclingImageView {
    private Paint paint;
    private RectF highlightRect;
    private boolean highlighted;

    public ThumbnailImageView(Context context) {
        super(context);
        highlighted = false;
        configureHighlight(context.getResources().getConfiguration().screenLayout);
    }

    public ThumbnailImageView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        highlighted = false;
        configureHighlight(context.getResources().getConfiguration().screenLayout);
    }

    private void configureHighlight(int i) {
        // The low four bits of screenLayout are the Android screen size class. Small (1) and
        // normal (2) screens take the thin frame, and larger or undefined classes take the thick
        // one.
        int j = i & 0xf;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff0000ff);
        // Replaces the alpha of the opaque blue set above, leaving the frame about three quarters
        // opaque.
        paint.setAlpha(192);
        highlightRect = new RectF();
        switch (j)
        {
        default:
            paint.setStrokeWidth(10F);
            // The inset is half the 10 px stroke, so the stroke's outer edge meets the view edge.
            // Right and bottom hold only the inset until onSizeChanged.
            highlightRect.left = 5F;
            highlightRect.top = 5F;
            highlightRect.right = 5F;
            highlightRect.bottom = 5F;
            break;

        case 1:
        case 2:
            paint.setStrokeWidth(4F);
            highlightRect.left = 2.0F;
            highlightRect.top = 2.0F;
            highlightRect.right = 2.0F;
            highlightRect.bottom = 2.0F;
            break;
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlighted)
        {
            canvas.drawRect(highlightRect, paint);
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Turns the stored inset into edges. For example, a 200x150 view with inset 5 gives right
        // 195 and bottom 145.
        highlightRect.right = (float)w - highlightRect.left;
        highlightRect.bottom = (float)h - highlightRect.top;
    }

    /**
     * Only changes the flag, so the frame shows or hides at the next draw.
     */
    public void setHighlight(boolean flag) {
        highlighted = flag;
    }
}
