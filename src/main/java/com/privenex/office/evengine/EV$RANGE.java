/*
 * Keeps the EV passed in; clone makes a shallow copy that shares the same outer.
 */
package com.privenex.office.evengine;

public class EV$RANGE implements Cloneable {
    final EV outer;

    public EV$RANGE(EV ev) {
        this.outer = ev;
    }

    void clear() {
    }

    @Override
    protected EV$RANGE clone() throws CloneNotSupportedException {
        return (EV$RANGE) super.clone();
    }
}
