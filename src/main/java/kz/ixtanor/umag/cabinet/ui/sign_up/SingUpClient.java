/*
 * Keeps link navigation inside the WebView: returning false lets the WebView load each request
 * itself.
 */
package kz.ixtanor.umag.cabinet.ui.sign_up;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SingUpClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
