/*
 * Turns the shared thread pool into a one-at-a-time queue. Each submitted runnable is wrapped so
 * that, when it ends, the next one is taken from the deque and sent to
 * BackgroundTask.threadPoolExecutor. Only one wrapped runnable is active at a time, and the order
 * of submission is kept.
 */
package com.prinovik.android.vuemagic.thumbnail;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks one after another on the thread pool, in the order they came.
 */
final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    private Runnable active;

    public final synchronized void execute(final Runnable runnable) {
        tasks.offer(new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // In finally, so a task that throws still lets the next one run; without it
                    // the queue would stall for good.
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    final synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            BackgroundTask.threadPoolExecutor.execute(active);
        }
    }
}
