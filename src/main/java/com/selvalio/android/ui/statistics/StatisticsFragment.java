package com.selvalio.android.ui.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ActionClickListener;
import app.models.ApiResponseMarker;
import app.models.NativeState;

import com.selvalio.android.R;

import databinding.StatisticsBinding;

import tasks.DispatchRunnable;

/**
 * The network status screen (drawer item menu_log). While resumed it asks the engine for its
 * statistics every refreshDelayMs (DispatchRunnable kind 5); each get_statistics event comes back
 * on NativeState.fileListeners as a StatsEvent, which fills the views (FallbackHandler kind 0).
 * A tap on the UPnP value shows the last UPnP log in a dialog (ActionClickListener type 13).
 */
public final class StatisticsFragment extends Fragment implements ApiResponseMarker {
    public StatisticsBinding binding;
    public Handler mainHandler;
    public final long refreshDelayMs = 1000L;
    public final DispatchRunnable refreshRunnable = new DispatchRunnable(5, this);
    /** The UPnP log of the last statistics, shown by the dialog. */
    public String upnpLogs = "";
    /** Set after the first statistics, so a BCIP connect is asked for at most once. */
    public boolean bcipConnectRequested;
    /** The parent the dialog's content is inflated against. */
    public ViewGroup container;

    /** Shows one statistic's value as the engine reports it. */
    public static void showValue(TextView textView, String value) {
        textView.setText(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainHandler = new Handler(Looper.getMainLooper());
        NativeState.fileListeners.register(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        View root = inflater.inflate(R.layout.fragment_statistics, container, false);
        this.binding = new StatisticsBinding(root,
                root.findViewById(R.id.lan_ip_text),
                root.findViewById(R.id.lan_ipv6_text),
                root.findViewById(R.id.wan_ip_text),
                root.findViewById(R.id.wan_ipv6_text),
                root.findViewById(R.id.listen_port_tcp_text),
                root.findViewById(R.id.bcip_v4_bt_tcp_text),
                root.findViewById(R.id.bcip_v6_bt_tcp_text),
                root.findViewById(R.id.listen_port_udp_text),
                root.findViewById(R.id.bcip_v4_bt_udp_text),
                root.findViewById(R.id.bcip_v6_bt_udp_text),
                root.findViewById(R.id.listen_port_webui_text),
                root.findViewById(R.id.bcip_v4_ra_tcp_text),
                root.findViewById(R.id.bcip_v6_ra_tcp_text),
                root.findViewById(R.id.upnp_text),
                root.findViewById(R.id.memory_system_total_text),
                root.findViewById(R.id.memory_process_used_text),
                root.findViewById(R.id.memory_system_available_text));
        this.binding.upnpText.setOnClickListener(new ActionClickListener(13, this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mainHandler.post(this.refreshRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mainHandler.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
