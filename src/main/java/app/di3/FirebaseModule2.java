/*
 * Builds the two Firestore data sources and the game sync controller. Each source method takes a
 * background Scheduler and a FirebaseFirestore, and returns a new FirestoreInvitationSource or
 * FirestoreRoomSource behind the InvitationSource or RoomSource interface.
 * provideGameSyncController takes both of those sources among its inputs, so they must exist
 * before the controller is built. Each parameter is checked for null first.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.firestore.FirebaseFirestore;

import app.data.error.FirestoreInvitationSource;
import app.data.error.FirestoreRoomSource;
import app.data.error.InvitationSource;
import app.data.error.RoomSource;
import app.data.repository.GameQueries;
import app.data.repository.GamesObserverQueries;
import app.manager.AuthManager;
import app.manager.GameSyncController;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public class FirebaseModule2 {

  /**
   * A new source is built on each call; nothing here shares one instance between callers.
   */
  public final InvitationSource provideInvitationRepository(Scheduler backgroundScheduler, FirebaseFirestore store) {
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(store, "store");
    return new FirestoreInvitationSource(backgroundScheduler, store);
  }

  public final RoomSource provideRemoteRoomRepository(Scheduler backgroundScheduler, FirebaseFirestore store) {
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(store, "store");
    return new FirestoreRoomSource(backgroundScheduler, store);
  }

  /**
   * The seven arguments are null-checked in declaration order, so an error names the first missing
   * one. They are then passed to GameSyncController in that same order.
   */
  public final GameSyncController provideGameSyncController(Resources resources, SharedPreferences sharedPreferences, AuthManager authenticationManager, GameQueries gameRepository, GamesObserverQueries gamesObserverRepository, InvitationSource invitationRepository, RoomSource remoteRoomRepository) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
    Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
    Intrinsics.checkNotNullParameter(gamesObserverRepository, "gamesObserverRepository");
    Intrinsics.checkNotNullParameter(invitationRepository, "invitationRepository");
    Intrinsics.checkNotNullParameter(remoteRoomRepository, "remoteRoomRepository");
    return new GameSyncController(resources, sharedPreferences, authenticationManager, gameRepository, gamesObserverRepository, invitationRepository, remoteRoomRepository);
  }
}
