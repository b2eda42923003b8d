package q1;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Holds an activity's text-to-speech engine and whether it is ready to speak.
 */
public class SpeechHolder {

	public TextToSpeech engine;
	/**
	 * Only SpeechInitListener sets this to true, and only on success.
	 */
	public boolean active;

	/** Says the text in the locale while the engine is active; empty text says nothing. */
	public void speak(String text, Locale locale) {
		if(!active || text.isEmpty()) return;
		engine.setLanguage(locale);
		// QUEUE_FLUSH drops anything still being said.
		engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}
}
