package app.text;

/**
 * Character tables.
 */
public final class CharTable {
    /** The hexadecimal digits, lowercase. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
