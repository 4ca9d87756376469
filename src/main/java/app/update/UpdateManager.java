/*
 * Coordinates in-app updates. Listeners receive install statuses from a broadcast receiver that is
 * registered on the first registerListener call. completeUpdate queues a request through the
 * service's Play Store connection.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskSource;
import app.ui.UpdateStateListener;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final List<UpdateStateListener> listeners = new ArrayList<>();

    public final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which UpdateStateListener ignores.
            int status = intent.getIntExtra("install.status", 0);
            for (UpdateStateListener listener : listeners) {
                listener.onStateUpdate(status);
            }
        }
    };

    public UpdateManager(Context context, UpdateService service) {
        this.context = context;
        this.service = service;
    }

    public final synchronized void registerListener(UpdateStateListener listener) {
        // Registering only while the list is empty means all listeners share one receiver
        // registration.
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
            // RECEIVER_EXPORTED lets the status broadcast arrive from another app's process.
            context.registerReceiver(installReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        listeners.add(listener);
    }

    public final void completeUpdate() {
        // When the Play Store is not installed, the connection is null and the call does nothing.
        if (service.connection != null) {
            TaskSource source = new TaskSource();
            // The same source serves as both the error sink and the result sink.
            UpdateInfoRequest request = new UpdateInfoRequest(service, source, context.getPackageName(), source);
            // Code 2 replaces the default 1 for this request.
            request.code = 2;
            service.connection.execute(request, source);
        }
    }
}
