package com.belvetec.healthmall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import butterknife.internal.DebouncingOnClickListener;
import com.belvetec.healthmall.ui.activity.LoginActivity;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import stubserver.StubServer;

/**
 * Starts the stub server once per JVM (Robolectric keeps statics between tests) on a free port and points
 * server.url at it; call start() before any app class that reads server.url is loaded.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("server.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Logs in through the log-in screen (the seeded admin is 13800000001 / 123456); answers the intent it starts. */
    public static Intent login(String phone, String password) throws InterruptedException {
        start();
        // ButterKnife ignores clicks until a runnable it posted runs; Robolectric drops it when a test ends.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_e)).setText(phone);
        ((EditText) login.findViewById(R.id.password_e)).setText(password);
        login.findViewById(R.id.login).performClick();
        idleUntil(login::isFinishing, 5000);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until done holds; replies from OkHttp's threads reach the app only this way. */
    public static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out after " + timeoutMillis + " ms");
            }
            Thread.sleep(10);
        }
    }
}
