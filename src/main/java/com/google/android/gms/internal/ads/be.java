package com.google.android.gms.internal.ads;

import android.content.Context;

public final class be {
    public final Context context;

    public be(Context context) {
        this.context = context;
    }
}
