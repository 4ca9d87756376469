/*
 * The producer side of a Task. Both setters complete the owned task, and whichever is called first
 * fixes its outcome.
 */
package app.tasks;

import androidx.emoji2.text.Task;

public final class TaskSource {
    public final Task task = new Task();

    public final void setResult(Object result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
