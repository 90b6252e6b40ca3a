/*
 * Holds typed references to the views of one list-item row whose root is a ConstraintLayout.
 * inflate creates the layout and may attach it to a parent, then bind looks up the 14 child views
 * by id in a fixed order and throws a NullPointerException naming the first one absent. The
 * accessor methods give a second set of names for some of these views, which differ from the field
 * names.
 */
package com.s.kv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;
import com.s.ku.ThemedProgressIndicator;
import com.melnonex.widget.SwitchView;

public final class TerminalListItemBinding implements ViewBinding {
   /**
    * Root of the row; bind casts the given root to ConstraintLayout, so the layout's top element
    * must be one or bind fails with a ClassCastException.
    */
   private final ConstraintLayout rootLayout;

   public final TextView endLabel;

   public final SwitchView switchView;

   public final FrameLayout endViewContainer;

   public final LinearLayout itemIcons;

   public final TextView label;

   public final FrameLayout labelContainer;

   public final ImageView labelIcon;

   public final LinearLayout labelItem;

   public final ImageView primaryIcon;

   public final ThemedProgressIndicator progressIndicator;

   public final ImageView secondaryIcon;

   public final TextView subtitleAbove;

   public final TextView subtitleBelow;

   public final ImageView tertiaryIcon;

   @Override
   public View getRoot() {
      // Returns the same ConstraintLayout as getRootLayout, so callers using the generic
      // ViewBinding type reach the row root.
      return getRootLayout();
   }

   private TerminalListItemBinding(ConstraintLayout rootView, TextView endLabel,
           SwitchView switchView, FrameLayout endViewContainer,
           LinearLayout itemIcons, TextView label, FrameLayout labelContainer,
           ImageView labelIcon, LinearLayout labelItem, ImageView
           primaryIcon, ThemedProgressIndicator progressIndicator, ImageView
           secondaryIcon, TextView subtitleAbove, TextView subtitleBelow,
           ImageView tertiaryIcon) {
      this.rootLayout = rootView;
      this.endLabel = endLabel;
      this.switchView = switchView;
      this.endViewContainer = endViewContainer;
      this.itemIcons = itemIcons;
      this.label = label;
      this.labelContainer = labelContainer;
      this.labelIcon = labelIcon;
      this.labelItem = labelItem;
      this.primaryIcon = primaryIcon;
      this.progressIndicator = progressIndicator;
      this.secondaryIcon = secondaryIcon;
      this.subtitleAbove = subtitleAbove;
      this.subtitleBelow = subtitleBelow;
      this.tertiaryIcon = tertiaryIcon;
   }

   public ConstraintLayout getRootLayout() {
      return rootLayout;
   }

   /** The row's views under the names com.sdk.ui.ListItemView binds them by. */
   public FrameLayout getFrame() {
      // Returns endViewContainer (id end_view_container), not labelContainer, which comes from
      // label_end_view_container.
      return endViewContainer;
   }

   public SwitchView getToggle() {
      return switchView;
   }

   public ImageView getEndIndicator() {
      // Returns labelIcon, the view with id label_icon.
      return labelIcon;
   }

   public TextView getTitleText() {
      // Returns endLabel (id end_label), not label; the view with id label is what getPrimaryLabel
      // returns.
      return endLabel;
   }

   public LinearLayout getAccessoryContainer() {
      return itemIcons;
   }

   public ImageView getArrow() {
      // Returns primaryIcon, the view with id primary_icon.
      return primaryIcon;
   }

   public ImageView getAccessories() {
      // Returns tertiaryIcon (id tertiary_icon); secondaryIcon, labelContainer, labelItem,
      // progressIndicator and both subtitle views have no accessor and are reached only through
      // their fields.
      return tertiaryIcon;
   }

   public TextView getPrimaryLabel() {
      return label;
   }

   public static TerminalListItemBinding inflate(LayoutInflater inflater,
           ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false still lets parent supply the root's layout params, then
      // the view is added by hand when asked; parent may be null only when attachToParent is
      // false, because addView is called on it.
      View root = inflater.inflate(R.layout.stripe_terminal_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static TerminalListItemBinding bind(View rootView) {
      // id always holds the view being looked up, so a missing one can be reported by name.
      int id;
      // Each lookup sets id first and the first null breaks out of this labelled block with id
      // still naming that view, so only the first missing view in this order is reported. When all
      // 14 are found the method returns from inside the block and the code after it never runs.
      missingId: {
         id = R.id.end_label;
         TextView endLabel = ViewBindings.findChildViewById(rootView, id);
         if (endLabel == null) {
            break missingId;
         }

         id = R.id.end_switch;
         SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
         if (switchView == null) {
            break missingId;
         }

         id = R.id.end_view_container;
         FrameLayout endViewContainer = ViewBindings.findChildViewById(rootView, id);
         if (endViewContainer == null) {
            break missingId;
         }

         id = R.id.item_icons;
         LinearLayout itemIcons = ViewBindings.findChildViewById(rootView, id);
         if (itemIcons == null) {
            break missingId;
         }

         id = R.id.label;
         TextView label = ViewBindings.findChildViewById(rootView, id);
         if (label == null) {
            break missingId;
         }

         id = R.id.label_end_view_container;
         FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
         if (labelContainer == null) {
            break missingId;
         }

         id = R.id.label_icon;
         ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
         if (labelIcon == null) {
            break missingId;
         }

         id = R.id.label_item;
         LinearLayout labelItem = ViewBindings.findChildViewById(rootView, id);
         if (labelItem == null) {
            break missingId;
         }

         id = R.id.primary_icon;
         ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
         if (primaryIcon == null) {
            break missingId;
         }

         id = R.id.progress_indicator;
         ThemedProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
         if (progressIndicator == null) {
            break missingId;
         }

         id = R.id.secondary_icon;
         ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
         if (secondaryIcon == null) {
            break missingId;
         }

         id = R.id.subtitle_above;
         TextView subtitleAbove = ViewBindings.findChildViewById(rootView, id);
         if (subtitleAbove == null) {
            break missingId;
         }

         id = R.id.subtitle_below;
         TextView subtitleBelow = ViewBindings.findChildViewById(rootView, id);
         if (subtitleBelow == null) {
            break missingId;
         }

         id = R.id.tertiary_icon;
         ImageView tertiaryIcon = ViewBindings.findChildViewById(rootView, id);
         if (tertiaryIcon == null) {
            break missingId;
         }

         return new TerminalListItemBinding((ConstraintLayout) rootView, endLabel, switchView,
             endViewContainer, itemIcons, label, labelContainer, labelIcon, labelItem,
             primaryIcon, progressIndicator, secondaryIcon, subtitleAbove, subtitleBelow,
             tertiaryIcon);
      }
      // getResourceName gives the full name in package:type/entry form, so if, for example, the
      // view for R.id.label is missing the message ends in id/label instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
