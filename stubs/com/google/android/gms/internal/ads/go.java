// Stand-in for an internal of the Google Mobile Ads SDK (not served), kept only so that the SDK copy in
// com.google.ads.mediation.e_2 (mode 0) builds: the remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface go {
    void b() throws RemoteException;

    void m() throws RemoteException;

    void T0() throws RemoteException;

    void r() throws RemoteException;
}
