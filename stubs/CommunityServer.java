/*
 * Stand-in for the community server, which can't be had here. Run from the project root as
 * `java stubs/CommunityServer.java [port]` (8080 by default). GET /<service> answers the JSON that
 * BaseReturnBean reads, with the page URL that stubs/pages.properties gives in msg, or success
 * false where it gives none; a service that the file lacks answers 404.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Answers every path under / from one handler with a hand-built JSON body, escaping only
 * backslashes and quotes; it binds to localhost, so only this machine can reach it.
 */
public class CommunityServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // Read on every request, so that an edited file takes effect at once.
            Properties pages = new Properties();
            try (FileReader in = new FileReader("stubs/pages.properties", StandardCharsets.UTF_8)) {
                pages.load(in);
            }
            String url = pages.getProperty(exchange.getRequestURI().getPath().substring(1));
            String body = url == null ? "" : url.isEmpty() ? "{\"success\":false,\"msg\":\"\"}"
                    : "{\"success\":true,\"msg\":\"" + url.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(url == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Community server stub on http://localhost:" + port + "/");
    }
}
