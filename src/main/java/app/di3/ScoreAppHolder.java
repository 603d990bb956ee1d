/*
 * Holds a ScoreApp reference; the constructor rejects null before storing it.
 */
package app.di3;

import net.weltanex.belotescore.ScoreApp;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreAppHolder {

  private final ScoreApp app;

  public ScoreAppHolder(ScoreApp scoreApp) {
    Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    this.app = scoreApp;
  }
}
