/*
 * An abstract class whose only member is a static builder. It takes Resources, two schedulers and
 * a VoskRecognizerHolder directly rather than through providers, so the caller supplies every
 * input, in the order scheduler1 then scheduler2.
 */
package app.di3;

import android.content.res.Resources;
import app.scoring.SpeechRecognitionTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import speech.vosk.VoskRecognizerHolder;

public abstract class TableRepositoryModule implements Provider {
  /**
   * Builds a SpeechRecognitionTask through ScreenModule.createSpeechRecognitionTask and rejects a
   * null result.
   */
  public static SpeechRecognitionTask provideTableRepository(ScreenModule instance,
      Resources resources, Scheduler scheduler1, Scheduler scheduler2, VoskRecognizerHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.createSpeechRecognitionTask(resources, scheduler1, scheduler2, holder));
  }
}
