/*
 * Acts as the load listener for one native ad and, once that ad loads, inflates the ad layout into
 * the given container, fills its text fields and registers the views so the SDK handles clicks and
 * impressions. onLoaded runs just before the views are bound; onFailure runs on any error or when
 * the loaded ad is not the one held here.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder implements NativeAdListener {
    public final Function0<Unit> onFailure;
    public final NativeAd nativeAd;
    public final Function0<Unit> onLoaded;
    public final Context context;
    public final NativeAdLayout adLayout;

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public NativeAdBinder(Function0<Unit> function0, NativeAd nativeAd, Function0<Unit> function02, Context context, NativeAdLayout nativeAdLayout) {
        this.onFailure = function0;
        this.nativeAd = nativeAd;
        this.onLoaded = function02;
        this.context = context;
        this.adLayout = nativeAdLayout;
    }

    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // Intrinsics.areEqual is a null-tolerant equals; a callback for any other ad counts as a
        // failure and nothing is inflated.
        if (!Intrinsics.areEqual(nativeAd, ad)) {
            this.onFailure.invoke();
            return;
        }
        this.onLoaded.invoke();
        // Drops any earlier registration of this ad before it is registered again on the new views
        // below.
        nativeAd.unregisterView();
        // Inflated without attaching so the view can be added explicitly; the container is not
        // cleared, so each successful load adds one more copy.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.fb_native_ad_layout, this.adLayout, false);
        this.adLayout.addView(inflate);
        LinearLayout linearLayout = inflate != null ? (LinearLayout) inflate.findViewById(R.id.ad_choices_container_home) : null;
        AdOptionsView adOptionsView = new AdOptionsView(this.context, nativeAd, this.adLayout);
        // The AdChoices container is emptied first so that only one options view sits at index 0.
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        if (linearLayout != null) {
            linearLayout.addView(adOptionsView, 0);
        }
        MediaView mediaView = inflate != null ? (MediaView) inflate.findViewById(R.id.native_ad_icon_home) : null;
        TextView textView = inflate != null ? (TextView) inflate.findViewById(R.id.native_ad_title_home) : null;
        MediaView mediaView2 = inflate != null ? (MediaView) inflate.findViewById(R.id.native_ad_media_home) : null;
        TextView textView2 = inflate != null ? (TextView) inflate.findViewById(R.id.native_ad_social_context_home) : null;
        TextView textView3 = inflate != null ? (TextView) inflate.findViewById(R.id.native_ad_body_home) : null;
        TextView textView4 = inflate != null ? (TextView) inflate.findViewById(R.id.native_ad_sponsored_label_home) : null;
        Button button = inflate != null ? (Button) inflate.findViewById(R.id.native_ad_call_to_action_home) : null;
        if (textView != null) {
            textView.setText(nativeAd.getAdvertiserName());
        }
        if (textView3 != null) {
            textView3.setText(nativeAd.getAdBodyText());
        }
        if (textView2 != null) {
            textView2.setText(nativeAd.getAdSocialContext());
        }
        if (button != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        }
        if (button != null) {
            button.setText(nativeAd.getAdCallToAction());
        }
        if (textView4 != null) {
            textView4.setText(nativeAd.getSponsoredTranslation());
        }
        ArrayList arrayList = new ArrayList();
        // Both checks throw if the inflated layout lacks the title or the call-to-action view,
        // because these two are the views made clickable.
        Intrinsics.checkNotNull(textView);
        arrayList.add(textView);
        Intrinsics.checkNotNull(button);
        arrayList.add(button);
        // The whole inflated view is the ad root, the media view shows the creative and the icon
        // view shows the advertiser icon; only the title and the button are clickable.
        nativeAd.registerViewForInteraction(inflate, mediaView2, mediaView, arrayList);
    }

    public final void onError(Ad ad, AdError adError) {
        this.onFailure.invoke();
    }

    public final void onMediaDownloaded(Ad ad) {
    }
}
