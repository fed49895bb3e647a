/*
 * Holds only a back reference to the EV that created it.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_LOCATION {
    final EV outer;

    public EV$SHAPE_LOCATION(EV ev) {
        this.outer = ev;
    }
}
