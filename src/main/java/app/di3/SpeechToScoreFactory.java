/*
 * A static helper that gets a SpeechToScorePresenter from AppModule.provideSpeechToScore and
 * throws if that returns null.
 */
package app.di3;

import net.weltanex.belotescore.ui.fragment.speechtoscore.SpeechToScorePresenter;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class SpeechToScoreFactory implements Provider {
  public static SpeechToScorePresenter provideSpeechToScorePresenter(AppModule module) {
    return Preconditions.checkNotNull(module.provideSpeechToScore());
  }
}
