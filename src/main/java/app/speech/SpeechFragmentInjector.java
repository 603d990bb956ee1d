/*
 * Assigns a given presenter to the speech-to-score fragment's public field, so the fragment can be
 * wired after it is constructed.
 */
package app.speech;

import net.weltanex.belotescore.ui.fragment.speechtoscore.ModalSpeechToScoreFragment;
import net.weltanex.belotescore.ui.fragment.speechtoscore.SpeechToScorePresenter;

public abstract class SpeechFragmentInjector {
   public static void setFragmentListener(ModalSpeechToScoreFragment instance, SpeechToScorePresenter fragmentListener) {
      instance.presenter = fragmentListener;
   }
}
