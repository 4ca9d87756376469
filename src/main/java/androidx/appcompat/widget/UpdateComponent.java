/*
 * Wraps a context in a Provider that builds one UpdateManager on first use and returns that same
 * instance on every later get. The manager is backed by an UpdateService on the same context.
 */
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.ContextHolder;

import app.core.Provider;
import app.update.UpdateManager;
import app.update.UpdateService;

public final class UpdateComponent {
    public final Provider provider;

    public UpdateComponent(final ContextHolder contextWrapper) {
        provider = new Provider() {
            public UpdateManager manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = new UpdateManager(contextWrapper.context, new UpdateService(contextWrapper.context));
                }
                return manager;
            }
        };
    }
}
