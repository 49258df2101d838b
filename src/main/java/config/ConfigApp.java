/*
 * Every field is boxed or a reference, so a key absent from the JSON stays null rather than false
 * or 0, and readers must allow for that. Parceling writes the whole object as one JSON string and
 * the creator parses it back, so a new field travels with no parcel code.
 */
package config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/** The app's config, read from config.json under the same names; it travels in a parcel as that JSON. */
public final class ConfigApp implements Parcelable {

    public Boolean active;
    public Boolean adsEnabled, networkAdsEnabled, bannerEnabled, interstitialEnabled, nativeEnabled, rewardedEnabled;
    /** Seconds between two interstitials. */
    public Integer adInterval;
    /** Splash ad units and networks, primary to quaternary. */
    public String primaryAdId, secondaryAdId, tertiaryAdId, quaternaryAdId;
    /**
     * Network names, not numbers; NetworkType.parse maps a name to 0 to 4, with 0 for an unknown
     * one.
     */
    public String primaryNetwork, secondaryNetwork, tertiaryNetwork, quaternaryNetwork;
    public String title, description, link, notice;
    public String bannerId, interstitialId, nativeId, rewardedId, openAppId, appId, sdkKey;
    public String bannerBackupId, interstitialBackupId, nativeBackupId, rewardedBackupId, openAppBackupId;
    public List<String> testDeviceIds;
    public Boolean redirectEnabled;
    public String redirectLink;
    /** True makes the redirect dialog impossible to cancel. */
    public Boolean redirectFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, and createFromParcel reads exactly one back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ConfigApp> CREATOR = new Creator<ConfigApp>() {
        @Override
        public ConfigApp createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ConfigApp.class);
        }

        @Override
        public ConfigApp[] newArray(int size) {
            return new ConfigApp[size];
        }
    };
}
