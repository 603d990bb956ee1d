package app.invitation;

/**
 * Presenter type of the games following screen.
 */
public interface GamesFollowingContract extends JoinView {
}
