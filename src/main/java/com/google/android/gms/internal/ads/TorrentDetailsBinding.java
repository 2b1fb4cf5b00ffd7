package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's view binding of a task's detail tab (layout 2131558489), named in this package by its
 * callers: the root, the four rows that show or hide as a whole and the twelve value texts. The
 * same views, in field order, are rk's a to p (the name the detail reply's handler reads).
 */
public final class TorrentDetailsBinding extends rk {
    public final ConstraintLayout root;
    public final LinearLayout lvBytesPeers;
    public final LinearLayout lvDateAdd;
    public final LinearLayout lvPieces;
    public final LinearLayout lvPlanned;
    public final TextView tvBandwidthUpLabel;
    public final TextView tvBandwidthUpValue;
    public final TextView tvCreatedBy;
    public final TextView tvDownloadSwarmValue;
    public final TextView tvLastActive;
    public final TextView tvLeft;
    public final TextView tvProgressValue;
    public final TextView tvRawStatus;
    public final TextView tvResource;
    public final TextView tvSeedingTimeValue;
    public final TextView tvTrackerLabel;
    public final TextView tvTrackerValue;
    /** rk's g under the name the file rows' expand listener reads: in a file row's binding g is its expand toggle. */
    public final android.view.View expandToggleButton;

    public TorrentDetailsBinding(ConstraintLayout root,
            LinearLayout lvBytesPeers, LinearLayout lvDateAdd, LinearLayout lvPieces, LinearLayout lvPlanned,
            TextView tvBandwidthUpLabel, TextView tvBandwidthUpValue, TextView tvCreatedBy, TextView tvDownloadSwarmValue, TextView tvLastActive, TextView tvLeft,
            TextView tvProgressValue, TextView tvRawStatus, TextView tvResource, TextView tvSeedingTimeValue, TextView tvTrackerLabel, TextView tvTrackerValue) {
        super(lvBytesPeers, lvDateAdd, lvPieces, lvPlanned, tvBandwidthUpLabel, tvBandwidthUpValue, tvCreatedBy,
                tvDownloadSwarmValue, tvLastActive, tvLeft, tvProgressValue, tvRawStatus, tvResource, tvSeedingTimeValue,
                tvTrackerLabel, tvTrackerValue);
        this.root = root;
        this.lvBytesPeers = lvBytesPeers;
        this.lvDateAdd = lvDateAdd;
        this.lvPieces = lvPieces;
        this.lvPlanned = lvPlanned;
        this.tvBandwidthUpLabel = tvBandwidthUpLabel;
        this.tvBandwidthUpValue = tvBandwidthUpValue;
        this.tvCreatedBy = tvCreatedBy;
        this.tvDownloadSwarmValue = tvDownloadSwarmValue;
        this.tvLastActive = tvLastActive;
        this.tvLeft = tvLeft;
        this.tvProgressValue = tvProgressValue;
        this.tvRawStatus = tvRawStatus;
        this.tvResource = tvResource;
        this.tvSeedingTimeValue = tvSeedingTimeValue;
        this.tvTrackerLabel = tvTrackerLabel;
        this.tvTrackerValue = tvTrackerValue;
        this.expandToggleButton = this.g;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
