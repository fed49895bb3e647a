/*
 * Callbacks for paint start, finish, clear and a Paint change tagged with an int.
 */
package com.prinovik.android.vuemagic;

import android.graphics.Paint;

public interface PaintListener {
    void onClear();

    void onFinish();

    void onPaintChanged(Paint paint, int i);

    void onStart();
}
