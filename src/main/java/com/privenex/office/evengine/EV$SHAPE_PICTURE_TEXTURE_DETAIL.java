/*
 * Holds a picture texture selector and type code, plus the owning EV.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_PICTURE_TEXTURE_DETAIL {
    final EV outer;

    public int nPictureTextureSelector, nPictureTextureType;

    public EV$SHAPE_PICTURE_TEXTURE_DETAIL(EV ev) {
        this.outer = ev;
    }
}
