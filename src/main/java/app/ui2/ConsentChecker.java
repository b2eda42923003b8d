/*
 * Reads whether privacy options are required from consent info fetched through the activity's
 * consent components at construction. The answer is true only when the info is initialized and its
 * stored status string is "REQUIRED".
 */
package app.ui2;

import android.app.Activity;

import app.overlay.OverlayLauncher;

import app.render.Errors;

import checks.NullChecks;

import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.ConsentInfoProvider;

public final class ConsentChecker {
    public static final OverlayLauncher INSTANCE_LOCK = new OverlayLauncher(2);
    public static volatile ConsentChecker instance;
    public final ConsentInfo consentInfo;

    public ConsentChecker(Activity activity) {
        consentInfo = (ConsentInfo) ((ConsentInfoProvider) ConsentComponents.from(activity).infoProvider).get();
    }

    public final boolean isPrivacyOptionsRequired() {
        ConsentInfo info = this.consentInfo;
        boolean initialized;
        // The initialized flag is read under the info's lock; the preference read after it is not.
        synchronized (info.lock) {
            initialized = info.initialized;
        }
        // 1 = UNKNOWN, 2 = NOT_REQUIRED, 3 = REQUIRED
        int status;
        if (!initialized) {
            status = 1;
        } else {
            // A missing preference falls back to "UNKNOWN", so a status that was never written
            // reads as not required. An unrecognized string reaches the error call with status 0,
            // which also gives false.
            String string = info.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if (string != null) {
                if (string.equals("UNKNOWN")) {
                    status = 1;
                } else if (string.equals("NOT_REQUIRED")) {
                    status = 2;
                } else if (string.equals("REQUIRED")) {
                    status = 3;
                } else {
                    Errors.illegalArgument("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                            .concat(string));
                    status = 0;
                }
            } else {
                NullChecks.fail("Name is null");
                status = 0;
            }
        }
        return status == 3;
    }
}
