/*
 * Lists twenty-four player colors, each bound to one color resource ID that getColorRes returns.
 * The nested Companion class has no members and a private constructor, so the static companion
 * field holds its only instance.
 */
package app.game;

import net.weltanex.tarotscore.R;

public enum PlayerColor {
    GREEN(R.color.green),
    BLUE(R.color.blue),
    RED(R.color.red),
    PURPLE(R.color.purple),
    ORANGE(R.color.orange),
    MAGENTA(R.color.magenta),
    LIME(R.color.lime),
    PINK(R.color.pink),
    TEAL(R.color.teal),
    LAVENDER(R.color.lavender),
    BROWN(R.color.brown),
    KHAKI(R.color.khaki),
    MAROON(R.color.maroon),
    MINT(R.color.mint),
    OLIVE(R.color.olive),
    SALMON(R.color.salmon),
    NAVY(R.color.navy),
    GREY(R.color.grey),
    AMBER(R.color.amber),
    BLUE_GRAY(R.color.blue_gray),
    DARK_TURQUOISE(R.color.dark_turquoise),
    ERIN(R.color.erin),
    COQUELICOT(R.color.coquelicot),
    EERIE_BLACK(R.color.eerie_black)
    ;

    private final int colorRes;

    PlayerColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    /**
     * Holds no members, so its instance carries no state or behavior.
     */
    public static final class  Companion {
        private Companion() {
            // Private constructor to prevent instantiation
        }

    }

    /**
     * Created once when the enum class loads and shared by every caller.
     */
    public static final PlayerColor.Companion companion = new PlayerColor.Companion();
}
