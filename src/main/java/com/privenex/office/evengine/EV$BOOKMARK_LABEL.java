/*
 * Pairs a label string with a file path string, with a reset and a copy.
 */
package com.privenex.office.evengine;

public class EV$BOOKMARK_LABEL implements Cloneable {
    final EV outer;

    public String szLabel, szFilePath;

    public EV$BOOKMARK_LABEL(EV ev) {
        this.outer = ev;
    }

    void clear() {
        this.szLabel = "";
        this.szFilePath = "";
    }

    /**
     * Needs both fields to be non-null, as they are after clear(). The constructor leaves them
     * null, and new String(null) throws NullPointerException.
     */
    public EV$BOOKMARK_LABEL clone() throws CloneNotSupportedException {
        EV$BOOKMARK_LABEL data = (EV$BOOKMARK_LABEL) super.clone();

        data.szLabel = new String(this.szLabel);
        data.szFilePath = new String(this.szFilePath);

        return data;
    }

}
