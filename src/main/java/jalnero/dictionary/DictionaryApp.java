/*
 * Sets up the dictionary activity: it creates a text-to-speech holder, opens a language page for
 * the saved language code or English, adds a restart notice when the launching intent carries a
 * true restarted flag, and shuts the speech engine down on destroy.
 */
package jalnero.dictionary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import m1.PagedActivity;

import o1.Language;

import q1.SpeechHolder;
import q1.SpeechInitListener;

import r1.LanguagePage;
import r1.RestartNoticePage;

public class DictionaryApp extends PagedActivity {

	public SpeechHolder tts;

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(tts == null) {
			SpeechHolder holder = new SpeechHolder();
			// The holder is handed to its own init listener before it is stored in tts.
			holder.engine = new TextToSpeech(this, new SpeechInitListener(holder));
			this.tts = holder;
		}

		// get saved language or use english if not
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		String prefLang = prefs.getString("lang", null);
		Language lang = Language.fromCode(prefLang);
		if(lang == null) lang = Language.fromCode("en");

		setPage(new LanguagePage(this, lang, null));

		if(getIntent().getBooleanExtra("restarted", false))
			addPage(new RestartNoticePage(this));
	}

	@Override public final void onDestroy() {
		tts.engine.shutdown();
		tts.active = false;
		super.onDestroy();
	}
}
