/*
 * Wraps a task's callable in a FutureTask and, once the future completes by any path, reports to
 * the task through postResultIfNotInvoked.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Posts the result of a task that was cancelled before its work ran.
 */
final class TaskFuture extends FutureTask {
    final BackgroundTask task;

    TaskFuture(BackgroundTask task, Callable callable) {
        super(callable);
        this.task = task;
    }

    protected final void done() {
        try {
            // get cannot block here, because done runs only after completion; a normal result is
            // passed on.
            task.postResultIfNotInvoked(get());
        } catch (InterruptedException e) {
            Log.w("[VMagic]BackgroundTask", e);
        } catch (ExecutionException e) {
            // A failure inside the work is rethrown as an unchecked exception carrying the
            // original cause, so it is not swallowed.
            throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            task.postResultIfNotInvoked(null);
        }
    }
}
