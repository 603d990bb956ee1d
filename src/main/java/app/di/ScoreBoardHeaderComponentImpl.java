/*
 * Final presenter joining the shared header base and the scoreboard header contract.
 */
package app.di;

public final class ScoreBoardHeaderComponentImpl extends BaseHeaderComponent implements ScoreBoardHeaderComponent {

}
