/*
 * Decodes an animated image from an InputStream by reading the whole stream into memory, wrapping
 * the bytes in a ByteBuffer and passing them to the byte-buffer decoder. handles claims a stream
 * only when animation is not disabled and the header parsers report a GIF.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {

    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List parsers,
                            ByteBufferGifDecoder bufferDecoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream stream = (InputStream) source;

        // When DISABLE_ANIMATION is true, this decoder declines so another decoder can take the
        // stream; the option is unboxed straight from options.get.
        if (!((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            // The header type is read from the stream through the parsers, using arrayPool for
            // buffers.
            return ImageHeaderParserUtils.getType(
                    parsers,
                    stream,
                    arrayPool
            ) == ImageHeaderParser.ImageType.GIF;
        }

        return false;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream stream = (InputStream) source;

        // Starts at 16 KB and grows as needed, so the whole stream is held in memory at once.
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);

        byte[] byteArray = null;

        try {
            byte[] buffer = new byte[16384];
            int len;

            // Reads in 16 KB chunks until end of stream. For example, a 40000-byte stream is read
            // as 16384, 16384 and 7232 bytes.
            while ((len = stream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            os.flush();
            byteArray = os.toByteArray();

        } catch (IOException e) {
            // Level 5 is Log.WARN. After a read error byteArray stays null, so any bytes already
            // read are discarded.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w(
                        "StreamGifDecoder",
                        "Error reading data from stream",
                        e
                );
            }
        }

        if (byteArray == null) {
            // A null result reports to Glide that this decoder produced nothing.
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
        // width, height and options are passed through unchanged.
        return bufferDecoder.decode(byteBuffer, width, height, options);
    }
}
