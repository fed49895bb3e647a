/*
 * Holds only a back reference to the EV that created it.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_PICTURE_COLOR {
    final EV outer;

    public EV$SHAPE_PICTURE_COLOR(EV ev) {
        this.outer = ev;
    }
}
