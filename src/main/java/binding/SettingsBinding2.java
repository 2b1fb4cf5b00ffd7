/*
 * Keeps the settings screen's views in final fields that one constructor fills from its arguments
 * in a fixed order, and exposes two of them again under second names. Nothing here inflates or
 * looks up views, so whoever builds it must pass each view at its parameter's position. Many
 * neighbouring parameters share a type, so a mix-up still compiles.
 */
package binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import android.widget.Spinner;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.widget.TextView;

/**
 * Hand-written view binding of the settings screen (layout fragment_settings): the root and the
 * views SettingsFragment keeps. passwordInput and languageView are the names the listeners give
 * to defaultNameText (the web UI password) and languageText.
 */
public final class SettingsBinding2 {
    /**
     * root shares the ConstraintLayout type with themeButton and vipFilesContainer, so these three
     * can trade places among the arguments without a compile error.
     */
    public final ConstraintLayout root;
    /**
     * This is one of sixteen Button fields, each matched to its argument only by position.
     */
    public final Button offlineLoginButton;
    /**
     * This is one of seventeen TextView fields, not counting the two aliases; like the Buttons,
     * they are matched by position alone.
     */
    public final TextView offlineStatusText;
    public final Button localPathButton;
    public final TextView portStatusText;
    /**
     * This is one of three Spinner fields, with connectionLimitSpinner and connectionModeSpinner;
     * position is all that tells them apart.
     */
    public final Spinner connectionTypeSpinner;
    public final Button timeoutButton;
    public final TextView cacheSizeText;
    /**
     * This is one of thirteen SwitchMaterial fields spread through the list; their order here is
     * the order the constructor expects them in.
     */
    public final SwitchMaterial lockSwitch;
    public final TextView ipv6StatusText;
    public final Button mobileDataLimitButton;
    public final TextView uploadLimitText;
    public final SwitchMaterial autoUpdateSwitch;
    public final SwitchMaterial rememberPathSwitch;
    public final SwitchMaterial mobileDataSwitch;
    public final SwitchMaterial encryptSwitch;
    public final SwitchMaterial notifyOnCompleteSwitch;
    public final SwitchMaterial ipFilterSwitch;
    public final Spinner connectionLimitSpinner;
    /**
     * themeButton is a ConstraintLayout, not a Button, so it shares only View methods such as
     * setOnClickListener with the Button fields.
     */
    public final ConstraintLayout themeButton;
    public final Button autoUpdateButton;
    public final TextView maxActiveText;
    public final SwitchMaterial scheduleSwitch;
    public final SwitchMaterial autoBackupSwitch;
    public final SwitchMaterial rememberLoginSwitch;
    public final Spinner connectionModeSpinner;
    /**
     * logoutButton is the only IconicsImageView, an image view, so it has none of the setText
     * calls that the Button fields offer.
     */
    public final IconicsImageView logoutButton;
    /**
     * defaultNameText and passwordInput hold the same object, so text set or read through either
     * name is that one view's text.
     */
    public final TextView defaultNameText;
    public final Button httpPortButton;
    public final TextView httpPortText;
    public final Button defaultUserButton;
    public final TextView defaultUserText;
    public final Button lockButton;
    public final TextView remoteFilesSizeText;
    public final SwitchMaterial notificationsSwitch;
    public final TextView seedTimeText;
    public final Button downloadDirButton;
    public final TextView retryDelayText;
    public final Button updateButton;
    public final TextView seedRatioText;
    public final Button cacheClearButton;
    public final Button proxyButton;
    public final Button proxyHostButton;
    public final Button languageButton;
    /**
     * languageText also backs languageView, so a change to what is passed here changes both names.
     */
    public final TextView languageText;
    public final Button ipFilterButton;
    public final TextView downloadLimitText;
    public final SwitchMaterial sslSwitch;
    public final TextView serverStatusText;
    public final Button cookiesButton;
    public final ConstraintLayout vipFilesContainer;
    public final TextView vipFilesSizeText;
    /**
     * allowCellularSwitch is the last argument; the two aliases after it take no argument of their
     * own.
     */
    public final SwitchMaterial allowCellularSwitch;
    /**
     * passwordInput is typed TextView like its source, so code using this name gets no EditText
     * methods.
     */
    public final TextView passwordInput;
    public final TextView languageView;

