/*
 * Nine public int and four public float fields, all zero until set by other code, with the EV
 * passed in kept in outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_3D_FORMAT {
    final EV outer;

    public int nBevelTopType, nBevelBottomType, nDepthColor, nBackDepth, nContourColor, nContourSize, nSurfaceMaterial, nSurfaceLight, nSurfaceAngle;
    public float nBevelTopWidth, nBevelTopHeight, nBevelBottomWidth, nBevelBottomHeight;

    public EV$SHAPE_3D_FORMAT(EV ev) {
        this.outer = ev;
    }
}
