/*
 * Android form where the user picks a player count and, when the dead-players preference allows,
 * how many players sit out. Factory.create builds the view, then setupAdapters fills two
 * horizontal lists: player-count choices, running from a minimum resource up to the preferred
 * maximum, and dead-count choices. Picking a count stores it and calls applyPlayerCount, which
 * locks some dead-count choices and shows or hides the dead section. The switch listener resets or
 * preselects the dead choices and then reapplies the count. The preferences field must be set
 * before setupAdapters runs, because both the range and the dead flag read it.
 */
package form;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CountSelectionAdapter;
import app.helpers.ComponentHolder;
import app.tarot.PlayerState;
import app.ui.binding.TeamCountChoiceBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import net.weltanex.belotescore.ui.custom.form.AbstractValidationForm;
import net.weltanex.tarotscore.R;

public final class PlayerCountForm extends AbstractValidationForm {

    /**
     * Null until a player-count choice is picked; getTotalPlayerCount reports 0 while it is null.
     */
    private Integer playerCount;
    private CountSelectionAdapter teamCountChoiceAdapter;
    private CountSelectionAdapter deadTeamCountChoiceAdapter;
    /**
     * Public so PreferencesInjector can assign it; reads go through getSharedPreferences, which
     * throws while it is unset.
     */
    public SharedPreferences sharedPreferences;
    private final TeamCountChoiceBinding binding;
    /**
     * Kept at 0 while the dead switch is off; set from a dead-count choice, or from the first
     * choice when the switch turns on.
     */
    private int deadPlayerCount;
    /**
     * Holds the same PlayerState objects the dead-count adapter shows, so flags changed here
     * appear after notifyDataSetChanged.
     */
    private List<PlayerState> deadCountChoices;

