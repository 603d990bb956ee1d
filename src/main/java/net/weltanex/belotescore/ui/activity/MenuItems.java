/*
 * Static, ordered table of the navigation menu's seven entries, built once when the class is
 * loaded and returned unchanged by getItems. Each entry pairs a numeric id and a string key with a
 * title resource and an int constant. It then fills optional slots with a visibility check taking
 * a Context and PurchaseStatusManager, a fragment provider, and a Context action, using the
 * singletons from this package.
 */
package net.weltanex.belotescore.ui.activity;

import java.util.List;

import net.weltanex.tarotscore.R;

import menu.MenuItem;

import kotlin.collections.CollectionsKt;

public abstract class MenuItems {
    /**
     * Ids run 0 to 6 in list order. Only the rate entry has an action instead of a fragment
     * provider. Start, preferences and privacy policy pass null in the check slot.
     */
    private static final List<MenuItem> items = CollectionsKt.listOf(new MenuItem[]{new MenuItem(
                0L,
                "start_menu",
                R.string.home,
                2131230939,
                null,
                GameManagementFragmentProvider.INSTANCE,
                null,
                80,
                null
            ),
            new MenuItem(
                1L,
                "rate_the_app",
                R.string.menu_rate_this_app,
                2131230948,
                TarotAppInstalledCheck.INSTANCE,
                null,
                RateAppAction.INSTANCE,
                32,
                null
            ),
            new MenuItem(
                2L,
                "remove_ads",
                R.string.menu_remove_ads,
                2131230943,
                RemoveAdsVisibleCheck.INSTANCE,
                RemoveAdsFragmentProvider.INSTANCE,
                null,
                64,
                null
            ),
            new MenuItem(
                3L,
                "preferences",
                R.string.menu_settings,
                2131230946,
                null,
                SettingsFragmentProvider.INSTANCE,
                null,
                80,
                null
            ),
            new MenuItem(
                4L,
                "rules",
                R.string.rules,
                2131230951,
                RulesEnabledCheck.INSTANCE,
                RulesFragmentProvider.INSTANCE,
                null,
                64,
                null
            ),
            new MenuItem(
                5L,
                "more_scores",
                R.string.more_score,
                2131230941,
                MoreScoresVisibleCheck.INSTANCE,
                MoreScoresFragmentProvider.INSTANCE,
                null,
                64,
                null
            ),
            new MenuItem(
                6L,
                "privacy_policy",
                R.string.privacy_policy,
                2131230947,
                null,
                PrivacyPolicyFragmentProvider.INSTANCE,
                null,
                80,
                null
            )});

    /**
     * Returns the same shared list on every call, in the order declared above.
     */
    public static final List<MenuItem> getItems() {
        return items;
    }
}
