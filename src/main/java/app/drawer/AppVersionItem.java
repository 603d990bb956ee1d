/*
 * Drawer entry that shows the app version. It reports its own view type id and layout. When a view
 * holder is requested, it fills the inflated layout's app_version text view and then wraps that
 * view.
 */
package app.drawer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public final class AppVersionItem extends com.mikepenz.materialdrawer.model.AbstractDrawerItem<AppVersionItem, AppVersionItem.AppVersionViewHolder> {
   private final int versionTypeId = R.id.material_drawer_app_version;
   private final int layoutRes;

   @Override
   public int getType() {
      return this.versionTypeId;
   }

   @Override
   public AppVersionViewHolder getViewHolder(View v) {
      // The label is the version string resource formatted with a fixed build name, not read from
      // the installed package at run time, and it is set again for each holder created.
      Intrinsics.checkNotNullParameter(v, "v");
      ((AppCompatTextView)v.findViewById(R.id.app_version)).setText(v.getContext().getString(R.string.version, new Object[]{"3.5.3-gp-release"}));
      return new AppVersionViewHolder(v);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   public AppVersionItem() {
      this.layoutRes = R.layout.custom_drawer_app_version;
   }

   public static final class AppVersionViewHolder extends RecyclerView.ViewHolder {
      public AppVersionViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
      }
   }
}
