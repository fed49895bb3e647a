/*
 * Carries the same 25 int attribute fields as EV$BWP_FORMAT_ATTR_INFO, except that nBorderWidth
 * takes the place of nBorderThickness.
 */
package com.privenex.office.evengine;

public class EV$BWP_GRAP_ATTR_INFO implements Cloneable {
    final EV outer;

    /**
     * Seven b-prefixed fields, such as bFlip and bMirror, are declared int, not boolean, and
     * clear() sets them to 0.
     */
    public int  bHyperlinkAllowed,
                bReplacementAllowed,
                bRotationAllowed,
                bOLE,
                b3DStyle,
                nTableStyleOption,
                nTableStyleID,
                nShapeType,
                bFlip,
                bMirror,
                nShapeStyle,
                nShadowStyle,
                nTransparency,
                nContrast,
                nBright,
                eObjectType,
                nRate,
                nHeight,
                nWidth,
                nArrowType,
                nBorderStyle,
                nBorderWidth,
                nBorderColor,
                nGradient,
                nFillColor;

    public EV$BWP_GRAP_ATTR_INFO(EV ev) {
        this.outer = ev;
    }

    /**
     * Zeroes all 25 fields, which matches the state of a newly built object, whose int fields
     * already default to 0.
     */
    void clear() {

        bHyperlinkAllowed = 0;
        bReplacementAllowed = 0;
        bRotationAllowed = 0;
        bOLE = 0;
        b3DStyle = 0;
        nTableStyleOption = 0;
        nTableStyleID = 0;
        nShapeType = 0;
        bFlip = 0;
        bMirror = 0;
        nShapeStyle = 0;
        nShadowStyle = 0;
        nTransparency = 0;
        nContrast = 0;
        nBright = 0;
        eObjectType = 0;
        nRate = 0;
        nHeight = 0;
        nWidth = 0;
        nArrowType = 0;
        nBorderStyle = 0;
        nBorderWidth = 0;
        nBorderColor = 0;
        nGradient = 0;
        nFillColor = 0;
    }

    @Override
    protected EV$BWP_GRAP_ATTR_INFO clone() throws CloneNotSupportedException {
        // A plain field copy is enough because every field except outer is a primitive int. The
        // clone and this object refer to the same outer.
        EV$BWP_GRAP_ATTR_INFO data = (EV$BWP_GRAP_ATTR_INFO) super.clone();

        return data;
    }
}
