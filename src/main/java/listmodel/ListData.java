/*
 * Gson fills it by name, so a missing key leaves null; a null items list is what ListViewModel
 * reports as an error.
 */
package listmodel;

import java.util.List;

import model.Content;

/** contents.json: the articles and the list's ad settings. */
public final class ListData {

    /** Native ad unit, and rows between two native ads. */
    public String adId;
    public Integer interval;
    public Boolean bannerEnabled;
    /** "Top", or anything else for the bottom. */
    public String bannerPosition;
    public Boolean nativeEnabled;
    public String bannerId;
    public Boolean interstitialEnabled;
    public List<Content> items;
}
