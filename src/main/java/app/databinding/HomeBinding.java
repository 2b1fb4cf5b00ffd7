/*
 * Instances come from three entry points, one per screen: the public constructor wraps views the
 * add screen has already found, inflate builds the task list from fragment_home, and bind looks up
 * the remote servers' views under a view already inflated. Every field is public and mutable, and
 * each second name is copied from its first at construction, so assigning a new view to one name
 * later leaves its other names on the old one. Fields of the other two screens stay null, so code
 * shared between screens gets null from them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.mikepenz.iconics.view.IconicsImageView;
import com.selvalio.android.R;

/**
 * View binding shared by three screens: the BT tab of the add screen (fragment_add_torrent), the
 * task list (fragment_home) and the remote servers (fragment_remotes). Each screen fills its own
 * views and leaves the others null. Some views are read under two names (the Kotlin screen's and
 * the Java listeners'); both hold the same view.
 */
public final class HomeBinding {
    /**
     * A ScrollView for the add screen, the inflated layout for the task list, and whatever view
     * the caller passed to bind for the remote servers.
     */
    public View root;

    // fragment_add_torrent
    public IconicsButton browseButton;
    public IconicsButton downloadBrowseText;
    public TextView fileNameText;
    public TextView pathText;
    /**
     * saveFolderText, saveFolderView and savePath are three more names for pathText; all four hold
     * one view.
     */
    public TextView saveFolderText;
    public TextView saveFolderView;
    public TextView savePath;
    public IconicsButton cancelButton;
    public RadioButton radioSource;
    /**
     * primaryRadio and firstRadio both name radioSource; secondaryRadio and secondRadio further
     * down both name radioMagnetUrl.
     */
    public RadioButton primaryRadio;
    public RadioButton firstRadio;
    public EditText urlInput;
    public EditText magnetInput;
    public IconicsButton pasteButton;
    public RadioButton radioMagnetUrl;
    public RadioButton secondaryRadio;
    public RadioButton secondRadio;
    public TextView footerText;
    public ChipGroup serverChipGroup;
    public IconicsButton submitButton;
    public ConstraintLayout summaryContainer;
    public TextView summaryText;
    /**
     * The only add-screen view not passed in: the constructor finds it under root by id, and it is
     * null when no view under root carries that id.
     */
    public TextView torrentErrorText;
    public IconicsImageView selectFolderButton;

    // fragment_home and fragment_remotes
    public RecyclerView recyclerView;

    // fragment_home
    public TabLayout tabLayout;
    /**
     * swipeRefresh and swipeRefreshLayout are one refresh layout, as are errorCard and card, and
     * errorText and messageView.
     */
    public SwipeRefreshLayout swipeRefresh;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View errorCard;
    public TextView errorText;
    /** The error card and its text under the names the action result handlers use. */
    public View card;
    public TextView messageView;
    public View offlineCard;
    public Button connectButton;
    public FloatingActionButton addTaskFab;
    /**
     * The selection bar and its three buttons are looked up with the rest of the task list in
     * inflate; nothing in this binding shows or hides them.
     */
    public View selectionBar;
    public TextView selectionCountText;
    public Button selectAllButton;
    public Button startSelectedButton;
    public Button stopSelectedButton;

    // fragment_remotes
    public FloatingActionButton qrcodeFab;
    public View serverListHeader;
    public View statusCard;
    public TextView statusText;
    public View addServerCard;
    public View addServerClose;
    public Button addServerButton;
    public View toolsServerCard;
    /**
     * toolsServerName, toolsServerIps and toolsServerPort are also read as nameInput, hostsInput
     * and portInput.
     */
    public EditText toolsServerName;
    public EditText nameInput;
    public EditText toolsServerIps;
    public EditText hostsInput;
    public EditText toolsServerPort;
    public EditText portInput;
    public Button toolsServerSave;
    public Button toolsServerCancel;

    /**
     * Sets only root; the factory methods fill the rest of their own screen's fields afterwards.
     */
    private HomeBinding(View root) {
        this.root = root;
    }

