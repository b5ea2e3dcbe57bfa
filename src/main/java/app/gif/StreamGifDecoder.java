package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import r2.v_2;

/**
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing the bytes
 * to bufferDecoder.
 */
public final class StreamGifDecoder implements p2.i_2 {

    public final List<ImageHeaderParser> parsers;
    public final p2.i_2<ByteBuffer, GifDrawable> bufferDecoder;
    public final s2.b_2 arrayPool;

    public StreamGifDecoder(List parsers,
                            ByteBufferGifDecoder bufferDecoder,
                            s2.b_2 arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean a(Object source, p2.g_2 options) throws IOException {
        InputStream stream = (InputStream) source;

        // When DISABLE_ANIMATION is set, this decoder declines the stream. Otherwise it accepts
        // only streams whose header parses as GIF.
        if (!((Boolean) options.c(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            return ImageHeaderParserUtils.c(
                    arrayPool,
                    stream,
                    parsers
            ) == ImageHeaderParser.ImageType.GIF;
        }

        return false;
    }

    @Override
    public final v_2 b(Object source, int width, int height, p2.g_2 options) throws IOException {
        InputStream stream = (InputStream) source;

        // The stream is buffered in 16 KB chunks, so memory use grows with the size of the GIF.
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);

        byte[] byteArray = null;

        try {
            byte[] buffer = new byte[16384];
            int len;

            while ((len = stream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            os.flush();
            byteArray = os.toByteArray();

        } catch (IOException e) {
            // Level 5 is Log.WARN. The warning is written only when that level is enabled for this
            // tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w(
                        "StreamGifDecoder",
                        "Error reading data from stream",
                        e
                );
            }
        }

        // byteArray stays null only when reading threw. In that case null is returned instead of
        // the exception.
        if (byteArray == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
        return bufferDecoder.b(byteBuffer, width, height, options);
    }
}
