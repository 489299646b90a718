/*
 * Stand-in for the app's content server (lists as JSON and images under one base address), which
 * can't be had here: a small HTTP server on the loopback interface that serves the files of a data
 * folder (stubs/data). It listens on a free port and points the remote-config setting
 * lm_LoadServerTesting, the app's server base address, at itself.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ContentServer {
    public static final String BASE_URL_SETTING = "lm_LoadServerTesting";
    private final HttpServer server;
    private final File dataFolder;

    public ContentServer(File dataFolder) throws IOException {
        this.dataFolder = dataFolder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server over stubs/data and makes it the app's content server. */
    public static ContentServer start() throws IOException {
        ContentServer contentServer = new ContentServer(new File("stubs/data"));
        System.setProperty(BASE_URL_SETTING, contentServer.baseUrl());
        return contentServer;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(dataFolder, exchange.getRequestURI().getPath()).getCanonicalFile();
        boolean inside = file.getPath().startsWith(dataFolder.getPath() + File.separator);
        if (!"GET".equals(exchange.getRequestMethod()) || !inside || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves stubs/data until the process is stopped. */
    public static void main(String[] args) throws Exception {
        ContentServer contentServer = start();
        System.out.println("Content server: " + contentServer.baseUrl());
        Thread.currentThread().join();
    }
}
