package ir.prirarel.ipf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Base of the app's tests: makes sure the local server from stubs/server answers at the address
 * that the ipf.server.url setting gives (surefire sets it), and waits for the app's background calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("ipf.server.started") != null) {
            return; // started by an earlier test class of this run
        }
        int port = URI.create(System.getProperty("ipf.server.url")).getPort();
        try {
            StubServer.start(port);
        } catch (BindException taken) {
            // another run holds the set port: take a free one and point the app's settings at it
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            StubServer.start(port);
            System.setProperty("ipf.server.url", "http://127.0.0.1:" + port + "/api/");
            System.setProperty("ipf.upload.url", "http://127.0.0.1:" + port + "/FileSave/app");
        }
        System.setProperty("ipf.server.started", "true");
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
