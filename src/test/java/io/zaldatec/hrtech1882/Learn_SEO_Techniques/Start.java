/*
 * Runs the normal launch path once and prints what it shows. The intent that the splash starts
 * opens MainActivity, whose title and numbered topic rows are printed. Then the row given by the
 * topic system property (0 when unset) opens htmlfile, whose title and loaded URL are printed.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Starts the app in Robolectric: mvn test -Dtest=Start [-Dtopic=N]
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        // Three seconds of looper time must cover the splash delay, or MainActivity has not been
        // started yet.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println(main.toolbar.getTitle());
        for (int i = 0; i < main.topicList.getCount(); i++) {
            System.out.println(i + " " + main.topicList.getItemAtPosition(i));
        }
        shadowOf(main.topicList).performItemClick(Integer.getInteger("topic", 0));
        Intent topic = shadowOf(main).getNextStartedActivity();
        htmlfile page = Robolectric.buildActivity(htmlfile.class, topic).setup().get();
        System.out.println(page.toolbar.getTitle() + ": " + shadowOf(page.webView).getLastLoadedUrl());
    }
}
