/*
 * Turns a bound service's binder into a CustomTabsSession and hands it to the subclass through
 * onSessionConnected. The context field must be set before the system calls onServiceConnected. If
 * it is not, an illegal-state error is raised and no session is created.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.render.Errors;

public abstract class CustomTabsServiceConnection implements ServiceConnection
{
    public Context context;

    public abstract void onSessionConnected(CustomTabsSession session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        if (this.context != null)
        {
            int iVer = aidl.CustomTabsVersion.version;
            aidl.CustomTabsServiceStub callback = null;
            // A null binder still produces a session, but its callback is null.
            if (service != null)
            {
                IInterface proxy = service.queryLocalInterface(
                    aidl.CustomTabsServiceStub.DESCRIPTOR);
                // A binder in this process returns the stub registered under the descriptor. Any
                // other binder is wrapped in a fresh proxy that talks through it.
                if (proxy != null && proxy instanceof aidl.CustomTabsServiceStub)
                {
                    callback = (aidl.CustomTabsServiceStub) proxy;
                }
                else
                {
                    aidl.CustomTabsServiceProxy fresh = new aidl.CustomTabsServiceProxy();
                    fresh.binder = service;
                    callback = fresh;
                }
            }

            onSessionConnected(new CustomTabsSession(callback, name));
            return;
        }

        Errors.throwIllegalStateMessage(
            "Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
