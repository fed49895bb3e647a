/*
 * Records whether a header and a footer are present, with a template number for each.
 */
package com.privenex.office.evengine;

public class EV$HF_INFO  implements Cloneable  {
    public boolean a_hasFooter;
    public boolean a_hasHeader;
    public int a_templateH;
    public int a_templateF;
    final EV ev;

    public EV$HF_INFO(EV ev) {
        this.ev = ev;
    }
    /**
     * Sets the same values Java gives new fields, so a cleared instance matches a fresh one.
     */
    public void clear() {
        a_hasFooter = false;
        a_hasHeader = false;
        a_templateF = 0;
        a_templateH = 0;
    }
    
    protected EV$HF_INFO clone() throws CloneNotSupportedException {
        return (EV$HF_INFO) super.clone();
    }
}
