/*
 * Holds only the EV instance passed in, kept in outer.
 */
package com.privenex.office.evengine;

public class EV$PAGE_DISPLAY_INFO {
    final EV outer;

    public EV$PAGE_DISPLAY_INFO(EV ev) {
        this.outer = ev;
    }

    void clear() {
    }
}
