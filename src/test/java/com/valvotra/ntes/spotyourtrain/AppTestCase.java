/*
 * Gives each test a fresh BackendStub on a loopback port, points the app's ServiceList.RootIp at
 * it, and stops it afterwards. Helpers run the main looper until a condition holds and switch the
 * one mobile network on or off. Others find the start screen's body and grid, read rows, take
 * started activities in order and tap rows with real touch events.
 */
package com.valvotra.ntes.spotyourtrain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvotra.ntes.spotyourtrain.webserrvice.ServiceList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Runs the app against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        startBackend("0", "0");
    }

    /**
     * Port 0 lets the system pick a free port, and the two flags go to the BackendStub; tests pass
     * "1" to turn its ad behaviour on. Any server already running is stopped first, so two never
     * run at once.
     */
    protected void startBackend(String addstatus, String addstatus2) throws Exception {
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendStub(0, addstatus, addstatus2);
        // RootIp is static, so every request made after this line goes to the new server's port,
        // even from screens that are already open.
        ServiceList.RootIp = backend.rootIp();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Lets the main looper deliver answers until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Volley hands its answers to the main thread, so they only reach the app when the
            // main looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The short sleep leaves time for network threads to finish before the next round; the
            // loop gives up after 15 seconds.
            Thread.sleep(20);
        }
    }

    /** Connects or disconnects the device's one network. */
    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Setting both the per-type info and the active info makes either way of asking the
        // ConnectivityManager see the same state.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(manager).setActiveNetworkInfo(mobile);
    }

    /** The view of the fragment in the start screen's body. */
    protected static View body(AppCompatActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
        return fragment.getView();
    }

    /** The grid of the fragment in the start screen's body. */
    protected static RecyclerView grid(AppCompatActivity activity) {
        return body(activity).findViewById(R.id.recycler_view);
    }

    /** The class name of the next activity that the app started, or null. */
    protected static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call removes the intent it returns, so successive calls walk through the starts in
        // order and end in null.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The texts of the grid's rows, in order. */
    public static List<String> rows(RecyclerView grid) {
        List<String> rows = new ArrayList<String>();
        // getChildCount counts laid-out rows only, so this reads what is on screen, not every
        // adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            rows.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtjobtype)).getText().toString());
        }
        return rows;
    }

    /** Taps the grid's row at the position, as a finger would. */
    protected static void tap(RecyclerView grid, int position) {
        View row = grid.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the row's centre, 10 ms apart and with no movement, make a single
        // tap for a gesture detector.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
