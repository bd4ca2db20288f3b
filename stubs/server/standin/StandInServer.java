// Stand-in for the app's own backend server (every *.example host): HTTP on 127.0.0.1:80, HTTPS on 127.0.0.1:443.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in server. It answers every host the app names (stubs/hosts points them all here) and routes by the
 * {@code ct} / {@code ac} values of the query string or form body, whatever the host and whether the path is "/" or "//".
 * The stubs folder is {@code -Dstandin.dir} (default "stubs", relative to the working directory); the ports come from
 * stubs/data/settings.properties unless {@code -Dstandin.http.port} / {@code -Dstandin.https.port} are set.
 * Clients resolve the hosts with {@code -Djdk.net.hosts.file=stubs/hosts} and trust its certificate with
 * {@code -Djavax.net.ssl.trustStore=stubs/tls/standin.p12 -Djavax.net.ssl.trustStorePassword=standin -Djavax.net.ssl.trustStoreType=PKCS12}.
 */
public final class StandInServer {

    /** Key under which the running stand-in's accessor sits in the system properties, shared by every class loader. */
    private static final String SHARED = "standin.server";
    private static final java.util.logging.Logger QUIET = java.util.logging.Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer http;
    private static MockWebServer https;
    private static Backend backend;
    private static Function<Object[], Object> api;
    /** Whether the last request of each route ("ct/ac") came over TLS. */
    private static final Map<String, Boolean> TLS = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer() {
    }

