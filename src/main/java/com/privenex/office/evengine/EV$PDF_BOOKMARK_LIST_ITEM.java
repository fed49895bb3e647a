/*
 * Its only field is the EV passed to its constructor, kept in outer.
 */
package com.privenex.office.evengine;

public class EV$PDF_BOOKMARK_LIST_ITEM {
    final EV outer;

    public EV$PDF_BOOKMARK_LIST_ITEM(EV ev) {
        this.outer = ev;
    }
}
