/*
 * Shows one bundled HTML topic page in a WebView. onCreate repeats the ad setup, the connectivity
 * check and the NoInternetFragment from the main screen. It titles the toolbar from the
 * "topicNames" extra and loads the asset page chosen by the "topics_number" extra. A back press
 * first shows or requests an interstitial, then steps back through WebView history before leaving.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;

import app.adcontrol.AdController;
import app.ads.InterstitialAdManager;
import app.ads.NoInternetFragment;
import app.compat.CompatActivity;
import app.fullscreen.FullScreenAd;
import app.ui.AdDismissCallback;

public class htmlfile extends CompatActivity {

    public WebView webView;
    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htmlfile);


        InterstitialAdManager.initialize(this);
        AdController.checkConnection(this);
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.doAddOp(0, new NoInternetFragment(), "network_connectivity_fragment", 1);
        transaction.commitInternal(false);


        webView = findViewById(R.id.webview);
        toolbar = findViewById(R.id.toolbar);
        Bundle b = getIntent().getExtras();

        WebSettings settings = webView.getSettings();
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);


        // With no extras, the toolbar title is left untouched.
        if (b != null) {
            toolbar.setTitle(b.getString("topicNames"));
        }

        // A missing extra defaults to 0 and loads 00.html. A value outside 0 to 15 matches no
        // case, so nothing is loaded.
        switch (getIntent().getIntExtra("topics_number", 0)) {
            case 0:
                webView.loadUrl("file:///android_asset/00.html");
                break;

            case 1:
                webView.loadUrl("file:///android_asset/01.html");
                break;

            case 2:
                webView.loadUrl("file:///android_asset/02.html");
                break;

            case 3:
                webView.loadUrl("file:///android_asset/03.html");
                break;

            case 4:
                webView.loadUrl("file:///android_asset/04.html");
                break;

            case 5:
                webView.loadUrl("file:///android_asset/05.html");
                break;

            case 6:
                webView.loadUrl("file:///android_asset/06.html");
                break;

            case 7:
                webView.loadUrl("file:///android_asset/07.html");
                break;

            case 8:
                webView.loadUrl("file:///android_asset/08.html");
                break;

            case 9:
                webView.loadUrl("file:///android_asset/09.html");
                break;

            case 10:
                webView.loadUrl("file:///android_asset/10.html");
                break;

            case 11:
                webView.loadUrl("file:///android_asset/11.html");
                break;

            case 12:
                webView.loadUrl("file:///android_asset/12.html");
                break;

            case 13:
                webView.loadUrl("file:///android_asset/13.html");
                break;

            case 14:
                webView.loadUrl("file:///android_asset/14.html");
                break;

            case 15:
                webView.loadUrl("file:///android_asset/15.html");
                break;

        }
    }

    @Override
    public final void onBackPressed() {
        // A held interstitial is shown and given an AdDismissCallback; otherwise
        // InterstitialAdManager.showIfReady is called instead.
        FullScreenAd ad = AdController.interstitial;
        if (ad != null) {
            ad.show(this);
            AdController.interstitial.setCallback(new AdDismissCallback(this, 1));
        } else {
            InterstitialAdManager.showIfReady();
        }
        // This runs after the ad step on every press, including presses that only go back a page.
        // The activity's default back handling is reached only when the WebView has no history
        // left.
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressed();
        }
    }
}
