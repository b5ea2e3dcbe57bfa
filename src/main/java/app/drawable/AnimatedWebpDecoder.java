/*
 * Wraps animated WebP data as a Glide resource backed by an AnimatedImageDrawable. The outer
 * object holds the header parsers and byte-array pool that its two nested decoders read through
 * their owner field: one decoder takes ByteBuffer input and the other takes InputStream input.
 * Each decoder's handles accepts input only when the header type is ANIMATED_WEBP. Each decode
 * builds an ImageDecoder source and passes it to decodeAnimated, which yields an
 * AnimatedDrawableResource. Decode does not recheck the format, so it relies on handles having
 * been asked first.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class AnimatedWebpDecoder {
    /**
     * Header parsers that both nested decoders pass to ImageHeaderParserUtils.getType to detect
     * the format.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Used only by StreamDecoder.handles to read the stream header; the ByteBuffer path does not
     * touch it.
     */
    public final ArrayPool byteArrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> list, ArrayPool arrayPool) {
        this.parsers = list;
        this.byteArrayPool = arrayPool;
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder owner;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final boolean handles(Object obj, Options options) throws IOException {
            // The cast assumes this decoder is registered for ByteBuffer data; any other input
            // type throws ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.owner;
            List<ImageHeaderParser> list = animatedWebpDecoder.parsers;
            return ImageHeaderParserUtils.getType(list, byteBuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
            // The requested width and height reach ImageDecoder through the header listener inside
            // decodeAnimated, not here.
            return AnimatedWebpDecoder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder owner;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final boolean handles(Object obj, Options options) throws IOException {
            InputStream inputStream = (InputStream) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.owner;
            List<ImageHeaderParser> list = animatedWebpDecoder.parsers;
            // Unlike the ByteBuffer path, stream sniffing needs the owner's array pool in addition
            // to the parsers.
            return ImageHeaderParserUtils.getType(list, inputStream, animatedWebpDecoder.byteArrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
            // The whole stream is read into a ByteBuffer before decoding, so the full encoded file
            // is held in memory at once.
            return AnimatedWebpDecoder.decodeAnimated(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }

    /**
     * Decodes with a DefaultOnHeaderDecodedListener carrying the target size and options. A still
     * image comes back as a different drawable type, such as a BitmapDrawable, and then an
     * IOException is thrown instead of returning a resource.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Object obj;
        obj = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (obj instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) obj);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + obj);
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        // Two bytes per pixel per frame buffer, as for an ARGB_8888 bitmap doubled.
        @Override
        public final int getSize() {
            // Goes through get, which returns this same drawable instance.
            AnimatedImageDrawable d = (AnimatedImageDrawable) this.get();
            // The config starts as ARGB_8888 and no case of the switch names it, so the default
            // branch keeps it and the factor below resolves to 4.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            switch (config) {
                case ALPHA_8:
                    config = Bitmap.Config.ALPHA_8;
                    break;
                case RGBA_F16:
                    config = Bitmap.Config.RGBA_F16;
                    break;
                case RGB_565:
                case ARGB_4444:
                    config = Bitmap.Config.RGB_565;
                    break;
                default:
                    break;
            }
            // Example: a 100x50 drawable gives 2 * 100 * 50 * 4 = 40000. Very large intrinsic
            // sizes could overflow int.
            return 2 * d.getIntrinsicWidth() * d.getIntrinsicHeight() * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565
                    ? 2 : (config == Bitmap.Config.RGBA_F16 ? 8 : 4)));
        }

        @Override
        public final void recycle() {
            // Stops playback and drops registered animation callbacks; nothing else is released
            // here.
            AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.drawable;
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            // Reports the general Drawable class rather than AnimatedImageDrawable.
            return Drawable.class;
        }

        @Override
        public final Object get() {
            // Returns the same instance on every call, unlike DrawableResource.get, so all users
            // share one animation state.
            return drawable;
        }
    }
}
