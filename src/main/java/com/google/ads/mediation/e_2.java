/*
 * Routes Mobile Ads SDK banner callbacks by the mode in p, which is fixed when the object is
 * built. Mode 0 comes from the two-argument constructor. It forwards closed, impression, opened,
 * clicked and failed events to the l_2 callback held in r, and logs and drops any RemoteException.
 * Mode 1 acts only on a load failure, handing the error and the String in q to the le0 in r. Modes
 * 2 to 13 act only on clicks: each raises the owning screen's counters, writes them and an expiry
 * to that screen's editor, and removes the AdView in q on the second click of a session. Every
 * other event and mode falls through to a branch that does nothing.
 */
package com.google.ads.mediation;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.or0;
import com.alvalia.styletxplus.Main_10_note;
import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_5_repeat;
import com.alvalia.styletxplus.Main_6_ascii;
import com.alvalia.styletxplus.Main_7_nicklist;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;
import com.alvalia.styletxplus.Main_9_chhar;

import java.util.concurrent.TimeUnit;

import k4.g_2;

import o3.l_2;

import settings.ExpiryStore;

/**
 * Ad listener shared by several callers. {@code p} selects the behaviour: 0 forwards banner
 * events to the mediation listener, 1 reports load failures, and the other values count ad
 * clicks for the app's screens.
 */
public final class e_2 extends AdListener {
    /**
     * Mode selector, read at the top of every callback and never reassigned. Values outside 0 to
     * 13 make every callback a no-op.
     */
    public final int p;
    /**
     * Mode 0: the adapter. Mode 1: the String sent with each failure. Modes 2 to 13: the AdView
     * that a repeat click removes.
     */
    public final Object q;
    /**
     * Mode 0: the l_2 callback, cast to or0 on every event. Mode 1: the le0 that receives
     * failures. Modes 2 to 13: the screen whose counters and editor a click updates.
     */
    public final Object r;


    /**
     * Builds the mode-0 forwarder. mediationAdLoadCallback must be an or0 at runtime, since every
     * mode-0 event casts it to one.
     */
    public e_2(AbstractAdViewAdapter abstractAdViewAdapter, l_2 mediationAdLoadCallback) {
       super();
        p = 0;
        q = abstractAdViewAdapter;
        r = mediationAdLoadCallback;
    }

    /**
     * Note the crossing: target goes to r and payload to q. Each case casts without checking, so
     * the mode must match the runtime types. For example, mode 4 needs a Main_1_style target and
     * an AdView payload; otherwise a ClassCastException is thrown when the click arrives.
     */
    public e_2(Object target, int mode, Object payload) {
        super();
        p = mode;
        q = payload;
        r = target;
    }

