/*
 * Shows one RSS article in a JavaScript-enabled web view. onCreateView inflates the layout,
 * requires the web view, and keeps it in the binding's target. onViewCreated reads the "link" and
 * "itemId" arguments. It sets the action bar title from the first matching item in TaskListState's
 * items. It then installs a delegating WebViewClient before loading the link. The binding is null
 * after onDestroyView.
 */
package com.selvalio.android.ui.rssfeeds;

import androidx.viewbinding.ViewBindings;

import app.models.RssFeedItem;
import app.models.TaskListState;

import app.rssfeeds.DelegatingWebViewClient;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;

import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import app.webkit.compat.MultiTypeHandler;

public final class RssArticleFragment extends Fragment {
    public MultiTypeHandler binding;
    /**
     * Empty until onViewCreated reads the "link" argument; stays empty when the argument is
     * absent.
     */
    public String linkUrl = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.selvalio.android.R.layout.fragment_rss_article, container, false);
        ProgressWebView webView = (ProgressWebView) ViewBindings.findChildViewById(rootView, com.selvalio.android.R.id.web_view);
        if (webView == null) {
            // The exception names the missing view by its resource name.
            String resourceName = rootView.getResources().getResourceName(com.selvalio.android.R.id.web_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            ConstraintLayout root = (ConstraintLayout) rootView;
            this.binding = new MultiTypeHandler(root, webView);
            return root;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String link;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            link = arguments.getString("link");
            // A missing or null "link" becomes "", so linkUrl is never null.
            if (link == null) {
                link = "";
            }
        } else {
            link = "";
        }

        this.linkUrl = link;
        arguments = getArguments();
        int itemId;
        if (arguments != null) {
            // getInt also returns 0 when the key is absent. So with no itemId argument, an item
            // whose id is 0 would still match.
            itemId = arguments.getInt("itemId");
        } else {
            itemId = 0;
        }

        // Linear search; with duplicate ids, the first match wins.
        Iterator iterator = TaskListState.instance.items.iterator();

        RssFeedItem item;
        while(true) {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = (RssFeedItem) iterator.next();
            if (item.itemId == itemId) {
                break;
            }
        }

        // With no match, the action bar title is left unchanged.
        if (item != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(item.title);
                }
            }
        }

        MultiTypeHandler currentBinding = this.binding;
        ((ProgressWebView) currentBinding.target).getSettings().setJavaScriptEnabled(true);
        currentBinding = this.binding;
        // The client is set before loadUrl, so the first navigation already goes through it.
        DelegatingWebViewClient webViewClient = new DelegatingWebViewClient(this);
        ((ProgressWebView) currentBinding.target).setWebViewClient(webViewClient);
        currentBinding = this.binding;
        ((ProgressWebView) currentBinding.target).loadUrl(this.linkUrl);
    }
}
