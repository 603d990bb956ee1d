/*
 * Static setters that fill RoundPresenter's public dependency fields: the two save use cases,
 * Resources and SharedPreferences. The use cases and Resources must be set before the presenter
 * saves anything, because their getters throw while those fields are still null.
 */
package app.ui.newround;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.scoring.RoundSaveUseCase2;
import app.scoring.SaveGameWithDealerUseCase;

public abstract class RoundPresenterInjector {
    public static void setAddOrModifyRoundUseCase(RoundPresenter target, RoundSaveUseCase2 addOrModifyRoundUseCase) {
        target.addOrModifyRoundUseCase = addOrModifyRoundUseCase;
    }

    public static void setGoToNextDealerUseCase(RoundPresenter target, SaveGameWithDealerUseCase goToNextDealerUseCase) {
        target.goToNextDealerUseCase = goToNextDealerUseCase;
    }

    public static void setResources(RoundPresenter target, Resources resources) {
        target.resources = resources;
    }

    public static void setPreferences(RoundPresenter target, SharedPreferences preferences) {
        target.preferences = preferences;
    }
}
