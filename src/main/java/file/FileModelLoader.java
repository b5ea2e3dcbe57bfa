/*
 * A Glide ResourceDecoder that accepts any File source and wraps it unchanged in a FileFetcher,
 * without reading or decoding it.
 */
package file;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a file into a resource that simply wraps the file.
 */
public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // Width, height and options are ignored, since the file is returned as it is.
        return new FileFetcher((File) source);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // The result is always true; the cast only throws if the source is not a File.
        File model = (File) source;
        return true;
    }
}
