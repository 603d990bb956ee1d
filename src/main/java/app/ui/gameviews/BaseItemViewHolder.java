/*
 * Base row that requests ComponentHolder injection inside its constructor, before any subclass
 * constructor body runs, and receives data through an untyped bindItem that the subclasses here
 * cast to their own type.
 */
package app.ui.gameviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        ComponentHolder.INSTANCE.inject(this);
    }

    public abstract void bindItem(Object item);
}
