/*
 * Holds two untyped objects that each method casts differently, so one instance can serve only one
 * of the methods. a treats them as a z.p0_2 and a z.c_2, updates them once while flag q is false,
 * and returns q. loadConsentForm treats them as a ConsentViewModel and a ConsentStateCallback. It
 * updates the view model's uiState from its consent manager, then updates the callback target's
 * uiState. Each update repeats until h accepts it.
 */
package app.dispatch;

import app.render.b3_2;
import app.backnav.ConsentStateCallback;
import app.consent.ConsentUiState;
import app.consent.ConsentViewModel;
import app.consent.GoogleMobileAdsConsentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormLoader implements b3_2 {
   public final Object manager;
   public final Object listener;

   public ConsentFormLoader(Object manager, Object listener) {
      this.manager = manager;
      this.listener = listener;
   }

   @Override
   public boolean a() {
      z.p0_2 compositionContext = (z.p0_2)this.manager;
      z.c_2 caller = (z.c_2)this.listener;
      // Once g returns false, q stays true. Later calls then skip the update and just return true.
      if (!compositionContext.q) {
         compositionContext.h();
         // caller.a is replaced by z.c_2.a(o, previous a). The new value plus caller.b is then
         // passed to g together with n.
         long timeAndDelay = caller.a = z.c_2.a(compositionContext.o, caller.a);
         compositionContext.q = !compositionContext.g(compositionContext.n, timeAndDelay + caller.b);
      }

      return compositionContext.q;
   }

   public void loadConsentForm(b9.t_2 cb) {
      ConsentViewModel flow = (ConsentViewModel)this.manager;
      ConsentStateCallback newState = (ConsentStateCallback)this.listener;
      z8.f0_2 state = flow.uiState;

      // Each pass rereads the state, so a value changed by another writer is recomputed rather
      // than overwritten.
      while (true) {
         Object old = state.getValue();
         ConsentUiState current = (ConsentUiState)old;
         GoogleMobileAdsConsentManager provider = flow._googleMobileAdsConsentManager;
         // If the manager is missing at the start of a pass, the loop exits and the method throws
         // UninitializedPropertyAccessException for _googleMobileAdsConsentManager.
         if (provider == null) {
            break;
         }

         boolean canRequestAds = provider.consentInformation.a();
         GoogleMobileAdsConsentManager checkedProvider = flow._googleMobileAdsConsentManager;
         if (checkedProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_googleMobileAdsConsentManager");
            throw null;
         }

         // The new state copies the current one, taking canRequestAds and isPrivacyOptionsRequired
         // from the provider, with copy mask 1.
         if (state.h(old, ConsentUiState.copy$default(current, canRequestAds, checkedProvider.isPrivacyOptionsRequired(), 1))) {
            // Only after the first state is accepted is the callback's target view model updated.
            // It takes canRequestAds from its own provider and false for the second field, with
            // mask 5. The method returns once h accepts that update.
            ConsentViewModel target = (ConsentViewModel)newState.target;
            z8.f0_2 targetState = target.uiState;

            while (true) {
               Object previous = targetState.getValue();
               ConsentUiState targetCurrent = (ConsentUiState)previous;
               GoogleMobileAdsConsentManager targetProvider = target._googleMobileAdsConsentManager;
               if (targetProvider == null) {
                  break;
               }

               if (targetState.h(previous, ConsentUiState.copy$default(targetCurrent, targetProvider.consentInformation.a(), false, 5))) {
                  return;
               }
            }

            // Reached only when the target view model's manager is missing during its loop.
            Intrinsics.throwUninitializedPropertyAccessException("_googleMobileAdsConsentManager");
            throw null;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("_googleMobileAdsConsentManager");
      throw null;
   }
}
