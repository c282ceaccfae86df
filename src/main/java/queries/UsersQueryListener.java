/*
 * Applies one Firestore query result to the activity's promo fields and then asks it to show the
 * promo; a failed query, or a result with neither matching document, changes nothing and shows
 * nothing.
 */
package queries;

import com.alvalia.styletxplus.HoneActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Reads the promo and video settings from the "users" collection: the document named after the country, else the
 * "default" one. Fields a document lacks keep their values. Then offers the promo.
 */
public final class UsersQueryListener implements OnCompleteListener<QuerySnapshot> {
    public final HoneActivity activity;
    public final String country;
    public final FirebaseFirestore firestore;
    public final int kind;

    public UsersQueryListener(HoneActivity activity, String country, FirebaseFirestore firestore, int kind) {
        this.activity = activity;
        this.country = country;
        this.firestore = firestore;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (!task.isSuccessful()) {
            return;
        }
        QueryDocumentSnapshot chosen = null;
        // The country document wins in any order: it overwrites an earlier default, and default is
        // taken only while nothing is chosen. With documents default then US and country US,
        // default is picked first and then replaced.
        for (QueryDocumentSnapshot doc : task.getResult()) {
            if (doc.getId().equals(country) || (chosen == null && doc.getId().equals("default"))) {
                chosen = doc;
            }
        }
        if (chosen == null) {
            return;
        }
        // Each getter returns null when the field is absent; checking before assigning keeps
        // unboxing from throwing and leaves the earlier value in place.
        if (chosen.getBoolean("promoEnabled") != null) activity.promoEnabled = chosen.getBoolean("promoEnabled");
        if (chosen.getBoolean("promoForced") != null) activity.promoForced = chosen.getBoolean("promoForced");
        if (chosen.getString("promoHtml") != null) activity.promoHtml = chosen.getString("promoHtml");
        if (chosen.getString("linkUrl") != null) activity.linkUrl = chosen.getString("linkUrl");
        if (chosen.getString("videoDescription") != null) activity.videoDescription = chosen.getString("videoDescription");
        if (chosen.getString("youtubeVideoId") != null) activity.youtubeVideoId = chosen.getString("youtubeVideoId");
        if (chosen.getDouble("ratingScore") != null) activity.ratingScore = chosen.getDouble("ratingScore");
        // Called whenever a document was chosen, even if none of its fields were set.
        activity.showPromoDialog();
    }
}
