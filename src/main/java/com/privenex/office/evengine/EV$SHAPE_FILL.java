/*
 * The constructor also makes a picture-texture detail holder for the same EV, so
 * stPictureTextureDetail starts out non-null.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_FILL {
    final EV outer;

    public int nFillSelector;
    public EV$SHAPE_PICTURE_TEXTURE_DETAIL stPictureTextureDetail;

    public EV$SHAPE_FILL(EV ev) {
        this.outer = ev;
        stPictureTextureDetail = new EV$SHAPE_PICTURE_TEXTURE_DETAIL(ev);
    }
}
