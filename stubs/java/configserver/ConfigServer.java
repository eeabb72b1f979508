// Stand-in for the app's remote-config server, for runs and tests: an HTTP server on 127.0.0.1 (port
// chosen at start) that checks the POSTed form's MD5 sign and answers {"d": "<config JSON>"} from a file.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public final class ConfigServer {
    private final HttpServer server;
    private final Path configFile;
    private final String salt;

    private ConfigServer(Path configFile, String salt) throws IOException {
        this.configFile = configFile;
        this.salt = salt;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ConfigServer start(Path configFile, String salt) throws IOException {
        return new ConfigServer(configFile, salt);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String sign = params.remove("sign");
        StringJoiner payload = new StringJoiner("&");
        params.forEach((k, v) -> payload.add(k + "=" + v));
        byte[] body;
        if ("POST".equals(exchange.getRequestMethod()) && md5(payload + salt).equals(sign)) {
            body = ("{\"d\":" + quote(Files.readString(configFile)) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
        } else {
            body = "bad sign".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.defaultCharset()))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    /** Usage: ConfigServer [config file, default stubs/config.json] [salt, default empty] */
    public static void main(String[] args) throws IOException {
        ConfigServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/config.json"), args.length > 1 ? args[1] : "");
        System.out.println("Config server at " + server.url());
    }
}
