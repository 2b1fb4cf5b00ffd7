/*
 * Screen for adding a feed by link. onCreateView checks that each required child exists and keeps
 * the root, two buttons and the link field in one holder. onViewCreated wires the two button
 * clicks from that holder. onPause hides the keyboard from the link field. onDestroyView drops the
 * holder, so it is only valid between view creation and view destruction.
 */
package com.selvalio.android.ui.rssfeeds;

import app.dispatch.ActionClickListener;

import app.connection.SupportUtils;

import app.wrapper.TaggedHolder;

import androidx.viewbinding.ViewBindings;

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

import androidx.fragment.app.Fragment;

public final class AddFeedFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView. onPause runs before onDestroyView, so it
     * still sees a live holder.
     */
    public TaggedHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ok = inflater.inflate(com.selvalio.android.R.layout.fragment_add_feed, container, false);
        // id always names the child being checked, so the exception below reports the first one
        // that is missing.
        int id = com.selvalio.android.R.id.add_feed;
        IconicsButton addButton = (IconicsButton) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.add_feed);
        if (addButton  != null) {
            id = com.selvalio.android.R.id.edit_feed_link;
            // Checked for presence only; this layout is not kept in the holder.
            ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.edit_feed_link);
            if (editLayout != null) {
                id = com.selvalio.android.R.id.add_http_link;
                EditText httpLinkEditText = (EditText) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.add_http_link);
                if (httpLinkEditText != null) {
                    id = com.selvalio.android.R.id.edit_http_link;
                    // Also checked but not stored.
                    ConstraintLayout editLinkLayout = (ConstraintLayout) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.edit_http_link);
                    if (editLinkLayout  != null) {
                        id = com.selvalio.android.R.id.view_open_link;
                        IconicsButton viewLinkButton = (IconicsButton) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.view_open_link);
                        if (viewLinkButton  != null) {
                            id = com.selvalio.android.R.id.view_raw_xml;
                            // Required like the others, yet not passed into the holder.
                            TextView viewRawXMLLink = (TextView) ViewBindings.findChildViewById(ok, com.selvalio.android.R.id.view_raw_xml);
                            if (viewRawXMLLink  != null) {
                                ScrollView root = (ScrollView) ok;
                                // From the casts elsewhere in this class, helper holds the
                                // EditText, while extra and target hold the two IconicsButtons.
                                this.binding = new TaggedHolder(root, (IconicsButton) addButton, (EditText) httpLinkEditText, (IconicsButton) viewLinkButton, 20);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required child is missing; getResourceName turns the id into its
        // resource name for the message.
        String localResourceName = ok.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        TaggedHolder bindingHolder = this.binding;
        EditText httpLinkEditText = (EditText) bindingHolder.helper;
        // The keyboard is closed against the link field before the screen loses focus.
        SupportUtils.hideKeyboard(httpLinkEditText);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TaggedHolder bindingHolder = this.binding;
        // Clicks on the button held in extra go to this listener, built with tag 10 and this
        // fragment.
        ActionClickListener addButtonClickListener = new ActionClickListener(10, this);
        ((IconicsButton) bindingHolder.extra).setOnClickListener(addButtonClickListener);

        TaggedHolder bindingHolder2 = this.binding;
        // The button held in target gets a handler built with tag 8, this fragment and the root
        // view.
        ClickHandler viewOpenLinkListener = new ClickHandler(this, 8, view);
        ((IconicsButton) bindingHolder2.target).setOnClickListener(viewOpenLinkListener);
    }

    /** isAdded() under the name the feed reply handler calls: the fragment is attached to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }
}
