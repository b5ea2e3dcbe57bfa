/*
 * Stands in for the translation service's gtx endpoint by swapping known English words from a
 * fixed per-language list, where the real service translates whole text from any language.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translation service the translate tab calls (not reachable here):
 * {@code GET translate_a/single?client=gtx&sl=auto&dt=t&tl=..&q=..} on StandInServer. It translates
 * q into tl word by word with a small dictionary per language (words it does not know pass through
 * unchanged, as do punctuation and spacing) and answers in the gtx array shape:
 * {@code [[["translated","source",null,null,1]],null,"en"]}. A missing tl or q gets 400.
 */
public final class TranslationHandler {
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    /** English word -> word in the language, per language code. */
    static final Map<String, Map<String, String>> DICTIONARIES = new HashMap<>();

    static {
        words("fr", "hi salut hello bonjour yes oui no non thanks merci thank merci you vous good bon morning matin "
                + "how comment are êtes is est the le and et what quoi i je like aime work travail food nourriture "
                + "time temps see voir soon bientôt me moi with avec about sur talk parler new nouveau always toujours");
        words("es", "hi hola hello hola yes sí no no thanks gracias thank gracias you tú good bueno morning mañana "
                + "how cómo are estás is es the el and y what qué i yo like gusta work trabajo food comida "
                + "time tiempo see ver soon pronto me me with con about sobre talk hablar new nuevo always siempre");
        words("de", "hi hallo hello hallo yes ja no nein thanks danke thank danke you du good gut morning morgen "
                + "how wie are bist is ist the das and und what was i ich like mag work arbeit food essen "
                + "time zeit see sehen soon bald me mich with mit about über talk reden new neu always immer");
        words("it", "hi ciao hello ciao yes sì no no thanks grazie thank grazie you tu good buono morning mattina "
                + "how come are sei is è the il and e what cosa i io like piace work lavoro food cibo "
                + "time tempo see vedere soon presto me me with con about su talk parlare new nuovo always sempre");
        words("pt", "hi oi hello olá yes sim no não thanks obrigado thank obrigado you você good bom morning manhã "
                + "how como are está is é the o and e what que i eu like gosto work trabalho food comida "
                + "time tempo see ver soon logo me me with com about sobre talk falar new novo always sempre");
    }

    private TranslationHandler() {
    }

    private static void words(String language, String pairs) {
        String[] parts = pairs.split(" ");
        Map<String, String> dictionary = new HashMap<>();
        for (int i = 0; i + 1 < parts.length; i += 2) {
            dictionary.put(parts[i], parts[i + 1]);
        }
        DICTIONARIES.put(language, dictionary);
    }

    public static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        // Only tl and q are used; client, sl and dt are parsed but never read, whereas the real
        // service honours an explicit source language in sl.
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String target = query.get("tl");
        String text = query.get("q");
        if (target == null || target.isEmpty() || text == null) {
            StandInServer.send(exchange, 400, "{\"error\":\"tl and q are required\"}");
            return;
        }
        JsonArray segment = new JsonArray();
        segment.add(translate(text, target));
        segment.add(text);
        segment.add(JsonNull.INSTANCE);
        segment.add(JsonNull.INSTANCE);
        segment.add(1);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray body = new JsonArray();
        body.add(segments);
        body.add(JsonNull.INSTANCE);
        // The detected source language is always reported as en here, even when q is in another
        // language; the real service reports the language it detects.
        body.add("en");
        StandInServer.send(exchange, 200, body.toString());
    }

    /** Each known word is replaced, keeping a capital first letter; everything else is kept. */
    static String translate(String text, String language) {
        // An unknown tl gives an empty dictionary, so q comes back unchanged with status 200.
        Map<String, String> dictionary = DICTIONARIES.getOrDefault(language, new HashMap<>());
        Matcher matcher = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String translated = dictionary.get(word.toLowerCase(Locale.ROOT));
            if (translated == null) {
                translated = word;
            } else if (Character.isUpperCase(word.charAt(0))) {
                translated = Character.toUpperCase(translated.charAt(0)) + translated.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
