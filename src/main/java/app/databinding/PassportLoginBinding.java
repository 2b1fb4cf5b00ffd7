/*
 * bind wraps a view that already holds passport_login, and the constructor finds every view at
 * once, so an id absent from the layout leaves its field null. The account section gets its own
 * nested binding whose lookups start at account_root, and all fields are final, so the two names
 * of each login input can never drift apart.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalio.android.R;

/**
 * View binding of passport_login, the account screen. The login form's two inputs are read under
 * two names each (the fragment's and the login click handler's); both hold the same view.
 */
public final class PassportLoginBinding {
    /**
     * The view passed to bind; every other field was found under it.
     */
    public final View root;
    public final AccountSectionBinding accountSection;
    public final View noticeLayout;
    public final TextView noticeText;
    public final View vipCard;
    public final View vipLayout;
    public final TextView subtitleText;
    public final TextView restoreText;
    public final TextView descriptionText;
    public final TextView noteText;
    public final EditText vipLoginUsernameOrEmail;
    public final EditText usernameInput;
    public final EditText vipLoginPassword;
    public final EditText passwordInput;
    public final Button loginButton;
    public final Button vipButton;
    public final EditText vipPurchaseVoucherCode;
    public final View subscriptionLayout;
    public final View trialLayout;
    public final TextView trialText;
    public final View priceLayout;
    public final TextView priceNoticeText;
    public final Button purchaseButton;
    public final Button closeButton;

    private PassportLoginBinding(View root) {
        this.root = root;
        // If account_root is absent, findViewById gives null and the nested constructor throws
        // NullPointerException on its first lookup.
        this.accountSection = new AccountSectionBinding(root.findViewById(R.id.account_root));
        this.noticeLayout = root.findViewById(R.id.notice_layout);
        this.noticeText = root.findViewById(R.id.notice_text);
        this.vipCard = root.findViewById(R.id.vip_card);
        this.vipLayout = root.findViewById(R.id.vip_layout);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.restoreText = root.findViewById(R.id.restore_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.noteText = root.findViewById(R.id.note_text);
        this.vipLoginUsernameOrEmail = root.findViewById(R.id.vip_login_username_or_email);
        // Copied after the lookup above, so usernameInput and vipLoginUsernameOrEmail are the same
        // EditText; passwordInput mirrors vipLoginPassword the same way two lines down.
        this.usernameInput = this.vipLoginUsernameOrEmail;
        this.vipLoginPassword = root.findViewById(R.id.vip_login_password);
        this.passwordInput = this.vipLoginPassword;
        this.loginButton = root.findViewById(R.id.login_button);
        this.vipButton = root.findViewById(R.id.vip_button);
        this.vipPurchaseVoucherCode = root.findViewById(R.id.vip_purchase_voucher_code);
        this.subscriptionLayout = root.findViewById(R.id.subscription_layout);
        this.trialLayout = root.findViewById(R.id.trial_layout);
        this.trialText = root.findViewById(R.id.trial_text);
        this.priceLayout = root.findViewById(R.id.price_layout);
        this.priceNoticeText = root.findViewById(R.id.price_notice_text);
        this.purchaseButton = root.findViewById(R.id.purchase_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    /**
     * No inflation happens here; the caller passes the view it inflated, and the binding only
     * looks views up under it.
     */
    public static PassportLoginBinding bind(View root) {
        return new PassportLoginBinding(root);
    }

    /** The signed-in account's section at the top of the screen. */
    public static final class AccountSectionBinding {
        public final View accountRoot;
        public final ImageView avatarImage;
        public final TextView usernameText;
        public final TextView emailText;
        public final TextView vipExpireText;
        public final TextView hintText;

        /**
         * Package-private, so only the outer binding creates it.
         */
        AccountSectionBinding(View accountRoot) {
            this.accountRoot = accountRoot;
            // Searches only the section's subtree, so these ids resolve inside account_root even
            // if other parts of the screen use the same ids.
            this.avatarImage = accountRoot.findViewById(R.id.avatar_image);
            this.usernameText = accountRoot.findViewById(R.id.username_text);
            this.emailText = accountRoot.findViewById(R.id.email_text);
            this.vipExpireText = accountRoot.findViewById(R.id.vip_expire_text);
            this.hintText = accountRoot.findViewById(R.id.hint_text);
        }
    }
}
