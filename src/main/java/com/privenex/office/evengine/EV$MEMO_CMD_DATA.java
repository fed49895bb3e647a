/*
 * Stores the constructor's EV in outer and declares no other fields.
 */
package com.privenex.office.evengine;

public class EV$MEMO_CMD_DATA {
    final EV outer;

    public EV$MEMO_CMD_DATA(EV ev) {
        this.outer = ev;
    }
}
