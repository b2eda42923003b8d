/*
 * Receives Custom Tabs callbacks over Binder and passes them to a CustomTabsService. onTransact
 * checks the interface token and reads each call's arguments from the parcel in a fixed order. For
 * most codes it posts a Runnable (CallbackTask, NotifyTask, UriCallbackTask, StartForegroundTask,
 * DeferredTask or a tasks.Task) to a main-looper Handler, so the service runs on the main thread.
 * Code 7 is the only call answered synchronously on the binder thread, with a Bundle reply. Calls
 * that arrive while the service is null are still read and acknowledged, but nothing is posted.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import parcel.ParcelHelper;

import tasks.Task;

public final class CustomTabsStub extends Binder implements
    aidl.CustomTabsServiceInterface
{
    public final CustomTabsService service;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever binder thread
     * delivered the call.
     */
    public final Handler handler;

    public CustomTabsStub(CustomTabsService service)
    {
        this.service = service;

        // Registering this object under the descriptor lets queryLocalInterface return it directly
        // to callers in the same process.
        attachInterface(
            this,
            aidl.CustomTabsServiceInterface.DESCRIPTOR);

        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int iCode, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        String strDescr = aidl.CustomTabsServiceInterface.DESCRIPTOR;
        // Codes 1 through 0xFFFFFF are user transactions, and their parcel starts with the
        // interface token. enforceInterface reads that token and throws if it does not match.
        // Codes outside that range skip the check.
        if (iCode >= 1 && iCode <= 0xFFFFFF)
        {
            data.enforceInterface(strDescr);
        }

        // 1598968902 is Binder's INTERFACE_TRANSACTION code, and its reply is the descriptor
        // string.
        if (iCode == 1598968902)
        {
            reply.writeString(strDescr);
            return true;
        }

        boolean bHandled = false;
        Handler local = this.handler;
        CustomTabsService service = this.service;
        // Each case must read fields in exactly the order the caller wrote them; reading one value
        // too few or too many shifts every value after it.
        switch (iCode)
        {
            case 2:
                {
                    // The int and Bundle go to NotifyTask kind 0, which calls navigationEvent on
                    // the main thread.
                    int iA = data.readInt();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        local.post(new NotifyTask(this, iA, bdA, 0));
                    }

                    bHandled = true;
                }
                break;

            case 3:
                {
                    String strA = data.readString();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        // CallbackTask kind 0 makes run() call extraCallback.
                        local.post(new CallbackTask(this, strA, bdA, 0));
                    }

                    bHandled = true;
                }
                break;

            case 4:
                {
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        local.post(new Task(7, this, bdA, false));
                    }

                    // Only cases 4, 5 and 7 write the no-exception header into reply; the other
                    // cases leave reply untouched.
                    reply.writeNoException();
                    bHandled = true;
                }
                break;

            case 5:
                {
                    String strA = data.readString();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        // Kind 1 makes CallbackTask call postMessage instead of extraCallback.
                        local.post(new CallbackTask(this, strA, bdA, 1));
                    }

                    reply.writeNoException();
                    bHandled = true;
                }
                break;

            case 6:
                {
                    int iA = data.readInt();
                    Uri uA = (Uri) ParcelHelper.readParcelable(data, Uri.CREATOR);
                    // The boolean travels as an int, and any nonzero value means true.
                    boolean bFlag = data.readInt() != 0;
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        local.post(new UriCallbackTask(this, iA, uA, bFlag, bdA));
                    }

                    bHandled = true;
                }
                break;

            case 7:
                {
                    String strA = data.readString();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    // If the service is null or returns null, the reply holds a 0 marker and no
                    // Bundle. Otherwise a 1 marker comes before the written Bundle, so the reader
                    // can tell the two cases apart.
                    Bundle bdRet = null;
                    if (service != null)
                    {
                        // Runs directly on the binder thread instead of through the handler,
                        // because the result must be in reply before onTransact returns.
                        bdRet = service.requestExtraCallback(strA, bdA);
                    }

                    reply.writeNoException();
                    if (bdRet != null)
                    {
                        reply.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle as a
                        // return value.
                        bdRet.writeToParcel(reply, 1);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }

                    bHandled = true;
                }
                break;

            case 8:
                {
                    int iA = data.readInt();
                    int iB = data.readInt();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        // The two ints and the Bundle go to StartForegroundTask kind 0, which
                        // passes them to the service's warmup.
                        local.post(new StartForegroundTask(this, iA, iB, bdA));
                    }

                    bHandled = true;
                }
                break;

            case 9:
                {
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        // Codes 9, 11 and 12 share DeferredTask and differ only in the kind they
                        // pass: 1, 3 and 0.
                        local.post(new DeferredTask(this, bdA, 1));
                    }

                    bHandled = true;
                }
                break;

            case 10:
                {
                    int iA = data.readInt();
                    int iB = data.readInt();
                    int iC = data.readInt();
                    int iD = data.readInt();
                    int iE = data.readInt();
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        // The six-argument constructor always sets kind 2.
                        local.post(new DeferredTask(this, iA, iB, iC, iD, iE, bdA));
                    }

                    bHandled = true;
                }
                break;

            case 11:
                {
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        local.post(new DeferredTask(this, bdA, 3));
                    }

                    bHandled = true;
                }
                break;

            case 12:
                {
                    Bundle bdA = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    if (service != null)
                    {
                        local.post(new DeferredTask(this, bdA, 0));
                    }

                    bHandled = true;
                }
                break;

            default:
                // Unknown codes go to Binder's default handling, which supplies the return value.
                bHandled = super.onTransact(iCode, data, reply, flags);
                break;
        }

        return bHandled;
    }
}
