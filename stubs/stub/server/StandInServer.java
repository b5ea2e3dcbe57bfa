package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the conversations server that RetrofitInstance's base URL names (not reachable here).
 * A local HTTP server on 127.0.0.1 that serves {@code GET {level}} (beginner, business) with the
 * ChatsInfo JSON of that level from the data file conversations.json beside this class. Handlers are
 * registered by path (relative to the base URL) in HANDLERS; other endpoints add one line there.
 */
public final class StandInServer {
    /** The data file, read from the project directory (the working directory of runs and tests). */
    public static final Path DATA_FILE = Paths.get("stubs", "stub", "server", "conversations.json");

    /** Path relative to the base URL (no leading slash) -> handler. */
    public static final Map<String, HttpHandler> HANDLERS = new ConcurrentHashMap<>();

    /** While true every request is answered with 500, so callers' error paths can be run. */
    public static volatile boolean failing;

    private static String baseUrl;

    static {
        HANDLERS.put("beginner", StandInServer::serveLevel);
        HANDLERS.put("business", StandInServer::serveLevel);
        HANDLERS.put("chat/completions", ChatCompletionHandler::handle);
        HANDLERS.put("translate_a/single", TranslationHandler::handle);
    }

    private StandInServer() {
    }

    /** Starts the server once, points conversations.baseUrl at it and returns that URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", StandInServer::dispatch);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty("conversations.baseUrl", baseUrl);
        return baseUrl;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            HttpHandler handler = HANDLERS.get(exchange.getRequestURI().getPath().substring(1));
            if (failing) {
                send(exchange, 500, "{\"error\":\"stand-in server set to fail\"}");
            } else if (handler == null) {
                send(exchange, 404, "{\"error\":\"not found\"}");
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    /** GET {level}: that level's ChatsInfo from the data file. */
    private static void serveLevel(HttpExchange exchange) throws IOException {
        String level = exchange.getRequestURI().getPath().substring(1);
        String data = new String(Files.readAllBytes(DATA_FILE), StandardCharsets.UTF_8);
        JsonElement chatsInfo = JsonParser.parseString(data).getAsJsonObject().get(level);
        if (chatsInfo == null) {
            send(exchange, 404, "{\"error\":\"no level " + level + "\"}");
        } else {
            send(exchange, 200, chatsInfo.toString());
        }
    }

    /** Writes a JSON body with the given status; handlers of other endpoints use it too. */
    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