    /**
     * There are fifty-three parameters, one for each declared field from root through
     * allowCellularSwitch, in declaration order. A swapped pair of the same type binds the wrong
     * views with no error.
     */
    public SettingsBinding2(
            ConstraintLayout root,
            Button offlineLoginButton,
            TextView offlineStatusText,
            Button localPathButton,
            TextView portStatusText,
            Spinner connectionTypeSpinner,
            Button timeoutButton,
            TextView cacheSizeText,
            SwitchMaterial lockSwitch,
            TextView ipv6StatusText,
            Button mobileDataLimitButton,
            TextView uploadLimitText,
            SwitchMaterial autoUpdateSwitch,
            SwitchMaterial rememberPathSwitch,
            SwitchMaterial mobileDataSwitch,
            SwitchMaterial encryptSwitch,
            SwitchMaterial notifyOnCompleteSwitch,
            SwitchMaterial ipFilterSwitch,
            Spinner connectionLimitSpinner,
            ConstraintLayout themeButton,
            Button autoUpdateButton,
            TextView maxActiveText,
            SwitchMaterial scheduleSwitch,
            SwitchMaterial autoBackupSwitch,
            SwitchMaterial rememberLoginSwitch,
            Spinner connectionModeSpinner,
            IconicsImageView logoutButton,
            TextView defaultNameText,
            Button httpPortButton,
            TextView httpPortText,
            Button defaultUserButton,
            TextView defaultUserText,
            Button lockButton,
            TextView remoteFilesSizeText,
            SwitchMaterial notificationsSwitch,
            TextView seedTimeText,
            Button downloadDirButton,
            TextView retryDelayText,
            Button updateButton,
            TextView seedRatioText,
            Button cacheClearButton,
            Button proxyButton,
            Button proxyHostButton,
            Button languageButton,
            TextView languageText,
            Button ipFilterButton,
            TextView downloadLimitText,
            SwitchMaterial sslSwitch,
            TextView serverStatusText,
            Button cookiesButton,
            ConstraintLayout vipFilesContainer,
            TextView vipFilesSizeText,
            SwitchMaterial allowCellularSwitch) {
        // Each field is assigned exactly once here and is final, so the binding keeps these view
        // references for its whole life.
        this.root = root;
        this.offlineLoginButton = offlineLoginButton;
        this.offlineStatusText = offlineStatusText;
        this.localPathButton = localPathButton;
        this.portStatusText = portStatusText;
        this.connectionTypeSpinner = connectionTypeSpinner;
        this.timeoutButton = timeoutButton;
        this.cacheSizeText = cacheSizeText;
        this.lockSwitch = lockSwitch;
        this.ipv6StatusText = ipv6StatusText;
        this.mobileDataLimitButton = mobileDataLimitButton;
        this.uploadLimitText = uploadLimitText;
        this.autoUpdateSwitch = autoUpdateSwitch;
        this.rememberPathSwitch = rememberPathSwitch;
        this.mobileDataSwitch = mobileDataSwitch;
        this.encryptSwitch = encryptSwitch;
        this.notifyOnCompleteSwitch = notifyOnCompleteSwitch;
        this.ipFilterSwitch = ipFilterSwitch;
        this.connectionLimitSpinner = connectionLimitSpinner;
        this.themeButton = themeButton;
        this.autoUpdateButton = autoUpdateButton;
        this.maxActiveText = maxActiveText;
        this.scheduleSwitch = scheduleSwitch;
        this.autoBackupSwitch = autoBackupSwitch;
        this.rememberLoginSwitch = rememberLoginSwitch;
        this.connectionModeSpinner = connectionModeSpinner;
        this.logoutButton = logoutButton;
        this.defaultNameText = defaultNameText;
        this.httpPortButton = httpPortButton;
        this.httpPortText = httpPortText;
        this.defaultUserButton = defaultUserButton;
        this.defaultUserText = defaultUserText;
        this.lockButton = lockButton;
        this.remoteFilesSizeText = remoteFilesSizeText;
        this.notificationsSwitch = notificationsSwitch;
        this.seedTimeText = seedTimeText;
        this.downloadDirButton = downloadDirButton;
        this.retryDelayText = retryDelayText;
        this.updateButton = updateButton;
        this.seedRatioText = seedRatioText;
        this.cacheClearButton = cacheClearButton;
        this.proxyButton = proxyButton;
        this.proxyHostButton = proxyHostButton;
        this.languageButton = languageButton;
        this.languageText = languageText;
        this.ipFilterButton = ipFilterButton;
        this.downloadLimitText = downloadLimitText;
        this.sslSwitch = sslSwitch;
        this.serverStatusText = serverStatusText;
        this.cookiesButton = cookiesButton;
        this.vipFilesContainer = vipFilesContainer;
        this.vipFilesSizeText = vipFilesSizeText;
        this.allowCellularSwitch = allowCellularSwitch;
        // The aliases are taken from the same arguments rather than from new views, so no separate
        // view exists behind either alias.
        this.passwordInput = defaultNameText;
        this.languageView = languageText;
    }
}
