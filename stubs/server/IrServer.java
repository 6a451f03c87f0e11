/*
 * Stand-in for the remote-code server, which can't be had here: a small working replacement on
 * the JDK's HTTP server. It registers installs, lists brands and code sets from brands.txt beside
 * it, computes IR codes, prints feedback, and names the latest apk.
 *
 * Start: java stubs/server/IrServer.java [port, default 8090] [latest versionCode, default 1]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IrServer {
    /** One line of brands.txt: category, brand id, name, code sets. */
    private static class Brand {
        final String category;
        final String id;
        final String name;
        final String[] kfids;

        Brand(String[] fields) {
            category = fields[0];
            id = fields[1];
            name = fields[2];
            kfids = fields[3].split(" ");
        }
    }

    private final List<Brand> brands = new ArrayList<>();
    private final Set<String> macs = ConcurrentHashMap.newKeySet();
    private final int latestVersion;

    private IrServer(Path data, int latestVersion) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                brands.add(new Brand(line.split("\t")));
            }
        }
        this.latestVersion = latestVersion;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int version = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        start(port, version, Paths.get("stubs/server/brands.txt"));
        System.out.println("IrServer on http://127.0.0.1:" + port + "/, latest versionCode " + version);
    }

    /** Starts a server on port (0 for a free one) of 127.0.0.1; getAddress() tells the port. */
    public static HttpServer start(int port, int latestVersion, Path data) throws IOException {
        IrServer irServer = new IrServer(data, latestVersion);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                irServer.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
            }
        });
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (path.equals("register")) {
            macs.add(params.get("mac"));
            send(exchange, 200, "{\"code\":0}");
            return;
        }
        if (path.matches("brands|models") && !macs.contains(params.get("mac"))) {
            send(exchange, 403, "{\"code\":403,\"msg\":\"this install is not registered\"}");
            return;
        }
        switch (path) {
            case "brands": {
                List<String> items = new ArrayList<>();
                for (Brand brand : brands) {
                    if (brand.category.equals(params.get("c"))) {
                        items.add("{\"id\":\"" + brand.id + "\",\"bn\":\"" + brand.name + "\"}");
                    }
                }
                send(exchange, 200, "[" + String.join(",", items) + "]");
                return;
            }
            case "models":
                for (Brand brand : brands) {
                    if (brand.category.equals(params.get("c")) && brand.id.equals(params.get("bid"))) {
                        List<String> items = new ArrayList<>();
                        for (String kfid : brand.kfids) {
                            items.add("{\"id\":\"" + kfid + "\"}");
                        }
                        send(exchange, 200, "[" + String.join(",", items) + "]");
                        return;
                    }
                }
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such brand\"}");
                return;
            case "code":
                for (Brand brand : brands) {
                    if (List.of(brand.kfids).contains(params.get("kfid"))) {
                        try {
                            send(exchange, 200, "{\"irdata\":\"" + irdata(params.get("kfid"), params.get("key")) + "\"}");
                        } catch (NumberFormatException | NullPointerException e) {
                            send(exchange, 400, "{\"code\":400,\"msg\":\"bad key\"}");
                        }
                        return;
                    }
                }
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such code set\"}");
                return;
            case "feedback":
                System.out.println("feedback from " + params.get("mac") + ": " + params.get("text"));
                send(exchange, 200, "{\"code\":0}");
                return;
            case "apk": {
                int port = exchange.getLocalAddress().getPort();
                send(exchange, 200, "{\"versionCode\":" + latestVersion + ",\"url\":\"http://127.0.0.1:" + port + "/jb-" + latestVersion + ".apk\"}");
                return;
            }
            default:
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such call\"}");
        }
    }

    /**
     * "38000," then the on/off microseconds of a NEC-style frame: a 9000/4500 header, the address
     * (kfid mod 256) and its inverse, then either a key's number and its inverse or an air
     * conditioner state's five numbers ("power-mode-temperature-speed-direction-X"), each byte
     * least significant bit first as a 560 mark and a 560 (0) or 1690 (1) space, and a final mark.
     */
    public static String irdata(String kfid, String key) {
        int address = Integer.parseInt(kfid) % 256;
        List<Integer> bytes = new ArrayList<>(List.of(address, ~address & 0xFF));
        String[] state = key.split("-");
        if (state.length > 1) {
            for (int i = 0; i < 5; i++) {
                bytes.add(Integer.parseInt(state[i]) & 0xFF);
            }
        } else {
            int command = Integer.parseInt(key) & 0xFF;
            bytes.add(command);
            bytes.add(~command & 0xFF);
        }
        StringBuilder sb = new StringBuilder("38000,9000,4500");
        for (int value : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                sb.append(",560,").append((value >> bit & 1) == 1 ? 1690 : 560);
            }
        }
        return sb.append(",560").toString();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
