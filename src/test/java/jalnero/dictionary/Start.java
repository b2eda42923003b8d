/*
 * Runs as a test so the app starts with Robolectric's native graphics. Each step acts only when
 * its property or page is present: the saved language is seeded, the notice is dismissed, text is
 * spoken and a language is chosen. After each step print shows the top page of the stack and walks
 * its views depth first, listing every text view.
 */
package jalnero.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import o1.Language;

/**
 * Starts DictionaryApp as a launcher would, with input from system properties: lang (the saved
 * language's code), restarted, say (text to type and speak) and choose (the code of a language to choose).
 * Prints each page on screen and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String lang = System.getProperty("lang");
		// Without the lang property the stored preference is left as it is.
		if(lang != null) context.getSharedPreferences("DictionaryApp", Context.MODE_PRIVATE).edit().putString("lang", lang).commit();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, DictionaryApp.class)
				.putExtra("restarted", Boolean.getBoolean("restarted"));
		DictionaryApp app = Robolectric.buildActivity(DictionaryApp.class, intent).setup().get();
		// The engine's part: a device's engine calls the init listener once it is ready.
		shadowOf(app.tts.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		print("started", app);

		// The OK button is found only while the restart notice is in the view tree.
		View ok = app.findViewById(R.id.ok);
		if(ok != null) {
			ok.performClick();
			print("after OK", app);
		}
		String say = System.getProperty("say");
		if(say != null) {
			((EditText) app.findViewById(R.id.text)).setText(say);
			app.findViewById(R.id.speak).performClick();
			ShadowTextToSpeech engine = shadowOf(app.tts.engine);
			System.out.println("spoken: " + engine.getSpokenTextList() + " in " + engine.getCurrentLanguage());
		}
		// A missing or unknown "choose" code makes fromCode return null, which skips the step.
		Language choose = Language.fromCode(System.getProperty("choose"));
		if(choose != null) {
			ViewGroup languages = app.findViewById(R.id.languages);
			for(int i = 0; i < languages.getChildCount(); i++) {
				TextView choice = (TextView) languages.getChildAt(i);
				// Labels are compared with the resolved title string; the current page lists no
				// button for its own language, so choosing it clicks nothing.
				if(choice.getText().toString().equals(app.getString(choose.title))) choice.performClick();
			}
			print("after choosing " + choose.code, app);
			// Reusing the intent with the extra set to false starts a second activity that shows
			// no notice and reads the freshly saved language.
			print("next start", Robolectric.buildActivity(DictionaryApp.class, intent.putExtra("restarted", false)).setup().get());
		}

		View screen = app.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; native graphics mode makes draw produce
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream needs a target directory under the working directory; without it the
		// test ends with an exception.
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}

	private static void print(String when, DictionaryApp app) {
		System.out.println("== " + when + " ==");
		ViewGroup pages = (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		// The last child is the top page, the only one visible.
		View top = pages.getChildAt(pages.getChildCount() - 1);
		System.out.println(top.getClass().getSimpleName() + " (" + pages.getChildCount() + " stacked)");
		printTexts(top, "  ");
	}

	private static void printTexts(View view, String indent) {
		if(view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty field shows its hint in brackets, so blank inputs stay visible in the
			// output.
			System.out.println(indent + text.getClass().getSimpleName() + ": " + text.getText() + (text.length() == 0 && text.getHint() != null ? "(hint: " + text.getHint() + ")" : ""));
		} else if(view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Groups are descended with the same indent, so nesting is flattened into one list.
			for(int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
		}
	}
}
