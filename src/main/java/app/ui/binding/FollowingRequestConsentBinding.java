/*
 * Gives typed access to a consent view under one root: four radio buttons, a radio group, a
 * recycler view and a text view. inflate places the layout's views inside the given parent and
 * binds against that parent, while bind alone works on any view that already holds them. bind
 * checks the seven views in a fixed order and builds the binding only if all are present, so no
 * public field is ever null. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class FollowingRequestConsentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioButton allTheGames;

    @NonNull
    public final RadioButton allTheGamesWithOnePlayer;

    @NonNull
    public final RecyclerView allowedPlayers;

    @NonNull
    public final RadioButton denyAccess;

    @NonNull
    public final RadioButton onlyThisGame;

    @NonNull
    public final RadioGroup requestFollowingConsentGroup;

    @NonNull
    public final AppCompatTextView requestMessage;

    private FollowingRequestConsentBinding(@NonNull View rootView,
            @NonNull RadioButton allTheGames, @NonNull RadioButton allTheGamesWithOnePlayer,
            @NonNull RecyclerView allowedPlayers, @NonNull RadioButton denyAccess,
            @NonNull RadioButton onlyThisGame,
            @NonNull RadioGroup requestFollowingConsentGroup,
            @NonNull AppCompatTextView requestMessage) {
        this.rootView = rootView;
        this.allTheGames = allTheGames;
        this.allTheGamesWithOnePlayer = allTheGamesWithOnePlayer;
        this.allowedPlayers = allowedPlayers;
        this.denyAccess = denyAccess;
        this.onlyThisGame = onlyThisGame;
        this.requestFollowingConsentGroup = requestFollowingConsentGroup;
        this.requestMessage = requestMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowingRequestConsentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with its name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so the binding is built on parent rather than on
        // a new root.
        inflater.inflate(R.layout.custom_following_request_consent, parent);
        return bind(parent);
    }

    @NonNull
    public static FollowingRequestConsentBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id first and breaks on null, leaving id at the failed lookup. Example:
        // if deny_access is missing, the first three lookups succeed and the error names
        // deny_access.
        missingId: {
            id = R.id.all_the_games;
            // The assignment casts the generic lookup result, so a wrong view class with a
            // matching ID throws ClassCastException here.
            RadioButton allTheGames = ViewBindings.findChildViewById(rootView, id);
            if (allTheGames == null) {
                break missingId;
            }

            id = R.id.all_the_games_with_one_player;
            RadioButton allTheGamesWithOnePlayer = ViewBindings.findChildViewById(rootView, id);
            if (allTheGamesWithOnePlayer == null) {
                break missingId;
            }

            id = R.id.allowed_players;
            RecyclerView allowedPlayers = ViewBindings.findChildViewById(rootView, id);
            if (allowedPlayers == null) {
                break missingId;
            }

            id = R.id.deny_access;
            RadioButton denyAccess = ViewBindings.findChildViewById(rootView, id);
            if (denyAccess == null) {
                break missingId;
            }

            id = R.id.only_this_game;
            RadioButton onlyThisGame = ViewBindings.findChildViewById(rootView, id);
            if (onlyThisGame == null) {
                break missingId;
            }

            id = R.id.request_following_consent_group;
            RadioGroup requestFollowingConsentGroup = ViewBindings.findChildViewById(rootView, id);
            if (requestFollowingConsentGroup == null) {
                break missingId;
            }

            id = R.id.request_message;
            AppCompatTextView requestMessage = ViewBindings.findChildViewById(rootView, id);
            if (requestMessage == null) {
                break missingId;
            }

            return new FollowingRequestConsentBinding(rootView, allTheGames,
                    allTheGamesWithOnePlayer, allowedPlayers, denyAccess, onlyThisGame,
                    requestFollowingConsentGroup, requestMessage);
        }
        // Converts the failing ID to its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
