/*
 * Holds only a back reference to the EV that created it.
 */
package com.privenex.office.evengine;

public class EV$TOUCH_INFO {
    final EV outer;

    public EV$TOUCH_INFO(EV ev) {
        this.outer = ev;
    }
}
