/*
 * Holds nine int fields. clear() sets each of them to 0, and clone() returns a field-by-field
 * copy.
 */
package com.privenex.office.evengine;

public class EV$CARET_INFO implements Cloneable {
    final EV outer;

    public int nDirection, nType, nX, nY, nWidth, nHeight, nFrameType, bOnlyCaretMove, bCaret;

    public EV$CARET_INFO(EV ev) {
        this.outer = ev;
    }

    void clear() {
        // The two b-prefixed fields are ints, so the reset stores 0 in them rather than false.
        bOnlyCaretMove = 0;
        bCaret = 0;

        nHeight = 0;
        nWidth = 0;
        nY = 0;
        nX = 0;
        nType = 0;
        nFrameType = 0;
        nDirection = 0;
    }

    @Override
    protected EV$CARET_INFO clone() throws CloneNotSupportedException {
        EV$CARET_INFO data = (EV$CARET_INFO) super.clone();

        return data;
    }

}
