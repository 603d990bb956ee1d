/*
 * Two navigation destinations, each tied to a drawable resource used as its icon.
 */
package app.game;

import androidx.annotation.DrawableRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

public enum Destination {
    SEARCH(R.drawable.ic_search_24px),
    HISTORY(R.drawable.ic_history_24px);


    private static final EnumEntries<Destination> entries = EnumEntriesKt.enumEntries(Destination.values());


    private final int iconRes;
    Destination(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
