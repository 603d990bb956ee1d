/*
 * Supplies the two pages of a player's statistics screen to a ViewPager2: position 0 shows all
 * rounds and any other position the rounds where the player attacked, and getTabTitleRes maps
 * positions to titles the same way. Both fragments are built from the stored player id alone.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.fragment.playerstatisticsallrounds.PlayerStatisticsAllRoundsFragment;
import net.weltanex.belotescore.ui.fragment.playerstatisticsattackrounds.PlayerStatisticsAttackRoundsFragment;
import net.weltanex.tarotscore.R;

public final class PlayerStatsPagerAdapter extends FragmentStateAdapter {
    private final int playerId;

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Any position other than 0 falls into this second branch, so pages and tab titles stay
        // paired only while getItemCount stays 2.
        if (position == 0) {
            fragment = (Fragment) PlayerStatisticsAllRoundsFragment.companion.newInstance(this.playerId);
        } else {
            fragment = (Fragment) PlayerStatisticsAttackRoundsFragment.Companion.newInstance(this.playerId);
        }

        return fragment;
    }

    public final int getTabTitleRes(int position) {
        int titleRes;
        if (position == 0) {
            titleRes = R.string.all_rounds;
        } else {
            titleRes = R.string.taker;
        }

        return titleRes;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public PlayerStatsPagerAdapter(FragmentActivity fa, int playerId, Player player) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        // The player is null-checked but not kept; only playerId reaches the fragments.
        Intrinsics.checkNotNullParameter(player, "player");
        this.playerId = playerId;
    }
}
