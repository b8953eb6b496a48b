/*
 * Shows a registration form page in a WebView. onCreate inflates the layout, then the view is
 * looked up, given the in-app client and its settings, and only after that pointed at the fixed
 * form address.
 */
package kz.ixtanor.umag.cabinet.ui.sign_up;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import kz.umag.android.R;

public class SingUpActivity extends AppCompatActivity {

    WebView webView;
    private final static String REGISTRATION_URL = "https://vendor.example/request-form/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_up);

        // Must follow setContentView, because findViewById returns null before the layout is
        // inflated.
        initWebView();
    }

    private void initWebView() {
        webView = findViewById(R.id.root_web_view);
        webView.setWebViewClient(new SingUpClient());
        initSettings(webView);
        webView.loadUrl(REGISTRATION_URL);
    }

    private void initSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Together with the wide viewport, this zooms the page out so its full width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
    }
}
