/*
 * Four public int fields, all zero at first, with the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$SCROLLINFO_EDITOR {
    final EV outer;

    public int nCurPosX, nCurPosY, nWidth, nHeight;

    public EV$SCROLLINFO_EDITOR(EV ev) {
        this.outer = ev;
    }
}
