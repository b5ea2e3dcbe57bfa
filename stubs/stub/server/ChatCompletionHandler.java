package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the chat-completion service the AI conversation screens call (not reachable here):
 * {@code POST chat/completions} on StandInServer. It reads the prompt the app sends ("make a
 * conversation between A and B talking about T."), and answers in the OpenAI chat-completion shape
 * with a dialogue built from it: lines "Name: text", A and B alternating, about T, plus a closing
 * line. A request without a key in its Authorization header gets 401, as the real service does.
 */
public final class ChatCompletionHandler {
    private static final Pattern PROMPT =
            Pattern.compile("make a conversation between (.+?) and (.+?) talking about (.+)\\.", Pattern.DOTALL);

    private ChatCompletionHandler() {
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        // Any non-empty bearer key is accepted here, while the real service also answers 401 to a
        // key it does not know.
        if (key == null || !key.startsWith("Bearer ") || key.substring(7).trim().isEmpty()) {
            StandInServer.send(exchange, 401, "{\"error\":{\"message\":\"no API key\"}}");
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray messages = request.getAsJsonArray("messages");
        String prompt = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
        Matcher matcher = PROMPT.matcher(prompt.trim());
        // The real service answers any prompt; here anything but this one sentence shape gets 400.
        if (!matcher.matches()) {
            StandInServer.send(exchange, 400, "{\"error\":{\"message\":\"prompt not understood\"}}");
            return;
        }
        String first = matcher.group(1).trim();
        String second = matcher.group(2).trim();
        String topic = matcher.group(3).trim();

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", dialogue(first, second, topic));
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject response = new JsonObject();
        response.addProperty("id", "chatcmpl-local");
        response.addProperty("object", "chat.completion");
        response.addProperty("created", System.currentTimeMillis() / 1000);
        response.addProperty("model", request.has("model") ? request.get("model").getAsString() : "");
        response.add("choices", choices);
        StandInServer.send(exchange, 200, response.toString());
    }

    /** The first speaker opens; the speakers alternate; the last line closes the talk. */
    static String dialogue(String first, String second, String topic) {
        String subject = topic.isEmpty() ? "anything" : topic;
        String[] lines = {
                first + ": Hi " + second + ", do you have a minute to talk about " + subject + "?",
                second + ": Sure, " + first + ". I think about " + subject + " a lot.",
                first + ": What do you like most about " + subject + "?",
                second + ": I like that there is always something new to learn about " + subject + ".",
                first + ": I agree. Thanks for talking about " + subject + " with me, " + second + ".",
                second + ": Any time, " + first + ". See you soon!",
        };
        return String.join("\n", lines);
    }
}
