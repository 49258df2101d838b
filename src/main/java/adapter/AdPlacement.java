/*
 * Holds one immutable set of native-ad settings; ContentAdapter begins with one that has ads off,
 * a null unit and an interval of zero.
 */
package adapter;

/** Where native ads go in the list: whether they show, their unit, and the rows between two. */
public final class AdPlacement {

    public final boolean enabled;
    public final String adId;
    public final int interval;

    public AdPlacement(boolean enabled, String adId, int interval) {
        this.enabled = enabled;
        this.adId = adId;
        this.interval = interval;
    }
}
