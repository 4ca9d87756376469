/*
 * Handles the update-info Bundle delivered by a finished task. When the availability value
 * matches, it starts the update flow through the activity's startIntentSenderForResult, using the
 * PendingIntent stored under nonblocking.intent.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import io.zaldatec.hrtech1882.Learn_SEO_Techniques.MainActivity;

public final class ActivityCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onSuccess(Object result) {
        Bundle updateInfo = (Bundle) result;
        // 2 is UPDATE_AVAILABLE: the flexible flow starts from the non-blocking intent.
        if (updateInfo.getInt("update.availability") == 2) {
            PendingIntent flow = updateInfo.getParcelable("nonblocking.intent");
            try {
                // Request code 17 lets the activity tell this flow's result apart in
                // onActivityResult. The null fill-in intent and the zero flags leave the sender's
                // intent unchanged.
                activity.startIntentSenderForResult(flow.getIntentSender(), 17, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // A failure to send is only logged, so no update prompt appears and nothing is
                // retried.
                Log.e("ActivityCallback", "Update flow failed to start", e);
            }
        }
    }
}
