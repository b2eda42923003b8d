/*
 * Hands each UiEvent straight to the wrapped loader's loadConsentForm and keeps no state of its
 * own.
 */
package app.ui2;

import events.UiEvent;

import app.dispatch.ConsentFormLoader;

public final class EventForwarder {
    public final ConsentFormLoader forwarder;

    public EventForwarder(ConsentFormLoader consentFormLoader) {
        this.forwarder = consentFormLoader;
    }

    public final void forward(UiEvent event) {
        this.forwarder.loadConsentForm(event);
    }
}
