/*
 * Keeps one text-to-speech controller for the whole process. getInstance creates it lazily on the
 * application context. init must run before speaking, because startSpeaking and stopSpeaking do
 * nothing while no engine exists. destroy shuts the engine down and drops the shared instance, so
 * the next getInstance call builds a fresh controller.
 */
package com.zalmelia.xingbangke.test;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks navigation prompts through the system TextToSpeech; one instance for the whole app.
 */
public class TTSController implements TextToSpeech.OnInitListener {

    private static TTSController instance;
    private final Context context;
    private TextToSpeech tts;

    private TTSController(Context context) {
        this.context = context;
    }

    /**
     * Synchronized on the class, so two threads cannot each create an instance; destroy clears the
     * field under the same class lock.
     */
    public static synchronized TTSController getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the long-lived singleton
            // does not hold a reference to an Activity.
            instance = new TTSController(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts the engine once; later calls keep the running one.
     */
    public void init() {
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // The engine reports readiness through this callback after construction. The language is
        // set only after a successful start. The null check covers a destroy that ran before the
        // callback arrived.
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(Locale.CHINA);
        }
    }

    public void startSpeaking(String text) {
        if (tts != null) {
            // QUEUE_ADD appends to whatever is already being spoken instead of cutting it off;
            // every utterance uses the same id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, "navi");
        }
    }

    public void stopSpeaking() {
        if (tts != null) {
            tts.stop();
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        synchronized (TTSController.class) {
            instance = null;
        }
    }
}
