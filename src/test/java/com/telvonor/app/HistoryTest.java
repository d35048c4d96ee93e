/*
 * Robolectric tests of the call history. Each test inserts caught calls straight into the database
 * and waits for the day rows to show their counts. It then opens days, dialogs and the clear
 * action through ScreenDriver and checks both the texts and the stored rows. Each test gets a
 * fresh ScreenDriver, and finish closes the database, so no rows carry over between tests.
 */
package com.telvonor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvonor.app.data.AppDatabase;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AllowedNumberEntity;
import unnamed.CaughtCallDao;
import unnamed.CaughtCallEntity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private ScreenDriver screen;
    private CaughtCallDao calls;

    @Before
    public void start() throws InterruptedException {
        screen = new ScreenDriver();
        calls = AppDatabase.Companion.getInstance(screen.activity).caughtCallDao();
    }

    @After
    public void finish() {
        screen.finish();
    }

    @Test
    public void aDayListsItsCallsAndATapAllowsTheNumber() throws InterruptedException {
        // This is the start of today in the default zone; calls one and two minutes after it fall
        // on today.
        long today = ZonedDateTime.now().toLocalDate().atStartOfDay(ZonedDateTime.now().getZone()).toInstant().toEpochMilli();
        calls.insert(new CaughtCallEntity(0, today + 60_000, "+15551230009", "NOT_VERIFIED"));
        // A null number with reason HIDDEN_OR_UNKNOWN models a call that came without a number.
        calls.insert(new CaughtCallEntity(0, today + 120_000, null, "HIDDEN_OR_UNKNOWN"));
        screen.settleUntilShown("Today: 2 calls caught");
        screen.click("Today: 2 calls caught");
        List<String> texts = screen.texts();
        int hidden = texts.indexOf("Hidden or unknown number");
        int numbered = texts.indexOf("+1 555-123-0009");
        // Newest first, each with its time and its reason.
        assertTrue(texts.toString(), 0 < hidden && hidden < numbered);
        // After each number, the next line is its time label and the line after that is its
        // reason.
        assertTrue(texts.get(hidden + 1).startsWith("Today, "));
        assertEquals("Hidden or unknown caller", texts.get(hidden + 2));
        assertEquals("Number not verified", texts.get(numbered + 2));

        screen.click("Hidden or unknown number");
        assertTrue(screen.texts().contains("This caller hid the number, so it cannot be allowed."));
        screen.click("OK");
        // Once OK is pressed, the no-number dialog's title is no longer on screen.
        assertFalse(screen.texts().contains("No number to allow"));

        screen.click("+1 555-123-0009");
        assertTrue(screen.texts().contains("Allow this number?"));
        screen.click("Allow");
        // The allow may reach the database later, so the test polls for the row rather than
        // reading it at once.
        AllowedNumberEntity allowed = awaitAllowed();
        assertEquals("+15551230009", allowed.number);
        // For a number already in international form, the stored number and its key are equal.
        assertEquals("+15551230009", allowed.numberKey);
        screen.settleUntil(() -> !screen.texts().contains("Allow this number?"));
        screen.click("+1 555-123-0009");
        screen.settleUntilShown("This number is already allowed. Its calls ring.");
        screen.click("OK");

        // Back leaves the day view, so its reason lines disappear.
        screen.click("Back");
        assertFalse(screen.texts().contains("Number not verified"));
    }

    private AllowedNumberEntity awaitAllowed() throws InterruptedException {
        // Waits up to five seconds through settleUntil, then returns the first allowed row.
        screen.settleUntil(() -> !AppDatabase.Companion.getInstance(screen.activity).allowedNumberDao().all().isEmpty());
        return AppDatabase.Companion.getInstance(screen.activity).allowedNumberDao().all().get(0);
    }

    @Test
    public void olderDaysLabelTheirTimesAndEmptyDaysSaySo() throws InterruptedException {
        // Noon keeps each shifted day well away from midnight, so minusDays lands on the intended
        // date.
        ZonedDateTime noon = ZonedDateTime.now().toLocalDate().atTime(12, 0).atZone(ZonedDateTime.now().getZone());
        calls.insert(new CaughtCallEntity(0, noon.minusDays(1).toInstant().toEpochMilli(), "+15551230010", "VERIFICATION_FAILED"));
        ZonedDateTime earlier = noon.minusDays(3);
        calls.insert(new CaughtCallEntity(0, earlier.toInstant().toEpochMilli(), "+15551230011", "NOT_VERIFIED"));
        screen.settleUntilShown("Yesterday: 1 call caught");

        screen.click("Yesterday: 1 call caught");
        List<String> texts = screen.texts();
        assertTrue(texts.get(texts.indexOf("+1 555-123-0010") + 1).startsWith("Yesterday, "));
        assertTrue(texts.contains("Number verification failed"));
        screen.click("Back");

        // Days before yesterday are labelled with the localized medium date, made by the same
        // formatter as here.
        String date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(earlier);
        screen.click(date + ": 1 call caught");
        texts = screen.texts();
        assertTrue(texts.get(texts.indexOf("+1 555-123-0011") + 1).startsWith(date + ", "));
        screen.click("Back");

        // No call in this test falls on today, so its day view shows the empty message.
        screen.click("Today: 0 calls caught");
        assertTrue(screen.texts().contains("No calls caught on this day."));
    }

    @Test
    public void clearingEmptiesTheHistory() throws InterruptedException {
        calls.insert(new CaughtCallEntity(0, System.currentTimeMillis(), null, "HIDDEN_OR_UNKNOWN"));
        screen.settleUntilShown("Today: 1 call caught");
        screen.click("Clear");
        assertTrue(screen.texts().contains("All caught calls are removed from the history."));
        // Cancel leaves the row in place, and counting over all time still gives 1.
        screen.click("Cancel");
        assertEquals(1, calls.countBetween(0, Long.MAX_VALUE));

        screen.click("Clear");
        // Confirming with OK deletes every caught call; today's row then drops to 0.
        screen.click("OK");
        screen.settleUntilShown("Today: 0 calls caught");
        assertEquals(0, calls.countBetween(0, Long.MAX_VALUE));
        assertFalse(screen.texts().contains("Clear history?"));
    }
}
