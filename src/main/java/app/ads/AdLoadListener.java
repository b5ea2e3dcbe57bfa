package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import g9.Unit;

import q9.Function0;

/**
 * Adapts ad load results to two no-argument callbacks; clicks and impressions are ignored.
 */
public final class AdLoadListener implements AdListener {
    public final Function0<Unit> onError;
    public final Function0<Unit> onLoaded;

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public AdLoadListener(Function0<Unit> function0, Function0<Unit> function02) {
        this.onError = function0;
        this.onLoaded = function02;
    }

    public final void onAdLoaded(Ad ad) {
        this.onLoaded.invoke();
    }

    public final void onError(Ad ad, AdError adError) {
        // Any AdError maps to the same callback; its details are discarded.
        this.onError.invoke();
    }
}
