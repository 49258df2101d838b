/*
 * Gives the splash's ad code the shared NetworkLoader single from the Koin graph.
 */
package ads;

import adnetwork.NetworkLoader;

/** The ad settings' access to the networks, for the splash ad. */
public final class AdSettings {

    public final NetworkLoader networkLoader;

    public AdSettings(NetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }
}
