/*
 * Carries 25 int attribute fields, which clear() sets to 0 and clone() copies.
 */
package com.privenex.office.evengine;

public class EV$BWP_FORMAT_ATTR_INFO implements Cloneable {
    final EV outer;

    /**
     * The b-prefixed fields are ints, not booleans, so readers compare them as numbers. clear()
     * stores 0 in each of them.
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
                nBorderThickness,
                nBorderColor,
                nGradient,
                nFillColor;

    public EV$BWP_FORMAT_ATTR_INFO(EV ev) {
        this.outer = ev;
    }

    /**
     * Assigns 0 to all 25 fields, so a cleared object matches one just built, whose ints start at
     * Java's default of 0.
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
        nBorderThickness = 0;
        nBorderColor = 0;
        nGradient = 0;
        nFillColor = 0;
    }

    @Override
    protected EV$BWP_FORMAT_ATTR_INFO clone()
            throws CloneNotSupportedException {
        // Object.clone copies every int field, and outer is the only reference field. The copy is
        // therefore independent, except that both objects point to the same outer.
        EV$BWP_FORMAT_ATTR_INFO data = (EV$BWP_FORMAT_ATTR_INFO) super.clone();

        return data;
    }

}
