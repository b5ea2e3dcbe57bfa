/*
 * Holds a fixed catalogue of 30 languages. Each entry pairs a flag drawable, an English display
 * name and a short language code.
 */
package app.translate;

import com.tortator.conversation.speaking.talk.practise.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import app.model.LanguageItem;

public final class SupportedLanguages {
    /**
     * Entries are in alphabetical order by English name, from Afrikaans to Vietnamese. Most codes
     * are two-letter ISO 639-1 codes, but Filipino uses the three-letter "fil". Code that compares
     * or sends these values must accept both lengths. The list is built once when the class is
     * first loaded and is shared by every reader.
     */
    public static final List<LanguageItem> languages = ArraysKt.asList(new LanguageItem[]{new LanguageItem(R.drawable.south_africa_flag, "Afrikaans", "af"), new LanguageItem(R.drawable.arabic_flag, "Arabic", "ar"), new LanguageItem(R.drawable.bangladesh_flag, "Bengali", "bn"), new LanguageItem(R.drawable.bosnia_flag, "Bosnian", "bs"), new LanguageItem(R.drawable.catalian_flag, "Catalan", "ca"), new LanguageItem(R.drawable.china_flag, "Chinese", "zh"), new LanguageItem(R.drawable.croatia_flag, "Croatian", "hr"), new LanguageItem(R.drawable.czech_flag, "Czech", "cs"), new LanguageItem(R.drawable.denmark_flag, "Danish", "da"), new LanguageItem(R.drawable.netherlands_flag, "Dutch", "nl"), new LanguageItem(R.drawable.philippines_flag, "Filipino", "fil"), new LanguageItem(R.drawable.finland_flag, "Finnish", "fi"), new LanguageItem(R.drawable.france_flag, "French", "fr"), new LanguageItem(R.drawable.germany_flag, "German", "de"), new LanguageItem(R.drawable.greek_flag, "Greek", "el"), new LanguageItem(R.drawable.indian_flag, "Hindi", "hi"), new LanguageItem(R.drawable.indonesia_flag, "Indonesian", "id"), new LanguageItem(R.drawable.italy_flag, "Italian", "it"), new LanguageItem(R.drawable.japan_flag, "Japanese", "ja"), new LanguageItem(R.drawable.poland_flag, "Polish", "pl"), new LanguageItem(R.drawable.portugal_flag, "Portuguese", "pt"), new LanguageItem(R.drawable.russia_flag, "Russian", "ru"), new LanguageItem(R.drawable.serbia_flag, "Serbian", "sr"), new LanguageItem(R.drawable.spain_flag, "Spanish", "es"), new LanguageItem(R.drawable.sweden_flag, "Swedish", "sv"), new LanguageItem(R.drawable.thailand_flag, "Thai", "th"), new LanguageItem(R.drawable.turkey_flag, "Turkish", "tr"), new LanguageItem(R.drawable.pakistan_flag, "Urdu", "ur"), new LanguageItem(R.drawable.uzbekistan_flag, "Uzbek", "uz"), new LanguageItem(R.drawable.vietnam_flag, "Vietnamese", "vi")});
}
