/*
 * Holds the EV given at construction in outer and nothing more.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_EFFECT {
    final EV outer;

    public EV$SHAPE_EFFECT(EV ev) {
        this.outer = ev;
    }
}
