/*
 * A WebView with a thin progress bar laid over its content. The bar is added as a child of the web
 * view, and its drawable comes from the app's resources. A chrome client that receives this view
 * is installed. Whenever the page scrolls, the bar is shifted by the same offsets, so it stays at
 * the visible top.
 */
package com.selvalio.android.ui.rssfeeds;

import webclients.ProgressChromeClient;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {
    public final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.progressBar = new ProgressBar(context, null, 16842872);
        // Full width (-1) and 8 pixels tall.
        this.progressBar.setLayoutParams(new LinearLayout.LayoutParams(-1, 8));
        this.progressBar.setProgressDrawable(context.getDrawable(com.selvalio.android.R.drawable.web_view_progress));

        this.addView(ProgressWebView.this.progressBar);

        this.setWebChromeClient(new ProgressChromeClient(ProgressWebView.this));
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Children of a WebView move with its content. Offsetting by the scroll position cancels
        // that, so the bar stays pinned to the viewport.
        progressBar.setTranslationX(scrollX);
        progressBar.setTranslationY(scrollY);
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
