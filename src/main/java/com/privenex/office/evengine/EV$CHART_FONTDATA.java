/*
 * Stores the constructor's EV in outer; it has no other fields.
 */
package com.privenex.office.evengine;

public class EV$CHART_FONTDATA {
    final EV outer;

    public EV$CHART_FONTDATA(EV ev) {
        this.outer = ev;
    }
}
