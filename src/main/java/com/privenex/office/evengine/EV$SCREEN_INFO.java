/*
 * Four public int fields, zero until set, plus the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$SCREEN_INFO {
    final EV outer;

    public int nX, nY, nWidth, nHeight;

    public EV$SCREEN_INFO(EV ev) {
        this.outer = ev;
    }
}
