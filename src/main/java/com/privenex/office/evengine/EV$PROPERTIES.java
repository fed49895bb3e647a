/*
 * Five public int fields, zero until set, alongside the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$PROPERTIES {
    final EV outer;

    public int byPageEdgeWidth, dwBgColor, dwEdgeColor, dwOutlineColor, nMakeThumbnailPages;

    public EV$PROPERTIES(EV ev) {
        this.outer = ev;
    }
}
