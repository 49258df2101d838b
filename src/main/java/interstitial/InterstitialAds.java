/*
 * Gives interstitial code the shared NetworkLoader single, named provider, which
 * InterstitialFallback shows ads through.
 */
package interstitial;

import adnetwork.NetworkLoader;

/** The interstitials' access to the networks. */
public final class InterstitialAds {

    public final NetworkLoader provider;

    public InterstitialAds(NetworkLoader provider) {
        this.provider = provider;
    }
}
