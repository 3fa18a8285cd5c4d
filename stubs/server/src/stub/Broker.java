/*
 * Stand-in for the app's servers, written from the app's client code (see Server.java).
 * The broker WebSocket (BrokerEndpointFetcher, CoreWebSocket, BrokerSession, BrokerMessageAdapter):
 * a TLS listener on its own port that upgrades GET /api/broker/websocket (RFC 6455: masked client
 * frames, text, ping/pong, close) and answers the envelopes {tag, topic, type, args}: hello on
 * connect, CONTROL topic/list, ANALYTICS subscribe/unsubscribe (channels per connection, each with
 * the analytics token it was subscribed with) and event (counted per account in Server.stats).
 */
package stub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import static stub.Json.obj;
import static stub.Mailbox.castMap;
import static stub.Mailbox.str;

final class Broker implements Runnable {
    static final String PATH = "/api/broker/websocket";
    static final String CONTROL = "CONTROL", ANALYTICS = "ANALYTICS";
    static final long MAX_MESSAGE_LENGTH = 65_536;
    static final int MAX_CHANNELS = 16;

    private final Server server;
    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    // channel -> the analytics token it was subscribed with
    private final Map<String, String> channels = new LinkedHashMap<>();

    private Broker(Server server, Socket socket) throws IOException {
        this.server = server;
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = socket.getOutputStream();
    }

