/*
 * Binds the scan-to-pay screen over a root inflated elsewhere, since this class has no inflate.
 * bind passes the root to the constructor, which casts it to ViewGroup and looks up each child
 * with ToolbarBinding.find. A missing id throws NullPointerException carrying its resource name,
 * so no partial binding is returned.
 */
package com.melnonex.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.stripe.cots.R;

/**
 * Binding for the scan-to-pay screen: toolbar, amount, prompt, the account's badge, name and icon,
 * and the QR code image. Every child is required.
 */
public final class ScanToPayBinding implements ViewBinding {
    private final ViewGroup rootLayout;

    public final ToolbarBinding toolbar;
    public final TextView amountHeader;
    public final TextView scanPrompt;
    public final View accountBadge;
    public final TextView accountName;
    public final ImageView accountIcon;
    public final ImageView qrImage;

    private ScanToPayBinding(View rootView) {
        this.rootLayout = (ViewGroup) rootView;
        // The toolbar is looked up first, so if it is missing its id is the one reported.
        // ToolbarBinding.bind then needs the toolbar to be a FrameLayout holding the action
        // button.
        this.toolbar = ToolbarBinding.bind(ToolbarBinding.find(rootView, R.id.toolbar));
        this.amountHeader = ToolbarBinding.find(rootView, R.id.amount_header);
        this.scanPrompt = ToolbarBinding.find(rootView, R.id.scan_prompt);
        this.accountBadge = ToolbarBinding.find(rootView, R.id.account_badge);
        this.accountName = ToolbarBinding.find(rootView, R.id.account_name);
        this.accountIcon = ToolbarBinding.find(rootView, R.id.account_icon);
        this.qrImage = ToolbarBinding.find(rootView, R.id.image_view_qr_code);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ViewGroup getRootLayout() {
        // This returns the same object as getRoot, typed as ViewGroup so callers can add or remove
        // children.
        return rootLayout;
    }

    public static ScanToPayBinding bind(View rootView) {
        return new ScanToPayBinding(rootView);
    }
}
