/*
 * A set of public int fields, all zero until set by other code, plus the EV passed in as outer.
 */
package com.privenex.office.evengine;

public class EV$PAPER_INFO {
    final EV outer;

    public int a_SizeType, a_MarginType, a_Column, a_OrientationType, a_Left, a_Top, a_Right, a_Bottom, a_bAllPage;

    public EV$PAPER_INFO(EV ev) {
        this.outer = ev;
    }
}
