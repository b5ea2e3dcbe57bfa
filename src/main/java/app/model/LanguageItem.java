package app.model;

/**
 * A target language of the translate tab: its flag drawable, display name and language code.
 */
public final class LanguageItem {
    public final int iconRes;
    public final String name;
    public final String code;

    /**
     * All three fields are final and are set only here.
     */
    public LanguageItem(int iconRes, String name, String code) {
        this.iconRes = iconRes;
        this.name = name;
        this.code = code;
    }
}
