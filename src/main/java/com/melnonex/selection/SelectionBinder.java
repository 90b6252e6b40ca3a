/*
 * Fills a selections screen binding from labels and callbacks: the header text, an optional title
 * shown in the amount view, the item list and selection callback, a clickable error indicator, and
 * an optional required-message footer. Every Label is resolved against the root layout's context,
 * and accessibility focus is requested last, after all content is set.
 */
package com.melnonex.selection;

import android.view.View;

import com.s.ko.SelectionsBinding;
import com.melnonex.util.ViewHelpers;
import com.melnonex.widget.IndicatorView;
import com.s.kw.SelectionItem;

import display.Label;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionBinder {
   public static void bind$default(SelectionsBinding selectionsBinding, Label header,
           SelectionTitle.Text title, List items, boolean isRequired, Function0 errorClick, Function1
           itemSelected, Label required, int defaultMask, Object action) {
      // Bit 64 of defaultMask drops the caller's required label, so with defaultMask 64 the footer
      // is hidden whatever label was passed.
      SelectionBinder.bind(selectionsBinding, header, title, items, isRequired, errorClick, itemSelected,
          (defaultMask & 64) != 0 ? null : required);
   }

   public static final void bind(SelectionsBinding $this$bind, Label header, SelectionTitle.Text
           title, List<? extends SelectionItem> items, boolean isRequired,
           Function0<Unit> errorClick, Function1<? super SelectionItem, Unit> itemSelected, Label
           required) {
      String headerText = header.resolve($this$bind.getRootLayout().getContext());
      $this$bind.header.setText((CharSequence)headerText);
      String requiredText = null;
      String titleText;
      if (title != null) {
         titleText = title.resolve($this$bind.getRootLayout().getContext());
      } else {
         titleText = null;
      }

      if (titleText == null) {
         // Visibility 4 (INVISIBLE) keeps the amount view's space in the layout while it is blank,
         // unlike the footer below, which uses 8 (GONE) and collapses.
         $this$bind.amount.setVisibility(4);
         $this$bind.amount.setText((CharSequence)"");
      } else {
         $this$bind.amount.setVisibility(0);
         $this$bind.amount.setText((CharSequence)titleText);
      }

      $this$bind.selections.setItems(items);
      $this$bind.selections.setOnSelectionCallback(itemSelected);
      ViewHelpers.bindClickable((IndicatorView)$this$bind.errorView.indicator, isRequired, errorClick);
      if (required != null) {
         requiredText = required.resolve($this$bind.getRootLayout().getContext());
      }

      if (requiredText != null) {
         $this$bind.footer.getContainer().setVisibility(0);
         $this$bind.footer.messageText.setText((CharSequence)requiredText);
      } else {
         $this$bind.footer.getContainer().setVisibility(8);
      }

      // Runs after every text and the item list are set, so the view that gets focus already shows
      // current content.
      ViewHelpers.requestAccessibilityFocus((View)$this$bind.focusView);
   }
}
