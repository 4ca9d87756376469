/*
 * Binds to the Play Store update service and runs requests against its binder. execute runs a
 * request at once if a binder is held; otherwise it queues the request and starts a bind.
 * onServiceConnected stores the binder and flushes the queue, and onServiceDisconnected clears the
 * binder and the binding flag so the next execute binds again. transact sends the package name
 * with a transaction code and returns the reply Bundle.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskSource;

public final class RemoteConnection implements ServiceConnection {
    public final Context context;
    public final List<Runnable> pending = new ArrayList<>();
    public IBinder binder;
    public boolean binding;

    public RemoteConnection(Context context) {
        this.context = context;
    }

    public final synchronized void execute(Runnable request, TaskSource source) {
        if (binder != null) {
            request.run();
            return;
        }
        // Requests queue while a bind is pending, so several calls made before the connection
        // arrives share one bindService call.
        pending.add(request);
        if (!binding) {
            Intent intent = new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
            intent.setPackage("com.android.vending");
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // If bindService refuses, the queue is emptied and the caller's source completes with
            // a RemoteException.
            if (!binding) {
                pending.clear();
                source.setException(new RemoteException("Failed to bind to the update service."));
            }
        }
    }

    public final Bundle transact(int code, String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(packageName);
            // Flag 0 makes a blocking call that waits for the reply. The call needs the binder to
            // be set, and the binder is set whenever execute or onServiceConnected runs a request.
            binder.transact(code, data, reply, 0);
            return reply.readBundle(getClass().getClassLoader());
        } finally {
            // Both parcels are recycled even when transact throws, which returns them to the pool.
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        // Queued requests run here, inside the synchronized callback, on the thread that delivers
        // the connection.
        for (Runnable request : pending) {
            request.run();
        }
        pending.clear();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        binder = null;
        binding = false;
    }
}
