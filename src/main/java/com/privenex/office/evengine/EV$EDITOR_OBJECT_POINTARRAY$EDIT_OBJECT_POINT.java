/*
 * Holds nObjectType, nObjectEditInfo and an android.graphics.Point, with clear() zeroing them and
 * clone() duplicating the Point.
 */
package com.privenex.office.evengine;

import android.graphics.Point;

public class EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT implements Cloneable {

    final EV$EDITOR_OBJECT_POINTARRAY outer;

	public int nObjectType, nObjectEditInfo;

    public Point point;

    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT(EV$EDITOR_OBJECT_POINTARRAY ev) {
        this.outer = ev;

        point = new Point();
    }

    void clear() {
        // Zeroes the existing Point in place instead of replacing it. Any code that kept a
        // reference to point sees its x and y become 0.
        point.x = point.y = 0;
        nObjectType = nObjectEditInfo = 0;
    }

    @Override
    protected EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT clone() throws CloneNotSupportedException {
        // The copy gets its own Point instance; changing point.x on one does not change the other.
        EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT data = (EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT) super.clone();
        data.point = new Point(point);

        return data;
    }
}
