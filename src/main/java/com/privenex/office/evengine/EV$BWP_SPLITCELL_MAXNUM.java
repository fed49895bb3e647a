/*
 * Holds only the EV instance passed to its constructor, kept in outer.
 */
package com.privenex.office.evengine;

public class EV$BWP_SPLITCELL_MAXNUM {
    final EV outer;

    public EV$BWP_SPLITCELL_MAXNUM(EV ev) {
        this.outer = ev;
    }
}
