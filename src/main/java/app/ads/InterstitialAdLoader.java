/*
 * Loads an interstitial ad and shows it as soon as it loads, reporting through three callbacks:
 * the first runs when the ad is displayed, the second when it is dismissed, and the third when
 * loading fails or the loaded ad is not ready. The ad is kept in one static field, so each call
 * replaces the previous ad, and the listener reads whatever that field holds when the SDK calls
 * back.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.util.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdLoader {
    public static InterstitialAd interstitialAd;

    /**
     * The string is used only in the log message; the placement id handed to the SDK does not come
     * from any argument.
     */
    public static void loadInterstitialAd(String str, Context context, Function0 function0, Function0 function02, Function0 function03) {
        InterstitialAdLoader.interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public final void onAdLoaded(Ad ad) {
                InterstitialAd interstitialAd = InterstitialAdLoader.interstitialAd;
                if (interstitialAd == null || interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    function03.invoke();
                    return;
                }
                InterstitialAd interstitialAd2 = InterstitialAdLoader.interstitialAd;
                if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
                    InterstitialAd interstitialAd3 = InterstitialAdLoader.interstitialAd;
                    if (interstitialAd3 != null) {
                        interstitialAd3.show();
                    }
                }
            }

            @Override
            public final void onAdClicked(Ad ad) {
            }

            @Override
            public final void onLoggingImpression(Ad ad) {
            }

            @Override
            public final void onError(Ad ad, AdError adError) {
                function03.invoke();
            }

            @Override
            public final void onInterstitialDismissed(Ad ad) {
                // Clearing the shared field before the dismiss callback leaves an empty slot for
                // the next load.
                InterstitialAdLoader.interstitialAd = null;
                function02.invoke();
            }

            @Override
            public final void onInterstitialDisplayed(Ad ad) {
                function0.invoke();
            }
        };
        ViewUtils.log("int ad load from ".concat(str));
        InterstitialAd ad = InterstitialAdLoader.interstitialAd;
        if (ad != null) {
            // The listener reaches the SDK only through this load config; if no builder is
            // returned, loadAd is called with a null config.
            InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = ad.buildLoadAdConfig();
            InterstitialAd.InterstitialLoadAdConfig config = null;
            if (buildLoadAdConfig != null) {
                InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener = buildLoadAdConfig.withAdListener(listener);
                if (withAdListener != null) {
                    config = withAdListener.build();
                } else {
                    config = null;
                }
            }
            ad.loadAd(config);
        }
    }
}
