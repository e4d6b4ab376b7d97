// Stand-in for the TradPlus ad SDK.
package com.tradplus.ads.open;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.tradplus.ads.base.common.TPPrivacyManager;

public class TradPlusSdk {
    private static final String GDPR_COUNTRIES = "AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV LT LU MT NL PL PT RO SK SI"
            + " ES SE IS LI NO GB";
    private static String appId;

    public interface TPGDPRAuthListener {
        void onAuthResult(int result);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tradplus_privacy", Context.MODE_PRIVATE);
    }

    public static boolean isFirstShowGDPR(Context context) {
        return prefs(context).getBoolean("first_show_gdpr", false);
    }

    public static void setIsFirstShowGDPR(Context context, boolean shown) {
        prefs(context).edit().putBoolean("first_show_gdpr", shown).apply();
    }

    public static void setCCPADoNotSell(Context context, boolean doNotSell) {
        prefs(context).edit().putBoolean("ccpa_do_not_sell", doNotSell).apply();
    }

    public static void checkCurrentArea(Context context, TPPrivacyManager.OnPrivacyRegionListener listener) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        if (country.isEmpty()) {
            listener.onFailed();
            return;
        }
        boolean gdpr = GDPR_COUNTRIES.contains(country);
        boolean ccpa = country.equals("US");
        listener.onSuccess(gdpr, !gdpr && !ccpa, ccpa);
    }

    public static void showUploadDataNotifyDialog(Context context, TPGDPRAuthListener listener, String url) {
        WebView page = new WebView(context);
        page.loadUrl(url);
        new AlertDialog.Builder(context).setView(page)
                .setPositiveButton("Agree", (dialog, which) -> listener.onAuthResult(0))
                .setNegativeButton("Disagree", (dialog, which) -> listener.onAuthResult(1)).show();
    }

    /**
     * This stub only stores the app id, whereas the TradPlus SDK's initSdk starts the SDK itself;
     * nothing else is set up here.
     */
    public static void initSdk(Context context, String appId) {
        TradPlusSdk.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
