/*
 * Injects the use case AttackRoundsPresenter must have before requestRelativeScores can run
 * without throwing.
 */
package app.quaveza;

import app.usecase.game.CreateGameUseCase;

public abstract class RelativeScoresPresenterBinder {
    public static void attachUseCase(AttackRoundsPresenter presenter, CreateGameUseCase useCase) {
        presenter.getRelativeScoresAsTakerUseCase = useCase;
    }
}
