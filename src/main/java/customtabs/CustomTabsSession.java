/*
 * Holds the service interface and component of a connected Custom Tabs service and turns them into
 * registered sessions, while a static helper picks which installed package to bind.
 * findCustomTabsPackage asks the PackageManager for the default http viewer and returns it only if
 * that package also exposes the Custom Tabs service action. createSession registers a new stub
 * through the proxy and packs the result into a SessionHolder.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import session.SessionHolder;

public final class CustomTabsSession
{
    public final aidl.CustomTabsServiceStub callback;
    public final ComponentName component;

    public CustomTabsSession(
        aidl.CustomTabsServiceStub callback,
        ComponentName component)
    {
        this.callback = callback;
        this.component = component;
    }

    /**
     * Returns null when there is no default browser or when it does not offer the service. On
     * Android 11 and later it also logs a hint about manifest package-visibility queries.
     */
    public static String findCustomTabsPackage(Context context)
    {
        PackageManager pm = context.getPackageManager();
        // The list starts empty and is replaced by a one-element list holding the default handler,
        // so at most one package is ever checked.
        ArrayList packagesSupportingCustomTabs = new ArrayList();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo defaultViewHandlerInfo =
            pm.resolveActivity(activityIntent, 0);

        if (defaultViewHandlerInfo != null)
        {
            String defaultViewHandlerPackageName =
                defaultViewHandlerInfo.activityInfo.packageName;
            ArrayList<String> nextList = new ArrayList(
                packagesSupportingCustomTabs.size() + 1);
            nextList.add(defaultViewHandlerPackageName);
            packagesSupportingCustomTabs = nextList;
        }

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        int iCount = packagesSupportingCustomTabs.size();
        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            String candidate = (String) packagesSupportingCustomTabs.get(iIndex);
            serviceIntent.setPackage(candidate);
            if (pm.resolveService(serviceIntent, 0) != null)
            {
                return candidate;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            Log.w("CustomTabsClient",
                "Unable to find any Custom Tabs packages, you may need to add a <queries>"
                + " element to your manifest. See the docs for"
                + " CustomTabsClient#getPackageName.");
        }

        return null;
    }

    /**
     * Returns null when the service declines the new session or when the remote call throws
     * RemoteException. Otherwise the stub and callback are kept together so later calls can reach
     * the same session.
     */
    public final SessionHolder createSession(CustomTabsService service)
    {
        CustomTabsStub stub = new CustomTabsStub(service);
        aidl.CustomTabsServiceStub callback = this.callback;
        try
        {
            if (!((aidl.CustomTabsServiceProxy) callback).newSession(stub))
            {
                return null;
            }
        }
        catch (RemoteException e)
        {
            return null;
        }

        SessionHolder holder = new SessionHolder();
        // A fresh Object gives each holder its own identity token.
        holder.token = new Object();
        holder.callback = callback;
        holder.stub = stub;
        holder.component = this.component;
        return holder;
    }
}
