/*
 * Fills the list screen once its data has loaded, or, as a listener action, forwards a stored
 * event time to a_2.h. onChanged shows the loading state for ConfigResult.Loading. For
 * ConfigResult.Success it hides that state and copies the list's ad settings into static fields of
 * b1_2. It then decides whether native ad slots are allowed, rebuilds the adapter's items with
 * placeholders inserted by interval, and shows a banner at the top or bottom. An Error result does
 * nothing, and a Success with null data only hides the loading state.
 */
package com.applovin.exoplayer2.a;

import android.widget.RelativeLayout;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p_2;
import com.belradex.legalcepatcairtip.ui.screens.list.ListActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.AdPlacement;
import adapter.ContentAdapter;
import ads.AdManager;
import config.ConfigApp;
import configresult.ConfigResult;
import databinding.ActivityListBinding;
import listmodel.ListData;
import model.Content;

/**
 * Serves two roles. onChanged() needs a ListActivity owner, invoke() a b_2.a_2, so each instance
 * works in only one role.
 */
public final class t0_2 implements p_2.a_2, Observer<Object> {

    public final Object c;

    public t0_2(Object owner) {
        super();
        this.c = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListActivity listActivity = (ListActivity) c;
        ConfigResult it = (ConfigResult) obj;
        if (!(it instanceof ConfigResult.Error)) {
            if (it instanceof ConfigResult.Loading) {
                listActivity.showLoading(true);
            } else if (it instanceof ConfigResult.Success) {
                listActivity.showLoading(false);
                ListData data = (ListData) it.data;
                if (data != null) {
                    String text = data.adId;
                    // Each setting overwrites its static field only when present, so values from
                    // an earlier load survive when this one omits them.
                    if (text != null) {
                        b1_2.adId = text;
                    }

                    Number number = data.interval;
                    if (number != null) {
                        b1_2.interval = number.intValue();
                    }

                    Boolean flag = data.bannerEnabled;
                    if (flag != null) {
                        b1_2.bannerEnabled = flag;
                    }

                    text = data.bannerPosition;
                    if (text != null) {
                        b1_2.bannerPosition = text;
                    }

                    flag = data.nativeEnabled;
                    if (flag != null) {
                        b1_2.nativeEnabled = flag;
                    }

                    text = data.bannerId;
                    if (text != null) {
                        b1_2.bannerId = text;
                    }

                    flag = data.interstitialEnabled;
                    if (flag != null) {
                        b1_2.interstitialEnabled = flag;
                    }

                    ContentAdapter adapter = listActivity.adapter;

                    ConfigApp config = listActivity.configApp;
                    boolean showAds;
                    // A missing configApp counts as ads disabled.
                    if (config != null) {
                        showAds = Boolean.TRUE.equals(config.adsEnabled);
                    } else {
                        showAds = false;
                    }

                    // The final result is true only when config.adsEnabled is TRUE,
                    // config.nativeEnabled is TRUE and b1_2.nativeEnabled is true.
                    if (showAds) {
                        config = listActivity.configApp;
                        // true here while the native flag is not set
                        if (config != null) {
                            showAds = !Boolean.TRUE.equals(config.nativeEnabled);
                        } else {
                            showAds = true;
                        }

                        // Worked case: config.nativeEnabled TRUE makes showAds false above, so
                        // with b1_2.nativeEnabled true the else branch sets it to true; every
                        // other combination ends false.
                        if (showAds || !b1_2.nativeEnabled) {
                            showAds = false;
                        } else {
                            showAds = true;
                        }
                    } else {
                        showAds = false;
                    }

                    String adId = b1_2.adId;
                    int interval = b1_2.interval;
                    // The placement is replaced before the items are rebuilt, because the
                    // insertion loop reads enabled and interval from adapter.placement.
                    adapter.placement = new AdPlacement(showAds, adId, interval);
                    adapter = listActivity.adapter;

                    // adapter.data is set even when items is null; in that case the displayed list
                    // is left as it was and no change is reported.
                    adapter.data = data;
                    List<Content> items = data.items;
                    if (items != null) {
                        ArrayList<Content> adapterItems = adapter.items;
                        // Clearing first keeps adapter.items from accumulating entries across
                        // repeated Success results.
                        adapterItems.clear();
                        adapterItems.addAll(items);
                        AdPlacement placement = adapter.placement;
                        if (placement.enabled && placement.interval > 0) {
                            // insert an ad placeholder after every interval items
                            int count = items.size();
                            // count is the item total plus one per full interval, and index runs
                            // from 0 to count inclusive, inserting at index whenever index + 1 is
                            // a multiple of the interval. With 4 items and interval 2, count is 6
                            // and slots go in at positions 1, 3 and 5 of the growing list, giving
                            // item, ad, item, ad, item, ad, item.
                            count = count + count / adapter.placement.interval;
                            int index = 0;
                            if (count >= 0) {
                                while (true) {
                                    int next = index + 1;
                                    if (next % adapter.placement.interval == 0) {
                                        adapterItems.add(index, new Content(Content.AD_SLOT));
                                    }

                                    if (index == count) {
                                        break;
                                    }

                                    index = next;
                                }
                            }
                        }

                        // displayedItems refers to the same list object as adapter.items before
                        // the adapter is told that everything changed.
                        adapter.displayedItems = adapterItems;
                        adapter.notifyDataSetChanged();
                    }

                    if (b1_2.bannerEnabled) {
                        // Any position other than exactly "Top", including null, puts the banner
                        // in the bottom container.
                        if ("Top".equals(b1_2.bannerPosition)) {
                            AdManager topManager = listActivity.getAdManager();
                            ActivityListBinding topBinding = listActivity.binding;

                            RelativeLayout topBanner =
                                    topBinding.topBanner;
                            topManager.showBanner(listActivity, topBanner);
                        } else {
                            AdManager bottomManager = listActivity.getAdManager();
                            ActivityListBinding bottomBinding = listActivity.binding;

                            RelativeLayout bottomBanner =
                                    bottomBinding.bottomBanner;
                            bottomManager.showBanner(listActivity, bottomBanner);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast listener and the stored event time go to a_2.h; nothing else happens in this
        // role.
        a_2.h((b_2.a_2) c, (b_2) obj);
    }
}
