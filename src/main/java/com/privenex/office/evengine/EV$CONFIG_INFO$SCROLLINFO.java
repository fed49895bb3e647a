/*
 * Four scroll-direction flags, tied to their owning EV$CONFIG_INFO through outer.
 */
package com.privenex.office.evengine;

/**
 * Which directions the view can still scroll; the engine fills the flags through IGetConfig.
 */
public class EV$CONFIG_INFO$SCROLLINFO implements Cloneable {
    final EV$CONFIG_INFO outer;

    public boolean possibleScrollUp, possibleScrollDown, possibleScrollLeft, possibleScrollRight;

    EV$CONFIG_INFO$SCROLLINFO(EV$CONFIG_INFO config) {
        this.outer = config;
    }

    /**
     * Resets every direction to false, so nothing counts as scrollable until the flags are filled
     * again.
     */
    void clear() {
        possibleScrollUp = false;
        possibleScrollDown = false;
        possibleScrollLeft = false;
        possibleScrollRight = false;
    }

    /**
     * A field-by-field copy: the flags are primitives, so the copy is independent, while outer
     * stays shared.
     */
    @Override
    protected EV$CONFIG_INFO$SCROLLINFO clone() throws CloneNotSupportedException {
        return (EV$CONFIG_INFO$SCROLLINFO) super.clone();
    }
}
