/*
 * Runs one in-process HTTP server shared by all tests; start is idempotent, so repeated calls
 * return the same port.
 */
package com.vivo.trade;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for vivo's trade server on 127.0.0.1: a POST to /vcoin/trade with appId, cpId,
 * cpOrderNumber, a whole-number orderAmount and a signature gets respCode "200" with an accessKey
 * and an order number of its own; anything else gets respCode "400".
 */
public class TradeServer {
    private static final AtomicLong orders = new AtomicLong();
    private static HttpServer server;

    /** Starts the server once on a free port and returns its trade address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", TradeServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vcoin/trade";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        Map<String, String> answer = new LinkedHashMap<>();
        boolean valid = exchange.getRequestMethod().equals("POST")
                && exchange.getRequestURI().getPath().equals("/vcoin/trade")
                && params.getOrDefault("orderAmount", "").matches("[0-9]+");
        // Only presence is checked, so any non-empty signature passes, unlike vivo's server, which
        // verifies it.
        for (String name : new String[]{"appId", "cpId", "cpOrderNumber", "signature"}) {
            valid &= !params.getOrDefault(name, "").isEmpty();
        }
        if (valid) {
            answer.put("respCode", "200");
            answer.put("respMsg", "OK");
            answer.put("accessKey", UUID.randomUUID().toString().replace("-", ""));
            answer.put("orderNumber", "vivo" + System.currentTimeMillis() + orders.incrementAndGet());
        } else {
            answer.put("respCode", "400");
            answer.put("respMsg", "bad trade request");
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
