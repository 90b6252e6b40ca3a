/*
 * Ties one row of the option selection list to its button, so callers reach the button without
 * looking it up themselves. inflate() builds the row detached, attaches it only on request, and
 * passes it to bind(). bind() finds the button by id and throws when it is absent, so a binding
 * always holds both the row root and its button.
 */
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

/**
 * Binding for one row of the option selection list: a FrameLayout holding the item's button.
 */
public final class SelectionItemBinding implements ViewBinding {
   private final FrameLayout rootLayout;

   public final MaterialButton button;

   private SelectionItemBinding(FrameLayout rootLayout, MaterialButton button) {
      this.rootLayout = rootLayout;
      this.button = button;
   }

   @Override
   public View getRoot() {
      return rootLayout;
   }

   public FrameLayout getRootLayout() {
      return rootLayout;
   }

   public static SelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Inflating with attach set to false returns the row itself, not the parent, and bind()
      // needs the row as its root; attaching is done by hand, so parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.stripe_terminal_option_selection_list_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static SelectionItemBinding bind(View rootView) {
      int id = R.id.item_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new SelectionItemBinding((FrameLayout) rootView, button);
   }
}
