/*
 * Service client for a remote telemetry service. It passes fixed id 270 and both connection
 * listeners to the superclass, and names the bind action and the interface descriptor. It also
 * declares a minimum version, the supported features and that the platform service is required. A
 * connected binder is turned into a TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsbase.ApiFeature;

import gmsclient.ServiceClient;
import gmsclient.ServiceOptions;

import gmsconnection.ConnectionListener;

import gmsfeatures.TelemetryFeatures;

import gmssettings.ClientSettings;

public final class TelemetryServiceClient extends ServiceClient {
    public final ServiceOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, ServiceOptions options, ConnectionListener connectedListener, ConnectionListener failedListener) {
        super(context, looper, 270, clientSettings, connectedListener, failedListener);
        this.options = options;
    }

    @Override 
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override 
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a same-process implementation if there is one, so a binder
        // whose local object is already a proxy is reused. Otherwise a new proxy of kind 1 wraps
        // the remote binder. The descriptor string must match getServiceDescriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override 
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override 
    public final Bundle createServiceBundle() {
        // Only checks options for null; no option values go into the bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override 
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override 
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override 
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
