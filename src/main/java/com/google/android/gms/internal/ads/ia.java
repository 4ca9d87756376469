package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import app.tasks.TaskCallback;

public final class ia {
    public final ArrayDeque<TaskCallback> queue = new ArrayDeque<>();

    public final synchronized void d(TaskCallback callback) {
        queue.add(callback);
    }
}
