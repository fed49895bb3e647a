/*
 * Base for work that runs doInBackground on an executor and reports back through onPostExecute or
 * onCancelled. executeOn moves status from PENDING to RUNNING and submits the task's future. The
 * result travels through postResult as a handler message, and finish picks the callback from the
 * cancelled flag and marks the task FINISHED. The executors are shared by every task; execute uses
 * defaultExecutor, which starts as serialExecutor.
 */
package com.prinovik.android.vuemagic.thumbnail;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    private static final ThreadFactory threadFactory = new NamedThreadFactory();
    private static final BlockingQueue poolWorkQueue = new LinkedBlockingQueue(10);

    /**
     * Keeps 5 core threads and grows toward 128 only when the 10-slot queue is full. Extra threads
     * idle for 1 second before ending, and when both threads and queue are full the oldest queued
     * task is dropped.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, poolWorkQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    public static final Executor serialExecutor = DeviceInfo.hasHoneycomb() ? new SerialExecutor() : Executors.newSingleThreadExecutor(threadFactory);
    public static final Executor fixedThreadPool = Executors.newFixedThreadPool(2, threadFactory);
    private static final InternalHandler internalHandler = new InternalHandler();
    private static volatile Executor defaultExecutor = serialExecutor;
    volatile Status status = Status.PENDING;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    final AtomicBoolean taskInvoked = new AtomicBoolean();
    private final ParamsCallable worker = new WorkerCallable(this);
    private final FutureTask future = new TaskFuture(this, worker);

    // Hands the result to the matching callback and marks the task as finished.
    void finish(Object result) {
        if (cancelled.get()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        status = Status.FINISHED;
    }

    Object postResult(Object result) {
        // Message code 1 carries the task with its result, and the result is returned unchanged to
        // the caller.
        internalHandler.obtainMessage(1, new AsyncResult(this, result)).sendToTarget();
        return result;
    }

    void postResultIfNotInvoked(Object result) {
        if (!taskInvoked.get()) {
            postResult(result);
        }
    }

    protected static void warmUp() {
    }

    /**
     * A task runs once: a RUNNING or FINISHED status throws. The params are stored on the callable
     * before the future is submitted.
     */
    public final BackgroundTask executeOn(Executor executor, Object... params) {
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        status = Status.RUNNING;
        worker.params = params;
        executor.execute(future);
        return this;
    }

    protected abstract Object doInBackground(Object... params);

    protected void onCancelled() {
    }

    protected void onPostExecute(Object result) {
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so finish takes the onCancelled path.
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    public final BackgroundTask execute(Object... params) {
        return executeOn(defaultExecutor, params);
    }

    protected void onCancelled(Object result) {
        onCancelled();
    }
}
