/*
 * Runs one of several deferred jobs chosen by caseIndex, with target holding the object that job
 * acts on. Most cases start an interstitial ad load for an activity: each reads that activity's ad
 * unit string resource, builds a fresh AdRequest and hands over an AdLoadCallback tagged with a
 * kind number that differs per activity. Case 7 starts the scheduler's loader if it is neither
 * loading nor loaded, then clears the scheduler's pending task. Every other index schedules a
 * ControllerTask on a controller's scheduler. The caller must pair each index with a target of the
 * type that case casts to.
 */
package app.ui;

import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_5_repeat;
import com.alvalia.styletxplus.Main_6_ascii;
import com.alvalia.styletxplus.Main_7_nicklist;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;
import com.alvalia.styletxplus.R;
import com.alvalia.styletxplus.notessss;

import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.Controller;
import core.ControllerCallback;
import core.ControllerTask;
import core.LoadScheduler;
import core.Scheduler;

import loading.Loader;
import loadstate.LoadState;

public final class AdLaunchRunnable implements Runnable {
    /**
     * Cast inside run to the type its case needs, so a mismatched target fails with
     * ClassCastException when the runnable executes, not when it is built.
     */
    public final Object target;
    /**
     * Selects the branch in run; values 0 to 7 and 26 to 29 have their own cases, and every other
     * value, negatives included, takes the default branch.
     */
    public final int caseIndex;

    public AdLaunchRunnable(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // AdLoadCallback kinds follow the branch: cases 0 to 5 pass 4 to 9, case 6 passes 11, and
        // cases 26 to 29 pass 0 to 3, so a newly added activity needs a kind that does not clash
        // with these.
        switch (this.caseIndex) {
            case 0: {
                Main_4_flip activity = (Main_4_flip) this.target;
                // The id names a string resource, and getString resolves it into the ad unit
                // string that InterstitialAd.load receives.
                int INTERSTITIAL_AD_ID = R.string.int4flip;

                // A new request is built for every load; nothing from an earlier request is
                // reused.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the interstitial ad
                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 4) // Passes instance to callback
                );
                break;
            }
            case 1: {
                Main_5_repeat activity = (Main_5_repeat) this.target;
                int INTERSTITIAL_AD_ID = R.string.int5repeat;

                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the interstitial ad
                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 5)
                );
                break;
            }
            case 2: {
                Main_6_ascii activity = (Main_6_ascii) this.target;
                int INTERSTITIAL_AD_ID = R.string.int6ascii;

                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the interstitial ad
                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 6)
                );
                break;
            }
            case 3: {
                Main_7_nicklist activity = (Main_7_nicklist) this.target;
                int INTERSTITIAL_AD_ID = R.string.int7niclst;

                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the interstitial ad
                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 7)
                );
                break;
            }
            case 4: {
                Main_7_nickname activity = (Main_7_nickname) this.target;
                int INTERSTITIAL_AD_ID = R.string.int7ncknnm;

                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 8)
                );
                break;
            }
            case 5: {
                Main_8_pragraph activity = (Main_8_pragraph) this.target;
                int INTERSTITIAL_AD_ID = R.string.int8prag;

                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 9)
                );
                break;
            }
            case 6: {
                notessss activity = (notessss) this.target;
                int INTERSTITIAL_AD_ID = R.string.int0notsss;

                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(
                        activity.getApplicationContext(),
                        activity.getString(INTERSTITIAL_AD_ID),
                        adRequest,
                        new AdLoadCallback(activity, 11)
                );
                break;
            }
            // Case 7: Scheduled load check
            case 7: {
                // The scheduler's loader may be null, and then no load starts, but the pending
                // task below is still cleared.
                LoadScheduler scheduler = (LoadScheduler) this.target;
                Loader loader = scheduler.loader;
                if (loader != null) {
                    // The loader's state field is cast to LoadState, so it must hold one whenever
                    // a loader is present.
                    LoadState state = (LoadState) loader.state;
                    // True when a load is in flight or already done; both cases skip load(), so
                    // repeated runs of this case do not start a second load.
                    boolean isLoading = state.loading || state.loaded;

                    if (!isLoading) {
                        // Start loading when neither loading nor loaded
                        loader.load();
                    }
                }

                // Clear the pending task reference
                scheduler.pendingTask = null;
                // This runs after the check on every path, with or without a loader, so
                // pendingTask is null once this case returns.
                break;
            }
            // Cases 26 to 29: the interstitial loaders of Main_11_emoji, Main_1_style, Main_2_decor
            // and Main_3_big (AdLoadCallback kinds 0 to 3).
            case 26: {
                Main_11_emoji activity = (Main_11_emoji) this.target;
                InterstitialAd.load(activity.getApplicationContext(), activity.getString(R.string.int11emoji),
                        new AdRequest.Builder().build(), new AdLoadCallback(activity, 0));
                break;
            }
            case 27: {
                Main_1_style activity = (Main_1_style) this.target;
                InterstitialAd.load(activity.getApplicationContext(), activity.getString(R.string.int1style),
                        new AdRequest.Builder().build(), new AdLoadCallback(activity, 1));
                break;
            }
            case 28: {
                Main_2_decor activity = (Main_2_decor) this.target;
                InterstitialAd.load(activity.getApplicationContext(), activity.getString(R.string.int2decor),
                        new AdRequest.Builder().build(), new AdLoadCallback(activity, 2));
                break;
            }
            case 29: {
                Main_3_big activity = (Main_3_big) this.target;
                InterstitialAd.load(activity.getApplicationContext(), activity.getString(R.string.int3big),
                        new AdRequest.Builder().build(), new AdLoadCallback(activity, 3));
                break;
            }
            // Default: Hand a controller task to the controller's scheduler
            default: {
                // Any other caseIndex lands here.
                ControllerCallback callback = (ControllerCallback) this.target;
                // The callback's controller supplies the scheduler below, so a null controller
                // makes the next line throw NullPointerException.
                Controller controller = callback.controller;

                Scheduler scheduler = controller.scheduler;

                // The task carries code 11 and the controller. The scheduler is cast to
                // LoadScheduler, so the controller's scheduler must be that type for schedule to
                // be reached.
                ControllerTask task = new ControllerTask(11, controller);
                ((LoadScheduler) scheduler).schedule(task);

                break;
            }
        }
    }
}
