/*
 * Runs on a pool thread. It marks the task as invoked, lowers the thread's priority and runs
 * doInBackground with the stored params. The result goes through postResult, whose return value
 * becomes the future's result.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.os.Process;

/**
 * Runs the task's background work and posts its result.
 */
final class WorkerCallable extends ParamsCallable {
    final BackgroundTask task;

    WorkerCallable(BackgroundTask task) {
        this.task = task;
    }

    public final Object call() {
        task.taskInvoked.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return task.postResult(task.doInBackground(params));
    }
}
