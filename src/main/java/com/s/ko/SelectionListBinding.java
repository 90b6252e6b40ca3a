/*
 * Wraps a selection list layout containing a RecyclerView. Unlike the other bindings, inflate
 * attaches the layout straight into the parent it is given. It then binds that parent itself, so
 * getRoot returns the caller's ViewGroup, not a new view.
 */
package com.s.ko;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class SelectionListBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView selectionList;

    private SelectionListBinding(@NonNull View rootView,
                                 @NonNull RecyclerView selectionList) {
        this.rootView = rootView;
        this.selectionList = selectionList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is rejected up front, because the layout is inflated into it and the
        // parent becomes the binding root.
        if (parent == null) throw new NullPointerException("parent");
        // Passing a non-null root to this two-argument inflate attaches the inflated views to
        // parent.
        inflater.inflate(R.layout.stripe_terminal_option_selection_list_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static SelectionListBinding bind(@NonNull View rootView) {
        // Breaks out of the block to report the missing view by its resource name.
        int id;
        missingId: {
            id = R.id.selection_list;
            RecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
            if (selectionList == null) {
                break missingId;
            }

            return new SelectionListBinding(rootView, selectionList);
        }
        // Reached only when no child with the selection_list ID exists under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
