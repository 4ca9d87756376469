/*
 * Handles picks from the drawer menu. Share sends the app's Play Store link through a chooser, and
 * rate opens the app's market page. After any pick, the drawer closes.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import io.zaldatec.hrtech1882.Learn_SEO_Techniques.MainActivity;
import io.zaldatec.hrtech1882.Learn_SEO_Techniques.R;

public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        String packageName = activity.getPackageName();
        if (item.getItemId() == R.id.share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The link is built from the running package name, so it points at whichever package
            // is installed.
            send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
            activity.startActivity(Intent.createChooser(send, item.getTitle()));
        } else if (item.getItemId() == R.id.rate) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        DrawerLayout drawerLayout = activity.drawerLayout;
        // The drawer closes for every item, including items that match neither branch.
        drawerLayout.closeDrawer(drawerLayout.findDrawerWithGravity(8388611));
        // Returning true marks the item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }
}
