/*
 * Wraps a result as success with a value, error with a message, or loading with neither; each
 * subclass chooses which of the two fields it fills.
 */
package app.util;

public abstract class Resource<T> {
    public final T value;
    public final String message;

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(2, data);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message) {
            super(null, message);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading() {
            super(3, null);
        }
    }

    public Resource(Object obj, String str) {
        this.value = (T) obj;
        this.message = str;
    }

    public Resource() {
        throw null;
    }

    /**
     * Bit 1 of the flag drops the object: Success passes 2 and keeps its data, while Loading
     * passes 3 and stores null.
     */
    public Resource(int i, Object objMobile) {
        this((i & 1) != 0 ? null : objMobile, null);
    }
}
