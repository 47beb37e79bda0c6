package stub.translation;

import com.google.gson.Gson;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the translation web service the app calls; the
 * service itself can't be had. A plain stand-in: it answers from the request alone.
 * <p>
 * Request: {@code GET <base URL>translate?text=..&source=..&target=..} (query values URL-encoded
 * in UTF-8). text and target are required; source is optional, and empty, "auto", "dt" or "und"
 * mean "detect it".
 * <p>
 * Answer (200, application/json; charset=utf-8): {@code {"translation":"..","source":".."}}, where
 * translation = "[" + target + "] " + text ("" for an empty text) and source = the given source
 * code, or when detection is asked the code ML Kit's language-id stand-in gives for the text (from
 * its script; for Latin script from common words, English when none is found; "und" without
 * letters). A request without text or target answers 400 with {@code {"error":".."}}; another path
 * answers 404.
 * <p>
 * start() runs it on a free port of 127.0.0.1 in this JVM (daemon threads) and returns its base
 * URL, e.g. "http://127.0.0.1:40123/"; stop() ends it.
 */
public final class TranslationServer {
    private static HttpServer server;

    private TranslationServer() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer started = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            started.createContext("/", TranslationServer::handle);
            // Started from a daemon thread, so its dispatcher thread is a daemon too and does not
            // keep the JVM alive.
            Thread thread = new Thread(started::start, "translation-stand-in");
            thread.setDaemon(true);
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = started;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals("/translate")) {
                answer(exchange, 404, "error", "not found");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String text = query.get("text");
            String target = query.get("target");
            if (text == null || target == null || target.isEmpty()) {
                answer(exchange, 400, "error", "text and target are required");
                return;
            }
            String source = query.getOrDefault("source", "");
            if (source.isEmpty() || source.equals("auto") || source.equals("dt") || source.equals("und")) {
                source = detect(text);
            }
            // The text is not translated; it only gains the target tag, so "hi" with target "fr"
            // answers "[fr] hi".
            String translation = text.isEmpty() ? "" : "[" + target + "] " + text;
            answer(exchange, 200, "translation", translation, "source", source);
        } finally {
            exchange.close();
        }
    }

    private static String detect(String text) {
        // The identifier's Task is already complete.
        return new LanguageIdentifierImpl().identifyLanguage(text).getResult();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String... fields) throws IOException {
        Map<String, String> json = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            json.put(fields[i], fields[i + 1]);
        }
        byte[] body = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
