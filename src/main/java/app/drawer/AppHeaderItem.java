/*
 * Drawer header entry for a material drawer list. It reports its own view type id and supplies the
 * layout to inflate. When the drawer asks for a view holder, it writes the app name into the
 * inflated view and then wraps that view.
 */
package app.drawer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public final class AppHeaderItem extends com.mikepenz.materialdrawer.model.AbstractDrawerItem<AppHeaderItem, AppHeaderItem.AppHeaderViewHolder> {
   private final int headerTypeId = R.id.material_drawer_app_header;
   private final int layoutRes;

   @Override
   public int getType() {
      return this.headerTypeId;
   }

   @Override
   public AppHeaderViewHolder getViewHolder(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      ((AppCompatTextView)v.findViewById(R.id.app_name)).setText(R.string.app_name);
      return new AppHeaderViewHolder(v);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   /**
    * The layout is fixed at construction, and getViewHolder expects it to contain the app_name
    * text view.
    */
   public AppHeaderItem() {
      this.layoutRes = R.layout.custom_drawer_app_header;
   }

   public static final class AppHeaderViewHolder extends RecyclerView.ViewHolder {
      public AppHeaderViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
      }
   }
}
