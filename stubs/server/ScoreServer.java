/*
 * Stands in for the game's score server, which is not to be had: it keeps the submitted scores in
 * memory and lists them, on 127.0.0.1 only. Start it with
 *     java stubs/server/ScoreServer.java 8040
 * and point the JAD's Score-Server attribute at it (http://127.0.0.1:8040).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScoreServer {

    /** Each entry: game, name, score. */
    private final List<String[]> scores = new ArrayList<String[]>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Score server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Listens on 127.0.0.1 at the port (0 takes a free one). */
    public static HttpServer start(int port) throws IOException {
        final ScoreServer store = new ScoreServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/wapsite/SubmitScore.asp", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = query(exchange);
                store.submit(query.get("game"), query.get("name"), Integer.parseInt(query.get("score")));
                answer(exchange, "OK");
            }
        });
        server.createContext("/wapsite/ShowScore.asp", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = query(exchange);
                answer(exchange, store.show(query.get("game"), Integer.parseInt(query.get("top"))));
            }
        });
        server.start();
        return server;
    }

    synchronized void submit(String game, String name, int score) {
        int at = 0;
        while (at < scores.size() && Integer.parseInt(scores.get(at)[2]) >= score) {
            at++;
        }
        scores.add(at, new String[] {game, name, String.valueOf(score)});
    }

    /** The game's scores, highest first, at most top of them, as name~~score~~name~~score. */
    synchronized String show(String game, int top) {
        StringBuilder text = new StringBuilder();
        for (String[] entry : scores) {
            if (top > 0 && entry[0].equals(game)) {
                text.append(text.length() == 0 ? "" : "~~").append(entry[1]).append("~~").append(entry[2]);
                top--;
            }
        }
        return text.toString();
    }

    static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return query;
    }

    static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
