/*
 * Creates the Play Store connection only if the com.android.vending package is installed, and
 * leaves connection null otherwise. unavailableTask returns a task that has already failed with an
 * IllegalStateException, and Logger writes formatted info lines.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.emoji2.text.Task;

import app.core.RemoteConnection;
import app.tasks.TaskSource;

public final class UpdateService {
    public static final Logger logger = new Logger();

    public final RemoteConnection connection;

    public UpdateService(Context context) {
        RemoteConnection playStore;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // selects the null branch.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            playStore = new RemoteConnection(context);
        } catch (PackageManager.NameNotFoundException e) {
            playStore = null;
        }
        connection = playStore;
    }

    public static Task unavailableTask() {
        TaskSource source = new TaskSource();
        // The task is completed before it is returned, so its outcome is already fixed when the
        // caller gets it.
        source.setException(new IllegalStateException("The update service is not available."));
        return source.task;
    }

    public static final class Logger {
        public final void log(String format, Object... args) {
            Log.i("UpdateService", String.format(format, args));
        }
    }
}
