package net.calrarex.mail;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * The server stand-in (stubs/server/run.sh, README "Server stand-in") for a test that needs the app's servers:
 * {@code @ClassRule public static final StandInServer SERVER = new StandInServer();}. It starts the stand-in on
 * port 443 (needs root) of the loopback address {@code stand-in.address} (one a test JVM running beside others)
 * with its files in the folder of the hosts file that the test JVM resolves names
 * with ({@code jdk.net.hosts.file}; both set at JVM start by surefire's argLine in pom.xml), points the JVM's trust
 * store at the stand-in's certificate, and stops it after the tests. The app reaches it only through these two
 * settings. The seed is stubs/server/seed.json; its log is server.log beside the hosts file.
 */
public final class StandInServer extends ExternalResource {

    private static final int PORT = 443;
    private static final String ADDRESS = System.getProperty("stand-in.address", "127.0.0.1");
    private static final String PASSWORD = "stand-in";
    private static final String[] TRUST_STORE = {
        "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final Map<String, String> saved = new HashMap<>();
    private Process process;
    private Thread stop;
    public File out;

    @Override
    protected void before() throws Throwable {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts == null) {
            throw new IllegalStateException("jdk.net.hosts.file is not set: run the test through Maven (pom.xml argLine)");
        }
        out = new File(hosts).getAbsoluteFile().getParentFile();
        out.mkdirs();
        File log = new File(out, "server.log");
        // Test runs in other worktrees start their stand-ins on the same port: one that loses the race to bind it
        // ends with "Address already in use" and waits for the port again; the stand-in is this one once it says so.
        while (true) {
            long deadline = System.currentTimeMillis() + 900_000;
            while (listening()) { // another stand-in (another test run) holds the port: wait for it to end
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException(ADDRESS + ":" + PORT + " is in use by another process");
                }
                Thread.sleep(500);
            }
            ProcessBuilder builder = new ProcessBuilder("sh", new File("stubs/server/run.sh").getAbsolutePath())
                    .redirectErrorStream(true).redirectOutput(log);
            builder.environment().put("OUT", out.getPath());
            builder.environment().put("PORT", String.valueOf(PORT));
            builder.environment().put("ADDR", ADDRESS);
            process = builder.start();
            stop = new Thread(this::after); // the server ends with the JVM, also when the app ends it (System.exit)
            Runtime.getRuntime().addShutdownHook(stop);
            deadline = System.currentTimeMillis() + 120_000;
            while (!log().contains("stand-in listening on")) {
                if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                    String text = log();
                    after();
                    if (text.contains("Address already in use")) {
                        break;
                    }
                    throw new IllegalStateException("the server stand-in did not start:\n" + text);
                }
                Thread.sleep(200);
            }
            if (process != null) {
                break;
            }
        }
        String[] values = {new File(out, "truststore.p12").getPath(), PASSWORD, "PKCS12"};
        for (int i = 0; i < TRUST_STORE.length; i++) {
            saved.put(TRUST_STORE[i], System.getProperty(TRUST_STORE[i]));
            System.setProperty(TRUST_STORE[i], values[i]);
        }
    }

    @Override
    protected void after() {
        for (Map.Entry<String, String> entry : saved.entrySet()) {
            if (entry.getValue() == null) {
                System.clearProperty(entry.getKey());
            } else {
                System.setProperty(entry.getKey(), entry.getValue());
            }
        }
        saved.clear();
        if (process != null) {
            if (Thread.currentThread() != stop) {
                Runtime.getRuntime().removeShutdownHook(stop);
            }
            process.descendants().forEach(ProcessHandle::destroy);
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            process = null;
        }
    }

    /** The 2FA codes and confirmation codes the stand-in prints, and its other output so far. */
    public String log() throws IOException {
        return new String(Files.readAllBytes(new File(out, "server.log").toPath()), StandardCharsets.UTF_8);
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ADDRESS, PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
