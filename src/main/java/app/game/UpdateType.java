/*
 * Seven labels for kinds of update, with no data or behaviour attached.
 */
package app.game;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateType {
    NONE,
    INIT,
    DELETE,
    UPDATE,
    ADD,
    PLAYER_ADDED,
    DEALER_UPDATED;
    private static final EnumEntries<UpdateType> entries = EnumEntriesKt.enumEntries(UpdateType.values());
}
