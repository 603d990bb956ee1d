/*
 * Editable row for one player's name in a Tarot game form. bind copies a GamePlayerInput into the
 * name field, the numbered hint, the team color tint and the select and current buttons. Typing
 * writes the name back into that input's game player and tells the form listener whether every
 * input holds a distinct, non-blank name. The IME "next" action hands focus to the following
 * position through the onNextFocus callback. teamColors must be set before bind, because it is
 * indexed by player position.
 */
package app.ui.gameviews;

import app.adapters.PlayerNameFieldView;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.ui.binding.TarotPlayerInputCellBinding;

import app.dragdrop.BasePlayerAdapter;

import form.FormValidatorListener;
import form.GamePlayerListener;

import app.helpers.ComponentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import net.weltanex.tarotscore.R;

import ui.selection.GamePlayerInput;

import app.util2.DrawableUtilsKt;

/**
 * View holder used to display and edit a player's name.
 */
public final class TarotPlayerNameViewHolder extends BasePlayerAdapter.PlayerViewHolder {

    private final TarotPlayerInputCellBinding binding;
    private final PlayerNameFieldView teamNameAdapter;
    /**
     * Called with the position after this row when the user confirms the field with the IME "next"
     * action.
     */
    private final Function1<? super Integer, Unit> nextFocusListener;
    /**
     * Null until the first bind. The click handlers and the nested name and exclusion handlers all
     * read this field, so they follow whatever item is currently bound.
     */
    private GamePlayerInput currentItem;

    /**
     * Public so TarotNameColorBinder can assign it. Index i holds the color for the player at
     * position i, so the list needs an entry for every position that gets bound.
     */
    public List<Integer> teamColors;
    private View anchorView;

