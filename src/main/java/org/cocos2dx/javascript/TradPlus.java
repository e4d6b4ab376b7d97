/*
 * Connects a Cocos2d-x JavaScript game to the TradPlus ad SDK. init must run first, because it
 * stores the activity that every other method uses. initSdk then runs a privacy-region check
 * before starting the SDK. RewardedVideo wraps a single TPReward whose callbacks become JavaScript
 * calls of the form sdkEvent.TradPlus.<name>(), evaluated on the GL thread. RewardedVideo.init
 * must run before isReady, loadAd or showAd, since those methods use the reward object it creates.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPPrivacyManager;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TradPlus {
    private static final String TAG = "tradpluslog";
    private static final boolean enableLog = false;
    /**
     * Every static method here dereferences this field, so it must be set by init before any of
     * them is called.
     */
    public static  Cocos2dxActivity cocosActivity;
    private static TradPlus mInstance;
    private static String appId;

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static TradPlus getInstance() {
        if (mInstance == null) {
            mInstance = new TradPlus();
        }
        return mInstance;
    }

    public TradPlus() {

    }

    public void init(Context context) {
        // The field is static, so the activity is shared by all callers; the cast throws
        // ClassCastException unless context is a Cocos2dxActivity.
        this.cocosActivity = (Cocos2dxActivity)context;
        log("TradPlus init");
    }

    private static void emit(String eventName) {
        // For example, emit("RewardedVideo.onAdClosed") builds
        // "sdkEvent.TradPlus.RewardedVideo.onAdClosed()".
        String method = "sdkEvent.TradPlus." + eventName + "()";
        evalJsString(method);
    }

    private static void evalJsString(final String string) {
        log("evalString:", string);
        // Posting to the GL thread makes the script run on the renderer's thread rather than on
        // the UI or SDK callback thread that raised the event.
        cocosActivity.runOnGLThread(() -> {
            Cocos2dxJavascriptJavaBridge.evalString(string);
        });
    }

    private static void log(String... strings) {
        // enableLog is the constant false, so this body never runs; if it were true,
        // log("adUnitId", "abc") would write "adUnitIdabc", since the parts are joined with no
        // separator.
        if (enableLog) {
            StringBuilder allStr = new StringBuilder();
            for (String str : strings) {
                allStr.append(str);
            }
            Log.d(TAG, allStr.toString());
        }
    }

    public static void initSdk(String appId) {
        // The id is stored before the UI-thread hop, and the lambda reads the field when it runs,
        // so a second call made before the first runs makes both use the newer id.
        TradPlus.appId = appId;
        cocosActivity.runOnUiThread(() -> {
            log("init", TradPlus.appId);
            // Read once, before the region check, so the listener sees the value as it was at call
            // time.
            boolean isFirstShowGDPR = TradPlusSdk.isFirstShowGDPR(cocosActivity);
            TradPlusSdk.checkCurrentArea(cocosActivity, new TPPrivacyManager.OnPrivacyRegionListener() {
                @Override
                public void onSuccess(boolean gdprArea, boolean otherArea, boolean ccpaArea) {
                    log("TradPlusSdk.checkCurrentArea");
                    //欧洲gdpr
                    if (gdprArea && !isFirstShowGDPR) {
                        // The auth callback sets the flag whatever the result, so later runs skip
                        // the dialog for as long as the SDK keeps that flag.
                        TradPlusSdk.showUploadDataNotifyDialog(cocosActivity, new TradPlusSdk.TPGDPRAuthListener() {
                            @Override
                            public void onAuthResult(int result) {
                                TradPlusSdk.setIsFirstShowGDPR(cocosActivity, true);
                            }
                        }, "file:////android_asset/privacy_policy_setting");
                    }
                    //ccpa
                    if (ccpaArea) {
                        // In a CCPA region the SDK is passed false for do-not-sell.
                        TradPlusSdk.setCCPADoNotSell(cocosActivity, false);
                    }
                    //初始化API
                    TradPlusSdk.initSdk(cocosActivity, TradPlus.appId);
                    emit("onInitSdk");
                }
                @Override
                public void onFailed() {
                    // Both listener paths start the SDK and emit onInitSdk, so the script is
                    // always told once the region check ends. On success this happens without
                    // waiting for the GDPR dialog's result.
                    TradPlusSdk.initSdk(cocosActivity, TradPlus.appId);
                    emit("onInitSdk");
                }
            });
        });
    }

    public static class RewardedVideo {
        /**
         * The ad unit and reward object are held statically, so a second init replaces both.
         */
        private static String adUnitId;
        private static TPReward mTPReward;

        public static void init(String id) {
            adUnitId = id;
            log("adUnitId", id);
            mTPReward = new TPReward(cocosActivity, adUnitId);
            log("RewardedVideo.init", adUnitId);
            mTPReward.setAdListener(new RewardAdListener() {

                //广告点击
                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    log("onAdClicked:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdClicked");
                }
                //广告关闭
                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    log("onAdClosed:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdClosed");
                }
                //广告失败
                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    log("onAdFailed:", "errCode -", Integer.toString(tpAdError.getErrorCode()), "errMsg -", tpAdError.getErrorMsg());
                    emit("RewardedVideo.onAdFailed");
                }
                //广告展示
                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    // Impressions are only logged and produce no script event.
                    log("onAdImpression:", tpAdInfo.toString());
                }
                //广告加载
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    log("onAdLoaded:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdLoaded");
                }
                //广告奖励
                @Override
                public void onAdReward(TPAdInfo tpAdInfo) {
                    log("onAdReward:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdReward");
                }
                //广告展示结束
                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                    log("onAdVideoEnd:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdVideoEnd");
                }
                //广告展示错误
                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // The script receives only the event name; the error details are only logged.
                    log("onAdVideoError:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdVideoError");
                }
                //广告开始展示
                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {
                    log("onAdVideoStart:", tpAdInfo.toString());
                    emit("RewardedVideo.onAdVideoStart");
                }
            });
        }

        public static boolean isReady() {
            log("isReady, adUnitId:", adUnitId);
            // Runs on the caller's thread, unlike loadAd and showAd.
            return mTPReward.isReady();
        }

        public static void loadAd() {
            // Posted to the UI thread, so the call returns before loading starts; the outcome
            // arrives through the listener events.
            cocosActivity.runOnUiThread(() -> {
                log("loadAd, adUnitId:", adUnitId);
                mTPReward.loadAd();
            });
        }

        public static void showAd() {
            cocosActivity.runOnUiThread(() -> {
                log("showAd, adUnitId:", adUnitId);
                mTPReward.showAd(cocosActivity, "");
            });
        }
    }
}
