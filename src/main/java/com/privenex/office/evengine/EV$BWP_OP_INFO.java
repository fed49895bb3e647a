/*
 * Keeps three ints, nStatusOP, nCaretMode and nObjectType, which clear() sets to 0. clone() copies
 * them, and the copy shares outer with this object.
 */
package com.privenex.office.evengine;

public class EV$BWP_OP_INFO implements Cloneable {
    final EV outer;

    public int  nStatusOP,
                nCaretMode,
                nObjectType;

    public EV$BWP_OP_INFO(EV ev) {
        this.outer = ev;
    }

    void clear() {
        nStatusOP = 0;
        nCaretMode = 0;
        nObjectType = 0;
    }

    @Override
    protected EV$BWP_OP_INFO clone() throws CloneNotSupportedException {
        EV$BWP_OP_INFO data = (EV$BWP_OP_INFO) super.clone();

        return data;
    }
}