    /**
     * Constructor.
     *
     * @param binding The view binding used to display the player name field.
     * @param teamNameInputAdapter The [PlayerNameFieldView] providing the player names to exclude and the list of inputs.
     * @param formValidatorListener The [FormValidatorListener] notified, when a name changes, whether all players' names are set and distinct.
     * @param tarotPlayerChangeListener The [GamePlayerListener] notified when the player's buttons are clicked.
     * @param onNextFocus Callback called with the next position when the field content is confirmed using the imeActionNext.
     */
    public TarotPlayerNameViewHolder(
            TarotPlayerInputCellBinding binding,
            PlayerNameFieldView teamNameInputAdapter,
            FormValidatorListener formValidatorListener,
            GamePlayerListener tarotPlayerChangeListener,
            Function1<? super Integer, Unit> onNextFocus) {
        super(binding.getRoot());
        this.binding = binding;
        this.teamNameAdapter = teamNameInputAdapter;
        this.nextFocusListener = onNextFocus;

        ComponentHolder.component.inject(this);

        binding.selectButton.setOnClickListener(view -> {
                    if (currentItem != null) {
                        // Passes the opposite of the button's current selected state, so tapping a
                        // selected button asks for deselection. Nothing happens before the first
                        // bind.
                        tarotPlayerChangeListener.onSelectClicked(currentItem, !binding.selectButton.isSelected());
                    }
                }
        );
        binding.currentButton.setOnClickListener(view -> {
            if (currentItem != null) {
                tarotPlayerChangeListener.onCurrentClicked(currentItem);
            }
        });

        // The exclusion list is computed each time the field asks for it, from the adapter's names
        // minus this row's position. It therefore follows the current binding.
        binding.nameInput.setPlayerNamesToExclude(
                new NamesToExclude());
        binding.nameInput.setAfterTextChanged(
                new NameChangeHandler(formValidatorListener));
        binding.nameInput.setOnEditorActionListener((v, actionId, event) -> {
            // 5 is EditorInfo.IME_ACTION_NEXT
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.nameInput.clearFocus();
                // If the holder has no adapter position (-1), this passes 0. Returning false below
                // leaves the editor action to the default handling as well.
                nextFocusListener.invoke(getAdapterPosition() + 1);
            }
            return false;
        });
    }

    @Override
    public View getAnchorView() {
        return anchorView;
    }

    @Override
    public void bindItem(Object item) {
        bind((GamePlayerInput) item);
    }

    public void bind(GamePlayerInput item) {
        currentItem = item;

        // IME_ACTION_NEXT (5) on all fields but the last one, which gets IME_ACTION_DONE (6)
        binding.nameInput.setImeOptions(getAdapterPosition() < teamNameAdapter.getItemCount() - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        binding.nameInput.setTextWithoutSearch(item.getGamePlayer().getName());
        // Puts the cursor after the last character: "Anna" gives 4, and a null name gives 0.
        binding.nameInput.setSelection(item.getGamePlayer().getName() != null ? item.getGamePlayer().getName().length() : 0);
        // The hint is one-based, so position 0 shows player number 1.
        binding.nameInput.setStickyHint(itemView.getResources().getString(R.string.player_number, String.valueOf(item.getGamePlayer().getPosition() + 1)));

        Drawable background = binding.teamColor.getBackground();
        if (background != null) {
            // The tint is applied only when the view has a background. get throws if teamColors is
            // null or has no entry for this position.
            DrawableUtilsKt.setTint(background, getTeamColors().get(item.getGamePlayer().getPosition()));
        }

        // The select button shows only for locked inputs, and the current button only for enabled
        // ones.
        binding.selectButton.setVisibility(item.getLocked() ? View.VISIBLE : View.GONE);
        binding.selectButton.setSelected(item.getSelected());
        binding.currentButton.setVisibility(item.getEnabled() ? View.VISIBLE : View.GONE);
        binding.currentButton.setSelected(item.getCurrent());
    }

    public final void requestNameFocus() {
        binding.nameInput.requestFocus();
    }

    public final List<Integer> getTeamColors() {
        return teamColors;
    }

    /**
     * Text watcher for the name field. It stores the typed text on the bound game player, then
     * recomputes whether the whole form is valid.
     */
    private final class NameChangeHandler extends Lambda<Unit> implements Function1<Editable, Unit> {

        private final FormValidatorListener formValidatorListener;

        NameChangeHandler(FormValidatorListener formValidatorListener) {
            super(1);
            this.formValidatorListener = formValidatorListener;
        }

        public final void updateName(Editable text) {
            if (currentItem != null && currentItem.getGamePlayer() != null) {
                currentItem.getGamePlayer().setName(String.valueOf(text));
            }

            if (formValidatorListener != null) {
                // Counts the distinct non-blank names across all inputs and compares that count
                // with the number of inputs. For example, "Ann", "Bob", "Ann" gives 2 against 3,
                // so the form is invalid; "Ann", "Bob", " " also gives 2 against 3, because the
                // blank name is dropped.
                List<GamePlayerInput> inputs = teamNameAdapter.getPlayerInputs();
                Integer teamsFilled = null;
                if (inputs != null) {
                    List<GamePlayerInput> namedInputs = new ArrayList<>();
                    for (GamePlayerInput input : inputs) {
                        String name = input.getGamePlayer().getName();
                        if (name == null) {
                            name = "";
                        }
                        if (!StringsKt.isBlank(name)) {
                            namedInputs.add(input);
                        }
                    }
                    Collection<String> names = new ArrayList<>();
                    Iterator<GamePlayerInput> iterator = namedInputs.iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next().getGamePlayer().getName();
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    // The set removes duplicates by exact string equality, so "Ann" and "ann"
                    // count as two distinct names.
                    teamsFilled = CollectionsKt.toSet(names).size();
                }

                List<GamePlayerInput> allInputs = teamNameAdapter.getPlayerInputs();
                formValidatorListener.onValidityChanged(
                        Objects.equals(teamsFilled, allInputs != null ? Integer.valueOf(allInputs.size()) : null));
            }
        }

        @Override
        public Unit invoke(Editable editable) {
            updateName(editable);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the names to exclude for this row. It passes -1 as the position when nothing is
     * bound.
     */
    private final class NamesToExclude extends Lambda<List<String>> implements Function0<List<String>> {

        NamesToExclude() {
            super(0);
        }

        @Override
        public final List<String> invoke() {
            return teamNameAdapter.getNamesExcluding(currentItem != null ? currentItem.getPosition() : -1);
        }
    }
}
