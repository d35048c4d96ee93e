/*
 * Robolectric tests of the main screen. They cover the header, the status line and the seven day
 * rows, and check what the two switches write to spam_catcher_settings. They also follow the
 * contacts-permission path for catching and check that a new caught call appears in today's row.
 * Each test gets a fresh ScreenDriver and reads the preferences the app writes.
 */
package com.telvonor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.telvonor.app.data.AppDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CaughtCallEntity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ScreenDriver screen;
    private SharedPreferences settings;

    @Before
    public void start() throws InterruptedException {
        screen = new ScreenDriver();
        // Mode 0 opens the private spam_catcher_settings file, which the screening side reads.
        settings = screen.activity.getSharedPreferences("spam_catcher_settings", 0);
    }

    @After
    public void finish() {
        screen.finish();
    }

    @Test
    public void showsHeaderStatusSwitchesAndSevenDays() throws InterruptedException {
        List<String> texts = screen.texts();
        assertEquals("Spam Catcher", texts.get(0));
        assertTrue(texts.contains("Not catching calls. Every call rings."));
        assertTrue(texts.contains("Last seven days"));
        // Only an empty history makes all seven rows match: a day with one call reads "1 call
        // caught", which does not end in "calls caught".
        assertEquals(7, texts.stream().filter(text -> text.endsWith("calls caught")).count());
        assertTrue(texts.contains("Today: 0 calls caught"));
        assertTrue(texts.contains("Yesterday: 0 calls caught"));

        // Both the switch and its row set decline_unverified, which the service reads.
        screen.toggle("Decline unverified numbers that are not in your contacts");
        // Checked straight after toggle, which has already run the main looper.
        assertTrue(settings.getBoolean("decline_unverified", false));
        // The test waits until the switch shows on, so that the row click that follows turns it
        // off.
        screen.settleUntil(() -> screen.switchIsOn("Decline unverified numbers that are not in your contacts"));
        // Clicking the row's label, not the switch, turns the setting back off.
        screen.click("Decline unverified numbers that are not in your contacts");
        assertFalse(settings.getBoolean("decline_unverified", true));
    }

    @Test
    public void catchingWithoutContactsAsksFirst() throws InterruptedException {
        // Robolectric grants no permissions unless told to, so turning catching on without
        // contacts access shows the Contacts first dialog.
        screen.toggle("Catch spam calls");
        screen.settleUntilShown("Contacts first");
        screen.click("Back");
        assertFalse(screen.texts().contains("Contacts first"));
        // Backing out of that dialog leaves catching off.
        assertFalse(settings.getBoolean("catching_enabled", false));

        screen.click("Catch spam calls");
        // Turn on anyway turns catching on without contacts access.
        screen.click("Turn on anyway");
        assertTrue(settings.getBoolean("catching_enabled", false));
        screen.settleUntilShown("Catching calls. Declined calls are listed below.");

        screen.toggle("Catch spam calls");
        assertFalse(settings.getBoolean("catching_enabled", true));
        screen.toggle("Catch spam calls");
        // Allow contacts requests READ_CONTACTS; the test then grants it and delivers the result
        // itself, because no system prompt appears.
        screen.click("Allow contacts");
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.activity.onRequestPermissionsResult(shadowOf(screen.activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        // A granted result turns catching on.
        assertTrue(settings.getBoolean("catching_enabled", false));
        screen.settleUntil(() -> screen.switchIsOn("Catch spam calls"));

        // With contacts access the switch turns catching on at once.
        screen.toggle("Catch spam calls");
        screen.toggle("Catch spam calls");
        assertTrue(settings.getBoolean("catching_enabled", false));
        assertFalse(screen.texts().contains("Contacts first"));
    }

    @Test
    public void aCaughtCallShowsUpInItsDay() throws InterruptedException {
        // The row is written straight to the database, and today's count follows without any
        // action on the screen.
        AppDatabase.Companion.getInstance(screen.activity).caughtCallDao()
                .insert(new CaughtCallEntity(0, System.currentTimeMillis(), null, "HIDDEN_OR_UNKNOWN"));
        screen.settleUntilShown("Today: 1 call caught");
    }
}
