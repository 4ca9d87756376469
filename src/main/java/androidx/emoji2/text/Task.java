/*
 * Holds the outcome of an asynchronous operation. complete records a result or exception exactly
 * once, and dispatch then drains the callback queue, passing this finished task to each callback.
 */
package androidx.emoji2.text;

import com.google.android.gms.internal.ads.CallbackQueue;

import app.tasks.TaskCallback;

public final class Task {
    public final CallbackQueue callbacks = new CallbackQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public final synchronized void complete(Object taskResult, Exception taskException) {
        // Any later completion is ignored, so the first result or exception wins.
        if (complete) {
            return;
        }
        complete = true;
        result = taskResult;
        exception = taskException;
        dispatch();
    }

    public final synchronized void dispatch() {
        // Callbacks queued before completion wait here until complete calls dispatch.
        if (!complete) {
            return;
        }
        TaskCallback callback;
        while ((callback = callbacks.queue.poll()) != null) {
            callback.onComplete(this);
        }
    }
}
