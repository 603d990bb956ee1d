/*
 * Adds no members of its own. All room, join and invitation behaviour comes from
 * InvitationBasePresenter, and the class is typed here as a GamesFollowingContract.
 */
package app.invitation;

public final class GamesFollowingPresenter extends InvitationBasePresenter implements GamesFollowingContract {
}
