/*
 * Stores the EV passed to its constructor in outer and nothing else.
 */
package com.privenex.office.evengine;

public class EV$SET_PARAATT_INFO {
    final EV outer;

    public EV$SET_PARAATT_INFO(EV ev) {
        this.outer = ev;
    }
}
