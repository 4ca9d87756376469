/*
 * One queued call to the update service. run sends the transaction code and package name, then
 * passes the reply Bundle to result, or passes a RemoteException to source instead.
 */
package app.update;

import android.os.RemoteException;

import app.tasks.TaskSource;

public final class UpdateInfoRequest implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final String packageName;
    public final TaskSource result;
    // 1 asks for the update info, 2 installs the downloaded update.
    public int code = 1;

    public UpdateInfoRequest(UpdateService service, TaskSource source, String packageName, TaskSource result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // This runs only after RemoteConnection holds a binder, because only execute or
            // onServiceConnected invokes it.
            result.setResult(service.connection.transact(code, packageName));
        } catch (RemoteException e) {
            source.setException(e);
        }
    }
}
