/*
 * Four public int fields, zero until set, plus the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_GLOW {
    final EV outer;

    public int nPreset, nColor, nSize, nTransparency;

    public EV$SHAPE_GLOW(EV ev) {
        this.outer = ev;
    }
}
