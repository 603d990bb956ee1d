/*
 * Builds a Vosk speech recognizer from a model directory supplied by the on-demand assets manager,
 * doing so once on first access. The lazy initializer looks up the "voskmodelfr" asset and loads
 * the model from its model-android subfolder. It then limits recognition to a grammar made of the
 * French codes of every tarot card, at a 16 kHz sample rate. Later calls to getRecognizer return
 * the same instance.
 */
package speech.vosk;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.assets.ModelAsset;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

import org.vosk.Model;

import org.vosk.Recognizer;
import app.tarot.TarotCard;
import app.tarot.TarotDeck;

public final class VoskRecognizerHolder {
    private final OnDemandAssetsManager onDemandAssetsManager;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build only one recognizer.
     * If initialization throws, nothing is cached and the next access tries again.
     */
    private final Lazy recognizer$delegate;

    public VoskRecognizerHolder(OnDemandAssetsManager onDemandAssetsManager) {
        Intrinsics.checkNotNullParameter(onDemandAssetsManager, "onDemandAssetsManager");
        this.onDemandAssetsManager = onDemandAssetsManager;
        this.recognizer$delegate = LazyKt.lazy(new Function0<Recognizer>() {
            @Override
            public final Recognizer invoke() {
                LiveData assetLiveData = (LiveData) VoskRecognizerHolder.this.onDemandAssetsManager.getAssets().get("voskmodelfr");
                ModelAsset asset;
                File directory;
                if (assetLiveData != null && (asset = (ModelAsset) assetLiveData.getValue()) != null) {
                    directory = asset.getDirectory();
                } else {
                    directory = null;
                }
                // If the asset or its value is missing, string concatenation turns the null
                // directory into the text "null", and the path is built from that instead of
                // failing at this step.
                String modelPath = directory + File.separator + "model-android";
                Model model;
                try {
                    model = new Model(modelPath);
                } catch (java.io.IOException e) {
                    // invoke cannot declare IOException, so a model load failure is rethrown
                    // unchecked and surfaces from getRecognizer.
                    throw new IllegalStateException(e);
                }
                ArrayList<String> words = new ArrayList<>();
                for (TarotCard card : (Iterable<TarotCard>) TarotDeck.getAllCards()) {
                    CollectionsKt.addAll(words, card.getFrenchCodes());
                }
                // Grammar is a JSON array holding one space-separated phrase of all words
                String grammar = "[\"" + CollectionsKt.joinToString(words, " ", "", "", -1, "...", IdentityStringTransform.INSTANCE) + "\"]";
                // The 16000 Hz rate means audio fed to this recognizer must be sampled at that
                // rate.
                Recognizer recognizer = new Recognizer(model, 16000.0F, grammar);
                // The card parser reads the "result" word list, with each word's confidence and timing.
                recognizer.setWords(true);
                return recognizer;
            }
        });
    }

    public final Recognizer getRecognizer() {
        return (Recognizer) this.recognizer$delegate.getValue();
    }
}
