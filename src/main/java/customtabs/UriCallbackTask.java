/*
 * Main-thread task posted by CustomTabsStub for transaction code 6. run() passes the code, Uri,
 * boolean flag and extras unchanged to the service's relationshipValidation, in the order they
 * were read from the parcel.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class UriCallbackTask implements Runnable
{
    public final CustomTabsStub target;
    public final int code;
    public final Uri uri;
    public final boolean flag;
    public final Bundle extras;

    public UriCallbackTask(
        CustomTabsStub target,
        int code,
        Uri uri,
        boolean flag,
        Bundle extras)
    {
        this.target = target;
        this.code = code;
        this.uri = uri;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        this.target.service.relationshipValidation(
            this.code,
            this.uri,
            this.flag,
            this.extras);
    }
}
