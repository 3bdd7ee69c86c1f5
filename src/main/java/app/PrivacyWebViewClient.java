package app;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps every link of the privacy-policy page inside the screen's WebView. */
public final class PrivacyWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the default handling, so the link loads in this WebView.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
