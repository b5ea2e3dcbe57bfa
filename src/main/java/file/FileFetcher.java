package file;

import java.io.File;

import r2.Resource;

/**
 * Resource holding a file as it is; it has a size of one and needs no cleanup.
 */
public final class FileFetcher implements Resource {
    public final Object file;

    /**
     * The file is passed to q5.a_2.h before being stored.
     */
    public FileFetcher(File file) {
        q5.a_2.h(file);
        this.file = file;
    }

    /**
     * Reports a size of one whatever the file's length.
     */
    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final Class<File> b() {
        // Returns the runtime class of the held file.
        return (Class<File>) this.file.getClass();
    }

    /**
     * Nothing to release; the file itself is left untouched.
     */
    @Override
    public final void c() {
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
