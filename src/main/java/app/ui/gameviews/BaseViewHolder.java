/*
 * Base row that keeps its item view's Context in a field and requests ComponentHolder injection at
 * the end of construction.
 */
package app.ui.gameviews;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // This runs before subclass field initializers and constructor bodies, so all of those
        // happen after injection.
        ComponentHolder.INSTANCE.inject(this);
    }
}
