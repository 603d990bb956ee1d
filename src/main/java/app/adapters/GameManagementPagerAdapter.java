/*
 * Supplies the ViewPager2 pages for game management, one per key in the game_management_tabs
 * string array, in array order. Each key is looked up in NavigationTabs maps. A fragment factory
 * builds the page, and separate maps give the tab's icon and title resources.
 */
package app.adapters;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

public final class GameManagementPagerAdapter extends FragmentStateAdapter {
   private final String[] tabKeys;

   public GameManagementPagerAdapter(Resources resources, FragmentManager fm, Lifecycle lifecycle) {
      super(fm, lifecycle);
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      String[] stringArray = resources.getStringArray(R.array.game_management_tabs);
      Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
      this.tabKeys = stringArray;
   }

   public Fragment createFragment(int position) {
      // A key with no factory makes checkNotNull throw, so every entry of the string array needs a
      // factory in that map.
      Object fragmentFactory = NavigationTabs.getFragmentFactories().get(this.tabKeys[position]);
      Intrinsics.checkNotNull(fragmentFactory);
      return (Fragment)((Function0)fragmentFactory).invoke();
   }

   /**
    * Returns null when the key has no entry in the menu id map; getTabTitleRes behaves the same
    * for titles.
    */
   public final Integer getTabIconRes(int position) {
      return (Integer)NavigationTabs.getMenuIds().get(this.tabKeys[position]);
   }

   public final Integer getTabTitleRes(int position) {
      return (Integer)NavigationTabs.getTitles().get(this.tabKeys[position]);
   }

   public int getItemCount() {
      return this.tabKeys.length;
   }
}
