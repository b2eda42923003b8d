/*
 * Carries one callback from the binder thread to the main thread: run() forwards name and extras
 * to the target stub's service, calling extraCallback when kind is 0 and postMessage for any other
 * kind.
 */
package customtabs;

import android.os.Bundle;

public final class CallbackTask implements Runnable
{
    public final int kind;
    public final CustomTabsStub target;
    public final String name;
    public final Bundle extras;

    public CallbackTask(
        CustomTabsStub target,
        String name,
        Bundle extras,
        int kind)
    {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run()
    {
        int iKind = this.kind;
        if (iKind != 0)
        {
            this.target.service.postMessage(this.name, this.extras);
            return;
        }

        this.target.service.extraCallback(this.name, this.extras);
    }
}
