/*
 * Pairs a finished task with the value it produced, so one Message can carry both to
 * InternalHandler, which passes the data to the task's finish.
 */
package com.prinovik.android.vuemagic.thumbnail;

/**
 * A finished task with its result, as posted to the main thread.
 */
final class AsyncResult {
    final BackgroundTask task;
    final Object data;

    AsyncResult(BackgroundTask task, Object data) {
        this.task = task;
        this.data = data;
    }
}
