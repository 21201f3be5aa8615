// Stand-in for the filter-store server behind AppConfig.storeUrl: serves the folder catalogue/ on 127.0.0.1 (JDK only).
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves a catalogue folder under http://127.0.0.1:PORT/CameraFilterStore/, the base the app
 * reads from AppConfig.storeUrl: GetFilterGrid.json, StoreAds.json, filters/NAME.zip,
 * thumbs/NAME.jpg and PACKAGE.jpg / PACKAGE.png for the promoted apps. The JSON files hold
 * "{BASE}" where the base address goes; it is replaced by baseUrl() when they are served.
 */
public class StoreServer {
    /** The path the base address ends in. */
    static final String PATH = "/CameraFilterStore/";
    /** What the catalogue's JSON writes for the base address. */
    static final String BASE = "{BASE}";

    private final File catalogue;
    private final HttpServer server;

    /**
     * Binds to 127.0.0.1 at port, or at any free port when port is 0; start() begins serving.
     */
    public StoreServer(File catalogue, int port) throws IOException {
        this.catalogue = catalogue.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The value for AppConfig.storeUrl, e.g. "http://127.0.0.1:8080/CameraFilterStore/".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(PATH.length());
            File file = new File(catalogue, name).getCanonicalFile();
            // Only files inside the catalogue are served.
            if (name.isEmpty() || !file.getPath().startsWith(catalogue.getPath() + File.separator) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace(BASE, baseUrl())
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    /**
     * Serves stubs/store/catalogue (or the folder given second) at the port given first
     * (default 8080) until stopped, and prints the base address.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "stubs/store/catalogue");
        StoreServer storeServer = new StoreServer(folder, port);
        storeServer.start();
        System.out.println(storeServer.baseUrl());
    }
}
