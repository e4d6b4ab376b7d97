// Stand-in for the TradPlus ad SDK.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface RewardAdListener {
    void onAdClicked(TPAdInfo tpAdInfo);
    void onAdClosed(TPAdInfo tpAdInfo);
    void onAdFailed(TPAdError tpAdError);
    void onAdImpression(TPAdInfo tpAdInfo);
    void onAdLoaded(TPAdInfo tpAdInfo);
    void onAdReward(TPAdInfo tpAdInfo);
    void onAdVideoEnd(TPAdInfo tpAdInfo);
    void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError);
    void onAdVideoStart(TPAdInfo tpAdInfo);
}
