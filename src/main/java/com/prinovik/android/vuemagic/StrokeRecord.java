/*
 * Holds one finished annotation stroke for TouchPaint, namely its shape mode, paint, path and
 * bounds, which renderLayer replays on every render.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

final class StrokeRecord
{
    public int mode;
    public Paint paint;
    public Path path;
    public RectF bounds;

	final TouchPaint owner;
    
    StrokeRecord(TouchPaint owner)
    {
    	this.owner = owner;
    }
}
