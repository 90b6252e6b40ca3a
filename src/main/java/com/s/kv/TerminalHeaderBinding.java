/*
 * Inflates the header layout into a required parent, or binds a view that already holds it, and
 * finds the header text view.
 */
package com.s.kv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

/**
 * Binding for the header layout, merged straight into its parent, so the parent serves as the
 * root.
 */
public final class TerminalHeaderBinding implements ViewBinding {
   private final View rootView;

   public final TextView headerText;

   private TerminalHeaderBinding(View rootView, TextView headerText) {
      this.rootView = rootView;
      this.headerText = headerText;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static TerminalHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.stripe_terminal_header, parent);
      // After inflation the parent holds the header, so bind() finds it under the parent, which
      // becomes the root.
      return bind(parent);
   }

   /**
    * Works on any view that contains header_text, and the view passed in becomes the root.
    */
   public static TerminalHeaderBinding bind(View rootView) {
      int id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      // A missing header text view fails with a NullPointerException that names the resource.
      if (headerText == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new TerminalHeaderBinding(rootView, headerText);
   }
}
