/*
 * Binds a layout holding one MaterialButton by inflating it directly into a parent group and then
 * finding the button beneath that parent.
 */
package com.s.kv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

public final class TerminalTextButtonBinding implements ViewBinding {
   private final View rootView;

   public final MaterialButton button;

   private TerminalTextButtonBinding(View rootView, MaterialButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static TerminalTextButtonBinding inflate(LayoutInflater inflater,
           ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the layout to parent, so bind runs on parent and getRoot
      // returns parent rather than the inflated view; this is why a null parent is refused above.
      inflater.inflate(R.layout.stripe_terminal_text_button, parent);
      return bind(parent);
   }

   public static TerminalTextButtonBinding bind(View rootView) {
      // id always holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
         id = R.id.button;
         // The button is searched beneath rootView; if none is found, bind throws a
         // NullPointerException naming the button's id.
         MaterialButton button = ViewBindings.findChildViewById(rootView, id);
         if (button == null) {
            break missingId;
         }

         return new TerminalTextButtonBinding(rootView, button);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
