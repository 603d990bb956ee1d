/*
 * Maps each dialog icon size to a dimension resource id, read through getSizeRes; NONE points at a
 * null-size dimension. The static initialiser also keeps all entries as an EnumEntries list.
 */
package app.ui.inject;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.weltanex.tarotscore.R;

public enum IconSize {
    NONE(R.dimen.null_size),
    MINI(R.dimen.dialog_icon_mini_size),
    DEFAULT(R.dimen.dialog_icon_default_size),
    BIG(R.dimen.dialog_icon_big_size);

    private static final EnumEntries<IconSize> ENTRIES;
    private final int sizeRes;

    static {
        IconSize[] sizes = values();
        ENTRIES = EnumEntriesKt.enumEntries(sizes);
    }

    public final int getSizeRes() {
        return this.sizeRes;
    }

    IconSize(int sizeRes) {
        this.sizeRes = sizeRes;
    }
}
