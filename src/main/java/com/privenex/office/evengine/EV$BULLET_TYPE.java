/*
 * Keeps two ints, nBulletType and nBulletMode, which clear() sets to 0 and clone() copies field by
 * field along with the shared outer reference.
 */
package com.privenex.office.evengine;

public class EV$BULLET_TYPE implements Cloneable {
    final EV outer;

    public int nBulletType, nBulletMode;

    public EV$BULLET_TYPE(EV ev) {
        this.outer = ev;
    }

    void clear() {
        nBulletType = 0;
        nBulletMode = 0;
    }

    @Override
    protected EV$BULLET_TYPE clone()
            throws CloneNotSupportedException {
        EV$BULLET_TYPE data = (EV$BULLET_TYPE) super.clone();

        return data;
    }

}
