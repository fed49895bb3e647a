/*
 * One public int field, zero until set, plus the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$HeaderFooterOption {
    final EV outer;

    public int a_nTargetPageNum;

    public EV$HeaderFooterOption(EV ev) {
        this.outer = ev;
    }
}
