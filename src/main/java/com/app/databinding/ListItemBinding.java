package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnonex.widget.SwitchView;
import com.s.ku.ThemedProgressIndicator;
import com.stripe.cots.R;

/**
 * Binding for a row of the item list: title and subtitles, the label's icon or progress indicator,
 * and the end content (icons, text or a switch). Every child is required.
 */
public final class ListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView subtitleAbove;
    public final TextView titleText;
    public final TextView subtitleBelow;
    public final FrameLayout labelContainer;
    public final ImageView labelIcon;
    public final ThemedProgressIndicator progressIndicator;
    public final FrameLayout endContent;
    public final LinearLayout itemIcons;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final TextView labelItem;
    public final SwitchView endSwitch;

    private ListItemBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.subtitleAbove = find(rootView, R.id.subtitle_above);
        this.titleText = find(rootView, R.id.title_text);
        this.subtitleBelow = find(rootView, R.id.subtitle_below);
        this.labelContainer = find(rootView, R.id.label_container);
        this.labelIcon = find(rootView, R.id.label_icon);
        this.progressIndicator = find(rootView, R.id.progress_indicator);
        this.endContent = find(rootView, R.id.end_content);
        this.itemIcons = find(rootView, R.id.item_icons);
        this.primaryIcon = find(rootView, R.id.primary_icon);
        this.secondaryIcon = find(rootView, R.id.secondary_icon);
        this.tertiaryIcon = find(rootView, R.id.tertiary_icon);
        this.labelItem = find(rootView, R.id.label_item);
        this.endSwitch = find(rootView, R.id.end_switch);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stripe_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        return new ListItemBinding(rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
