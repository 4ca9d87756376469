/*
 * Runs each submitted task later on the main thread by posting it to a main-looper Handler, so a
 * task never runs inline on the caller's thread.
 */
package app.exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
