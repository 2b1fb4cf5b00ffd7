package com.selvalio.android.ui.rssfeeds;

import app.dispatch.ActionClickListener;

import app.connection.SupportUtils;

import bindings.BindingHolder;

import L8.g_2;

import app.media.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsButton;

import n0.t_2;

public final class AddFeedFragment extends t_2 {
    public BindingHolder binding;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ok = inflater.inflate(com.selvalio.android.R.layout.fragment_add_feed, container, false);
        // id always holds the view currently being looked up, so the error names the right one.
        int id = com.selvalio.android.R.id.add_feed;
        IconicsButton addButton = (IconicsButton) g_2.G(ok, com.selvalio.android.R.id.add_feed);
        if (addButton  != null) {
            id = com.selvalio.android.R.id.edit_feed_link;
            ConstraintLayout editLayout = (ConstraintLayout) g_2.G(ok, com.selvalio.android.R.id.edit_feed_link);
            if (editLayout != null) {
                id = com.selvalio.android.R.id.add_http_link;
                EditText httpLinkEditText = (EditText) g_2.G(ok, com.selvalio.android.R.id.add_http_link);
                if (httpLinkEditText != null) {
                    id = com.selvalio.android.R.id.edit_http_link;
                    ConstraintLayout editLinkLayout = (ConstraintLayout) g_2.G(ok, com.selvalio.android.R.id.edit_http_link);
                    if (editLinkLayout  != null) {
                        id = com.selvalio.android.R.id.view_open_link;
                        IconicsButton viewLinkButton = (IconicsButton) g_2.G(ok, com.selvalio.android.R.id.view_open_link);
                        if (viewLinkButton  != null) {
                            id = com.selvalio.android.R.id.view_raw_xml;
                            TextView viewRawXMLLink = (TextView) g_2.G(ok, com.selvalio.android.R.id.view_raw_xml);
                            if (viewRawXMLLink  != null) {
                                // The layout root must be a ScrollView; any other root fails with
                                // ClassCastException.
                                ScrollView root = (ScrollView) ok;
                                // The two edit layouts and the raw XML link must be present, but
                                // they are not kept in the binding.
                                this.binding = new BindingHolder(root, (IconicsButton) addButton, (EditText) httpLinkEditText, (IconicsButton) viewLinkButton, 20);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String localResourceName = ok.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
    }

    @Override
    public final void H() {
        f0 = true;
        // The binding is null from here on, so later callbacks must not dereference it.
        this.binding = null;
    }

    @Override
    public final void M() {
        f0 = true;

        BindingHolder bindingHolder = this.binding;
        // This assumes the binding is still set, so it must run before H clears it.
        EditText httpLinkEditText = (EditText) bindingHolder.helper;
        SupportUtils.hideKeyboard(httpLinkEditText);
    }

    @Override
    public final void N() {
        f0 = true;
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        BindingHolder bindingHolder = this.binding;
        ActionClickListener addButtonClickListener = new ActionClickListener(10, this);
        ((IconicsButton) bindingHolder.extra).setOnClickListener(addButtonClickListener);

        BindingHolder bindingHolder2 = this.binding;
        ClickHandler viewOpenLinkListener = new ClickHandler(this, 8, view);
        ((IconicsButton) bindingHolder2.target).setOnClickListener(viewOpenLinkListener);
    }
}
