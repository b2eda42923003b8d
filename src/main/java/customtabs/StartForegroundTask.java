/*
 * Runnable whose kind picks between warming up a Custom Tabs service and putting a
 * SystemForegroundService into the foreground. Kind 0, set by the stub constructor, calls warmup
 * with the id, flags and Bundle. Kind 1 calls startForeground with the notification.
 */
package customtabs;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final int id;
    /**
     * Holds the Bundle for kind 0 and the Notification for kind 1, which is why run() casts it
     * according to kind.
     */
    public final Parcelable notification;
    public final int flags;

    public StartForegroundTask(CustomTabsStub target, int id, int flags, Bundle options)
    {
        this.kind = 0;
        this.target = target;
        this.id = id;
        this.flags = flags;
        this.notification = options;
    }

    public StartForegroundTask(
        SystemForegroundService target,
        int id,
        Notification notification,
        int flags)
    {
        this.kind = 1;
        this.target = target;
        this.id = id;
        this.notification = notification;
        this.flags = flags;
    }

    @Override
    public final void run()
    {
        int iKind = this.kind;
        if (iKind != 0)
        {
            Notification notification = (Notification) this.notification;
            // The startForeground overload that takes a service type exists only from API 29 (Q).
            // Older devices use the two-argument form, and flags is not passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                ((SystemForegroundService) this.target).
                    startForeground(this.id, notification, this.flags);
                return;
            }

            ((SystemForegroundService) this.target).
                startForeground(this.id, notification);
            return;
        }

        ((CustomTabsStub) this.target).service.
            warmup(this.id, this.flags, (Bundle) this.notification);
    }
}
