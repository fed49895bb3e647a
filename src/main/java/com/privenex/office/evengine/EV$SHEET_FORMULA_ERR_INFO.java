/*
 * Holds only a reference to its owning EV; clear() changes no state.
 */
package com.privenex.office.evengine;

public class EV$SHEET_FORMULA_ERR_INFO {
    final EV outer;

    public EV$SHEET_FORMULA_ERR_INFO(EV ev) {
        this.outer = ev;
    }

    void clear() {
    }
}
