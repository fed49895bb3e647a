/*
 * Four int and three float public fields, zero until set, plus outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_3D_ROTATION {
    final EV outer;

    public int nPreset, n3DCameraType, nPerspectiveAngle, nObjectPos;
    public float nXRotation, nYRotation, nZRotation;

    public EV$SHAPE_3D_ROTATION(EV ev) {
        this.outer = ev;
    }
}
