/*
 * A holder whose only state is the EV passed in, stored in outer.
 */
package com.privenex.office.evengine;

public class EV$CELL_PROPERTY {
    final EV outer;

    public EV$CELL_PROPERTY(EV ev) {
        this.outer = ev;
    }
}
