package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

/**
 * Binding for the body text layout, merged straight into its parent, so the parent serves
 * as the root.
 */
public final class BodyViewBinding implements ViewBinding {
   private final View rootView;

   public final TextView bodyText;

   private BodyViewBinding(View rootView, TextView bodyText) {
      this.rootView = rootView;
      this.bodyText = bodyText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static BodyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.stripe_body_view, parent);
      return bind(parent);
   }

   public static BodyViewBinding bind(View rootView) {
      int id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new BodyViewBinding(rootView, bodyText);
   }
}
