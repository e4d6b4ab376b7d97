/*
 * Robolectric tests of the TradPlus bridge. Each test builds AppActivity, whose onCreate hands the
 * activity to TradPlus, then drives TradPlus's static calls and checks the JavaScript calls they
 * made by reading what Cocos2dxJavascriptJavaBridge logged. Locale qualifiers choose the region
 * that checkCurrentArea reports.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import com.tradplus.ads.open.TradPlusSdk;
import org.cocos2dx.javascript.TradPlus.RewardedVideo;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TradPlusTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private static String js() {
        StringBuilder calls = new StringBuilder();
        // Joins every logged script with the sdkEvent.TradPlus. prefix removed, so the expected
        // strings list the calls in order, for example onInitSdk()RewardedVideo.onAdLoaded().
        ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).forEach(log -> calls.append(log.msg.replace("sdkEvent.TradPlus.", "")));
        return calls.toString();
    }

    @Test
    public void startedAppInitialisesSdkAndTellsJs() {
        TradPlus.initSdk("app-us");
        // Robolectric's default locale is en-US, so checkCurrentArea reports a CCPA region here.
        assertEquals("onInitSdk()", js());
        assertEquals("app-us", TradPlusSdk.getAppId());
        // Default true means this passes only if false was actually written.
        assertFalse(activity.getSharedPreferences("tradplus_privacy", AppActivity.MODE_PRIVATE).getBoolean("ccpa_do_not_sell", true));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void gdprRegionAsksOnceAndKeepsTheAnswer() {
        // Country DE is in the GDPR list, so a consent dialog holding a WebView is expected.
        TradPlus.initSdk("app");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals("file:////android_asset/privacy_policy_setting", shadowOf(page).getLastLoadedUrl());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button's listener through a message on the main looper, so idling
        // runs onAuthResult(0) before the second init.
        shadowOf(Looper.getMainLooper()).idle();
        TradPlus.initSdk("app");
        // No new dialog: the stored answer stops the second init from asking again.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("onInitSdk()onInitSdk()", js());
    }

    @Test
    @Config(qualifiers = "fr")
    public void failedRegionCheckStillInitialises() {
        // A language-only qualifier leaves the locale's country empty, so checkCurrentArea calls
        // onFailed; the SDK should start all the same.
        TradPlus.initSdk("app-fr");
        assertEquals("onInitSdk()", js());
        assertEquals("app-fr", TradPlusSdk.getAppId());
    }

    @Test
    public void loadedRewardedVideoIsReadyUntilShownAndNeedsAUnitId() {
        TradPlus.initSdk("app");
        RewardedVideo.init("unit");
        RewardedVideo.loadAd();
        assertTrue(RewardedVideo.isReady());
        RewardedVideo.showAd();
        assertFalse(RewardedVideo.isReady());
        // Nothing is loaded any more, so this show should produce onAdVideoError.
        RewardedVideo.showAd();
        // An empty unit id makes the next load fail with onAdFailed.
        RewardedVideo.init("");
        RewardedVideo.loadAd();
        // The expected string has no onAdImpression, although TPReward reports one on each show.
        assertEquals("onInitSdk()RewardedVideo.onAdLoaded()RewardedVideo.onAdVideoStart()RewardedVideo.onAdVideoEnd()"
                + "RewardedVideo.onAdReward()RewardedVideo.onAdClosed()RewardedVideo.onAdVideoError()RewardedVideo.onAdFailed()", js());
    }
}
