package com.galbevex.jb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.https.RequestManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.IrServer;
import shadows.ShadowConsumerIrManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the code server stand-in, started for each test on a free
 * port, with helpers to start screens, press keys and wait for the server's answers.
 */
public abstract class AppTest {
    protected HttpServer server;
    protected final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        startServer(1);
        Constants.mac = null;
    }

    /** (Re)starts the server, naming latestVersion as the latest apk, and points the app at it. */
    protected void startServer(int latestVersion) throws IOException {
        if (server != null) {
            server.stop(0);
        }
        server = IrServer.start(0, latestVersion, Paths.get("stubs/server/brands.txt"));
        Constants.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        idle();
        server.stop(0);
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    /** Starts the screen that from asked for last, which must be of the given class. */
    protected <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the main looper idles, as ButterKnife's debounce needs. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected static void pressDialog(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void register() {
        RequestManager.getInstance().requestMAC(app, () -> {
        });
        waitFor(() -> Constants.mac != null);
    }

    protected static ShadowConsumerIrManager ir(Activity activity) {
        return Shadow.extract(activity.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    /** Waits for a pattern to reach the screen's IR emitter at 38000 Hz, and takes it. */
    protected static int[] sent(Activity activity) {
        ShadowConsumerIrManager ir = ir(activity);
        waitFor(() -> ir.pattern != null);
        assertEquals(38000, ir.carrierFrequency);
        int[] pattern = ir.pattern;
        ir.pattern = null;
        return pattern;
    }

    /** Waits until the server's code for kfid and key is the last pattern the screen transmitted. */
    protected static void assertSent(Activity activity, String kfid, String key) {
        ShadowConsumerIrManager ir = ir(activity);
        int[] expected = code(kfid, key);
        waitFor(() -> Arrays.equals(expected, ir.pattern));
        assertEquals(38000, ir.carrierFrequency);
        ir.pattern = null;
    }

    /** Gives a request that a key may have started time to come back, then checks that none did. */
    protected static void assertNothingSent(Activity activity) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        assertNull(ir(activity).pattern);
    }

    /** A view of the screen, its guide overlay included, that shows the word or is described by it. */
    protected static View find(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The bytes of a NEC-style frame (header, then a mark and a short or long space per bit). */
    protected static List<Integer> bytes(int[] pattern) {
        List<Integer> bytes = new ArrayList<>();
        for (int bit = 0; 2 + bit * 2 + 1 < pattern.length; bit++) {
            if (bit % 8 == 0) {
                bytes.add(0);
            }
            if (pattern[3 + bit * 2] > 1000) {
                bytes.set(bytes.size() - 1, bytes.get(bytes.size() - 1) | 1 << bit % 8);
            }
        }
        return bytes;
    }

    /** The server's code for the key, its first value (the carrier) dropped. */
    protected static int[] code(String kfid, String key) {
        return Arrays.stream(IrServer.irdata(kfid, key).split(",")).skip(1).mapToInt(Integer::parseInt).toArray();
    }
}
