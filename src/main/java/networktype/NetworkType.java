/*
 * Maps a configured network name to its index in a fixed list.
 */
package networktype;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The ad networks that a config may name; each one's number is its index here, 0 being none. */
public final class NetworkType {

    private static final List<String> NAMES = Arrays.asList("none", "admob", "applovin", "unity", "ironsource");

    private NetworkType() {
    }

    /** The network's number, ignoring case; 0 for none or an unknown name. */
    public static int parse(String name) {
        // Case is ignored; an unknown name gets -1 from indexOf, which max raises to 0.
        return Math.max(0, NAMES.indexOf(name.toLowerCase(Locale.ROOT)));
    }
}
