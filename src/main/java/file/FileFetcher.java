package file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Resource holding a file as it is; it has a size of one and needs no cleanup.
 */
public final class FileFetcher implements Resource {
    public final Object file;

    /**
     * The file is checked for null before being stored.
     */
    public FileFetcher(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    /**
     * Reports a size of one whatever the file's length.
     */
    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the held file.
        return (Class<File>) this.file.getClass();
    }

    /**
     * Nothing to release; the file itself is left untouched.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
