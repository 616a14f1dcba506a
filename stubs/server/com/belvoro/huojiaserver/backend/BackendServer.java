package com.belvoro.huojiaserver.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Replacement backend of the app: an HTTP server on 127.0.0.1 reached through the JVM proxy settings
 * (http.proxyHost/Port), and a CONNECT proxy (https.proxyHost/Port) that ends TLS with a certificate
 * made at start for the app's host names and pipes the requests to the same HTTP server.
 */
public final class BackendServer {

    /** Every host name the app calls (all route to the same handlers by path). */
    private static final String[] HOSTS = {
            "service.freight.example", "service.example", "service.app.example", "backend.example",
            "server.example", "api.freight.example", "service.cargo.example", "service.freight-app.example",
            "api.freight-service.example", "service.logistics.example", "api.example", "service.files.example"};

    private static final String PASS = "changeit";
    private static final String KEYSTORE_PROP = "huojia.backend.keystore";
    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    /** Endpoints that need no session. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "api/public/login", "api/public/weChatLogin", "api/public/bindPhone", "api/public/getCode",
            "api/public/huoquyqm", "api/lmyapi/startupimgs", "api/lmyapi/shareimgs", "api/public/agreement",
            "api/public/cityList", "api/kefu", "api/shipper/userCar", "api/shipper/goodsType", "api/driver/bankList",
            "api/shipper/cancelReason", "api/shipper/evaluateLabel", "api/driver/postClassList",
            "api/driver/getdingjin", "api/public/rollHint", "api/driver/banner", "api/public/weekNews",
            "api/public/invitationPic"));

    public final Store store = new Store();
    private final Map<String, Api.Route> routes = new HashMap<>();
    private final Map<String, String> oldProps = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> sockets = Collections.newSetFromMap(new ConcurrentHashMap<Socket, Boolean>());
    private HttpServer http;
    private ServerSocket tunnel;
    private SSLContext serverTls;

    private BackendServer() {
        AccountHandlers.register(routes, store);
        ContentHandlers.register(routes, store);
        Handlers.register(routes, store);
    }

    /** Starts the server and the CONNECT proxy, and points the JVM proxy and trust settings at them. */
    public static BackendServer start() throws Exception {
        BackendServer b = new BackendServer();
        b.open();
        return b;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int httpsProxyPort() {
        return tunnel.getLocalPort();
    }

    /** Stops both servers and restores the properties that start() set. */
    public void stop() {
        http.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        pool.shutdownNow();
        for (String k : PROPS) {
            String v = oldProps.get(k);
            if (v == null) System.clearProperty(k);
            else System.setProperty(k, v);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer b = start();
        System.out.println("backend: http proxy 127.0.0.1:" + b.httpPort() + ", https proxy 127.0.0.1:" + b.httpsProxyPort());
        System.out.println("driver: " + Store.DRIVER_PHONE + " / " + Store.DRIVER_PASSWORD);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- start

    private void open() throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();

        // One certificate per JVM (kept across starts and class loaders through a system property): TLS stacks
        // such as Conscrypt cache their default trust manager on first use.
        String known = System.getProperty(KEYSTORE_PROP);
        File keys = known == null ? null : new File(known);
        if (keys == null || !keys.exists()) keys = generateKeys();
        File trust = new File(keys.getParentFile(), "trust.p12");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("backend", ks.getCertificate("backend"));
        try (OutputStream o = new FileOutputStream(trust)) {
            ts.store(o, PASS.toCharArray());
        }
        trust.deleteOnExit();

        // The trust settings go first: a TLS provider reads them when it builds its default trust manager.
        for (String k : PROPS) oldProps.put(k, System.getProperty(k));
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Default providers throughout: under Robolectric Conscrypt comes first and the JDK's own TLS
        // classes then fail to initialise.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        tunnel = new ServerSocket(0, 50, lo);
        Thread t = new Thread(this::acceptTunnels, "backend-connect");
        t.setDaemon(true);
        t.start();

        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(httpPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(httpsProxyPort()));
    }

    /** A self-signed certificate for every host in HOSTS, made with the JDK's keytool into a temp PKCS12. */
    private static File generateKeys() throws Exception {
        File dir = File.createTempFile("backend", "");
        dir.delete();
        dir.mkdirs();
        dir.deleteOnExit();
        File keys = new File(dir, "server.p12");
        keys.deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=");
        for (int i = 0; i < HOSTS.length; i++) san.append(i == 0 ? "" : ",").append("dns:").append(HOSTS[i]);
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san.toString(), "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS, "-noprompt")
                .redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(p.getInputStream(), out);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        System.setProperty(KEYSTORE_PROP, keys.getPath());
        return keys;
    }

    // ---------------------------------------------------------------- CONNECT proxy

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket s = tunnel.accept();
                sockets.add(s);
                pool.execute(() -> tunnel(s));
            } catch (IOException | RuntimeException e) {
                return;
            }
        }
    }

    private void tunnel(Socket s) {
        try {
            InputStream in = s.getInputStream();
            String head = readHead(in);
            if (!head.startsWith("CONNECT ")) {
                sockets.remove(s);
                s.close();
                return;
            }
            String target = head.split(" ")[1];
            String host = target.contains(":") ? target.substring(0, target.indexOf(':')) : target;
            OutputStream out = s.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tls = (SSLSocket) serverTls.getSocketFactory().createSocket(s, host, 443, true);
            tls.setUseClientMode(false);
            tls.startHandshake();
            sockets.add(tls);
            Socket back = new Socket(InetAddress.getByName("127.0.0.1"), httpPort());
            sockets.add(back);
            pool.execute(() -> pipe(back, tls));
            pipe(tls, back);
            sockets.remove(s);
        } catch (IOException e) {
            sockets.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, n = 0;
        while ((c = in.read()) != -1) {
            b.write(c);
            n = (c == '\r' || c == '\n') ? n + 1 : 0;
            if (n == 4) break;
        }
        return b.toString("ISO-8859-1");
    }

    private void pipe(Socket from, Socket to) {
        try {
            copy(from.getInputStream(), to.getOutputStream());
        } catch (IOException ignored) {
        } finally {
            for (Socket x : new Socket[]{from, to}) {
                sockets.remove(x);
                try {
                    x.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
            out.flush();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw == null ? "/" : raw, "UTF-8").replaceAll("/+", "/");
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                    ex.sendResponseHeaders(200, file.length);
                    ex.getResponseBody().write(file);
                }
                return;
            }
            String name = path.startsWith("/") ? path.substring(1) : path;
            Api.Route route = routes.get(name);
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Api.Req r = new Api.Req();
            r.path = name;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(ex.getRequestBody(), body);
            parseQuery(ex.getRequestURI().getRawQuery(), r);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(type, body.toByteArray(), r);
            else parseQuery(new String(body.toByteArray(), StandardCharsets.UTF_8), r);
            String reply;
            synchronized (store) {
                reply = session(ex.getRequestHeaders().get("Cookie"), r);
                if (reply == null) reply = route.handle(r);
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.startsWith("--")
                    ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] bytes = Api.fail("服务器错误").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    /** Finds the user of the Cookie's TOKEN; a marker when the endpoint needs a session it lacks. */
    private String session(List<String> cookies, Api.Req r) {
        String token = null;
        if (cookies != null) {
            for (String c : cookies) {
                for (String part : c.split(";")) {
                    part = part.trim();
                    if (part.startsWith("TOKEN=")) token = part.substring(6);
                }
            }
        }
        Integer uid = token == null ? null : store.sessions.get(token);
        r.user = uid == null ? null : store.users.get(uid);
        if (PUBLIC.contains(r.path)) return null;
        if (r.user == null) return Store.ERROR_CODE;
        if (r.user.frozen) return Store.ERROR_CODE2;
        return null;
    }

    private static void parseQuery(String q, Api.Req r) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) r.p.put(k, v);
        }
    }

    private static void parseMultipart(String type, byte[] body, Api.Req r) {
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                r.files.add(content);
                r.fileNames.add(filename);
            } else if (name != null && !name.isEmpty()) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
