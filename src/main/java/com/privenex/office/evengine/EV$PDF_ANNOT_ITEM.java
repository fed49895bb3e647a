/*
 * Keeps the EV given at construction in outer; no other state.
 */
package com.privenex.office.evengine;

public class EV$PDF_ANNOT_ITEM {
    final EV outer;

    public EV$PDF_ANNOT_ITEM(EV ev) {
        this.outer = ev;
    }
}
