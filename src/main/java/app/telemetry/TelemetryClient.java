/*
 * ApiClient subclass whose shared API descriptor, named "ClientTelemetry.API", is built once at
 * class load from key 21 and a builder of kind 0; the constructor forwards all arguments to the
 * superclass.
 */
package app.telemetry;

import android.content.Context;

import gmsbase.ApiKey;

import gmsapi.Api;
import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

public final class TelemetryClient extends ApiClient {
    public static final Api API;

    static {
        ApiKey clientKey = new ApiKey(21);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