    /**
     * Starts the HTTP and HTTPS servers once per JVM and loads the seed data; later calls do nothing. A copy of this class
     * in another class loader (each Robolectric sandbox has its own) finds the running stand-in and uses its state.
     */
    @SuppressWarnings("unchecked")
    public static void start() {
        Properties system = System.getProperties();
        // The key is an interned literal, the same object in every class loader, so it serves as the JVM-wide lock.
        synchronized (SHARED) {
            if (api != null) {
                return;
            }
            Object running = system.get(SHARED);
            if (running instanceof Function) {
                api = (Function<Object[], Object>) running;
                return;
            }
            try {
                Path dir = Paths.get(System.getProperty("standin.dir", "stubs"));
                Properties cfg = new Properties();
                try (InputStream in = Files.newInputStream(dir.resolve("data/settings.properties"))) {
                    cfg.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
                }
                backend = new Backend(cfg, dir.resolve("data"));
                QUIET.setLevel(java.util.logging.Level.WARNING);
                InetAddress local = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
                http = newServer();
                http.start(local, Integer.parseInt(System.getProperty("standin.http.port", cfg.getProperty("http.port", "80"))));
                https = newServer();
                https.useHttps(sslContext(dir.resolve(cfg.getProperty("tls.keystore")),
                        cfg.getProperty("tls.password").toCharArray()).getSocketFactory(), false);
                https.start(local, Integer.parseInt(System.getProperty("standin.https.port", cfg.getProperty("https.port", "443"))));
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
            api = StandInServer::call;
            system.put(SHARED, api);
            System.out.println("[stand-in] serving http://127.0.0.1:" + http.getPort() + " and https://127.0.0.1:" + https.getPort());
        }
    }

    /** Starts the stand-in and keeps it running. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** The last SMS code the stand-in (as SMS gateway) made for this phone, or null. */
    public static String smsCode(String phone) {
        return (String) ask("smsCode", phone);
    }

    /** The uid of the user with this user name or phone, or null. */
    public static String userId(String nameOrPhone) {
        return (String) ask("userId", nameOrPhone);
    }

    /** The stored profile of a user (the keys of the users answer: pet_name, gender, birthday, mobile, points, ...), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> profile(String uid) {
        return (Map<String, String>) ask("profile", uid);
    }

    /** A user's points balance (-1 for no such user). */
    public static int points(String uid) {
        return (Integer) ask("points", uid);
    }

    /** The gift keys handed to a user, newest first. */
    @SuppressWarnings("unchecked")
    public static List<String> giftKeys(String uid) {
        return (List<String>) ask("giftKeys", uid);
    }

    /** How many keys of a gift pack have gone out. */
    public static int claimedCount(String packId) {
        return (Integer) ask("claimedCount", packId);
    }

    /** The feedback texts received, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<String> feedback() {
        return (List<String>) ask("feedback", null);
    }

    /** Whether the last request to this route ("ct/ac", e.g. "azlogin/" or "azmall/address") came over TLS. */
    public static boolean overTls(String route) {
        return Boolean.TRUE.equals(ask("overTls", route));
    }

    /** Drops all state and reloads the seed data. */
    public static void reset() {
        ask("reset", null);
    }

    private static Object ask(String what, String arg) {
        start();
        return api.apply(new Object[]{what, arg});
    }

    /** Answers an accessor call with JDK types only, so that callers in any class loader can read the answer. */
    private static Object call(Object[] question) {
        String arg = (String) question[1];
        switch ((String) question[0]) {
            case "smsCode": return backend.smsCode(arg);
            case "userId": return backend.userId(arg);
            case "profile": return backend.profile(arg);
            case "points": return backend.points(arg);
            case "giftKeys": return backend.giftKeys(arg);
            case "claimedCount": return backend.claimedCount(arg);
            case "feedback": return backend.feedback();
            case "overTls": return TLS.get(arg);
            case "reset": backend.reload(); return null;
            default: throw new IllegalArgumentException(String.valueOf(question[0]));
        }
    }

    private static MockWebServer newServer() {
        MockWebServer server = new MockWebServer();
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        return server;
    }

    private static SSLContext sslContext(Path keystore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the JVM's providers, and the JDK's TLS classes fail to set up their
        // curve list with Conscrypt's EC parameters: let them set up once (an engine does that) without it.
        List<java.security.Provider> conscrypt = new java.util.ArrayList<>();
        for (java.security.Provider p : java.security.Security.getProviders()) {
            if (p.getName().startsWith("Conscrypt")) {
                conscrypt.add(p);
                java.security.Security.removeProvider(p.getName());
            }
        }
        try {
            ctx.createSSLEngine();
        } finally {
            for (int i = conscrypt.size() - 1; i >= 0; i--) {
                java.security.Security.insertProviderAt(conscrypt.get(i), 1);
            }
        }
        return ctx;
    }

    private static MockResponse answer(RecordedRequest request) {
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> params = new LinkedHashMap<>();
        if (q >= 0) {
            parseForm(target.substring(q + 1), params);
        }
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody();
        if (body != null && body.size() > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(body.readUtf8(), params);
        }
        TLS.put(params.getOrDefault("ct", "") + "/" + params.getOrDefault("ac", ""), request.getHandshake() != null);
        if (Boolean.getBoolean("standin.verbose")) {
            System.out.println("[stand-in] " + request.getMethod() + " " + request.getHeader("Host") + target);
        }
        try {
            Backend.Out out = backend.handle(path, params);
            return new MockResponse().setResponseCode(out.status)
                    .setHeader("Content-Type", out.type)
                    .setBody(new Buffer().write(out.body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setHeader("Content-Type", "text/plain; charset=utf-8")
                    .setBody(String.valueOf(e));
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // Body values come last and win; an empty query tail such as "&uid=" never hides a body value.
            if (!value.isEmpty() || !into.containsKey(key)) {
                into.put(key, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** A small PNG (96x96) whose colours are taken from the seed text, so different pictures look different. */
    static byte[] placeholderPng(String seed) {
        int w = 96;
        int h = 96;
        int hash = seed.hashCode();
        int r = 120 + (hash & 0x7f);
        int g = 120 + ((hash >> 7) & 0x7f);
        int b = 120 + ((hash >> 14) & 0x7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                boolean edge = x < 3 || y < 3 || x >= w - 3 || y >= h - 3 || Math.abs(x - y) < 2;
                raw[i++] = (byte) (edge ? r / 2 : r);
                raw[i++] = (byte) (edge ? g / 2 : g);
                raw[i++] = (byte) (edge ? b / 2 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) {
            z.write(chunk, 0, deflater.deflate(chunk));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        pngChunk(png, "IHDR", header);
        pngChunk(png, "IDAT", z.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** A small APK-shaped archive for the update download. */
    static byte[] placeholderApk(String name) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\r\nCreated-By: stand-in server\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/update.txt"));
                zip.write(("Update package " + name + " from the stand-in server.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
