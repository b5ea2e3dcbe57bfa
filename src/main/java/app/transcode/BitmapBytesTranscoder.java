/*
 * Turns a decoded Bitmap resource into a byte-array resource by compressing the bitmap in memory
 * to JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override // app.transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        // The stream grows as needed, and the whole encoded image ends up in one array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // The input resource is recycled after compression, so it must not be used again. The
        // options play no part in the result.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
