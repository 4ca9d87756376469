package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.core.RemoteConnection;
import app.tasks.TaskSource;
import app.ui.UpdateStateListener;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final List<UpdateStateListener> listeners = new ArrayList<>();

    public final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra("install.status", 0);
            for (UpdateStateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(status);
            }
        }
    };

    public UpdateManager(Context context, UpdateService service) {
        this.context = context;
        this.service = service;
    }

    public final synchronized void registerListener(UpdateStateListener listener) {
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
            context.registerReceiver(installReceiver, filter, Context.RECEIVER_EXPORTED);
        }
        listeners.add(listener);
    }

    public final void completeUpdate() {
        final RemoteConnection connection = service.connection;
        if (connection == null) {
            return;
        }
        final TaskSource source = new TaskSource();
        connection.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(connection.transact(2, context.getPackageName()));
                } catch (RemoteException e) {
                    source.setException(e);
                }
            }
        }, source);
    }
}
