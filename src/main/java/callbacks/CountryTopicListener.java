package callbacks;

import com.alvalia.styletxplus.HoneActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores the country as "cooontry" once its topic subscription has succeeded, so the next start does not subscribe
 * again.
 */
public final class CountryTopicListener implements OnCompleteListener<Void> {
    public final HoneActivity activity;
    /**
     * kind is not read here.
     */
    public final int kind;
    public final String country;

    public CountryTopicListener(HoneActivity activity, int kind, String country) {
        this.activity = activity;
        this.kind = kind;
        this.country = country;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // On failure nothing is stored, so the next start tries the subscription again.
        if (task.isSuccessful()) {
            activity.prefsEditor.putString("cooontry", country);
            // apply updates the in-memory preferences at once and writes the file in the
            // background.
            activity.prefsEditor.apply();
        }
    }
}
