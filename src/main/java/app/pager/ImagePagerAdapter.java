/*
 * Supplies one page view per ImageModel to a paging container. c inflates a pager_row layout,
 * hides its linear layout, builds an image request for the model's drawable resource with a scale
 * mode, rounded corners, placeholder and error images, adds the page to the container and returns
 * the page view as its key. a removes that view again, b reports the list size, and d matches a
 * view to a key by equality. The r_2.n instance they share is created once, under a class lock,
 * from the first container's context.
 */
package app.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.squareup.picasso.PicassoProvider;

import d9.h_2;
import d9.m;
import d9.q_2;
import d9.r_2;
import d9.t_2;
import d9.u_2;
import d9.v_2;
import d9.y;

import java.util.ArrayList;
import java.util.List;

import app.image.transform.RoundedTransformation;
import app.model.ImageModel;
import kotlin.jvm.internal.Intrinsics;
import u1.a_2;

public final class ImagePagerAdapter extends a_2 {
    public final LayoutInflater inflater;
    public final List<ImageModel> images;
    public final int cornerRadius;
    public final int errorImageRes;
    public final int placeholderImageRes;

    /**
     * Returns the inflated layout itself as the page key, so the root of pager_row doubles as the
     * object that a and d later receive.
     */
    @Override
    public Object c(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        View layout = layoutInflater.inflate(R.layout.pager_row, container, false);
        ImageView imageView = layout.findViewById(R.id.image_view);
        LinearLayout linearLayout = layout.findViewById(R.id.linear_layout);
        TextView title = layout.findViewById(R.id.text_view);
        List<ImageModel> imageList = this.images;
        if (imageList == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        imageList.get(position);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
        linearLayout.setVisibility(View.INVISIBLE);
        imageList.get(position);
        // Lazily creates the shared image loader instance.
        if (r_2.n == null) {
            // The null test repeats inside the lock so that two threads racing here build only one
            // instance; later pages reuse it no matter which container they come from.
            synchronized (r_2.class) {
                if (r_2.n == null) {
                    Context providerContext = container.getContext();
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = providerContext.getApplicationContext();
                    q_2 downloader = new q_2(applicationContext);
                    m cache = new m(applicationContext);
                    t_2 executor = new t_2();
                    r_2.d_2 transformer = r_2.d_2.a;
                    y stats = new y(cache);
                    // The same cache and stats objects go to both h_2 and r_2, so the dispatcher
                    // and the shared instance work on one cache.
                    h_2 dispatcher = new h_2(applicationContext, executor, r_2.m, downloader, cache, stats);
                    r_2.n = new r_2(applicationContext, dispatcher, cache, transformer, stats);
                }
            }
        }
        r_2 picasso = r_2.n;
        Integer imageRes = imageList.get(position).imageRes;
        if (imageRes == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // A null imageRes is rejected above before unboxing, and a zero ID is rejected here, so
        // every model needs a non-zero resource ID.
        int resId = imageRes;
        if (resId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        v_2 photoCreator = new v_2(picasso, null, resId);
        int imageType = imageList.get(position).scaleType;
        u_2.a_2 requestData = photoCreator.b;
        // scaleType picks a mode: 2 sets flags e and f, 3 sets g, 1 only sets c, and any other
        // value leaves the request as it is. Flags e and g exclude each other, so each branch
        // throws IllegalStateException if the other flag is already set.
        if (imageType == 2) {
            photoCreator.c = true;
            if (requestData.g) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            requestData.e = true;
            requestData.f = 17;
        } else if (imageType == 3) {
            photoCreator.c = true;
            if (requestData.e) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            requestData.g = true;
        } else if (imageType == 1) {
            photoCreator.c = true;
        }

        // Each page gets its own RoundedTransformation built from cornerRadius; its b() key must
        // be non-null, and the list h is created on first use with room for two entries.
        RoundedTransformation transformation = new RoundedTransformation(cornerRadius);
        if (transformation.b() == null) {
            throw new IllegalArgumentException("Transformation key must not be null.");
        }
        if (requestData.h == null) {
            requestData.h = new ArrayList<>(2);
        }
        requestData.h.add(transformation);
        // A zero placeholder or error resource is rejected here, so unless the constructor
        // receives non-zero IDs for both, every page creation throws IllegalArgumentException.
        int placeholder = this.placeholderImageRes;
        if (placeholder == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        photoCreator.d = placeholder;
        int error = this.errorImageRes;
        if (error == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        photoCreator.e = error;
        photoCreator.a(imageView);
        // The page must be added by hand here because inflate was called with attachToRoot false.
        container.addView(layout);
        imageView.setOnClickListener(new PagerClickListener(this, position));
        return layout;
    }

    /**
     * The key is the view returned by c, so the cast to RelativeLayout holds only while
     * pager_row's root is a RelativeLayout.
     */
    @Override
    public void a(ViewGroup container, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((RelativeLayout) object);
    }

    /**
     * The constructor already rejects a null imageList, so the null branch cannot be reached once
     * the adapter is built.
     */
    @Override
    public int b() {
        List<ImageModel> imageList = this.images;
        if (imageList == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            int count = imageList.size();
            return count;
        }
    }

    /**
     * Because c returns the page view itself as the key, a view belongs to a key exactly when the
     * two are equal.
     */
    @Override
    public boolean d(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    public ImagePagerAdapter(Context context, List<ImageModel> imageList, int cornerRadius, int errorImageRes, int placeholderImageRes, int index, String textAlign) {
        super();
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(textAlign, "textAlign");
        this.cornerRadius = cornerRadius;
        this.errorImageRes = errorImageRes;
        this.placeholderImageRes = placeholderImageRes;
        this.images = imageList;
        // If this lookup yields null, construction still succeeds and the first call to c throws a
        // NullPointerException.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
