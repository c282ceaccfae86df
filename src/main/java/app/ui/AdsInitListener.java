package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ad service's start callback; nothing waits for it.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    /**
     * Empty: nothing waits for the ad service to finish starting.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
