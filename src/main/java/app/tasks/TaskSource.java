package app.tasks;

import androidx.emoji2.text.s;

public final class TaskSource {
    public final s task = new s();

    public final void setResult(Object result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
