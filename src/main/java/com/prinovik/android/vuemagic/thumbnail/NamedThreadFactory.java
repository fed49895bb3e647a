/*
 * Creates pool threads named BackgroundTask #1, #2 and so on, so they can be told apart in thread
 * dumps and logs.
 */
package com.prinovik.android.vuemagic.thumbnail;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the threads of the background pools.
 */
final class NamedThreadFactory implements ThreadFactory {
    /**
     * Atomic because a pool may ask for threads from several threads at once; it starts at 1, so
     * the first name is #1.
     */
    private final AtomicInteger count = new AtomicInteger(1);

    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
    }
}
