/*
 * Supplies the round loading task to a score board presenter; getRoundUseCase throws until this
 * has run.
 */
package app.ui.scoreboard;

import app.scoring.RoundLoadTask;

public abstract class RoundUseCaseInjector {

    public static void injectRoundUseCase(
            ScoreBoardPresenterImpl presenter,
            RoundLoadTask roundUseCase
    ) {
        presenter.roundUseCase = roundUseCase;
    }
}