    @Override
    public final void onAdClosed() {
        switch (this.p) {
            case 0:
                or0 bannerListener = (or0) ((l_2) this.r);
                // getClass() throws NullPointerException if r is null, so a missing callback fails
                // here, before anything is logged or forwarded.
                bannerListener.getClass();
                g_2.e("#008 Must be called on the main UI thread.");
                k9.b_2.H0("Adapter called onAdClosed.");
                // A RemoteException is logged and swallowed, so the close event is lost but this
                // callback still returns normally.
                try {
                    ((go) bannerListener.q).b();
                    return;
                } catch (RemoteException e1) {
                    k9.b_2.c1("#007 Could not call remote method.", e1);
                    return;
                }
            // Modes other than 0 ignore close events.
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.p) {
            case 0:
                ((or0) ((l_2) this.r)).i(error);
                return;
            case 1:
                le0 loadListener = (le0) this.r;
                // The error is converted by le0.C3 first, then passed along with the String held
                // in q.
                loadListener.D3(le0.C3(error), (String) this.q);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.p) {
            case 0:
                or0 bannerListener = (or0) ((l_2) this.r);
                bannerListener.getClass();
                g_2.e("#008 Must be called on the main UI thread.");
                a_2 mapper = (a_2) bannerListener.r;
                // Gate: when s is null, the impression is forwarded only if r is non-null and its
                // m flag is true. A null r logs the remote-method message with a null exception
                // and drops the event. When s is non-null, the gate is skipped entirely.
                if (((fk) bannerListener.s) == null) {
                    if (mapper == null) {
                        k9.b_2.c1("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.m) {
                        k9.b_2.H0("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                k9.b_2.H0("Adapter called onAdImpression.");
                try {
                    ((go) bannerListener.q).m();
                    return;
                } catch (RemoteException e1) {
                    k9.b_2.c1("#007 Could not call remote method.", e1);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * No mode acts on a successful load.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        switch (this.p) {
            case 0:
                or0 bannerListener = (or0) ((l_2) this.r);
                bannerListener.getClass();
                g_2.e("#008 Must be called on the main UI thread.");
                k9.b_2.H0("Adapter called onAdOpened.");
                // Same pattern as onAdClosed: the remote call's failure is logged and the event is
                // dropped without rethrowing.
                try {
                    ((go) bannerListener.q).T0();
                    return;
                } catch (RemoteException e1) {
                    k9.b_2.c1("#007 Could not call remote method.", e1);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.p) {
            case 0:
                or0 bannerListener = (or0) ((l_2) this.r);
                bannerListener.getClass();
                g_2.e("#008 Must be called on the main UI thread.");
                a_2 mapper = (a_2) bannerListener.r;
                // Same gate as onAdImpression, but it checks the n flag instead of m.
                if (((fk) bannerListener.s) == null) {
                    if (mapper == null) {
                        k9.b_2.c1("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.n) {
                        k9.b_2.H0("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                k9.b_2.H0("Adapter called onAdClicked.");
                try {
                    ((go) bannerListener.q).r();
                    return;
                } catch (RemoteException e1) {
                    k9.b_2.c1("#007 Could not call remote method.", e1);
                    return;
                }
            // Modes 2 to 13 repeat one pattern per screen; only the field and editor names differ.
            // A click raises the stored total and a per-session counter, and saves the total under
            // "count". It also passes a 300-minute span and the current time to
            // ExpiryStore.putExpiry under "Expireddate", so each click resets that expiry.
            case 2:
                Main_10_note it10 = (Main_10_note) this.r;
                // Mode 2 keeps its total in clickCount, where most other screens use adCount.
                int fullAds10 = it10.clickCount;
                it10.clickCount = fullAds10 + 1;
                it10.sessionClickCount++;
                it10.prefsEditor.putInt("count", it10.clickCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it10.prefsEditor, "Expireddate");
                // Example with session counter 0 and total 2. First click: total 3, counter 1,
                // "count" written as 3, and the ad stays. Second click: total 4, counter 2 > 1, so
                // the AdView is destroyed and hidden, and "count" is overwritten with 5, replacing
                // the 4 put just before.
                if (it10.sessionClickCount > 1) {
                    AdView adView10 = (AdView) this.q;
                    // destroy() alone leaves the view in the layout; setting it to GONE also gives
                    // up the space it took.
                    adView10.destroy();
                    adView10.setVisibility(View.GONE);
                    it10.prefsEditor.putInt("count", 5);
                }
                // apply() is reached on both branches, so every click is written whether or not
                // the ad was removed.
                it10.prefsEditor.apply();
                return;
            case 3:
                Main_11_emoji it11 = (Main_11_emoji) this.r;
                int fullAds11 = it11.adCount;
                it11.adCount = fullAds11 + 1;
                it11.sessionClickCount = it11.sessionClickCount + 1;
                it11.prefsEditor.putInt("count", it11.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it11.prefsEditor, "Expireddate");
                if (it11.sessionClickCount > 1) {
                    AdView adView11 = (AdView) this.q;
                    adView11.destroy();
                    adView11.setVisibility(View.GONE);
                    it11.prefsEditor.putInt("count", 5);
                }
                it11.prefsEditor.apply();
                return;
            case 4:
                // Mode 4 uses the same fields and editor name as modes 3 and 13's pattern; only
                // the screen type differs.
                Main_1_style it1 = (Main_1_style) this.r;
                int fullAds1 = it1.adCount;
                it1.adCount = fullAds1 + 1;
                it1.sessionClickCount = it1.sessionClickCount + 1;
                it1.prefsEditor.putInt("count", it1.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it1.prefsEditor, "Expireddate");
                if (it1.sessionClickCount > 1) {
                    AdView adView1 = (AdView) this.q;
                    adView1.destroy();
                    adView1.setVisibility(View.GONE);
                    it1.prefsEditor.putInt("count", 5);
                }
                it1.prefsEditor.apply();
                return;
            case 5:
                Main_2_decor it2 = (Main_2_decor) this.r;
                int fullAds2 = it2.adCount;
                it2.adCount = fullAds2 + 1;
                // Here the session counter is the field pendingIndex, and the editor is
                // prefEditor2; modes 6 and 7 use the same two fields on their screens.
                it2.pendingIndex = it2.pendingIndex + 1;
                it2.prefEditor2.putInt("count", it2.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it2.prefEditor2, "Expireddate");
                if (it2.pendingIndex > 1) {
                    AdView adView2 = (AdView) this.q;
                    adView2.destroy();
                    adView2.setVisibility(View.GONE);
                    it2.prefEditor2.putInt("count", 5);
                }
                it2.prefEditor2.apply();
                return;
            case 6:
                Main_3_big it3 = (Main_3_big) this.r;
                int fullAds3 = it3.adCount;
                it3.adCount = fullAds3 + 1;
                it3.pendingIndex = it3.pendingIndex + 1;
                it3.prefEditor2.putInt("count", it3.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it3.prefEditor2, "Expireddate");
                if (it3.pendingIndex > 1) {
                    AdView adView3 = (AdView) this.q;
                    adView3.destroy();
                    adView3.setVisibility(View.GONE);
                    it3.prefEditor2.putInt("count", 5);
                }
                it3.prefEditor2.apply();
                return;
            case 7:
                Main_4_flip it4 = (Main_4_flip) this.r;
                int fullAds4 = it4.adCount;
                it4.adCount = fullAds4 + 1;
                // Mode 7 uses the same field names as modes 5 and 6, just on Main_4_flip.
                it4.pendingIndex++;
                it4.prefEditor2.putInt("count", it4.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it4.prefEditor2, "Expireddate");
                if (it4.pendingIndex > 1) {
                    AdView adView4 = (AdView) this.q;
                    adView4.destroy();
                    adView4.setVisibility(View.GONE);
                    it4.prefEditor2.putInt("count", 5);
                }
                it4.prefEditor2.apply();
                return;
            case 8:
                Main_5_repeat it5 = (Main_5_repeat) this.r;
                int fullAds5 = it5.adCount;
                it5.adCount = fullAds5 + 1;
                // Mode 8 keeps the session count in selectedStyle, so removal happens once that
                // field exceeds 1, whatever else has set it.
                it5.selectedStyle = it5.selectedStyle + 1;
                it5.prefsEditor.putInt("count", it5.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it5.prefsEditor, "Expireddate");
                if (it5.selectedStyle > 1) {
                    AdView adView5 = (AdView) this.q;
                    adView5.destroy();
                    adView5.setVisibility(View.GONE);
                    it5.prefsEditor.putInt("count", 5);
                }
                it5.prefsEditor.apply();
                return;
            case 9:
                Main_6_ascii it6 = (Main_6_ascii) this.r;
                int fullAds6 = it6.adCount;
                it6.adCount = fullAds6 + 1;
                // Mode 9 keeps the session count in pendingCount.
                it6.pendingCount++;
                it6.prefsEditor.putInt("count", it6.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it6.prefsEditor, "Expireddate");
                if (it6.pendingCount > 1) {
                    AdView adView6 = (AdView) this.q;
                    adView6.destroy();
                    adView6.setVisibility(View.GONE);
                    it6.prefsEditor.putInt("count", 5);
                }
                it6.prefsEditor.apply();
                return;
            case 10:
                Main_7_nicklist it7 = (Main_7_nicklist) this.r;
                int fullAds7 = it7.adCount;
                it7.adCount = fullAds7 + 1;
                // Mode 10 keeps the session count in launchCount.
                it7.launchCount++;
                it7.prefsEditor.putInt("count", it7.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it7.prefsEditor, "Expireddate");
                if (it7.launchCount > 1) {
                    AdView adView7 = (AdView) this.q;
                    adView7.destroy();
                    adView7.setVisibility(View.GONE);
                    it7.prefsEditor.putInt("count", 5);
                }
                it7.prefsEditor.apply();
                return;
            case 11:
                Main_7_nickname it8 = (Main_7_nickname) this.r;
                // Modes 11 and 12 keep the total in count and write through editor.
                int fullAds8 = it8.count;
                it8.count = fullAds8 + 1;
                it8.sessionClickCount = it8.sessionClickCount + 1;
                it8.editor.putInt("count", it8.count);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it8.editor, "Expireddate");
                if (it8.sessionClickCount > 1) {
                    AdView adView8 = (AdView) this.q;
                    adView8.destroy();
                    adView8.setVisibility(View.GONE);
                    it8.editor.putInt("count", 5);
                }
                it8.editor.apply();
                return;
            case 12:
                Main_8_pragraph it9 = (Main_8_pragraph) this.r;
                int fullAds9 = it9.count;
                it9.count = fullAds9 + 1;
                it9.sessionClickCount = it9.sessionClickCount + 1;
                it9.editor.putInt("count", it9.count);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it9.editor, "Expireddate");
                if (it9.sessionClickCount > 1) {
                    AdView adView9 = (AdView) this.q;
                    adView9.destroy();
                    adView9.setVisibility(View.GONE);
                    it9.editor.putInt("count", 5);
                }
                it9.editor.apply();
                return;
            case 13:
                Main_9_chhar it13 = (Main_9_chhar) this.r;
                int fullAds = it13.adCount;
                it13.adCount = fullAds + 1;
                it13.sessionClickCount++;
                // Mode 13 writes through settingsEditor; otherwise it matches the modes above,
                // including the 300-minute expiry and the override to 5.
                it13.settingsEditor.putInt("count", it13.adCount);
                ExpiryStore.putExpiry(TimeUnit.MINUTES, 300L, System.currentTimeMillis(), it13.settingsEditor, "Expireddate");
                if (it13.sessionClickCount > 1) {
                    AdView adView = (AdView) this.q;
                    adView.destroy();
                    adView.setVisibility(View.GONE);
                    it13.settingsEditor.putInt("count", 5);
                }
                it13.settingsEditor.apply();
                return;
            // Mode 1 and unknown modes ignore clicks.
            default:
                return;
        }
    }
}
