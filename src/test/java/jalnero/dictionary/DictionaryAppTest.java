/*
 * Drives DictionaryApp under Robolectric through small helpers. They start the activity, with or
 * without the "restarted" extra. They fire the engine's init listener by hand, seed the saved
 * language, and read the page stack, which is the content frame's first child. Each test starts
 * from one of these helpers, acts through the visible buttons and field, then checks the page
 * stack, the titles or the shadow engine's record of spoken text.
 */
package jalnero.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import q1.SpeechHolder;

import r1.LanguagePage;
import r1.RestartNoticePage;

@RunWith(RobolectricTestRunner.class)
public class DictionaryAppTest {

	/**
	 * setup() carries the activity through create, start and resume, so the page views exist when
	 * this returns.
	 */
	private static ActivityController<DictionaryApp> start(boolean restarted) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryApp.class);
		if(restarted) intent.putExtra("restarted", true);
		return Robolectric.buildActivity(DictionaryApp.class, intent).setup();
	}

	/**
	 * The shadow engine never reports readiness on its own, so the registered listener is called
	 * with the chosen status, SUCCESS or ERROR.
	 */
	private static DictionaryApp started(int initStatus) {
		DictionaryApp app = start(false).get();
		shadowOf(app.tts.engine).getOnInitListener().onInit(initStatus);
		return app;
	}

	/**
	 * commit writes at once, so the value is in place before the activity starts;
	 * Activity.getPreferences reads a file named after the activity's class, which is this
	 * "DictionaryApp" file.
	 */
	private static void saveLang(String code) {
		RuntimeEnvironment.getApplication().getSharedPreferences("DictionaryApp", Context.MODE_PRIVATE)
				.edit().putString("lang", code).commit();
	}

	/**
	 * The content frame holds one child, the container whose children are the stacked pages.
	 */
	private static ViewGroup pages(DictionaryApp app) {
		return (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String title(DictionaryApp app) {
		return ((TextView) app.findViewById(R.id.title)).getText().toString();
	}

	private static void speak(DictionaryApp app, String text) {
		((EditText) app.findViewById(R.id.text)).setText(text);
		app.findViewById(R.id.speak).performClick();
	}

	/**
	 * Matches buttons by their visible label and throws if none fits, so a missing language fails
	 * loudly instead of silently passing.
	 */
	private static void choose(DictionaryApp app, String name) {
		ViewGroup languages = app.findViewById(R.id.languages);
		for(int i = 0; i < languages.getChildCount(); i++) {
			Button choice = (Button) languages.getChildAt(i);
			if(choice.getText().toString().equals(name)) {
				choice.performClick();
				return;
			}
		}
		throw new AssertionError("no choice " + name);
	}

	@Test public void opensOnTheSavedLanguage() {
		saveLang("de");
		DictionaryApp app = start(false).get();
		assertEquals("German", title(app));
		// A single page shows that no notice is stacked when the extra is absent.
		assertEquals(1, pages(app).getChildCount());
	}

	@Test public void unknownSavedCodeOpensEnglish() {
		// "xx" is not a Language code, so fromCode yields null and the test expects the English
		// page.
		saveLang("xx");
		assertEquals("English", title(start(false).get()));
	}

	@Test public void restartNoticeStandsOnTopUntilOk() {
		DictionaryApp app = start(true).get();
		ViewGroup pages = pages(app);
		assertEquals(2, pages.getChildCount());
		assertTrue(pages.getChildAt(1) instanceof RestartNoticePage);
		// The language page under the notice is hidden while the notice is on top.
		assertEquals(View.GONE, pages.getChildAt(0).getVisibility());

		app.findViewById(R.id.ok).performClick();
		assertEquals(1, pages.getChildCount());
		assertTrue(pages.getChildAt(0) instanceof LanguagePage);
		assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());
	}

	@Test public void backClosesTheNoticeThenFinishes() {
		DictionaryApp app = start(true).get();
		// With two pages stacked, the first back press only removes the notice.
		app.onBackPressed();
		assertEquals(1, pages(app).getChildCount());
		assertEquals(View.VISIBLE, pages(app).getChildAt(0).getVisibility());
		assertFalse(app.isFinishing());

		// With one page left, back falls through to the default and finishes the activity.
		app.onBackPressed();
		assertTrue(app.isFinishing());
	}

	@Test public void engineLivesWithTheActivity() {
		ActivityController<DictionaryApp> controller = start(false);
		SpeechHolder holder = controller.get().tts;
		assertFalse(holder.active);
		shadowOf(holder.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertTrue(holder.active);

		// Destroying the activity must both shut the engine down and clear active, so a stale
		// holder cannot speak.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(holder.engine).isShutdown());
		assertFalse(holder.active);
	}

	@Test public void failedInitLeavesSpeechInactive() {
		// After ERROR, active stays false, so speak returns before touching the engine and nothing
		// is recorded.
		DictionaryApp app = started(TextToSpeech.ERROR);
		assertFalse(app.tts.active);
		speak(app, "Haus");
		assertNull(shadowOf(app.tts.engine).getLastSpokenText());
	}

	@Test public void speakSaysTheTextInThePageLanguage() {
		saveLang("de");
		DictionaryApp app = started(TextToSpeech.SUCCESS);
		speak(app, "Haus");
		ShadowTextToSpeech engine = shadowOf(app.tts.engine);
		assertEquals("Haus", engine.getLastSpokenText());
		// Locale.GERMAN has the language "de", the same as the tag built from the saved code.
		assertEquals(Locale.GERMAN, engine.getCurrentLanguage());
	}

	@Test public void emptyFieldSaysNothing() {
		DictionaryApp app = started(TextToSpeech.SUCCESS);
		speak(app, "");
		// SpeechHolder returns early on empty text, so the spoken list stays empty.
		assertTrue(shadowOf(app.tts.engine).getSpokenTextList().isEmpty());
	}

	@Test public void choosingALanguageSavesItAndKeepsTheText() {
		DictionaryApp app = start(false).get();
		((EditText) app.findViewById(R.id.text)).setText("maison");
		choose(app, "French");
		assertEquals("French", title(app));
		assertEquals("maison", ((EditText) app.findViewById(R.id.text)).getText().toString());
		// One page shows that choosing replaced the page rather than stacking a new one.
		assertEquals(1, pages(app).getChildCount());

		// A fresh start reads the saved "fr" and opens on French.
		assertEquals("French", title(start(false).get()));
	}
}
