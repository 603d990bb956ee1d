/*
 * A vertical form for answering a request to follow a game, where a radio group picks the access
 * level and a list lets the user pick players. bindRequest fills the player list from the game and
 * the request message from the invitation. getObservationStatus and getWithPlayers then read the
 * answer back. SelectionListener links the two controls: selecting a player checks the
 * all-games-with-one-player option.
 */
package net.weltanex.belotescore.ui.custom;

import app.adapters.AllowedPlayerAdapter;
import app.adapters.SelectablePlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.FollowingRequestConsentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

import app.game.Permission;

public final class FollowingRequestConsentView extends LinearLayoutCompat {
   private final AllowedPlayerAdapter adapter;
   private final FollowingRequestConsentBinding binding;

   public FollowingRequestConsentView(Context context) {
      this(context, null, 0, 6, null);
   }

   public FollowingRequestConsentView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public FollowingRequestConsentView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      FollowingRequestConsentBinding binding = FollowingRequestConsentBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      // The adapter is created with the listener before it is attached to the list.
      this.adapter = new AllowedPlayerAdapter(new SelectionListener());
      this.setOrientation(VERTICAL);
      this.binding.allowedPlayers.setAdapter(this.adapter);
   }

   // Fills in the default values for the arguments flagged in mask.
   public FollowingRequestConsentView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @SuppressWarnings("unchecked")
   public final void bindRequest(Game game, FSInvitation invitation) {
      // Players are appended to the adapter's existing items, all unselected, so each call to
      // bindRequest adds the game's players again.
      if (game.getHasPlayers()) {
         this.binding.allTheGamesWithOnePlayer.setVisibility(VISIBLE);
         this.binding.allowedPlayers.setVisibility(VISIBLE);
         this.binding.allowedPlayers.setNestedScrollingEnabled(true);
         List items = this.adapter.getItems();
         Iterable<Player> players = CollectionsKt.toList(game.getPlayers());
         // collectionSizeOrDefault uses the real size when players is a collection and 10 only as
         // a fallback capacity.
         Collection<SelectablePlayer> selectablePlayers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));

         for (Player player : players) {
            selectablePlayers.add(new SelectablePlayer(false, player));
         }

         items.addAll(selectablePlayers);
      }

      // The message is set only when there is an invitation, its first requesting user id exists,
      // and that user has a nickname. Otherwise the text from the layout stays.
      if (invitation != null) {
         String requestingUserId = CollectionsKt.firstOrNull(invitation.getRequestingUserIds());
         if (requestingUserId != null) {
            String nickname = invitation.getUserNickname(requestingUserId);
            if (nickname != null) {
               this.binding.requestMessage.setText(this.getResources().getString(R.string.a_player_wants_to_follow_this_game, nickname));
            }
         }
      }

   }

   /**
    * Maps the checked radio button to a Permission. No selection (-1) or an id not listed here
    * gives null.
    */
   public final Permission getObservationStatus() {
      int checkedId = this.binding.requestFollowingConsentGroup.getCheckedRadioButtonId();
      if (checkedId != R.id.deny_access) {
         if (checkedId != R.id.only_this_game) {
            if (checkedId != R.id.all_the_games_with_one_player) {
               return checkedId != R.id.all_the_games ? null : Permission.ALL_GAMES;
            } else {
               return Permission.ALL_GAMES_WITH_ONE_PLAYER;
            }
         } else {
            return Permission.ONE_GAME;
         }
      } else {
         return Permission.NO_GAMES;
      }
   }

   /**
    * Collects the players of selected items in list order, skipping unselected items and selected
    * ones without a player.
    */
   @SuppressWarnings("unchecked")
   public final List<Player> getWithPlayers() {
      Iterable<SelectablePlayer> items = (Iterable<SelectablePlayer>) this.adapter.getItems();
      List<Player> players = new ArrayList<>();

      for (SelectablePlayer item : items) {
         Player player;
         if (item.getSelected()) {
            player = item.getPlayer();
         } else {
            player = null;
         }

         if (player != null) {
            players.add(player);
         }
      }

      return players;
   }

   final class SelectionListener extends Lambda<Unit> implements Function1<SelectablePlayer, Unit> {
      SelectionListener() {
         super(1);
      }

      /**
       * Only a selection changes the radio group; deselecting a player leaves the current choice
       * as it is.
       */
      public final void onSelectionChanged(SelectablePlayer selectablePlayer) {
         if (selectablePlayer != null && selectablePlayer.getSelected()) {
            FollowingRequestConsentView.this.binding.requestFollowingConsentGroup.check(R.id.all_the_games_with_one_player);
         }

      }

      @Override
      public Unit invoke(SelectablePlayer selectablePlayer) {
         this.onSelectionChanged(selectablePlayer);
         return Unit.INSTANCE;
      }
   }
}
