/*
 * Binder proxy for the telemetry service; it passes binder, descriptor and kind straight to its
 * superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sg;

public final class TelemetryServiceProxy extends sg {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
