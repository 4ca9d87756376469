/*
 * Bridges a finished Task to an ActivityCallback. On success it posts onSuccess with the task's
 * result through the executor; a task that holds an exception triggers no call.
 */
package app.tasks;

import androidx.emoji2.text.Task;

import app.callbacks.ActivityCallback;
import app.exec.CallbackExecutor;

public final class TaskCallback {
    public final CallbackExecutor executor;
    public final ActivityCallback callback;

    public TaskCallback(CallbackExecutor executor, ActivityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final void onComplete(final Task task) {
        if (task.exception == null) {
            // Posting through the CallbackExecutor moves the callback onto the main thread.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(task.result);
                }
            });
        }
    }
}
