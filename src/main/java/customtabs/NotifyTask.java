/*
 * Runnable with three jobs chosen by kind. Kind 0 reports a navigation event from a CustomTabsStub
 * to its service, and kind 1 hands an Intent and id to an IntentHandler. Any other kind posts a
 * Notification through a SystemForegroundService's NotificationManager. The target and payload
 * fields are typed Object and cast in run(), so the constructor arguments must match the kind.
 */
package customtabs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import intents.IntentHandler;

public final class NotifyTask implements Runnable
{
    public final int kind;
    public final Object payload;
    public final Object target;
    public final int id;

    public NotifyTask(
        int id,
        Intent data,
        IntentHandler handler)
    {
        this.kind = 1;
        this.payload = handler;
        this.target = data;
        this.id = id;
    }

    /**
     * CustomTabsStub uses this constructor with kind 0. Any kind other than 0 or 1 expects a
     * SystemForegroundService target and a Notification payload.
     */
    public NotifyTask(
        Object target,
        int id,
        Parcelable data,
        int kind)
    {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.payload = data;
    }

    @Override
    public final void run()
    {
        int iKind = this.kind;
        if (iKind == 0)
        {
            ((CustomTabsStub) this.target).service.navigationEvent(
                this.id,
                (Bundle) this.payload);
            return;
        }

        if (iKind == 1)
        {
            ((IntentHandler) this.payload).handleIntent((Intent) this.target, this.id);
            return;
        }

        NotificationManager manager = ((SystemForegroundService) this.target).o;
        Notification notification = (Notification) this.payload;
        manager.notify(this.id, notification);
    }
}
