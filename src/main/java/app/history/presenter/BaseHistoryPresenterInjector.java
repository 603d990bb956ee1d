/*
 * Static setters that write BaseHistoryPresenter's injected fields from outside after
 * construction; until both have run, getResources and getDeleteGameUseCase throw.
 */
package app.history.presenter;

import android.content.res.Resources;

import app.scoring.DeleteGameUseCase;

public abstract class BaseHistoryPresenterInjector {

    public static void setResources(BaseHistoryPresenter instance, Resources resources){
        instance.resources = resources;
    }

    public static void setDeleteGameUseCase(BaseHistoryPresenter instance, DeleteGameUseCase deleteGameUseCase){
        instance.deleteGameUseCase = deleteGameUseCase;
    }
}
