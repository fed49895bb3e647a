/*
 * Holds one message id, assigned once in the static block at class initialization.
 */
package com.prinovik.android.vuemagic;

/** Message Ids. */
public final class MessageIds {
    public static final int msg_slideshow_timer;

    static {
        msg_slideshow_timer = 2131558400;
    }
}
