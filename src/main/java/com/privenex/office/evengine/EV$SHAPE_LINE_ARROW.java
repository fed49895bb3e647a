/*
 * Four public int fields, all zero at first, with the EV stored in outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_LINE_ARROW {
    final EV outer;

    public int nBeginType, nEndType, nBeginSize, nEndSize;

    public EV$SHAPE_LINE_ARROW(EV ev) {
        this.outer = ev;
    }
}
