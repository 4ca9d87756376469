/*
 * A first-in, first-out queue of task callbacks. add is synchronized, and Task drains the queue in
 * dispatch.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import app.tasks.TaskCallback;

public final class CallbackQueue {
    public final ArrayDeque<TaskCallback> queue = new ArrayDeque<>();

    public final synchronized void add(TaskCallback callback) {
        queue.add(callback);
    }
}
