/*
 * Seven public int fields, zero until set by other code, plus the EV kept in outer.
 */
package com.privenex.office.evengine;

public class EV$SHAPE_LINE_COLOR {
    final EV outer;

    public int nLineColorSelector, nSolidColor, nSolidTransparency, nGradientPresetColors, nGradientType, nGradientDirection, nGradientStopNumbers;

    public EV$SHAPE_LINE_COLOR(EV ev) {
        this.outer = ev;
    }
}
