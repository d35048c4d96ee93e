/*
 * Drives MainActivity under Robolectric for the tests. The constructor waits for the app's start
 * threads, takes the activity through its full start, and runs the main looper until a Today row
 * shows. Texts are read by walking the decor view tree. find searches children from last to first,
 * so the latest-drawn match wins, and click, toggle, type and switchIsOn all act on what it finds.
 * finish has to run after each test so the activity is destroyed and the shared database instance
 * is cleared.
 */
package com.telvonor.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.telvonor.app.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as Android does, reads its texts and presses what a user presses. */
public final class ScreenDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public ScreenDriver() throws InterruptedException {
        // The threads that SpamCatcherApp.onCreate starts finish before the screen opens the database.
        joinStartThreads();
        // setup takes the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The first composition can land after setup, so waiting for a Today row makes every test
        // start from a drawn screen.
        settleUntil(() -> texts().stream().anyMatch(text -> text.startsWith("Today")));
    }

    /** Waits for the threads that SpamCatcherApp.onCreate starts. */
    public static void joinStartThreads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only threads with this prefix are joined, each for at most five seconds; one still
            // running after that is left running.
            if (thread.getName().startsWith("spam-catcher-")) {
                thread.join(5_000);
            }
        }
    }

    /** Ends the activity, then closes the database for the next test. */
    public void finish() {
        controller.pause().stop().destroy();
        // Clearing the static field as well as closing it leaves no closed instance behind for the
        // next test.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Runs the main looper, letting background work post to it, until condition holds. */
    public void settleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is five seconds; a condition already true after the first idle returns
        // without sleeping.
        long end = System.currentTimeMillis() + 5_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // On timeout, the failure message lists the texts the screen shows.
            assertTrue("screen did not settle; it shows " + texts(), System.currentTimeMillis() < end);
            // The short sleep gives background threads time to post their work before the next
            // idle.
            Thread.sleep(10);
        }
    }

    public void settleUntilShown(String text) throws InterruptedException {
        settleUntil(() -> texts().contains(text));
    }

    /** Every text on the screen, dialogs last. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Switch is also a TextView, and leaving it out keeps its own text out of the list.
        if (view instanceof TextView && !(view instanceof Switch)) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first in child order, so a parent's text comes before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The topmost view showing text. */
    public TextView find(String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' in " + texts(), found != null);
        return found;
    }

    private static TextView find(View view, String text) {
        if (view instanceof ViewGroup) {
            // Children are tried from last to first and the first match is returned, so with two
            // equal texts the later-drawn one wins: a dialog's Remove over a row's Remove.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view is checked only after all its children, so a deeper match is preferred over the
        // view itself.
        return view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? (TextView) view : null;
    }

    /** Presses what shows text, and lets the screen update. */
    public void click(String text) {
        View view = find(text);
        // Climbs from the text to the nearest ancestor with a click listener, such as the button
        // or row that holds it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs the recomposition that the click triggered, so the next texts() call sees
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the switch in the row labelled text. */
    public void toggle(String label) {
        // The switch must be a sibling of the label in the same row; every switch found in that
        // row is pressed.
        ViewGroup row = (ViewGroup) find(label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                row.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the field on the screen. */
    public void type(String text) {
        EditText field = findField(activity.getWindow().getDecorView());
        assertTrue("no text field in " + texts(), field != null);
        // setText replaces the field's whole text; no idle runs here, so the click that follows
        // runs it.
        field.setText(text);
    }

    private static EditText findField(View view) {
        // Returns the first EditText in depth-first child order, the opposite of find's last-first
        // order.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean switchIsOn(String label) {
        ViewGroup row = (ViewGroup) find(label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                // Only the first switch in the label's row is reported.
                return ((Switch) row.getChildAt(i)).isChecked();
            }
        }
        throw new AssertionError("no switch beside " + label);
    }
}
