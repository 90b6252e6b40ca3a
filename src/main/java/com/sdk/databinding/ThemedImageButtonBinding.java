/*
 * Binds the themed image button layout, which is merged into a given parent, to its button.
 * inflate() adds the layout's views straight under the parent and then binds the parent itself, so
 * the returned root is the caller's container rather than a view of this layout.
 */
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

/**
 * Binding for the image button layout, merged straight into its parent, so the parent serves
 * as the root.
 */
public final class ThemedImageButtonBinding implements ViewBinding {
   private final View rootView;

   public final MaterialButton button;

   private ThemedImageButtonBinding(View rootView, MaterialButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static ThemedImageButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches to parent and returns parent, which is why bind()
      // receives the parent; a merge layout needs a non-null parent to inflate into, hence the
      // check above.
      inflater.inflate(R.layout.stripe_themed_image_button, parent);
      return bind(parent);
   }

   public static ThemedImageButtonBinding bind(View rootView) {
      int id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ThemedImageButtonBinding(rootView, button);
   }
}
