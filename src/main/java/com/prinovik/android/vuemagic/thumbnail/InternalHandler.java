/*
 * Delivers task results on the main thread: it binds to the main looper, so handleMessage always
 * runs there, whatever thread sent the message.
 */
package com.prinovik.android.vuemagic.thumbnail;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands a task's result to it on the main thread.
 */
final class InternalHandler extends Handler {
    InternalHandler() {
        super(Looper.getMainLooper());
    }

    public final void handleMessage(Message message) {
        AsyncResult result = (AsyncResult) message.obj;
        // Only what 1 reaches finish; a message with any other code has no effect.
        if (message.what == 1) {
            result.task.finish(result.data);
        }
    }
}
