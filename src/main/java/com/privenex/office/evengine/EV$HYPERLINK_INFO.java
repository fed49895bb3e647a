/*
 * Holds a hyperlink target and its display text, with three int switches named for auto linking,
 * redraw and use.
 */
package com.privenex.office.evengine;

public class EV$HYPERLINK_INFO  implements Cloneable  {
    public String szHyperLink;
    public String szHyperText;
    public int bAutoHyper;
    public int bReDraw;
    public int bUse;
    final EV ev;
    
    public EV$HYPERLINK_INFO(EV ev){
        this.ev = ev;
    }
    
    /**
     * Both strings stay null from construction until this sets them to empty strings.
     */
    void clear() {
        szHyperLink = "";
        szHyperText = "";
        bAutoHyper = 0;
        bReDraw = 0;
        bUse = 0;
    }
    
    protected EV$HYPERLINK_INFO clone() throws CloneNotSupportedException {
        return (EV$HYPERLINK_INFO) super.clone();
    }
}
