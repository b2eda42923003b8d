/*
 * Immutable record of three flags: whether mobile ads are initialized, whether ads may be
 * requested and whether privacy options are required. It has value equality, a matching hash and a
 * readable toString.
 */
package app.ui2;

import app.anim.HashCodes;

public final class MainUiState {
    public final boolean isMobileAdsInitialized;
    public final boolean canRequestAds;
    public final boolean isPrivacyOptionsRequired;

    public MainUiState(boolean isMobileAdsInitialized, boolean canRequestAds, boolean isPrivacyOptionsRequired) {
        this.isMobileAdsInitialized = isMobileAdsInitialized;
        this.canRequestAds = canRequestAds;
        this.isPrivacyOptionsRequired = isPrivacyOptionsRequired;
    }

    // Set mask bits keep the current value; without bit 1 the copy is marked as initialized
    public static MainUiState copy$default(MainUiState mainUiState, boolean canRequestAds, boolean isPrivacyOptionsRequired, int mask) {
        // For example, mask 1 keeps the old initialized flag and takes both arguments. Mask 6
        // keeps the old two trailing flags and sets initialized to true. Mask 0 gives (true,
        // canRequestAds, isPrivacyOptionsRequired).
        boolean initialized = (mask & 1) != 0 ? mainUiState.isMobileAdsInitialized : true;
        if ((mask & 2) != 0) {
            canRequestAds = mainUiState.canRequestAds;
        }
        boolean requestAds = canRequestAds;
        if ((mask & 4) != 0) {
            isPrivacyOptionsRequired = mainUiState.isPrivacyOptionsRequired;
        }
        // A null state throws here if no mask bit caused an earlier read.
        mainUiState.getClass();
        return new MainUiState(initialized, requestAds, isPrivacyOptionsRequired);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        return this.isMobileAdsInitialized == mainUiState.isMobileAdsInitialized && this.canRequestAds == mainUiState.canRequestAds && this.isPrivacyOptionsRequired == mainUiState.isPrivacyOptionsRequired;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal states hash alike.
        return Boolean.hashCode(this.isPrivacyOptionsRequired) + HashCodes.combine(Boolean.hashCode(this.isMobileAdsInitialized) * 31, 31, this.canRequestAds);
    }

    public final String toString() {
        // For example: MainUiState(isMobileAdsInitialized=true, canRequestAds=false,
        // isPrivacyOptionsRequired=false).
        return "MainUiState(isMobileAdsInitialized=" + this.isMobileAdsInitialized + ", canRequestAds=" + this.canRequestAds + ", isPrivacyOptionsRequired=" + this.isPrivacyOptionsRequired + ')';
    }
}
