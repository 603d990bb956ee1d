/*
 * Holds one row of the game player form: a fixed GamePlayer and list position plus state flags.
 * Only selected, current and checked have setters, and PlayerSelectionAdapter changes them in
 * response to row clicks, while locked, enabled and disabled keep their constructed values.
 */
package ui.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayerInput {

    private boolean selected;
    private boolean current;
    private boolean checked;

    private final boolean locked;
    private boolean enabled;
    private final GamePlayer gamePlayer;
    /**
     * Row index that PlayerSelectionAdapter uses as the row's identity in its selection queue and
     * when deciding which row is current.
     */
    private final int position;
    private final boolean disabled;

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final boolean getCurrent() {
        return this.current;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final GamePlayer getGamePlayer() {
        return this.gamePlayer;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean getDisabled() {
        return this.disabled;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setCurrent(boolean current) {
        this.current = current;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public GamePlayerInput(int position, GamePlayer gamePlayer, boolean locked, boolean selected, boolean enabled, boolean current, boolean disabled, boolean checked) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        this.position = position;
        this.gamePlayer = gamePlayer;
        this.locked = locked;
        this.selected = selected;
        this.enabled = enabled;
        this.current = current;
        this.disabled = disabled;
        this.checked = checked;
    }

    // Default-arguments constructor: a set bit in the mask replaces that argument with false
    public GamePlayerInput(int position, GamePlayer gamePlayer, boolean locked, boolean selected, boolean enabled, boolean current, boolean disabled, boolean checked, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 8, 32, 64 and 128 are read; position, gamePlayer, locked and enabled always
        // pass through. A mask of 40 (8 + 32), for example, forces selected and current to false
        // and keeps disabled and checked as given.
        this(position, gamePlayer, locked, (defaultsMask & 8) != 0 ? false : selected, enabled, (defaultsMask & 32) != 0 ? false : current, (defaultsMask & 64) != 0 ? false : disabled, (defaultsMask & 128) != 0 ? false : checked);
    }
}
