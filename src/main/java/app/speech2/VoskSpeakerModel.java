/*
 * Holds a native speaker model handle created from a file path and freed by close().
 */
package app.speech2;

import com.sun.jna.PointerType;

import org.vosk.LibVosk;

public class VoskSpeakerModel extends PointerType implements AutoCloseable {
    public VoskSpeakerModel(String modelPath) {
        super(LibVosk.vosk_spk_model_new(modelPath));
    }

    /**
     * Releases the model memory
     */
    @Override
    public void close() {
        LibVosk.vosk_spk_model_free(this.getPointer());
    }

    public VoskSpeakerModel() {}
}
