/*
 * Displays the privacy policy web page in a WebView below a toolbar. The toolbar acts as the
 * action bar, and its up arrow closes the screen.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.PrivacyWebViewClient;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);


        View findViewById = findViewById(R.id.toolbar);
        this.toolbar = (Toolbar) findViewById;

        // The title comes from a string resource, so it follows the device language.
        toolbar.setTitle(getResources().getString(R.string.privacy_policy));

        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        View findViewById2 = findViewById(R.id.webview);
        this.webView = (WebView) findViewById2;
        // The client is installed before loadUrl, so it already handles the first page load.
        webView.setWebViewClient(new PrivacyWebViewClient());
        webView.loadUrl("https://app-publisher.example/privcypolicy.html");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity. The event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
