package webclients;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvalio.android.ui.rssfeeds.ProgressWebView;

/** Shows a page's loading progress in its ProgressWebView's bar, and hides the bar once loaded. */
public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressWebView webView;

    public ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.webView.progressBar.setProgress(newProgress);
        this.webView.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
