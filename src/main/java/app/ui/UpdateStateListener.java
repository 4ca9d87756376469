/*
 * Receives install statuses forwarded by UpdateManager. When the status equals 11, it asks the
 * activity's update manager to complete the update.
 */
package app.ui;

import io.zaldatec.hrtech1882.Learn_SEO_Techniques.MainActivity;

public final class UpdateStateListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onStateUpdate(int installStatus) {
        // 11 is DOWNLOADED: the update is ready to install.
        if (installStatus == 11) {
            activity.updateManager.completeUpdate();
        }
    }
}
