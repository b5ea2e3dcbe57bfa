package viewmodel;

/**
 * Creation extras that start out as a copy of other extras.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Entries are copied into this instance's own map, so later puts here do not reach the source
     * extras.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        this.extras.putAll(initialExtras.extras);
    }

    /**
     * The int argument is not read; this always starts from the empty extras.
     */
    public MutableCreationExtras(int ignored) {
        this(CreationExtras.Empty.INSTANCE);
    }
}
