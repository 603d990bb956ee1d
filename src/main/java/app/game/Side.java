/*
 * The two sides of a round, attack and defense, each tied to a string resource for its label.
 */
package app.game;

import net.weltanex.tarotscore.R;

public enum Side {
    ATTACK(R.string.attack),
    DEFENSE(R.string.defense),
    ;
    private final int labelRes;

    Side(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
