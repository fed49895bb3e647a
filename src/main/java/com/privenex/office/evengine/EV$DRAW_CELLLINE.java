/*
 * Its only state is the EV instance passed in, kept in outer.
 */
package com.privenex.office.evengine;

public class EV$DRAW_CELLLINE {
    final EV outer;

    public EV$DRAW_CELLLINE(EV ev) {
        this.outer = ev;
    }
}
