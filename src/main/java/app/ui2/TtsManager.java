/*
 * Starts a TextToSpeech engine with itself as the init listener, and at construction builds an
 * ordered map from each catalog entry id to its localized tag string. isReady turns true once the
 * engine reports any status other than -1 (TextToSpeech.ERROR).
 */
package app.ui2;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import java.util.LinkedHashMap;
import java.util.List;

import catalog.Catalog;

import favorites.TitleBuilder;

import textresources.StringLookup;

public final class TtsManager implements TextToSpeech.OnInitListener {
    public final Activity activity;
    public final TextToSpeech textToSpeech;
    public boolean isReady;
    public final LinkedHashMap tags;

    public TtsManager(Activity activity) {
        this.activity = activity;
        this.textToSpeech = new TextToSpeech(activity, this);
        this.tags = loadTags();
    }

    public final LinkedHashMap loadTags() {
        LinkedHashMap map = new LinkedHashMap<>();
        for (TitleBuilder entry : (List<TitleBuilder>) Catalog.all()) {
            // For example, id "cats" looks up "cats_tag". Entries with no such string are skipped,
            // and the LinkedHashMap keeps catalog order.
            String key = entry.id.concat("_tag");
            String tag = StringLookup.find(this.activity, key, null);
            if (tag != null) {
                map.put(entry.id, tag);
            }
        }
        return map;
    }

    @Override
    public final void onInit(int status) {
        if (status != -1) {
            this.isReady = true;
        }
    }
}
