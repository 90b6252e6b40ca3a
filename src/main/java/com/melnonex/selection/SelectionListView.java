/*
 * A FrameLayout that inflates a list layout into itself and shows selection items in a vertical
 * RecyclerView. Items and the selection callback are forwarded to the one SelectionAdapter created
 * with the view.
 */
package com.melnonex.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.s.ko.SelectionListBinding;
import com.s.kw.SelectionAdapter;
import com.s.kw.SelectionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionListView extends FrameLayout {
   private final SelectionListBinding binding;
   private final SelectionAdapter adapter;

   public SelectionListView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(context);
      this.binding = SelectionListBinding.inflate(inflater, (ViewGroup)this);
      this.adapter = new SelectionAdapter();
      RecyclerView recyclerView = this.binding.selectionList;
      // Declares that adapter content changes never alter the RecyclerView's own size, so it can
      // skip relayout of itself on updates.
      recyclerView.setHasFixedSize(true);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      // Stacks items from the bottom, so a short list sits at the lower edge of the view.
      layoutManager.setStackFromEnd(true);
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
      recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
      // With no item animator, changes to the items show at once, without change animations.
      recyclerView.setItemAnimator(null);
   }

   public final void setItems(List<? extends SelectionItem> value) {
      this.adapter.setItems(value);
   }

   public final void setOnSelectionCallback(Function1<? super SelectionItem, Unit> value) {
      this.adapter.setOnItemSelected(value);
   }
}
