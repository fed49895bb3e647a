/*
 * Holds only the EV instance given to its constructor, in outer.
 */
package com.privenex.office.evengine;

public class EV$RULERBAR_PAGE_INFO {
    final EV outer;

    public EV$RULERBAR_PAGE_INFO(EV ev) {
        this.outer = ev;
    }
}
