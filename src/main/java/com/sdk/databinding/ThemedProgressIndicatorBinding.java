/*
 * Binds the themed progress indicator layout, whose single view is the indicator. inflate() builds
 * it detached and attaches it on request. bind() casts the given view straight to the indicator,
 * so one object serves as both root and progressIndicator, and no child lookup by id takes place.
 */
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.cots.R;

/**
 * Binding for the themed progress indicator layout, whose root is the indicator itself.
 */
public final class ThemedProgressIndicatorBinding implements ViewBinding {
   private final CircularProgressIndicator rootView;

   public final CircularProgressIndicator progressIndicator;

   private ThemedProgressIndicatorBinding(CircularProgressIndicator rootView,
           CircularProgressIndicator progressIndicator) {
      this.rootView = rootView;
      this.progressIndicator = progressIndicator;
   }

   @Override
   public CircularProgressIndicator getRoot() {
      return rootView;
   }

   public static ThemedProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Inflating detached returns the indicator instead of the parent, and bind() relies on that:
      // passing the parent would make the cast throw a ClassCastException.
      View root = inflater.inflate(R.layout.stripe_themed_progress_indicator, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ThemedProgressIndicatorBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // The root is the indicator: the layout has no other view.
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) rootView;
      return new ThemedProgressIndicatorBinding(progressIndicator, progressIndicator);
   }
}
