/*
 * Launches ad overlays in two ways. openOverlay either starts the ad activity with the overlay
 * parcel bundled into the intent or, in the direct case, hands the parcel's intent data to
 * launchOverlayIntent. launchOverlayIntent reuses or builds a view intent and passes it to
 * startIntent, which launches it through custom tabs or a plain activity start and reports the
 * result to the open and result listeners. Config flags in ClientConfig.INSTANCE decide whether
 * activity starts carry outcome reporting and how the intent is prepared. The class also
 * implements several unrelated interfaces with mostly fixed answers: instant-jump animation specs,
 * an eight-element save/restore list, version lookups, a cookie-manager getter and one app-set
 * binder call.
 */
package app.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import animation.AnimStates;
import animation.DecayFloatSpec;
import animation.DurationVectorSpec;
import animation.VectorValue;

import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;

import binder.ResultCallbackBinder;

import calls.RemoteCallHandler;

import callbacks.SuspendContinuationCallback;

import client.AdEventListener;
import client.ClientConfig;

import collections.ListUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.ch0;
import com.google.android.gms.internal.ads.hd0;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.yk;

import common.BaseClient;

import compat.CompatHooks;
import compat.CompatServices;

import geometry.IntPacking;
import geometry.PackedInts;

import gesture.ApproachBehavior;
import gesture.ApproachResult;
import gesture.SuspendHandle;

import handlers.ValueHandler;

import holder.StateHolder;

import java.util.Arrays;
import java.util.List;

import launch.IntentData;
import launch.OpenListener;
import launch.ResultListener;

import logging.AdLog;

import modules.ModuleVersions;
import modules.VersionSource;

import parcels.ParcelWriter;

import records.DEntryAsMap;

import saving.SaveScope;
import saving.StateSaver;

import scroll.ScrollDefaults;
import scroll.ScrollHandle;

import services.ServiceRegistry;

import snapping.SnapAnimations;

import suspension.SuspendState;

import tasks.TaskCompletion;

import util.SavedStateEntry;
import util.TraceLog;

public class OverlayLauncher implements DurationVectorSpec, ValueHandler, StateHolder, StateSaver, VersionSource, RemoteCallHandler, DecayFloatSpec, ApproachBehavior, CompatHooks, CompatServices {
    public static OverlayLauncher sharedInstance;
    /**
     * Chooses the label toString returns: type 6 yields "CompositionErrorContext", and any other
     * value falls back to Object's default.
     */
    public final int type;

    public OverlayLauncher( int type) {
        this.type = type;

    }

    // Piecewise-linear lookup of |value| in the sorted inputs; past the last point it scales linearly through the origin.
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        // Inputs must be non-empty and sorted ascending for binarySearch, and outputs must be at
        // least as long. Only the magnitude is looked up and the sign is applied at the end, so
        // the table is mirrored for negative values. Example: inputs {1,2,4}, outputs {10,20,30},
        // value -3 gives abs 3 and sign -1.
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        int searchResult = Arrays.binarySearch(inputs, absValue);
        if (searchResult >= 0) {
            return sign * outputs[searchResult];
        }

