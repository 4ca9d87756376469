package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.be;

import app.core.Provider;
import app.update.UpdateManager;
import app.update.UpdateService;

public final class c4_2 {
    public final Provider i;

    public c4_2(final be contextWrapper) {
        i = new Provider() {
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
