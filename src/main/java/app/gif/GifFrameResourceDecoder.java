package app.gif;

import java.io.IOException;

import r2.v_2;

/**
 * Accepts every source. b expects an o2.a_2 and wraps its b() result together with bitmapPool.
 */
public final class GifFrameResourceDecoder implements p2.i_2 {

    public final s2.c_2 bitmapPool;

    public GifFrameResourceDecoder(s2.c_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean a(Object source, p2.g_2 options) throws IOException {
        return true;
    }

    @Override
    public final v_2 b(Object source, int width, int height, p2.g_2 options) throws IOException {

        v_2 result = y2.e_2.d(((o2.a_2) source).b(), bitmapPool);

        return result;
    }
}
