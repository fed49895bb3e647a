/*
 * One public int field, zero until set, plus the EV stored in outer.
 */
package com.privenex.office.evengine;

public class EV$SECTION_INFO {
    final EV outer;

    public int nTargetPageNum;

    public EV$SECTION_INFO(EV ev) {
        this.outer = ev;
    }
}
