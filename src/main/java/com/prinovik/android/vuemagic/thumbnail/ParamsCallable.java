/*
 * A Callable with a package-visible params array, which WorkerCallable passes to the task's
 * doInBackground when called.
 */
package com.prinovik.android.vuemagic.thumbnail;

import java.util.concurrent.Callable;

/**
 * A callable that carries the parameters the task was executed with.
 */
abstract class ParamsCallable implements Callable {
    Object[] params;
}
