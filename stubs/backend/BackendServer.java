// Replacement for the app's two servers (not available here), on the JDK's HTTP server:
// - POST /mail (the setting sendUrl): form fields subject, fromvalue and msgbody; the message is
//   appended to the outbox file and {"response_desc":"success"} answered.
// - POST /transaction/initialize (the setting payStackAPI): form field postParam, the JSON of a
//   payment (amount in kobo, email, metadata); the transaction is kept and a fresh access code
//   and reference answered.
// Start: java backend.BackendServer [port] [outbox file], with org.json on the class path.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    private final String outbox;
    private final Map<String, JSONObject> transactions = new ConcurrentHashMap<>();

    private BackendServer(String outbox) {
        this.outbox = outbox;
    }

    public static HttpServer start(int port, String outbox) throws IOException {
        BackendServer backend = new BackendServer(outbox);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/mail", exchange -> backend.mail(exchange, form(exchange)));
        server.createContext("/transaction/initialize", exchange -> backend.initialize(exchange, form(exchange)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String outbox = args.length > 1 ? args[1] : "target/outbox.txt";
        start(port, outbox);
        System.out.println("Backend on http://localhost:" + port + ", outbox " + outbox);
    }

    private static Map<String, String> form(HttpExchange exchange) {
        Map<String, String> fields = new HashMap<>();
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    // not sent by the app: the field is left out
                }
            }
        }
        return fields;
    }

    private void mail(HttpExchange exchange, Map<String, String> fields) throws IOException {
        for (String name : new String[]{"subject", "fromvalue", "msgbody"}) {
            if (fields.get(name) == null || fields.get(name).trim().isEmpty()) {
                answer(exchange, 200, "{\"response_desc\":\"missing " + name + "\"}");
                return;
            }
        }
        synchronized (this) {
            try (Writer out = new FileWriter(outbox, true)) {
                out.write("From: " + fields.get("fromvalue") + "\nSubject: " + fields.get("subject")
                        + "\nDate: " + new Date() + "\n\n" + fields.get("msgbody") + "\n\n");
            }
        }
        answer(exchange, 200, "{\"response_desc\":\"success\"}");
    }

    private void initialize(HttpExchange exchange, Map<String, String> fields) throws IOException {
        try {
            JSONObject payment = new JSONObject(fields.getOrDefault("postParam", ""));
            if (payment.optLong("amount") <= 0 || payment.optString("email").isEmpty()) {
                answer(exchange, 400, "{\"status\":false,\"message\":\"amount and email are required\"}");
                return;
            }
            String reference = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            String accessCode = UUID.randomUUID().toString().replace("-", "");
            transactions.put(reference, payment.put("access_code", accessCode));
            JSONObject data = new JSONObject().put("access_code", accessCode).put("reference", reference);
            answer(exchange, 200, new JSONObject().put("status", true).put("data", data).toString());
        } catch (JSONException e) {
            answer(exchange, 400, "{\"status\":false,\"message\":\"postParam must be JSON\"}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
