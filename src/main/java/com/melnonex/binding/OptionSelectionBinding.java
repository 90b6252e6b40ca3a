/*
 * Binds the views of the option selection layout. inflate builds the layout and passes its root to
 * bind, and the private constructor looks up each child with find and keeps it in a final field. A
 * binding therefore exists only when every child is present, because the first missing id throws.
 * The toolbar child gets its own ToolbarBinding, and the root must be a LinearLayout, or the cast
 * throws ClassCastException.
 */
package com.melnonex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnonex.widget.IconButton;
import com.stripe.cots.R;

/**
 * Binding for the option selection screen (layout stripe_option_selection): toolbar, title, texts
 * and the two currency buttons. Every child is required.
 */
public final class OptionSelectionBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final ToolbarBinding toolbar;
    public final TextView titleView;
    public final TextView labelText;
    public final IconButton primaryCurrencyButton;
    public final IconButton secondaryCurrencyButton;
    public final TextView messageText;
    public final TextView disclosureText;

    private OptionSelectionBinding(View rootView) {
        this.rootLayout = (LinearLayout) rootView;
        // find locates the toolbar view here, then ToolbarBinding.bind casts it to FrameLayout and
        // looks up its action button, so a missing toolbar or a missing action button both throw.
        this.toolbar = ToolbarBinding.bind(find(rootView, R.id.toolbar));
        this.titleView = find(rootView, R.id.title_view);
        this.labelText = find(rootView, R.id.label_text);
        this.primaryCurrencyButton = find(rootView, R.id.primary_currency_button);
        this.secondaryCurrencyButton = find(rootView, R.id.secondary_currency_button);
        this.messageText = find(rootView, R.id.message_text);
        this.disclosureText = find(rootView, R.id.disclosure_text);
    }

    @Override
    public View getRoot() {
        // This is the same object as getRootLayout, typed as View to satisfy ViewBinding.
        return rootLayout;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static OptionSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // the parent only supplies layout params; the root is added below when asked. parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.stripe_option_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OptionSelectionBinding bind(View rootView) {
        return new OptionSelectionBinding(rootView);
    }

    /**
     * This duplicates ToolbarBinding.find. The message carries the full resource name from
     * getResourceName, so a missing title view reports its whole id name rather than a number.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
