/*
 * Its only state is the EV instance passed in, stored in outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_CROPPING {
    final EV outer;

    public EV$SHAPE_CROPPING(EV ev) {
        this.outer = ev;
    }
}
