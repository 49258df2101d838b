/*
 * Static and mutable: one value for all code, back at the epoch in each new process.
 */
package timer;

import java.util.Date;

/** When the last interstitial was shown; the epoch at first, so the first click may show one. */
public final class AdTimer {

    public static Date lastShownAt = new Date(0);

    private AdTimer() {
    }
}
