/*
 * Binds the themed image layout to its ImageView after merging the layout's views into a caller's
 * container. inflate() places the views under the parent, then bind() searches the parent for the
 * image view by id and throws a NullPointerException that names the missing resource when it is
 * not found.
 */
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

/**
 * Binding for the themed image layout, merged straight into its parent, so the parent serves as
 * the root.
 */
public final class ThemedImageViewBinding implements ViewBinding {
   private final View rootView;

   public final ImageView imageView;

   private ThemedImageViewBinding(View rootView, ImageView imageView) {
      this.rootView = rootView;
      this.imageView = imageView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   /**
    * A null parent is refused up front because merged views have nowhere to go without one.
    */
   public static ThemedImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.stripe_themed_image_view, parent);
      return bind(parent);
   }

   public static ThemedImageViewBinding bind(View rootView) {
      int id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ThemedImageViewBinding(rootView, imageView);
   }
}