        // binarySearch returned -(insertion point) - 1
        int upperIndex = -(searchResult + 1);
        int lowerIndex = upperIndex - 1;
        // Past the table, value 8 gives insertion point 3 and lowerIndex 2, so the result is 30 /
        // 4 * 8 = 60; multiplying by the signed value keeps the sign.
        if (lowerIndex >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            // A last input of 0 would make the slope a division by zero, so zero is returned
            // instead.
            if (lastInput == 0.0F) {
                return 0.0F;
            } else {
                return lastOutput / lastInput * value;
            }
        } else {
            float startInput;
            float endInput;
            float startOutput;
            float endOutput;
            // Below the first input the segment starts at the origin, so value 0.5 interpolates
            // between (0,0) and (1,10) to give 5.
            if (lowerIndex == -1) {
                endInput = inputs[0];
                endOutput = outputs[0];
                startInput = 0.0F;
                startOutput = 0.0F;
            } else {
                startInput = inputs[lowerIndex];
                endInput = inputs[upperIndex];
                startOutput = outputs[lowerIndex];
                endOutput = outputs[upperIndex];
            }

            float fraction;
            // Duplicate neighbouring inputs would divide by zero, so fraction 0 takes the lower
            // output.
            if (startInput == endInput) {
                fraction = 0.0F;
            } else {
                // For value -3: (3 - 2) / (4 - 2) = 0.5, so the result is ((30 - 20) * 0.5 + 20) *
                // -1 = -25.
                fraction = (absValue - startInput) / (endInput - startInput);
            }

            // Clamps fraction into [0, 1] so the result stays between the two neighbouring
            // outputs.
            fraction = Math.min(1.0F, fraction);
            fraction = Math.max(0.0F, fraction);
            return ((endOutput - startOutput) * fraction + startOutput) * sign;
        }
    }

    public static final void openOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOpened, hd0 outcome) {
        // When u is 4 and m is null, the ad activity is skipped. Both listeners are notified
        // first, then the intent data k is launched directly and its boolean result is not used.
        if (adOverlayInfoParcel.u == 4 && adOverlayInfoParcel.m == null) {
            AdEventListener adListener = adOverlayInfoParcel.l;
            if (adListener!=null) {
                adListener.onEvent();
            }

            j80 eventHandler = adOverlayInfoParcel.E;
            if (eventHandler != null) {
                eventHandler.l();
            }

            Activity activity = adOverlayInfoParcel.n.h();
            IntentData adConfig = adOverlayInfoParcel.k;
            Context launchContext;
            // The activity from n.h() replaces the caller's context only when the intent data asks
            // for custom tabs and that activity is non-null.
            if (adConfig != null && adConfig.useCustomTabs && activity != null) {
                launchContext = activity;
            } else {
                launchContext = context;
            }

            OverlayLauncher overlayLauncher = ServiceRegistry.INSTANCE.overlayLauncher;
            OpenListener intentConfig = adOverlayInfoParcel.s;
            ResultListener resultListener = null;
            // With no intent data the result listener stays null, and launchOverlayIntent then
            // logs a warning and returns false.
            if(adConfig!=null){
                resultListener = adConfig.resultListener;
            }
            launchOverlayIntent(launchContext, adConfig, intentConfig, resultListener, outcome, adOverlayInfoParcel.A);
        } else {
            // Otherwise the ad activity shows the overlay; it receives the parcel inside a
            // one-entry bundle, plus the client-jar choice from w.n and whether to call
            // on-overlay-opened.
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.w.n);
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOpened);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // A context that is not an Activity has no task to start into, so
            // FLAG_ACTIVITY_NEW_TASK (268435456) is added; without it Android refuses the start.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }

            uk reportFlag = yk.qe;
            ClientConfig config = ClientConfig.INSTANCE;
            // Flag qe selects the start variant that also takes the outcome receiver and A; the
            // same flag makes this choice in startIntent.
            if ((Boolean)config.flags.get(reportFlag)) {
                SavedStateEntry stateEntry = ServiceRegistry.INSTANCE.savedState;
                SavedStateEntry.startActivityWithOutcome(context, intent, outcome, adOverlayInfoParcel.A);
            } else {
                SavedStateEntry stateEntry = ServiceRegistry.INSTANCE.savedState;
                SavedStateEntry.startActivity(context, intent);
            }

        }
    }

    /**
     * Returns whether the launch counts as successful. The custom-tabs branch reports a numeric
     * code through onResultCode, and the plain branch reports a boolean through onLaunched. Only
     * ActivityNotFoundException is caught; any other exception reaches the caller with no listener
     * call.
     */
    public static final boolean startIntent(Context context, Intent intent, OpenListener openHandler, ResultListener openAdResultHandler, boolean useCustomTabs, hd0 outcomeReceiver, String url, Bundle bundle) {

        if (useCustomTabs) {
            Uri data = intent.getData();
            int resultCode;

            try {
                // onOpened is called only if launchCustomTab returns without throwing.
                resultCode = ServiceRegistry.INSTANCE.savedState.launchCustomTab(context, data, bundle);
                if (openHandler != null) {
                    openHandler.onOpened();
                }
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                // A missing handler activity is mapped to code 6 and still reported to the result
                // listener; the method returns true only for code 5.
                resultCode = 6;
            }

            if (openAdResultHandler != null) {
                openAdResultHandler.onResultCode(resultCode);
            }

            return resultCode == 5;
        } else {
            byte outcomeCode;
            try {
                String uri = intent.toURI();

                // The capacity adds 21, the length of "Launching an intent: ", and String.valueOf
                // turns a null URI into "null".
                StringBuilder message = new StringBuilder(String.valueOf(uri).length() + 21);
                message.append("Launching an intent: ");
                message.append(uri);
                TraceLog.trace(message.toString());
                uk reportFlag = yk.qe;
                ClientConfig config = ClientConfig.INSTANCE;
                if ((Boolean)config.flags.get(reportFlag)) {
                    SavedStateEntry stateEntry = ServiceRegistry.INSTANCE.savedState;
                    SavedStateEntry.startActivityWithOutcome(context, intent, outcomeReceiver, url);
                } else {
                    SavedStateEntry stateEntry = ServiceRegistry.INSTANCE.savedState;
                    SavedStateEntry.startActivity(context, intent);
                }

                // Both listeners are notified only after the start call has returned, so a thrown
                // ActivityNotFoundException skips onOpened and reports onLaunched(false).
                if (openHandler != null) {
                    openHandler.onOpened();
                }

                if (openAdResultHandler != null) {
                    openAdResultHandler.onLaunched(true);
                }

                outcomeCode = 1;
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                if (openAdResultHandler != null) {
                    openAdResultHandler.onLaunched(false);
                }

                outcomeCode = 0;
            }

            boolean launched;
            if (outcomeCode==1) {
                launched = true;
            } else {
                launched = false;
            }

            return launched;
        }
   }

    /**
     * Returns false without launching when adConfig is null, the URL is empty or the component
     * name has no slash. A prebuilt intent in adConfig takes precedence. Otherwise a VIEW intent
     * is assembled from the URL, optional MIME type, package, component and flag fields, then
     * adjusted by config flags n5 and m5 before startIntent.
     */
    public static final boolean launchOverlayIntent(Context context, IntentData adConfig, OpenListener intentConfig, ResultListener adResultHandler, hd0 outcome, String path) {
        Intent intent;
        if (adConfig == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }

        yk.a(context);
        intent = adConfig.intent;
        // The prebuilt intent is passed on unchanged: none of the URL, package, component, flag or
        // n5/m5 handling below applies to it.
        if (intent != null) {
            return startIntent(context, intent, intentConfig, adResultHandler, adConfig.useCustomTabs, outcome, path, adConfig.extras);
        }

        intent = new Intent();
        String url = adConfig.url;
        if (TextUtils.isEmpty(url)) {
            AdLog.warn("Open GMSG did not contain a URL.");
            return false;
        }
        String mimeType = adConfig.mimeType;
        // setDataAndType is used because on Android setData clears any type and setType clears the
        // data, so calling one after the other would lose a value.
        if (!TextUtils.isEmpty(mimeType)) {
            intent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            intent.setData(Uri.parse(url));
        }

        intent.setAction(Intent.ACTION_VIEW);
        String packageName = adConfig.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        String classname = adConfig.componentName;
        if (!TextUtils.isEmpty(classname)) {
            // Split limit 2 keeps any further slashes in the class part, so "pkg/a/B" gives "pkg"
            // and "a/B". A name without a slash yields one part and aborts the launch.
            String[] parts = classname.split("/", 2);
            if (parts.length < 2) {
                AdLog.warn("Could not parse component name from open GMSG: ".concat(String.valueOf(classname)));
                return false;
            }

            intent.setClassName(parts[0], parts[1]);
        }

        // Reuses the variable for the flags field, which is parsed as a decimal int.
        classname = adConfig.flags;
        if (!TextUtils.isEmpty(classname)) {
            int flags;
            try {
                // Example: "64" adds flag bit 64, while a non-decimal text such as "0x40" fails to
                // parse and adds 0, which leaves the flags unchanged.
                flags = Integer.parseInt(classname);
            } catch (NumberFormatException e) {
                AdLog.warn("Could not parse intent flags.");
                flags = 0;
            }

            intent.addFlags(flags);
        }

        uk optout = yk.n5;
        ClientConfig adModule = ClientConfig.INSTANCE;
        // When n5 is on, the intent gets FLAG_ACTIVITY_NEW_TASK and the custom-tabs user opt-out
        // extra, and m5 is not consulted. Only otherwise does m5 let savedState prepare the
        // intent.
        if ((Boolean)adModule.flags.get(optout)) {
            intent.addFlags(268435456);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            uk customtab = yk.m5;
            if ((Boolean)adModule.flags.get(customtab)) {
                SavedStateEntry handler1 = ServiceRegistry.INSTANCE.savedState;
                SavedStateEntry.prepareIntent(context, intent);
            }
        }

        boolean launched = startIntent(context, intent, intentConfig, adResultHandler, adConfig.useCustomTabs, outcome, path, adConfig.extras);
        return launched;

    }

    public void onSetup(Context context) {

    }

    public boolean isSupported(Context context){
        return false;
    }

    /**
     * Builds the settings intent from the given activity's package name and uid; the intent is
     * returned, not started.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public void onResumeActivity(Activity activity) {

    }

    @Override
    public int getRemoteVersion(Context context, boolean flag) {
        // Delegates to ModuleVersions; checkAvailability reads this value before the local one.
        return ModuleVersions.getRemoteVersion(context, flag);
    }

    @Override
    public long getDurationNanos(float v) {
        return 0;
    }

    @Override
    public VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue start, VectorValue end, VectorValue startVelocity) {
        return startVelocity;
    }

    @Override
    public float getThreshold() {
        return 0;
    }

    @Override
    public VectorValue getValueFromNanos(long playTimeNanos, VectorValue start, VectorValue end, VectorValue startVelocity) {
        // Stays at start until the (zero) delay has passed.
        long delayNanos = 0L * 1000000;
        // With a zero delay, only a negative play time returns start. From time 0 on the value is
        // already end, so together with the zero duration and unchanged velocity the animation
        // jumps instantly.
        boolean beforeDelay = playTimeNanos < delayNanos;
        VectorValue value;
        if (!beforeDelay) {
            value = end;
        } else {
            value = start;
        }

        return value;
    }

    @Override
    public Object restore(Object saved) {
        // Expects the eight-element layout written by save: index 0 is the number, 1 and 2 are the
        // two texts, 3/4 and 5/6 are the high/low halves of the two packed longs, and 7 is the
        // long value. Any other element type fails its cast with ClassCastException. The rebuilt
        // entry always gets false and 64 for its last two arguments, since save does not store
        // them.
        List list = (List) saved;
        int number = (Integer) list.get(0);
        String firstText = (String) list.get(1);
        String secondText = (String) list.get(2);
        int firstHigh = (Integer) list.get(3);
        long firstPacked = IntPacking.pack(firstHigh, (Integer) list.get(4));
        int secondHigh = (Integer) list.get(5);
        long secondPacked = IntPacking.pack(secondHigh, (Integer) list.get(6));
        long longValue = (Long) list.get(7);
        return new DEntryAsMap(number, firstText, secondText, firstPacked, secondPacked, longValue, false, 64);
    }

    @Override
    public float getTargetValue(float start, float velocity) {
        return 0;
    }

    @Override
    public float getVelocityAt(float playTimeNanos, long start) {
        return 0;
    }

    @Override
    public Object save(SaveScope scope, Object entryAsMap) {
         DEntryAsMap map = (DEntryAsMap)entryAsMap;
         Object[] items = new Object[8];
         items[0] = map.number;
         items[1] = map.firstText;
         items[2] = map.secondText;
         long firstPacked = map.firstPacked;
         int marker = PackedInts.marker;
         // Each packed long is stored as its high and low 32-bit halves.
         items[3] = (int)(firstPacked >> 32);
         items[4] = (int)(firstPacked & 4294967295L);
         long secondPacked = map.secondPacked;
         items[5] = (int)(secondPacked >> 32);
         items[6] = (int)(4294967295L & secondPacked);
         items[7] = map.longValue;
         // The list order must match the indexes restore reads.
         return ListUtils.listOf(items);
    }

    @Override
    public int getLocalVersion(Context context) {
        return ModuleVersions.getLocalVersion(context);
    }

    @Override
    public Object approach(ScrollHandle scope, Float targetValue, Float velocity, SuspendContinuationCallback callback, SuspendHandle continuation) {
        // Snaps the scroll to targetValue, starting from an animation state at 0 with the given
        // velocity and the default scroll spec. If the call suspends, the suspension marker is
        // returned unchanged so the caller resumes through continuation; any other result must be
        // an ApproachResult.
        Object result = SnapAnimations.animateToTarget(scope, targetValue.floatValue(), AnimStates.create(0.0F, velocity.floatValue(), 28), ScrollDefaults.animationSpec, callback, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (ApproachResult) result;
    }

    @Override
    public int getDelayMillis() {
        return 0;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public float getValueAt(float durationMillis, float initialVelocity, long playTimeNanos) {
        return 0;
    }

    public i0_2 checkAvailability(Context context, VersionSource versionSource) {
        i0_2 result = new i0_2();
        result.a = 0;
        result.b = 0;
        result.c = 0;
        // The local version is queried only when the remote one is 0. Example: remote 7 gives b 7,
        // c 1, a 0; remote 0 and local 12 gives a 12, b 0, c -1; both 0 leave all three at 0.
        result.b = versionSource.getRemoteVersion(context, true);
        if (result.b != 0) {
            result.c = 1;
            return result;
        } else {
            result.a = versionSource.getLocalVersion(context);
            if (result.a != 0) {
                result.c = -1;
            }
            return result;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 6:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public CookieManager getCookieManager(){
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        SavedStateEntry stateEntry = registry.savedState;
        int myUid = android.os.Process.myUid();
        // Root (0) and system (1000) processes get no cookie manager.
        if (myUid != 0 && myUid != 1000) {
            // Any Throwable from CookieManager.getInstance is logged, reported under
            // "ApiLevelUtil.getCookieManager" and turned into null. Root and system uids also get
            // null, so callers must handle null.
            try {
                return CookieManager.getInstance();
            } catch (Throwable e) {
                AdLog.error("Failed to obtain CookieManager.", e);
                registry.errorReporter.report("ApiLevelUtil.getCookieManager", e);
                return null;
            }
        }

        return null;
    }

    public wz createController(pz pz, qi qi, boolean enabled, ch0 ch){
        return new wz(pz, qi, enabled, ch);
    }

    public int getCallState(Context context, TelephonyManager telephonyManager){
        // Returns 3 for any context and manager without querying telephony.
        return 3;
    }

    public int getAudioMode(AudioManager audioManager){
        // Returns 0 without reading the audio manager.
        return 0;
    }

    public int getNetworkType2(Context context){
        // Unlike the fixed values above, this one queries the context's telephony service.
        return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    @Override
    public void accept(Object request, Object completionSource) {
        // Sends one synchronous binder call (code 1, flags 0) to the app-set service. The request
        // holds the interface token, an int 1, an empty parcelable and the callback binder that
        // later completes completer. The write order must match what the remote side reads.
        try {
            BaseClient client = (AppSetClient) request;
            TaskCompletion completer = (TaskCompletion) completionSource;
            AppSetServiceProxy service = ((AppSetServiceProxy) client.getService());
            ResultCallbackBinder callback = new ResultCallbackBinder(completer);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int token = AppSetParcels.token;
            // Writes 1 before the parcelable, the usual marker that a non-null parcelable follows.
            data.writeInt(1);
            // The header is begun and finished at once, so the parcelable carries no fields.
            int header = ParcelWriter.beginHeader(data, 20293);
            ParcelWriter.finishHeader(data, header);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try{
                service.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply. The
                // finally block recycles both parcels whether or not transact or readException
                // throws.
                reply.readException();
            }finally {
                data.recycle();
                reply.recycle();
            }
         } catch (Throwable thrown) {
                // Any Throwable, including checked ones such as RemoteException, is rethrown as is
                // without wrapping.
                throw rethrowUnchecked(thrown);
             }
    }

    public OverlayLauncher(int type, Object owner) {
        this.type = type;
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // declared return type lets callers write "throw", but the method never returns normally.
        throw (T) thrown;
    }
}
