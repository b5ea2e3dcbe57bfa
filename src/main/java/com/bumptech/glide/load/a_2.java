/*
 * Asks each ImageHeaderParser, in list order, for an image's orientation or type and returns the
 * first definite answer, or -1 or UNKNOWN when no parser gives one. Methods a and c read an
 * InputStream: one without mark support is wrapped in a RecyclableBufferedInputStream backed by
 * the ArrayPool, the start is marked, and the stream is reset after every parser so each one reads
 * from the beginning. Method b does the same for a ByteBuffer by rewinding it after each parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
    /**
     * Returns the first result other than -1. If the parsers answer -1 and then 6, the stream is
     * reset after the first parser, 6 is returned, and the finally block resets the stream once
     * more before returning.
     */
    public static int a(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // From here on, parsers read through the wrapper rather than the caller's stream, and
            // the wrapper is what gets marked and reset.
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // mark the start so every parser reads from the beginning
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int result = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // This runs even on return or when a parser throws. Under InputStream's contract,
                // reset can throw IOException if a parser read past the mark limit of 5242880
                // bytes.
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * A null buffer or an empty parser list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The rewind runs after every parser, including the one whose answer is returned.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same steps as a, but asks each parser for getType. A null stream gives UNKNOWN without
     * consulting any parser.
     */
    public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // mark the start so every parser reads from the beginning
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
