/*
 * Applies a loaded configuration on the splash screen and starts ad loading, or, as a listener
 * action, forwards a stored event time to a_2.c0. onChanged acts only on a ConfigResult.Success
 * whose data is an active config. It copies the config's flags, ids and network choices into
 * static fields of d2_2 and initializes the ad manager. It may prepare each configured network
 * with test device ids, then either loads the primary network with a FallbackListener holding the
 * other three or reports completion at once. The static fields are written before they are read
 * back, so the order of steps inside onChanged matters.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p_2;
import com.belradex.legalcepatcairtip.ui.screens.splash.SplashActivity;
import com.onesignal.d2_2;

import java.util.List;

import adnetwork.AdLoader;
import adnetwork.FallbackListener;
import adnetwork.NetworkLoader;
import ads.AdManager;
import ads.AdSettings;
import callback.SplashCallback;
import config.ConfigApp;
import configresult.ConfigResult;
import networktype.NetworkType;

/**
 * Serves two roles. onChanged() needs a SplashActivity owner and invoke() needs a b_2.a_2, so an
 * instance is only usable in the role matching its owner.
 */
public final class e0_2 implements p_2.a_2, Observer<Object> {

    public final Object c;

    public e0_2(Object owner) {
        super();
        this.c = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both casts throw ClassCastException if the owner is not a SplashActivity or the value is
        // not a ConfigResult; a null value passes the cast and fails every instanceof check below.
        SplashActivity splashActivity = (SplashActivity) c;
        ConfigResult it = (ConfigResult) obj;
        // Only the Success check decides the outcome; Error and Loading results, and a config that
        // is null or not active, leave every static field untouched and invoke no callback.
        if (!(it instanceof ConfigResult.Error) && !(it instanceof ConfigResult.Loading) && it instanceof ConfigResult.Success) {
            ConfigApp config = (ConfigApp) it.data;
            if (config != null && Boolean.TRUE.equals(config.active)) {
                // Boolean.TRUE.equals maps a missing flag to false, so, unlike the ids below,
                // these five flags are always overwritten even when the config omits them.
                d2_2.adsEnabled = Boolean.TRUE.equals(config.adsEnabled);
                d2_2.networkAdsEnabled = Boolean.TRUE.equals(config.networkAdsEnabled);
                d2_2.bannerEnabled = Boolean.TRUE.equals(config.bannerEnabled);
                d2_2.interstitialEnabled = Boolean.TRUE.equals(config.interstitialEnabled);
                d2_2.nativeEnabled = Boolean.TRUE.equals(config.nativeEnabled);
                Number interval = config.adInterval;
                // The interval and ids are copied only when present, so an omitted value keeps
                // whatever the static field held before.
                if (interval != null) {
                    d2_2.adInterval = interval.intValue();
                }

                String text = config.primaryAdId;
                if (text != null) {
                    d2_2.primaryAdId = text;
                }

                text = config.secondaryAdId;
                if (text != null) {
                    d2_2.secondaryAdId = text;
                }

                text = config.tertiaryAdId;
                if (text != null) {
                    d2_2.tertiaryAdId = text;
                }

                text = config.quaternaryAdId;
                if (text != null) {
                    d2_2.quaternaryAdId = text;
                }

                text = config.primaryNetwork;
                int network;
                if (text != null) {
                    network = NetworkType.parse(text);
                    // A parse result of 0 leaves the previous primary network in place, while the
                    // secondary, tertiary and quaternary fields below take the parsed result even
                    // when it is 0, and a 0 there makes the preparation step below skip that
                    // network.
                    if (network != 0) {
                        d2_2.primaryNetwork = network;
                    }
                }

                text = config.secondaryNetwork;
                if (text != null) {
                    d2_2.secondaryNetwork = NetworkType.parse(text);
                }

                text = config.tertiaryNetwork;
                if (text != null) {
                    d2_2.tertiaryNetwork = NetworkType.parse(text);
                }

                text = config.quaternaryNetwork;
                if (text != null) {
                    d2_2.quaternaryNetwork = NetworkType.parse(text);
                }

                String setting = config.bannerId;
                if (setting != null) {
                    d2_2.bannerId = setting;
                }

                setting = config.interstitialId;
                if (setting != null) {
                    d2_2.interstitialId = setting;
                }

                setting = config.nativeId;
                if (setting != null) {
                    d2_2.nativeId = setting;
                }

                setting = config.rewardedId;
                if (setting != null) {
                    d2_2.rewardedId = setting;
                }

                setting = config.openAppId;
                if (setting != null) {
                    d2_2.openAppId = setting;
                }

                setting = config.appId;
                if (setting != null) {
                    d2_2.appId = setting;
                }

                setting = config.sdkKey;
                if (setting != null) {
                    d2_2.sdkKey = setting;
                }

                setting = config.bannerBackupId;
                if (setting != null) {
                    d2_2.bannerBackupId = setting;
                }

                setting = config.interstitialBackupId;
                if (setting != null) {
                    d2_2.interstitialBackupId = setting;
                }

                setting = config.nativeBackupId;
                if (setting != null) {
                    d2_2.nativeBackupId = setting;
                }

                setting = config.rewardedBackupId;
                if (setting != null) {
                    d2_2.rewardedBackupId = setting;
                }

                setting = config.openAppBackupId;
                if (setting != null) {
                    d2_2.openAppBackupId = setting;
                }

                // Initialized after all static fields are set and before the loader below is used.
                splashActivity.adManager.getValue()
                        .init(splashActivity, new b1_2());
                List<String> deviceIds = config.testDeviceIds;
                AdManager manager;
                // Preparation runs only when the config lists test device ids and ads are enabled;
                // the primary network is always prepared, the other three only when their code is
                // not 0.
                if (deviceIds != null) {
                    manager = splashActivity.adManager.getValue();
                    if (d2_2.adsEnabled) {
                        AdLoader loader = manager.loader;
                        int primary = d2_2.primaryNetwork;
                        int secondary = d2_2.secondaryNetwork;
                        int tertiary = d2_2.tertiaryNetwork;
                        int quaternary = d2_2.quaternaryNetwork;
                        loader.network.prepare(splashActivity, deviceIds, primary);
                        if (secondary != 0) {
                            loader.network.prepare(splashActivity, deviceIds, secondary);
                        }
                        if (tertiary != 0) {
                            loader.network.prepare(splashActivity, deviceIds, tertiary);
                        }
                        if (quaternary != 0) {
                            loader.network.prepare(splashActivity, deviceIds, quaternary);
                        }
                    }
                }

                AdSettings settings = splashActivity.adSettings.getValue();
                final SplashCallback callback = new SplashCallback(splashActivity, config);
                // Both flags must be true to load ads; otherwise the callback completes at once
                // with the message "ads off".
                if (d2_2.adsEnabled && d2_2.networkAdsEnabled) {
                    NetworkLoader networkLoader = settings.networkLoader;
                    int primary = d2_2.primaryNetwork;
                    String primaryId = d2_2.primaryAdId;
                    int secondary = d2_2.secondaryNetwork;
                    String secondaryId = d2_2.secondaryAdId;
                    int tertiary = d2_2.tertiaryNetwork;
                    String tertiaryId = d2_2.tertiaryAdId;
                    int quaternary = d2_2.quaternaryNetwork;
                    String quaternaryId = d2_2.quaternaryAdId;
                    // the primary network is loaded here, the other networks are handed over to the listener
                    networkLoader.load(splashActivity, new FallbackListener(secondary, callback, networkLoader, splashActivity,
                            secondaryId, tertiary, tertiaryId, quaternary, quaternaryId), primary, primaryId);
                } else {
                    callback.onComplete("ads off");
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast listener and the stored event time go to a_2.c0; nothing else happens in this
        // role.
        a_2.c0((b_2.a_2) c, (b_2) obj);
    }
}