    static void listen(Server server, ServerSocket listener, ExecutorService pool) {
        while (true) {
            try {
                Socket s = listener.accept();
                pool.execute(() -> {
                    try {
                        new Broker(server, s).run();
                    } catch (IOException e) {
                        // the client went away
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        try (Socket s = socket) {
            if (!handshake()) return;
            send(List.of(frame(null, CONTROL, "hello", obj("protocol", "1",
                    "limits", obj("max_message_length", MAX_MESSAGE_LENGTH, "max_channels", MAX_CHANNELS)))));
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = in.readUnsignedByte(), op = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                if ((b1 & 0x80) == 0) { close(1002); return; }
                if (len < 0 || message.size() + len > MAX_MESSAGE_LENGTH) {
                    send(List.of(frame(null, CONTROL, "terminated", obj("error", "LIMITS_VIOLATION"))));
                    close(1009);
                    return;
                }
                byte[] mask = new byte[4], p = new byte[(int) len];
                in.readFully(mask);
                in.readFully(p);
                for (int i = 0; i < p.length; i++) p[i] ^= mask[i & 3];
                if (op == 8) { close(p.length >= 2 ? (p[0] & 0xff) << 8 | (p[1] & 0xff) : 1000); return; }
                if (op == 9) { write(10, p); continue; }
                if (op == 10) continue;
                message.write(p, 0, p.length);
                if ((b0 & 0x80) == 0) continue;
                String text = message.toString(StandardCharsets.UTF_8);
                message.reset();
                List<Map<String, Object>> replies;
                synchronized (server.LOCK) { replies = handle(text); }
                send(replies);
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private boolean handshake() throws IOException {
        String[] request = line().split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String l = line(); !l.isEmpty(); l = line()) {
            int c = l.indexOf(':');
            if (c > 0) headers.put(l.substring(0, c).trim().toLowerCase(), l.substring(c + 1).trim());
        }
        String key = headers.get("sec-websocket-key");
        int status = request.length < 3 || !request[0].equals("GET") ? 405 : !request[1].split("\\?")[0].equals(PATH) ? 404
                : key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade")) || !"13".equals(headers.get("sec-websocket-version")) ? 400 : 101;
        if (status != 101) {
            out.write(("HTTP/1.1 " + status + " Not a broker WebSocket\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return false;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        return true;
    }

    private String line() throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) if (c != '\r') b.append((char) c);
        return b.toString();
    }

    /** One client message, under the server's lock; returns the frames to send back. */
    private List<Map<String, Object>> handle(String text) {
        List<Map<String, Object>> replies = new ArrayList<>();
        Map<String, Object> m, args;
        try {
            m = castMap(Json.parse(text));
            args = m.get("args") instanceof Map ? castMap(m.get("args")) : obj();
        } catch (RuntimeException e) {
            replies.add(frame(null, CONTROL, "warning", obj("text", "unreadable message")));
            return replies;
        }
        String tag = str(m, "tag"), topic = String.valueOf(m.get("topic")).toUpperCase(), type = str(m, "type");
        String channel = str(args, "channel");
        switch (topic + " " + type) {
            case CONTROL + " topic/list":
                replies.add(frame(tag, CONTROL, "topic/list/reply", obj("topics", List.of(CONTROL, ANALYTICS))));
                break;
            case ANALYTICS + " subscribe": {
                String token = str(args, "token");
                String error = channel == null || args.get("client_type") == null || args.get("client_version") == null ? "INVALID_ARGS"
                        : owner(token) == null ? "NOT_AUTHORIZED"
                        : !channels.containsKey(channel) && channels.size() >= MAX_CHANNELS ? "LIMIT_REACHED" : null;
                Map<String, Object> reply = obj("channel", channel == null ? "" : channel);
                if (error == null) channels.put(channel, token);
                else reply.put("error", error);
                replies.add(frame(tag, ANALYTICS, "subscribe/reply", reply));
                break;
            }
            case ANALYTICS + " unsubscribe":
                if (channel == null || channels.remove(channel) == null) replies.add(frame(tag, CONTROL, "warning", obj("text", "not subscribed: " + channel)));
                break;
            case ANALYTICS + " event": {
                Object event = args.get("event");
                String owner = channels.containsKey(channel) ? owner(channels.get(channel)) : null;
                if (!channels.containsKey(channel)) {
                    replies.add(frame(tag, CONTROL, "warning", obj("text", "not subscribed: " + channel)));
                } else if (owner == null) {
                    // the token ended (logout) since the subscription
                    channels.remove(channel);
                    replies.add(frame(tag, ANALYTICS, "subscription/terminated", obj("channel", channel, "error", "NOT_AUTHORIZED")));
                } else if (!(event instanceof Map) || !(castMap(event).get("type") instanceof Long) || !(castMap(event).get("time") instanceof Long)) {
                    replies.add(frame(tag, CONTROL, "warning", obj("text", "invalid event")));
                } else {
                    String key = "analytics event " + castMap(event).get("type") + " of " + owner;
                    server.stats.merge(key, 1L, Long::sum);
                    System.out.println(key + ": " + server.stats.get(key));
                }
                break;
            }
            default:
                replies.add(frame(tag, CONTROL, "warning", obj("text", "unsupported message: " + topic + " " + type)));
        }
        return replies;
    }

    /** The account email of a live analytics token, "cai:<id>" for a client application's, else null. */
    private String owner(String token) {
        String login = token == null ? null : server.serviceTokens.get(token);
        if (login == null) return null;
        Mailbox mb = server.logins.get(login);
        return mb != null ? mb.email : login.startsWith("cai:") ? login : null;
    }

    private static Map<String, Object> frame(String tag, String topic, String type, Map<String, Object> args) {
        Map<String, Object> f = new LinkedHashMap<>();
        if (tag != null) f.put("tag", tag);
        f.putAll(obj("topic", topic, "type", type, "args", args));
        return f;
    }

    private void send(List<Map<String, Object>> frames) throws IOException {
        for (Map<String, Object> f : frames) write(1, Json.write(f).getBytes(StandardCharsets.UTF_8));
    }

    private void close(int code) throws IOException {
        write(8, new byte[] {(byte) (code >> 8), (byte) code});
    }

    /** One unmasked frame from the server. */
    private void write(int op, byte[] p) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (p.length < 126) f.write(p.length);
        else if (p.length < 65_536) { f.write(126); f.write(p.length >> 8); f.write(p.length); }
        else { f.write(127); for (int k = 56; k >= 0; k -= 8) f.write((int) ((long) p.length >> k)); }
        f.write(p, 0, p.length);
        out.write(f.toByteArray());
        out.flush();
    }
}
