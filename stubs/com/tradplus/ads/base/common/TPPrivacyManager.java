// Stand-in for the TradPlus ad SDK.
package com.tradplus.ads.base.common;

public class TPPrivacyManager {
    public interface OnPrivacyRegionListener {
        void onSuccess(boolean gdprArea, boolean otherArea, boolean ccpaArea);

        void onFailed();
    }
}
