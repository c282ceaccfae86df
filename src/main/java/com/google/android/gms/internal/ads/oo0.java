/*
 * d() takes a Context from the gy source, checks nu.a for null, then returns new em0(context,
 * instance, 6).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements vh1 {
    public final ci1 a;

    public oo0(gy source) {
        this.a = source;
    }

    @Override
    public final Object d() {
        Context context = ((gy) this.a).a();
        mu instance = nu.a;
        checks.NullChecks.checkNotNull(instance);
        return new em0(context, instance, 6);
    }
}
