/*
 * Starts an activity from the stored Context when invoked. Tag 0 offers fixed text/plain content
 * through the system chooser, and any other tag opens the screen for the TTS_SETTINGS action.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentAction implements Function0 {

    public final int tag;
    public final Context context;

    public IntentAction(Context context, int tag) {
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.lexicon");
                intent.setType("text/plain");
                // A null title uses the system default chooser title. Throws
                // ActivityNotFoundException if nothing handles the intent; a non-activity context
                // would also need FLAG_ACTIVITY_NEW_TASK.
                this.context.startActivity(Intent.createChooser(intent, null));
                break;
            default:
                // As in the share case, this throws ActivityNotFoundException when no activity
                // answers the action, and Unit is returned only after a start that did not throw.
                this.context.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                break;
        }
        return Unit.INSTANCE;
    }
}
