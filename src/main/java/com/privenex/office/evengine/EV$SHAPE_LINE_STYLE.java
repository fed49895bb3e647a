/*
 * Holds a shape's line width, compound, dash, cap and join codes, plus an arrow structure built
 * with the same owning EV.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_LINE_STYLE {
    final EV outer;

    public int nWidth, nCompoundType, nDashType, nCapType, nJoinType;
    public EV$SHAPE_LINE_ARROW stArrow;

    public EV$SHAPE_LINE_STYLE(EV ev) {
        this.outer = ev;
        stArrow = new EV$SHAPE_LINE_ARROW(ev);
    }
}
