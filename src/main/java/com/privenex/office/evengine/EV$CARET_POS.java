/*
 * Keeps the EV given at construction in outer and declares nothing else.
 */
package com.privenex.office.evengine;

public class EV$CARET_POS {
    final EV outer;

    public EV$CARET_POS(EV ev) {
        this.outer = ev;
    }
}
