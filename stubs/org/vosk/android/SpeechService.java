// Stand-in for vosk-android (org.vosk.android.SpeechService), written for this project: vosk-android is not
// served here, and there is no microphone on this machine. The service runs the org.vosk.Recognizer it is
// given over audio handed to it through setAudioSource (16-bit little-endian mono PCM at the service's
// sample rate) and passes the recogniser's JSON results to the listener on the main thread. With no audio
// given it hears silence: nothing is recognised until stop().
package org.vosk.android;

import android.os.Handler;
import android.os.Looper;

import org.vosk.Recognizer;

import java.io.IOException;
import java.io.InputStream;

/** Listens for speech and hands a RecognitionListener the recogniser's results. */
public class SpeechService {
    private static final float BUFFER_SIZE_SECONDS = 0.2f;
    private static final int NO_TIMEOUT = -1;

    private static InputStream pendingAudio;

    private final Recognizer recognizer;
    private final int sampleRate;
    private final int bufferSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecognizerThread recognizerThread;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        if (recognizer == null) {
            throw new IOException("Failed to initialize recorder: no recognizer");
        }
        this.recognizer = recognizer;
        this.sampleRate = (int) sampleRate;
        this.bufferSize = Math.round(this.sampleRate * BUFFER_SIZE_SECONDS) * 2;
    }

    /**
     * Stands for the microphone: the next startListening hears this audio (16-bit little-endian mono
     * PCM) and then ends with onFinalResult. Each stream is heard once.
     */
    public static synchronized void setAudioSource(InputStream pcm) {
        pendingAudio = pcm;
    }

    private static synchronized InputStream takeAudioSource() {
        InputStream audio = pendingAudio;
        pendingAudio = null;
        return audio;
    }

    public boolean startListening(RecognitionListener listener) {
        return startListening(listener, NO_TIMEOUT);
    }

    /** timeout in milliseconds of audio, after which onTimeout is called instead of onFinalResult. */
    public boolean startListening(RecognitionListener listener, int timeout) {
        if (recognizerThread != null) {
            return false;
        }
        recognizerThread = new RecognizerThread(listener, takeAudioSource(), timeout);
        recognizerThread.start();
        return true;
    }

    /** Stops listening; the listener gets the final result. */
    public boolean stop() {
        return stopRecognizerThread();
    }

    /** Stops listening without a final result. */
    public boolean cancel() {
        if (recognizerThread != null) {
            recognizerThread.setPause(true);
        }
        return stopRecognizerThread();
    }

    public void shutdown() {
        cancel();
    }

    public void setPause(boolean paused) {
        if (recognizerThread != null) {
            recognizerThread.setPause(paused);
        }
    }

    public void reset() {
        if (recognizerThread != null) {
            recognizerThread.reset();
        }
    }

    private boolean stopRecognizerThread() {
        if (recognizerThread == null) {
            return false;
        }
        RecognizerThread thread = recognizerThread;
        recognizerThread = null;
        thread.finish();
        try {
            thread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private final class RecognizerThread extends Thread {
        private final RecognitionListener listener;
        private final InputStream audio;
        private final Object signal = new Object();
        private volatile boolean finished;
        private volatile boolean paused;
        private volatile boolean reset;
        private long remainingSamples;
        private final long timeoutSamples;

        RecognizerThread(RecognitionListener listener, InputStream audio, int timeout) {
            super("SpeechService");
            this.listener = listener;
            this.audio = audio;
            this.timeoutSamples = timeout == NO_TIMEOUT ? NO_TIMEOUT : (long) timeout * sampleRate / 1000;
            this.remainingSamples = timeoutSamples;
        }

        void setPause(boolean paused) {
            this.paused = paused;
        }

        void reset() {
            this.reset = true;
        }

        void finish() {
            finished = true;
            synchronized (signal) {
                signal.notifyAll();
            }
        }

        @Override
        public void run() {
            byte[] buffer = new byte[bufferSize];
            boolean timedOut = false;
            try {
                while (!finished) {
                    if (timeoutSamples != NO_TIMEOUT && remainingSamples <= 0) {
                        timedOut = true;
                        break;
                    }
                    if (audio == null) {
                        // Silence: no audio arrives until listening is stopped.
                        synchronized (signal) {
                            if (!finished) {
                                signal.wait(100);
                            }
                        }
                        continue;
                    }
                    int read = readFully(buffer);
                    if (read <= 0) {
                        break;
                    }
                    if (paused) {
                        continue;
                    }
                    if (reset) {
                        recognizer.reset();
                        reset = false;
                    }
                    if (recognizer.acceptWaveForm(buffer, read)) {
                        String result = recognizer.getResult();
                        mainHandler.post(() -> listener.onResult(result));
                    } else {
                        String partial = recognizer.getPartialResult();
                        mainHandler.post(() -> listener.onPartialResult(partial));
                    }
                    if (timeoutSamples != NO_TIMEOUT) {
                        remainingSamples -= read / 2;
                    }
                }
                if (!paused) {
                    if (timedOut) {
                        mainHandler.post(listener::onTimeout);
                    } else {
                        String finalResult = recognizer.getFinalResult();
                        mainHandler.post(() -> listener.onFinalResult(finalResult));
                    }
                }
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(e));
            } finally {
                if (audio != null) {
                    try {
                        audio.close();
                    } catch (IOException ignored) {
                        // nothing more to read either way
                    }
                }
            }
        }

        private int readFully(byte[] buffer) throws IOException {
            int total = 0;
            while (total < buffer.length) {
                int n = audio.read(buffer, total, buffer.length - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
            return total - (total % 2);
        }
    }
}
