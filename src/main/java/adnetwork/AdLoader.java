/*
 * Wraps the NetworkLoader single so AdManager can reach it as loader.network.
 */
package adnetwork;

/** The ad manager's access to the networks, for preparing them. */
public final class AdLoader {

    public final NetworkLoader network;

    public AdLoader(NetworkLoader network) {
        this.network = network;
    }
}
