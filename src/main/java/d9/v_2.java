package d9;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

/**
 * Picasso's RequestCreator under the name the callers use: they write the request's settings into b
 * and its fields (c fit, d placeholder, e error image), then a(target) hands them to the real request.
 */
public final class v_2 {
    public final r_2 picasso;
    public final Uri uri;
    public final int resourceId;
    public final u_2.a_2 b = new u_2.a_2();
    public boolean c;
    public int d;
    public int e;

    public v_2(r_2 picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    /** into(target) */
    public void a(ImageView target) {
        // A non-null uri wins. resourceId is used only when uri is null.
        RequestCreator creator = uri != null ? picasso.picasso.load(uri) : picasso.picasso.load(resourceId);
        if (c) {
            // fit waits for the ImageView's measured size and uses it as the target size.
            creator.fit();
        }
        if (b.e) {
            // Picasso needs a target size for centre crop. Here only fit (c) supplies one.
            creator.centerCrop(b.f);
        }
        if (b.g) {
            creator.centerInside();
        }
        if (b.h != null) {
            creator.transform(b.h);
        }
        // 0 means none, since 0 is never a valid resource ID.
        if (d != 0) {
            creator.placeholder(d);
        }
        if (e != 0) {
            creator.error(e);
        }
        // into must run on the main thread, or Picasso throws.
        creator.into(target);
    }
}
