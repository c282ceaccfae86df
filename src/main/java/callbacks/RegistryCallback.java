/*
 * Routes one activity-result callback type to seven screens: kind names the screen class, and
 * owner must be an instance of it, since it is cast without a check.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alvalia.styletxplus.Main_11_emoji;
import com.alvalia.styletxplus.Main_1_style;
import com.alvalia.styletxplus.Main_2_decor;
import com.alvalia.styletxplus.Main_3_big;
import com.alvalia.styletxplus.Main_4_flip;
import com.alvalia.styletxplus.Main_7_nickname;
import com.alvalia.styletxplus.Main_8_pragraph;

/**
 * Back from a screen's share chooser: the result is not read; a loaded interstitial is shown,
 * without copying.
 */
public final class RegistryCallback implements ActivityResultCallback<ActivityResult> {

    /**
     * 20 to 24 and 28 each name one screen; any other value is treated as the paragraph screen.
     */
    public final int kind;
    public final Object owner;

    public RegistryCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The result is ignored, so the same follow-up runs whether the chooser was completed or
     * cancelled.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // Two method names occur: the nickname and paragraph screens use copyTextWithAds, the
        // others copyTextWithAd.
        switch (kind) {
            case 20:
                ((Main_11_emoji) owner).copyTextWithAd(null, false);
                break;
            case 21:
                ((Main_1_style) owner).copyTextWithAd(null, false);
                break;
            case 22:
                ((Main_2_decor) owner).copyTextWithAd(null, false);
                break;
            case 23:
                ((Main_3_big) owner).copyTextWithAd(null, false);
                break;
            case 24:
                ((Main_4_flip) owner).copyTextWithAd(null, false);
                break;
            case 28:
                ((Main_7_nickname) owner).copyTextWithAds(null, false);
                break;
            default:
                ((Main_8_pragraph) owner).copyTextWithAds(null, false);
                break;
        }
    }
}
