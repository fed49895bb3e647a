/*
 * Keeps the constructor's EV in outer; it declares no other fields.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_ARTISTIC_EFFECT {
    final EV outer;

    public EV$SHAPE_ARTISTIC_EFFECT(EV ev) {
        this.outer = ev;
    }
}
