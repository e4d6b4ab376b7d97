// Stand-in for the TradPlus ad SDK. Only a person clicks an ad, so it makes no clicks.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;

public class TPReward {
    private final TPAdInfo info = new TPAdInfo();
    private final String adUnitId;
    private RewardAdListener listener;
    private boolean ready;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing here: the result is called back at once from the ids alone, unlike the
     * SDK's network load.
     */
    public void loadAd() {
        ready = TradPlusSdk.getAppId() != null && !adUnitId.isEmpty();
        if (ready) {
            listener.onAdLoaded(info);
        } else {
            listener.onAdFailed(new TPAdError(1, "no app id or ad unit id"));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            listener.onAdVideoError(info, new TPAdError(2, "no ad is loaded"));
            return;
        }
        ready = false;
        listener.onAdImpression(info);
        listener.onAdVideoStart(info);
        listener.onAdVideoEnd(info);
        listener.onAdReward(info);
        listener.onAdClosed(info);
    }
}
