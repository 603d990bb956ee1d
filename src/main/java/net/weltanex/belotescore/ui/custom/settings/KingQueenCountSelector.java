/*
 * A vertical list of five spinners that pick a stored option for games of four to eight players.
 * Each setupSpinner call labels one row, fills its spinner from a string-array resource, and
 * restores the saved position. It then attaches a listener that writes every new position back
 * under that row's own preference key. Values are saved at selection time, and the stored number
 * is the spinner position, not the option's text. Injection must happen before the first
 * setupSpinner call, because restoring a position reads preferences.
 */
package net.weltanex.belotescore.ui.custom.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.helpers.ComponentHolder;

import app.ui.binding.KingQueenCountSelectorBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KingQueenCountSelector extends LinearLayoutCompat {
    private final KingQueenCountSelectorBinding binding;

    public KingQueenCountSelector(@NotNull Context context, @Nullable AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = KingQueenCountSelectorBinding.inflate(LayoutInflater.from(context), this);
        // Must precede the setupSpinner calls, which read getSharedPreferences and would throw on
        // a null field.
        ComponentHolder.Injector.inject(this);
        setOrientation(VERTICAL);
        // Each call wires one row. The leading number sets only the label text; the option array,
        // key and default come from the resources passed after it.
        setupSpinner(
                4,
                binding.fourPlayersLabel,
                net.weltanex.tarotscore.R.array.four_players_king_queen_count,
                binding.fourPlayers,
                net.weltanex.tarotscore.R.string.four_players_game_king_queen_count_key,
                net.weltanex.tarotscore.R.integer.four_players_game_king_queen_count_default
        );
        setupSpinner(
                5,
                binding.fivePlayersLabel,
                net.weltanex.tarotscore.R.array.five_players_king_queen_count,
                binding.fivePlayers,
                net.weltanex.tarotscore.R.string.five_players_game_king_queen_count_key,
                net.weltanex.tarotscore.R.integer.five_players_game_king_queen_count_default
        );
        setupSpinner(
                6,
                binding.sixPlayersLabel,
                net.weltanex.tarotscore.R.array.six_players_king_queen_count,
                binding.sixPlayers,
                net.weltanex.tarotscore.R.string.six_players_game_king_queen_count_key,
                net.weltanex.tarotscore.R.integer.six_players_game_king_queen_count_default
        );
        setupSpinner(
                7,
                binding.sevenPlayersLabel,
                net.weltanex.tarotscore.R.array.seven_players_king_queen_count,
                binding.sevenPlayers,
                net.weltanex.tarotscore.R.string.seven_players_game_king_queen_count_key,
                net.weltanex.tarotscore.R.integer.seven_players_game_king_queen_count_default
        );
        setupSpinner(
                8,
                binding.eightPlayersLabel,
                net.weltanex.tarotscore.R.array.eight_players_king_queen_count,
                binding.eightPlayers,
                net.weltanex.tarotscore.R.string.eight_players_game_king_queen_count_key,
                net.weltanex.tarotscore.R.integer.eight_players_game_king_queen_count_default
        );
    }

    /**
     * Set by ComponentHolder.Injector.inject in the constructor. Each spinner's listener reads it
     * again on every selection.
     */
    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Both short constructors pass defStyleAttr 0 into the three-argument constructor, where all
     * five rows are built.
     */
    public KingQueenCountSelector(@NotNull Context context) {
        this(context, null, 0);
    }

    public KingQueenCountSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void setupSpinner(
            final int playerCount,
            final AppCompatTextView label,
            int optionsArrayRes,
            final AppCompatSpinner spinner,
            int keyRes,
            int defaultRes
    ) {
        // The plural form is chosen by playerCount, which is also passed as the format argument.
        // For example, 5 selects the plural entry for five and formats 5 into it.
        label.setText(getResources().getQuantityString(net.weltanex.tarotscore.R.plurals.game_with_n_players, playerCount, Integer.valueOf(playerCount)));
        // The closed spinner uses the cell layout, and the open list uses the dropdown layout set
        // next.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), optionsArrayRes, net.weltanex.tarotscore.R.layout.cell_called_player_count);
        adapter.setDropDownViewResource(net.weltanex.tarotscore.R.layout.cell_dropdown_called_player_count);
        spinner.setAdapter(adapter);
        // The key is resolved once and captured by the listener, so each spinner reads and writes
        // only its own preference.
        final String key = getResources().getString(keyRes);
        // The stored int is used directly as a spinner position. When the key is absent, the
        // integer resource supplies the default position. Passing false applies the selection
        // without animation, before the listener is attached.
        spinner.setSelection(getSharedPreferences().getInt(key, getResources().getInteger(defaultRes)), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
                // Stores the position, not the option text; for example, picking the second entry
                // stores 1. apply() updates the in-memory preferences at once and writes to disk
                // in the background.
                KingQueenCountSelector.this.getSharedPreferences().edit().putInt(key, position).apply();
            }

            // Nothing is written when the selection is cleared, so the last stored position stays.
            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onNothingSelected(@Nullable AdapterView<?> parent) {
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the return null is
     * never reached.
     */
    @NotNull
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
        return sharedPreferences;
    }

    /**
     * Replaces the instance, so later restores and listener writes use it.
     */
    public final void setSharedPreferences(@NotNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
