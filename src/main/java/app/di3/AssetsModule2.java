/*
 * Holds the application object and builds on-demand asset managers bound to it. Subclasses read
 * the application through getScoreApp.
 */
package app.di3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class AssetsModule2 {
  private final ScoreApp scoreApp;

  public AssetsModule2(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    this.scoreApp = scoreApp;
  }

  protected final ScoreApp getScoreApp() {
    return this.scoreApp;
  }

  public final OnDemandAssetsManager provideOnDemandAssetsManager() {
    // Creates a new manager on every call, passing the application and a fixed one-element list.
    return new OnDemandAssetsManager(scoreApp, CollectionsKt.listOf("voskmodelfr"));
  }
}
