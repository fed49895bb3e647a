/*
 * Holds a public, mutable Target with four lifecycle operations; a command uses whatever target is
 * set when it runs, and the field starts out null.
 */
package com.prinovik.android.vuemagic.thumbnail;

/**
 * Holds the target that a DocumentCommandTask runs its command on.
 */
public class CommandOwner {
    public Target target;

    /** What a command can do to the target. */
    public interface Target {
        void start();

        void stop();

        void refresh();

        void release();
    }
}
