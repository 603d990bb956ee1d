/*
 * A final application type with no members of its own, so all of its behaviour is inherited from
 * AbstractScoreApp.
 */
package net.weltanex.belotescore;

public final class ScoreApp extends AbstractScoreApp {
}
