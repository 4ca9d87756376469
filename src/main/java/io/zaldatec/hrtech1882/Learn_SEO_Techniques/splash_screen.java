/*
 * Splash activity: onCreateBase runs the shared ad setup and connectivity check, then the splash
 * layout is shown and a SplashLauncher starts with an intent for MainActivity.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import android.content.Intent;
import android.os.Bundle;

import app.adcontrol.AdController;
import app.ads.InterstitialAdManager;
import app.compat.CompatActivity;
import app.ui.SplashLauncher;

public class splash_screen extends CompatActivity {

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InterstitialAdManager.initialize(this);
        AdController.checkConnection(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreateBase performs super.onCreate, so it must run before setContentView.
        onCreateBase(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Intent i = new Intent(this, MainActivity.class);
        new SplashLauncher(this, i).start();

    }
}
