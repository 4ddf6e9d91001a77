package com.fentavan.notificationreader.managers;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaks text through the platform TextToSpeech engine, created on the first play(). Until the
 * engine is bound it refuses to speak: text it refused is kept and spoken once onInit reports
 * SUCCESS.
 */
public class TTSManager {
    private static TTSManager instance;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    private TTSManager() {
    }

    public static TTSManager getInstance() {
        if (instance == null)
            instance = new TTSManager();
        return instance;
    }

    public void play(Context context, String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    ready = true;
                    for (String queued : pending)
                        speak(queued);
                }
                pending.clear();
            });
        }
        if (speak(text) == TextToSpeech.ERROR && !ready)
            pending.add(text);
    }

    public void stop() {
        pending.clear();
        if (textToSpeech != null)
            textToSpeech.stop();
    }

    private int speak(String text) {
        return textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
    }
}
