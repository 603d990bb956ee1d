/*
 * Wraps a native speech recognizer handle as a JNA PointerType. A constructor creates the handle,
 * the acceptWaveForm overloads feed audio, the result getters read text from it, and close() frees
 * it. Call close() once, when no further calls will be made.
 */
package app.speech2;

import com.sun.jna.PointerType;

import org.vosk.LibVosk;
import org.vosk.Model;

public class VoskRecognizer extends PointerType implements AutoCloseable {
    public VoskRecognizer(Model model, float sampleRate) {
        // This constructor passes the Model object itself, while the other two pass
        // model.getPointer().
        super(LibVosk.vosk_recognizer_new(model, sampleRate));
    }
    public VoskRecognizer(Model model, float sampleRate, String grammar) {
        super(LibVosk.vosk_recognizer_new_grm(model.getPointer(), sampleRate, grammar));
    }
    public VoskRecognizer(Model model, VoskSpeakerModel spk_model, float sampleRate) {
        // The native call takes the sample rate before the speaker model pointer, which is the
        // reverse of this constructor's parameter order.
        super(LibVosk.vosk_recognizer_new_spk(model.getPointer(), sampleRate, spk_model.getPointer()));
    }

    /**
     * len is passed straight to the native call with data, and the boolean it returns is handed
     * back unchanged.
     */
    public boolean acceptWaveForm(byte[] data, int len) {
        return LibVosk.vosk_recognizer_accept_waveform(this.getPointer(), data, len);
    }
    public boolean acceptWaveForm(short[] data, int len) {
        return LibVosk.vosk_recognizer_accept_waveform_s(this.getPointer(), data, len);
    }
    public boolean acceptWaveForm(float[] data, int len) {
        return LibVosk.vosk_recognizer_accept_waveform_f(this.getPointer(), data, len);
    }

    public String getResult() {
        return LibVosk.vosk_recognizer_result(this.getPointer());
    }

    public String getPartialResult() {
        return LibVosk.vosk_recognizer_partial_result(this.getPointer());
    }

    public String getFinalResult() {
        return LibVosk.vosk_recognizer_final_result(this.getPointer());
    }

    /**
     * Releases the recognizer object
     */
    @Override
    public void close() {
        LibVosk.vosk_recognizer_free(this.getPointer());
    }
}
