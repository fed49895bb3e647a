/*
 * A holder whose only field is the EV passed in, stored in outer.
 */
package com.privenex.office.evengine;

public class EV$INVALID_DRAW_INFO {
    final EV outer;

    public EV$INVALID_DRAW_INFO(EV ev) {
        this.outer = ev;
    }
}
