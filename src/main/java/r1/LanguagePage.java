/*
 * Builds the page for one language from its layout. The title shows the language's name and the
 * field takes any text carried over from the previous page. The speak button hands the field's
 * text to the activity's speech holder. Every other language gets a button that saves its code and
 * opens its page with the same text.
 */
package r1;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import jalnero.dictionary.DictionaryApp;
import jalnero.dictionary.R;

import o1.Language;

/**
 * The page of one language: a text field to speak in it, and the other languages to choose.
 */
public class LanguagePage extends LinearLayout {

	public LanguagePage(DictionaryApp activity, Language language, String text) {
		super(activity);
		setOrientation(VERTICAL);
		inflate(activity, R.layout.language_page, this);

		((TextView) findViewById(R.id.title)).setText(language.title);
		EditText field = findViewById(R.id.text);
		// A null text leaves the field as the layout inflated it.
		if(text != null) field.setText(text);

		// The locale is built once from the code, so "de" gives German for every later click.
		Locale locale = Locale.forLanguageTag(language.code);
		findViewById(R.id.speak).setOnClickListener(v -> activity.tts.speak(field.getText().toString(), locale));

		LinearLayout languages = findViewById(R.id.languages);
		for(Language other : Language.values()) {
			if(other == language) continue;
			Button choice = new Button(activity);
			choice.setText(other.title);
			choice.setOnClickListener(v -> {
				// The code is stored under "lang" before the page is swapped, so the next start
				// reads the new choice.
				activity.getPreferences(DictionaryApp.MODE_PRIVATE).edit().putString("lang", other.code).apply();
				// The new page receives the field's current text, so what was typed survives the
				// switch.
				activity.setPage(new LanguagePage(activity, other, field.getText().toString()));
			});
			languages.addView(choice);
		}
	}
}
