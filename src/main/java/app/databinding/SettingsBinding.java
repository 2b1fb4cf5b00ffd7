/*
 * Inflates the HTTP add tab's layout and finds each of its views once by id, keeping them in
 * public final fields that callers read directly. Some fields hold views whose ids suggest other
 * roles: browseButton is the paste button and serverSelector is the submit button. A view absent
 * from the layout leaves its field null, because findViewById returns null for an unknown id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsButton;
import com.mikepenz.iconics.view.IconicsImageView;
import com.selvalio.android.R;

/**
 * View binding of fragment_add_http, the HTTP tab of the add screen (ServerSettingsFragment). The
 * link input and the save-folder text are also read as textInput and actionButton by the tab's
 * click handler; both names hold the same view.
 */
public final class SettingsBinding {
    public final View root;
    public final EditText addHttpLink;
    public final EditText textInput;
    public final Button browseButton;
    public final TextView httpOptionsToggle;
    public final View httpOptions;
    public final EditText referer;
    public final EditText userAgent;
    public final EditText cookie;
    public final EditText mirrorList;
    public final EditText timeoutInput;
    public final TextView pathDisplay;
    public final TextView actionButton;
    public final IconicsImageView dropdownIcon;
    public final ChipGroup serverChips;
    public final IconicsButton serverSelector;

    /**
     * Runs every lookup from root, so each field refers to a view inside whatever root was passed
     * in; no lookup is repeated later.
     */
    private SettingsBinding(View root) {
        this.root = root;
        this.addHttpLink = root.findViewById(R.id.add_http_link);
        this.textInput = this.addHttpLink;
        this.browseButton = root.findViewById(R.id.add_http_paste_button);
        this.httpOptionsToggle = root.findViewById(R.id.add_http_options_toggle);
        this.httpOptions = root.findViewById(R.id.add_http_options);
        this.referer = root.findViewById(R.id.add_http_referer);
        this.userAgent = root.findViewById(R.id.add_http_user_agent);
        this.cookie = root.findViewById(R.id.add_http_cookie);
        this.mirrorList = root.findViewById(R.id.add_http_mirror_list);
        this.timeoutInput = root.findViewById(R.id.add_http_timeout);
        this.pathDisplay = root.findViewById(R.id.add_http_path_display);
        this.actionButton = this.pathDisplay;
        this.dropdownIcon = root.findViewById(R.id.add_http_dropdown_icon);
        this.serverChips = root.findViewById(R.id.add_http_server_chips);
        this.serverSelector = root.findViewById(R.id.add_http_submit_button);
    }

    /**
     * When attachToRoot is true and container is not null, LayoutInflater returns the container
     * rather than the inflated layout. The binding's root is then the container, and the id
     * lookups search all of it.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return new SettingsBinding(inflater.inflate(R.layout.fragment_add_http, container, attachToRoot));
    }
}
