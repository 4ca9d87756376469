package androidx.emoji2.text;

import com.google.android.gms.internal.ads.ia;

import app.tasks.TaskCallback;

public final class s {
    public final ia e = new ia();
    public boolean complete;
    public Object result;
    public Exception exception;

    public final synchronized void complete(Object taskResult, Exception taskException) {
        if (complete) {
            return;
        }
        complete = true;
        result = taskResult;
        exception = taskException;
        j();
    }

    public final synchronized void j() {
        if (!complete) {
            return;
        }
        TaskCallback callback;
        while ((callback = e.queue.poll()) != null) {
            callback.onComplete(this);
        }
    }
}
