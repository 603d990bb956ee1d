/*
 * Gives typed access to a player cell whose root is a LinearLayoutCompat holding a name text view
 * and a score text view. Unlike the bindings that merge into a parent, inflate creates a separate
 * root view and adds it to the parent only on request. bind treats the passed view itself as the
 * container and then looks up both text views, throwing if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class GameHistoryPlayerCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as the root: bind fills it by casting rootView, so changes through either
     * reference affect one view.
     */
    @NonNull
    public final LinearLayoutCompat playerContainer;

    @NonNull
    public final AppCompatTextView playerName;

    @NonNull
    public final AppCompatTextView playerScore;

    private GameHistoryPlayerCellBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat playerContainer, @NonNull AppCompatTextView playerName,
            @NonNull AppCompatTextView playerScore) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
        this.playerName = playerName;
        this.playerScore = playerScore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GameHistoryPlayerCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false creates a separate root while still letting parent supply layout
        // parameters. The returned view is this cell's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.cell_game_history_player, parent, false);
        if (attachToParent) {
            // Attaching is optional, so a caller such as a list adapter can leave adding the view
            // to its container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameHistoryPlayerCellBinding bind(@NonNull View rootView) {
        // The cast runs before any ID check. A root that is not a LinearLayoutCompat throws
        // ClassCastException even if both text views exist.
        LinearLayoutCompat playerContainer = (LinearLayoutCompat) rootView;

        int id;
        // Example: if player_name is present but player_score is absent, id ends as
        // R.id.player_score and the error names that view.
        missingId: {
            id = R.id.player_name;
            AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.player_score;
            AppCompatTextView playerScore = ViewBindings.findChildViewById(rootView, id);
            if (playerScore == null) {
                break missingId;
            }

            return new GameHistoryPlayerCellBinding((LinearLayoutCompat) rootView, playerContainer,
                    playerName, playerScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
