/*
 * Holds a clip name and a file path, both empty strings from construction onward, with a reset and
 * a shallow copy.
 */
package com.privenex.office.evengine;

public class EV$BOOK_CLIP implements Cloneable {
    final EV outer;

    public String szClipName, szFilePath;

    public EV$BOOK_CLIP(EV ev) {
        this.outer = ev;

        this.szClipName = new String();
        this.szFilePath = new String();
    }

    void clear() {
        this.szFilePath = "";
        this.szClipName = "";
    }

    @Override
    protected EV$BOOK_CLIP clone() throws CloneNotSupportedException {
        // The copy shares both String references. Strings are immutable, so assigning a new value
        // to a field in one copy leaves the other unchanged.
        EV$BOOK_CLIP data = (EV$BOOK_CLIP) super.clone();

        return data;
    }

}
