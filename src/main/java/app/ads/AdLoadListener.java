/*
 * Adapts the ad SDK's listener to two no-argument callbacks: a successful load runs onLoaded and
 * any load error runs onError, while clicks and logged impressions are ignored. Neither the ad nor
 * the error details are passed on.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;


import kotlin.jvm.functions.Function0;

public final class AdLoadListener implements AdListener {
    public final Function0<?> onError;
    public final Function0<?> onLoaded;

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public AdLoadListener(Function0<?> function0, Function0<?> function02) {
        this.onError = function0;
        this.onLoaded = function02;
    }

    public final void onAdLoaded(Ad ad) {
        this.onLoaded.invoke();
    }

    public final void onError(Ad ad, AdError adError) {
        this.onError.invoke();
    }
}
