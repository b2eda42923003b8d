/*
 * Runnable posted by CustomTabsStub for transaction codes 9 through 12 and tagged with a kind. The
 * Bundle constructor takes kind from its caller, while the six-argument constructor fixes it at 2.
 */
package customtabs;

import android.os.Bundle;

public final class DeferredTask implements Runnable
{
    public final int kind;
    public final CustomTabsStub service;

    public DeferredTask(
        CustomTabsStub service,
        Bundle extras,
        int kind)
    {
        this.kind = kind;
        this.service = service;
    }

    public DeferredTask(
        CustomTabsStub service,
        int id,
        int event,
        int x,
        int y,
        int boe,
        Bundle options)
    {
        this.kind = 2;
        this.service = service;
    }

    @Override
    public final void run()
    {
        // getClass() on the stub's service throws NullPointerException when that service is null.
        int iKind = this.kind;
        if (iKind != 0)
        {
            if (iKind != 1)
            {
                if (iKind != 2)
                {
                    this.service.service.getClass();
                    return;
                }

                this.service.service.getClass();
                return;
            }

            this.service.service.getClass();
            return;
        }

        this.service.service.getClass();
    }
}
