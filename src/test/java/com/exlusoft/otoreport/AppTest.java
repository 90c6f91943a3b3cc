package com.exlusoft.otoreport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against the stub backend, on the port that the app's server_url names, with
 * the data in stubs/backend (or the folder a test names before it starts).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(18765, dataFolder());
    }

    Path dataFolder() throws Exception {
        return Path.of("stubs/backend");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static MainActivity startMain(String idmem) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("idmem", idmem).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while the backend answers on its thread. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
