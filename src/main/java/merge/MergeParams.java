/*
 * Pairs the two players of a merge: the master that stays and the slave merged into it. The
 * constructor rejects null for either one, and neither can be changed afterwards.
 */
package merge;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Player;

/**
 * The player kept (master) and the player merged into it (slave).
 */
public final class MergeParams {
    private final Player master;
    private final Player slave;

    public MergeParams(Player master, Player slave) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(slave, "slave");
        this.master = master;
        this.slave = slave;
    }

    public final Player getMaster() {
        return master;
    }

    public final Player getSlave() {
        return slave;
    }
}
