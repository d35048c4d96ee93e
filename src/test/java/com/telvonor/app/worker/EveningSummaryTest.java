/*
 * Runs the whole app under Robolectric, with its own classes reading Robolectric's clock, and
 * checks the evening summary. It covers what start-up sets up, the evening run that prunes old
 * calls and posts a count, and the retry after a failed run. startAtMorningOfToday moves the clock
 * to 08:00 and idles the main looper, so the overdue start-up run schedules the evening one. Work
 * is run by a Handler on the main looper, so each idleFor both advances the app's clock and runs
 * whatever work falls due in that span. closeDatabase clears the shared database afterwards.
 */
package com.telvonor.app.worker;

import static com.telvonor.app.ScreenDriver.joinStartThreads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telvonor.app.SpamCatcherApp;
import com.telvonor.app.data.AppDatabase;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import unnamed.CaughtCallDao;
import unnamed.CaughtCallEntity;

@RunWith(RobolectricTestRunner.class)
// The app's classes read Robolectric's clock, so that advancing the main looper brings the evening.
@Config(instrumentedPackages = {"com.telvonor.app", "unnamed"})
public class EveningSummaryTest {
    private static final long HOUR = 3_600_000L;
    private SpamCatcherApp app;
    private NotificationManager notifications;

    @Before
    public void startAtMorningOfToday() throws InterruptedException {
        // No plain application is configured here, so the app's own class starts up, as the cast
        // requires.
        app = (SpamCatcherApp) RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        joinStartThreads();
        // 08:00 today in real time, so that the worker's ZonedDateTime.now() is on the same day.
        ZonedDateTime morning = ZonedDateTime.now().toLocalDate().atTime(8, 0).atZone(ZoneId.systemDefault());
        // Keeps the start no later than the real time: a run at 06:30 starts at 08:00 of the
        // previous day.
        if (morning.toInstant().toEpochMilli() > System.currentTimeMillis()) {
            morning = morning.minusDays(1);
        }
        // Under Robolectric this sets the clock that appNow and the instrumented app classes read.
        SystemClock.setCurrentTimeMillis(morning.toInstant().toEpochMilli());
        // Start-up scheduled its run on Robolectric's starting clock, in 1970: that run is now long
        // due, finds an empty window and schedules this evening's.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** The time that the app's code reads. */
    private static long appNow() {
        return ShadowSystem.currentTimeMillis();
    }

    @Test
    public void startCreatesChannelStampsFoundingAndOpensTheDatabase() throws InterruptedException {
        // A time above 0 means some task, the evening run, is pending on the main looper.
        assertTrue("the evening run is scheduled", shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        NotificationChannel channel = notifications.getNotificationChannel("daily_summary");
        assertNotNull(channel);
        assertEquals("Evening summary", channel.getName().toString());
        assertEquals("Once a day, how many calls were caught", channel.getDescription());
        assertNotNull(AppDatabase.instance);

        SharedPreferences prefs = app.getSharedPreferences("telvonor_entitlement", 0);
        assertTrue(prefs.getBoolean("founding_user", false));
        long since = prefs.getLong("founding_since_epoch", 0);
        // Five minutes later a second start-up must not restamp the founding time, so the stamp is
        // written only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        app.onCreate();
        joinStartThreads();
        assertEquals(since, prefs.getLong("founding_since_epoch", 0));
    }

    @Test
    public void eveningRunPrunesPostsAndSchedulesTheNext() throws InterruptedException {
        CaughtCallDao calls = AppDatabase.Companion.getInstance(app).caughtCallDao();
        long start = appNow();
        calls.insert(new CaughtCallEntity(0, start - 10 * 24 * HOUR, "+15551230001", "NOT_VERIFIED"));
        calls.insert(new CaughtCallEntity(0, start - HOUR, "+15551230002", "NOT_VERIFIED"));
        calls.insert(new CaughtCallEntity(0, start, null, "HIDDEN_OR_UNKNOWN"));
        // An hour before 20:00 nothing has run; a run this early posts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(11));
        assertEquals(3, calls.countBetween(0, Long.MAX_VALUE));
        Map<String, Long> input = new HashMap<>();
        // A window of 20:00 yesterday to 20:00 today, run by hand at 19:00 before its target; it
        // succeeds but posts nothing.
        input.put("window_start", start - 12 * HOUR);
        input.put("window_end", start + 12 * HOUR);
        input.put("target_epoch", start + 12 * HOUR);
        assertTrue(new DailySummaryWorker(app, new WorkerParameters(new Data(input))).doWork() instanceof ListenableWorker.Result.Success);
        assertNull(shadowOf(notifications).getNotification(1));

        // Reaching 20:00 fires the scheduled run, which counts the calls at 07:00 and 08:00 and
        // prunes the one ten days old.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Notification summary = shadowOf(notifications).getNotification(1);
        assertNotNull(summary);
        assertEquals("Spam Catcher caught 2 calls since yesterday evening.",
                summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The ten-day-old call was pruned.
        assertEquals(2, calls.countBetween(0, Long.MAX_VALUE));

        // The next evening's window is empty: that run posts nothing, and one more is scheduled.
        notifications.cancelAll();
        // The next evening finds no calls after 20:00 today, so nothing is posted and another run
        // is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        assertNull(shadowOf(notifications).getNotification(1));
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    @Test
    public void failedRunIsRetried() throws InterruptedException {
        AppDatabase db = AppDatabase.Companion.getInstance(app);
        db.caughtCallDao().insert(new CaughtCallEntity(0, appNow(), null, "HIDDEN_OR_UNKNOWN"));
        // A closed database makes the evening run fail.
        db.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12));
        assertNull(shadowOf(notifications).getNotification(1));

        // Clearing the closed instance lets getInstance open a working database before the retry.
        AppDatabase.instance = null;
        AppDatabase.Companion.getInstance(app).caughtCallDao().insert(new CaughtCallEntity(0, appNow(), null, "HIDDEN_OR_UNKNOWN"));
        // The first retry waits 30_000 << 0 = 30 seconds, so 30 more seconds is exactly enough for
        // it to run and post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNotNull(shadowOf(notifications).getNotification(1));
    }
}
