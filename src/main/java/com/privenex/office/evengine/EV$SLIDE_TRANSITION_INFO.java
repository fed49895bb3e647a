/*
 * Holds only a back reference to the EV that created it.
 */
package com.privenex.office.evengine;

public class EV$SLIDE_TRANSITION_INFO {
    final EV outer;

    public EV$SLIDE_TRANSITION_INFO(EV ev) {
        this.outer = ev;
    }
}
