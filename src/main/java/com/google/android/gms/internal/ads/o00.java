/*
 * A Runnable that defers a call to p00.h. Mode 0 calls h(index - 1, value) at once, and any other
 * mode queues a mode-0 copy on target.q. Example: mode 1 with index 5 later runs h(4, value).
 */
package com.google.android.gms.internal.ads;

public final class o00 implements Runnable {
    public final int p;
    public final p00 q;
    public final int r;
    public final int s;

    public o00(p00 target, int index, int value, int mode) {
        this.p = mode;
        this.q = target;
        this.r = index;
        this.s = value;
    }

    @Override
    public final void run() {
        int mode = this.p;
        int value = this.s;
        p00 target = this.q;
        int index = this.r;
        switch (mode) {
            case 0:
                target.h(index - 1, value);
                return;
            default:
                // Re-post the call in mode 0 on the target's executor
                target.q.execute(new o00(target, index, value, 0));
                return;
        }
    }
}