    private PlayerCountForm(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        binding = TeamCountChoiceBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayout.VERTICAL);
        ComponentHolder.INSTANCE.inject(this);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        binding.deadSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {

			// Turning the switch off clears every dead selection and resets the dead count.
			if (!checked) {
				deadPlayerCount = 0;
				if (deadCountChoices != null) {
					for (PlayerState playerState : deadCountChoices) {
						playerState.setSelected(false);
					}
				}
			}else {
				// Turning the switch on selects only the first choice and takes its seat as the
				// dead count; with no choices the count stays 0.
				PlayerState firstChoice = deadCountChoices != null ? CollectionsKt.getOrNull(deadCountChoices, 0) : null;
				deadPlayerCount = firstChoice != null ? firstChoice.getSeat() : 0;
				if (deadCountChoices != null) {
					int index =0;
					for (Object item : deadCountChoices) {
						final int position = index++;
						if (position < 0) {
							CollectionsKt.throwIndexOverflow();
						}

						((PlayerState) item).setSelected(position == 0);
					}
				}
			}

			// Redraws the dead choices, then reapplies the stored player count so locks and
			// visibility match the new switch state.
			deadTeamCountChoiceAdapter.notifyDataSetChanged();

			if (playerCount != null) {
				applyPlayerCount(playerCount);
			}
		});
    }

    // Default-argument constructor: mask bits 2 and 4 replace attributeSet and defStyle with their defaults.
    PlayerCountForm(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Attaches the dead-count adapter to its horizontal list, so it must run after setupAdapters
     * creates that adapter.
     */
    private void refreshAdapter() {
        RecyclerView deadTeamChoiceRecyclerView = binding.teamDeadCountChoiceRecyclerView;
        deadTeamChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(deadTeamChoiceRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        deadTeamChoiceRecyclerView.setNestedScrollingEnabled(false);
        deadTeamChoiceRecyclerView.setHasFixedSize(true);
        deadTeamChoiceRecyclerView.setAdapter(deadTeamCountChoiceAdapter);
    }

    /**
     * Must run once after construction, as Factory.create does; until then both adapters are null.
     * It builds both choice lists and wires their selection callbacks.
     */
    private void setupAdapters(FormValidatorListener formValidatorListener) {
        this.setFormValidatorListener(formValidatorListener);
        // Choices run from the min_player_count resource to the preferred maximum inclusive; e.g.
        // a minimum of 3 and a maximum of 6 give the four choices 3, 4, 5 and 6.
        IntRange playerCountRange = new IntRange(getContext().getResources().getInteger(R.integer.min_player_count), getMaxPlayerCount());
        Collection<PlayerState> playerCountChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playerCountRange, 10));
        IntIterator iterator = playerCountRange.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int count = iterator.nextInt();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            playerCountChoices.add(new PlayerState(count, false, false, false, null, 28, null));
            index = nextIndex;
        }
        List<PlayerState> playerCountSelectionList = CollectionsKt.toMutableList(playerCountChoices);
        // Stores the picked count, redraws the count list, then relocks the dead choices for that
        // count.
        Function2<Integer, Boolean, Unit> onPlayerCountSelected = (count, selected) -> {
            setPlayerCount(count);
            teamCountChoiceAdapter.notifyDataSetChanged();
            applyPlayerCount(count);
            return Unit.INSTANCE;
        };
        this.teamCountChoiceAdapter = new CountSelectionAdapter(playerCountSelectionList, onPlayerCountSelected, formValidatorListener);
        this.teamCountChoiceAdapter.setItems(playerCountSelectionList);
        this.setupTeamCountView();
        // Built while playerCount is still null, so the dead range ends at 2 (see
        // getMaxDeadPlayerCount).
        List<PlayerState> deadCountSelectionList = getDeadCountSelectionList();
        // Only records the dead count; player-count state is left as it is.
        Function2<Integer, Boolean, Unit> onDeadCountSelected = (count, selected) -> {
            setDeadPlayerCount(count);
            deadTeamCountChoiceAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        };
        this.deadTeamCountChoiceAdapter = new CountSelectionAdapter(deadCountSelectionList, onDeadCountSelected, formValidatorListener);
        this.deadTeamCountChoiceAdapter.setItems(CollectionsKt.toMutableList((Collection) deadCountSelectionList));
        this.deadCountChoices = deadCountSelectionList;
        this.refreshAdapter();
    }

    private void setupTeamCountView() {
        final RecyclerView teamCountRecyclerView = this.binding.teamCountChoiceRecyclerView;
        teamCountRecyclerView.setLayoutManager(new LinearLayoutManager(teamCountRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        teamCountRecyclerView.setNestedScrollingEnabled(false);
        teamCountRecyclerView.setHasFixedSize(true);
        teamCountRecyclerView.setAdapter(this.teamCountChoiceAdapter);
    }

    /**
     * Does nothing unless the dead-players preference is on. Leading dead choices are locked by
     * player count: 3 locks none, 4 locks the first, and any other count locks the first two. The
     * dead section then shows only when playerCount - 3 is positive; e.g. 5 players leave 2 slots
     * and show it, while 3 players leave 0, which hides it and unchecks the switch.
     */
    private void applyPlayerCount(int playerCount) {
        if (this.getDeadPlayersEnabled()) {
            if (playerCount != 3) {
                List<PlayerState> choices = this.deadCountChoices;
                if (playerCount != 4) {
                    if (choices != null) {
                        int index = 0;
                        for (PlayerState choice : choices) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            choice.setLocked(index < 2);
                            index = nextIndex;
                        }
                    }
                } else if (choices != null) {
                    int index = 0;
                    for (PlayerState choice : choices) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        choice.setLocked(index < 1);
                        index = nextIndex;
                    }
                }
            } else {
                List<PlayerState> choices = this.deadCountChoices;
                if (choices != null) {
                    for (PlayerState playerState : choices) {
                        playerState.setLocked(false);
                    }
                }
            }

            deadTeamCountChoiceAdapter.notifyDataSetChanged();
            int deadSlots = playerCount - 3;
            if (deadSlots <= 0) {
                // If the switch was on, unchecking fires its listener, which clears dead
                // selections and reenters this method; by then the switch is already off, so the
                // nested call does not fire it again.
                this.binding.deadSwitch.setChecked(false);
                this.binding.deadPlayersLayout.setVisibility(View.INVISIBLE);
            } else {
                this.binding.deadPlayersLayout.setVisibility(View.VISIBLE);
            }

            // The choice list is visible only when there are free slots and the switch is on.
            this.binding.teamDeadCountChoiceRecyclerView.setVisibility(
                    deadSlots > 0 && this.binding.deadSwitch.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Dead-count choices run from min_dead_player_count to getMaxDeadPlayerCount and pass true as
     * the third PlayerState argument.
     */
    private List<PlayerState> getDeadCountSelectionList() {
        IntRange deadCountRange = new IntRange(getContext().getResources().getInteger(R.integer.min_dead_player_count), this.getMaxDeadPlayerCount());
        Collection<PlayerState> deadCountChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deadCountRange, 10));
        IntIterator iterator = deadCountRange.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int count = iterator.nextInt();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            deadCountChoices.add(new PlayerState(count, false, true, false, null, 24, null));
            index = nextIndex;
        }
        return CollectionsKt.toMutableList(deadCountChoices);
    }

    /**
     * Reads the allowed-dead-players flag, falling back to the bool resource default when the key
     * is unset.
     */
    private boolean getDeadPlayersEnabled() {
        return this.getSharedPreferences().getBoolean(this.getResources().getString(R.string.allowed_dead_players_key), this.getResources().getBoolean(R.bool.allowed_dead_players_default));
    }

    /**
     * Maps the player count to a dead maximum: 3 gives 0, 4 gives 1, and any other count gives 2.
     * An unset count is treated as 8 and so gives 2.
     */
    private int getMaxDeadPlayerCount() {
        int ret;
        Integer currentCount = this.playerCount;
        ret = 8;
        if (currentCount != null) {
            ret = currentCount;
        }

        if (ret != 3) {
            if (ret != 4) {
                ret = 2;
            } else {
                ret = 1;
            }
        } else {
            ret = 0;
        }

        return ret;
    }

    /**
     * The preference is stored as a string and parsed, so a non-numeric value makes
     * Integer.parseInt throw NumberFormatException. A missing key falls back to the
     * max_player_count_default resource.
     */
    private int getMaxPlayerCount() {
        String playerCount = this.getSharedPreferences().getString(this.getResources().getString(R.string.max_player_count_key), String.valueOf(this.getResources().getInteger(R.integer.max_player_count_default)));
        return playerCount != null ? Integer.parseInt(playerCount) : 0;
    }

    /**
     * Number of player-count choices; e.g. a maximum of 6 and a minimum of 3 give 6 - 3 + 1 = 4.
     */
    private int getPlayerCountChoiceColSpan() {
        return this.getMaxPlayerCount() - this.getContext().getResources().getInteger(R.integer.min_player_count) + 1;
    }

    public final int getDeadPlayerCount() {
        return this.deadPlayerCount;
    }

    public final Integer getPlayerCount() {
        return this.playerCount;
    }

    /**
     * Valid once at least one player-count choice is selected; a null item list counts as none.
     */
    @Override
    public boolean getSelectionValidity() {
        var itemList = teamCountChoiceAdapter.getItems();

        int checkCount = 0;
        if (itemList != null) {
            for (Object item : itemList) {
                checkCount += ((PlayerState) item).isSelected() ? 1 : 0;
            }
        }

        return checkCount > 0;
    }

    /**
     * Throws when read before the field has been assigned.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }

        return preferences;
    }

    /**
     * Falls back to 0 while no count has been picked.
     */
    public final int getTotalPlayerCount() {
        Integer count = this.playerCount;
        return count != null ? count : 0;
    }

    public final void setDeadPlayerCount(int value) {
        this.deadPlayerCount = value;
    }

    public final void setPlayerCount(Integer playerCount) {
        this.playerCount = playerCount;
    }

    /**
     * Rejects a null argument, unlike the direct assignment done by PreferencesInjector.
     */
    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Holds the context and listener so that create can build a form that is ready to use.
     */
    public static final class Factory {
        private final Context context;
        private final FormValidatorListener formValidatorListener;

        public Factory(Context context, FormValidatorListener formValidatorListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(formValidatorListener, "formValidatorListener");
            this.context = context;
            this.formValidatorListener = formValidatorListener;
        }

        public final PlayerCountForm create() {
            // Mask 6 sets bits 2 and 4, so the form gets a null attribute set and style 0.
            // setupAdapters must follow before the form is used.
            final PlayerCountForm form = new PlayerCountForm(context, null, 0, 6, null);
            form.setupAdapters(formValidatorListener);
            return form;
        }
    }
}
