/*
 * Static setters that fill CopyGamePresenter's two injected use-case fields after construction;
 * getCreateGameUseCase throws until its setter has run.
 */
package app.history.presenter;

import app.scoring.GameLoadTask;
import app.scoring.UpdateDealerUseCase;

public abstract class CopyGamePresenterInjector {

    public static void setCreateGameUseCase(CopyGamePresenter instance, UpdateDealerUseCase createGameUseCase){
        instance.createGameUseCase = createGameUseCase;
    }

    public static void setSaveGameUseCase(CopyGamePresenter instance, GameLoadTask saveGameUseCase){
        instance.saveGameUseCase = saveGameUseCase;
    }
}