    /** The add screen's BT tab, from the views AddTorrentFragment looked up. */
    public HomeBinding(ScrollView root, IconicsButton browseButton, TextView fileNameText, TextView pathText,
            IconicsButton cancelButton, RadioButton radioSource, EditText urlInput, IconicsButton pasteButton,
            RadioButton radioMagnetUrl, TextView footerText, ChipGroup serverChipGroup, IconicsButton submitButton,
            ConstraintLayout summaryContainer, TextView summaryText, IconicsImageView selectFolderButton) {
        this.root = root;
        this.browseButton = browseButton;
        this.downloadBrowseText = browseButton;
        this.fileNameText = fileNameText;
        this.pathText = pathText;
        this.saveFolderText = pathText;
        this.saveFolderView = pathText;
        this.savePath = pathText;
        this.cancelButton = cancelButton;
        this.radioSource = radioSource;
        this.primaryRadio = radioSource;
        this.firstRadio = radioSource;
        this.urlInput = urlInput;
        this.magnetInput = urlInput;
        this.pasteButton = pasteButton;
        this.radioMagnetUrl = radioMagnetUrl;
        this.secondaryRadio = radioMagnetUrl;
        this.secondRadio = radioMagnetUrl;
        this.footerText = footerText;
        this.serverChipGroup = serverChipGroup;
        this.submitButton = submitButton;
        this.summaryContainer = summaryContainer;
        this.summaryText = summaryText;
        this.torrentErrorText = root.findViewById(R.id.id_2131362001);
        this.selectFolderButton = selectFolderButton;
    }

    /** The task list. */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater returns container instead of the new layout, so
        // root then holds container and the lookups below search all of it.
        HomeBinding b = new HomeBinding(inflater.inflate(R.layout.fragment_home, container, attachToRoot));
        View root = b.root;
        b.tabLayout = root.findViewById(R.id.home_tab_layout);
        b.swipeRefresh = root.findViewById(R.id.home_swipe_refresh);
        b.recyclerView = root.findViewById(R.id.home_recycler_view);
        b.errorCard = root.findViewById(R.id.home_error_card);
        b.errorText = root.findViewById(R.id.home_error_text);
        // The second names are copied only after the lookups above; moved before them they would
        // hold null.
        b.swipeRefreshLayout = b.swipeRefresh;
        b.card = b.errorCard;
        b.messageView = b.errorText;
        b.offlineCard = root.findViewById(R.id.home_offline_card);
        b.connectButton = root.findViewById(R.id.home_connect_button);
        b.addTaskFab = root.findViewById(R.id.home_add_task_fab);
        b.selectionBar = root.findViewById(R.id.home_selection_bar);
        b.selectionCountText = root.findViewById(R.id.home_selection_count_text);
        b.selectAllButton = root.findViewById(R.id.home_select_all_button);
        b.startSelectedButton = root.findViewById(R.id.home_start_selected_button);
        b.stopSelectedButton = root.findViewById(R.id.home_stop_selected_button);
        return b;
    }

    /** The remote servers screen. */
    public static HomeBinding bind(View root) {
        // Nothing is inflated here: root must already hold the remotes layout, or each lookup
        // returns null.
        HomeBinding b = new HomeBinding(root);
        b.recyclerView = root.findViewById(R.id.remotes_recycler_view);
        b.qrcodeFab = root.findViewById(R.id.remotes_qrcode_fab);
        b.serverListHeader = root.findViewById(R.id.remotes_server_list_header);
        b.statusCard = root.findViewById(R.id.remotes_status_card);
        b.statusText = root.findViewById(R.id.remotes_status_text);
        b.addServerCard = root.findViewById(R.id.remotes_add_server_card);
        b.addServerClose = root.findViewById(R.id.remotes_add_server_close);
        b.addServerButton = root.findViewById(R.id.remotes_add_server_button);
        b.toolsServerCard = root.findViewById(R.id.remotes_tools_server_card);
        b.toolsServerName = root.findViewById(R.id.remotes_tools_server_name);
        // Each alias follows its own lookup, for the same reason as in inflate.
        b.nameInput = b.toolsServerName;
        b.toolsServerIps = root.findViewById(R.id.remotes_tools_server_ips);
        b.hostsInput = b.toolsServerIps;
        b.toolsServerPort = root.findViewById(R.id.remotes_tools_server_port);
        b.portInput = b.toolsServerPort;
        b.toolsServerSave = root.findViewById(R.id.remotes_tools_server_save);
        b.toolsServerCancel = root.findViewById(R.id.remotes_tools_server_cancel);
        // Returns the binding with the task-list and add-screen fields left null.
        return b;
    }
}
