/*
 * Holds a string a, a field b built from a LogSessionId (null in the string-only constructor), and
 * a new Object c for each instance. equals and hashCode cover all three fields.
 */
package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class ll1 {
    public final String a;
    public final kl1 b;
    public final Object c;

    public ll1(LogSessionId logSessionId, String str) {
        this.b = new kl1(logSessionId);
        this.a = str;
        this.c = new Object();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ll1)) {
            return false;
        }
        ll1 other = (ll1) object;
        // c is a distinct plain Object in every instance, so two separate ll1 objects never
        // compare equal; equals acts as identity.
        return Objects.equals(this.a, other.a) && Objects.equals(this.b, other.b) && Objects.equals(this.c, other.c);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, this.b, this.c);
    }

    static {
        if (nn0.a < 31) {
            new ll1("");
        } else {
            int ignored = kl1.b;
        }
    }

    public ll1(String str) {
        guards.StateGuard.checkState(nn0.a < 31);
        this.a = str;
        this.b = null;
        this.c = new Object();
    }
}
