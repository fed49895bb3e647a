/*
 * Holds three guide toggles: smart guides, sides and center.
 */
package com.privenex.office.evengine;

public class EV$GUIDES_INFO  implements Cloneable {
    
    public boolean a_SmartGuides;
    public boolean a_Sides;
    public boolean a_Center;
    
    final EV ev;
    
    public EV$GUIDES_INFO(EV ev) {
        this.ev = ev;
    }
    
    /**
     * A fresh instance has all three false, while clear leaves smart guides off but turns sides
     * and center on.
     */
    public void clear() {
        a_SmartGuides = false;
        a_Sides = true;
        a_Center = true;
    }
    
    protected EV$GUIDES_INFO clone() throws CloneNotSupportedException {
        return (EV$GUIDES_INFO) super.clone();
    }
}
