/*
 * Keeps two flags and four long color values, which clear() resets and a plain field copy
 * duplicates.
 */
package com.privenex.office.evengine;

public class EV$DRAW_GRADIENTCOLOR_INFO implements Cloneable {
    final EV outer;

    public boolean bBright, bSupport;

    public long lSelectedColor, lColor1, lColor2, lColor3;

    public EV$DRAW_GRADIENTCOLOR_INFO(EV ev) {
        this.outer = ev;
    }

    void clear() {
        // bBright becomes true here, while a newly built object starts with false. The two states
        // differ until clear() is called.
        this.bBright = true;
        this.bSupport = false;
        this.lColor1 = 0;
        this.lColor2 = 0;
        this.lColor3 = 0;
        this.lSelectedColor = 0;
    }

    @Override
    protected EV$DRAW_GRADIENTCOLOR_INFO clone()
            throws CloneNotSupportedException {
        EV$DRAW_GRADIENTCOLOR_INFO data = (EV$DRAW_GRADIENTCOLOR_INFO) super.clone();

        return data;
    }

}
