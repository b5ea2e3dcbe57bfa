/*
 * Plays an animated image frame by frame. loadNextFrame asks the decoder for the next frame and
 * has Glide render it into a DelayTarget, which posts itself to a main-looper Handler at the
 * frame's due time. The handler routes message 1 to onFrameReady, which makes the frame current,
 * notifies listeners, releases the previous target with message 2 and starts the next load. The
 * shared flags isLoading, started and isCleared decide whether a load starts and whether a frame
 * is shown, parked or discarded. This class never sets started or isCleared, so playback only
 * advances once a caller sets started.
 */
package app.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GifFrameLoader {

    public final RequestManager requestManager;
    public final o2.a_2 gifDecoder;
    public final Handler handler;
    public final ArrayList frameListeners;
    public final BitmapPool bitmapPool;

    public RequestBuilder<Bitmap> requestBuilder;
    public Transformation<Bitmap> frameTransformation;

    public boolean isLoading;
    public boolean isCleared;
    public boolean started;

    public DelayTarget currentFrame;
    public DelayTarget pendingTarget;
    public Bitmap firstFrame;
    public DelayTarget pendingFrame;

    public int frameWidth;
    public int frameHeight;
    public int byteSize;

    public GifFrameLoader(Glide glide, o2.e_2 decoder,
                          int width, int height,
                          Transformation<Bitmap> transformation,
                          Bitmap firstFrame) {

        BitmapPool bitmapPool = glide.getBitmapPool();
        ContextWrapper context = new ContextWrapper(glide.getContext());
        RequestManager requestManager = Glide.with(context.getBaseContext());

        // A second RequestManager from the same base context builds the frame request, while
        // requestManager is the one that later clears finished targets.
        RequestManager retriever = Glide.with(context.getBaseContext());

        // Frames skip the disk cache through DiskCacheStrategy.NONE, and the builder is given the
        // constructor's width and height via i.
        RequestBuilder requestBuilder = retriever.asBitmap()
                .apply(((g3.g_2) ((g3.g_2) new g3.g_2()
                        .d(DiskCacheStrategy.NONE)
                        .r())
                        .o())
                        .i(width, height));

        ArrayList frameListeners = new ArrayList();

        this.requestManager = requestManager;

        // Bound to the main looper, so frame delivery, listener callbacks and target clearing all
        // run on the main thread, wherever the Glide request finishes.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameListeners = frameListeners;
        this.gifDecoder = decoder;

        // This must run after requestBuilder is assigned, because it applies the transformation
        // onto that builder.
        setFrameTransformation(transformation, firstFrame);
    }

    // ---------------- HANDLER CALLBACK ----------------

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {

            // Message 1 means a DelayTarget's frame is due. Message 2 means a target is no longer
            // shown and its request should be cleared; that branch falls through to return false.
            if (message.what == 1) {
                onFrameReady((DelayTarget) message.obj);
                return true;
            } else if (message.what == 2) {
                DelayTarget target = (DelayTarget) message.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }

    // ---------------- LOAD NEXT FRAME ----------------

    public final void loadNextFrame() {
        // Only one load runs at a time. A frame that arrived while playback was stopped is shown
        // first instead of decoding another.
        if (started && !isLoading) {

            if (pendingFrame != null) {
                DelayTarget next = pendingFrame;
                pendingFrame = null;
                onFrameReady(next);
                return;
            }

            isLoading = true;
            o2.a_2 decoder = gifDecoder;

            int delay = decoder.e();
            // This is an absolute uptime deadline, the time base sendMessageAtTime expects. For
            // example, an uptime of 10000 and a delay of 100 give 10100.
            long targetTime = android.os.SystemClock.uptimeMillis() + delay;

            decoder.c();

            pendingTarget = new DelayTarget(handler, decoder.a(), targetTime);

            RequestBuilder<Bitmap> request = requestBuilder;

            // A random signature gives each request its own cache key, so Glide does not hand back
            // a bitmap cached for an earlier frame of the same decoder object.
            ObjectKey objectKey = new ObjectKey(Math.random());

            // The decoder object itself is the load model. GifFrameResourceDecoder shows such a
            // model being turned into a bitmap through b().
            RequestBuilder<Bitmap> frameRequest = request.apply((g3.g_2) new g3.g_2().n(objectKey))
                    .load(decoder);
            frameRequest.into(pendingTarget);
        }
    }

    // ---------------- FRAME READY ----------------

    public final void onFrameReady(DelayTarget target) {

        // Cleared first, so that the loadNextFrame call at the end can start the next request.
        isLoading = false;

        if (isCleared) {
            // Once the loader is cleared, an arriving frame is released and no further load is
            // started.
            handler.obtainMessage(2, target).sendToTarget();
            return;
        }

        if (!started) {
            // While stopped, the frame waits here, and the next loadNextFrame shows it without
            // decoding again.
            pendingFrame = target;
            return;
        }

        // A target whose bitmap was dropped by g is not shown, but the next load is still started.
        if (target.bitmap != null) {

            if (firstFrame != null) {
                // The initial frame goes back to the pool only once a real decoded frame replaces
                // it.
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }

            DelayTarget previous = currentFrame;
            currentFrame = target;

            // Iterating backward lets a listener remove itself from frameListeners during its
            // callback without skipping the others.
            for (int i = frameListeners.size() - 1; i >= 0; --i) {
                ((FrameListener) frameListeners.get(i)).onFrameAvailable();
            }

            // The old target is released only after listeners have moved to the new frame, and the
            // release runs on a later handler pass.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }

        loadNextFrame();
    }

    // ---------------- TRANSFORMATION ----------------

    public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {

        // Both arguments are required, and checkNotNull throws NullPointerException on null.
        Preconditions.checkNotNull(transformation);
        this.frameTransformation = transformation;

        Preconditions.checkNotNull(bitmap);
        firstFrame = bitmap;

        // Each call applies a further options object carrying the transformation onto the current
        // builder.
        requestBuilder =
                requestBuilder.apply(
                        new g3.g_2().q(transformation, true)
                );

        // Sizes come from the given bitmap. For example, a 100x50 ARGB_8888 bitmap gives a
        // byteSize of 20000 (4 bytes per pixel).
        byteSize = Util.getBitmapByteSize(bitmap);
        frameWidth = bitmap.getWidth();
        frameHeight = bitmap.getHeight();
    }

    // ---------------- INNER CLASSES ----------------

    public static final class DelayTarget extends h3.c_2<Bitmap> {

        public final Handler handler;
        public final int index;
        public final long targetTime;
        /**
         * Stays null until h delivers a resource, and is reset to null by g.
         */
        public Bitmap bitmap;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        /**
         * Dropping the reference here makes onFrameReady skip showing this target.
         */
        @Override
        public final void g(Drawable drawable) {
            this.bitmap = null;
        }

        /**
         * Stores the frame and schedules message 1 for targetTime. If that time has already
         * passed, the handler delivers it as soon as it can.
         */
        @Override
        public final void h(Object resource) {
            this.bitmap = (Bitmap) resource;
            Handler handler = this.handler;
            Message message = handler.obtainMessage(1, this);
            long delay = targetTime;
            handler.sendMessageAtTime(message, delay);
        }
    }

    /**
     * Notified on the main looper each time onFrameReady makes a new non-null frame current.
     */
    public interface FrameListener {
        void onFrameAvailable();
    }
}
