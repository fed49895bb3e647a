/*
 * Keeps the EV given to its constructor in outer and nothing more.
 */
package com.privenex.office.evengine;

public class EV$DUALVIEW_POS {
    final EV outer;

    public EV$DUALVIEW_POS(EV ev) {
        this.outer = ev;
    }
}
