/*
 * Inflates the primary button layout into a required parent, finds its button there and returns
 * both in a binding.
 */
package com.s.kv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

/**
 * Binding for the primary button's layout, merged straight into its parent (the root).
 */
public final class PrimaryButtonBinding implements ViewBinding {
   private final View rootView;

   public final MaterialButton button;

   private PrimaryButtonBinding(View rootView, MaterialButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static PrimaryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The layout attaches to the parent, so a null parent fails at once with a
      // NullPointerException.
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.stripe_primary_button, parent);
      MaterialButton button = ViewBindings.findChildViewById(parent, R.id.button);
      // A layout without the button id fails with a NullPointerException naming that resource.
      if (button == null) {
         throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.button));
      }
      // The parent is the root, not an inflated view.
      return new PrimaryButtonBinding(parent, button);
   }
}
