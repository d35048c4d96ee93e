/*
 * Robolectric tests of the settings dialog, which start opens by clicking Settings. They check the
 * version line and closing with Back. They check that unlock codes are refused without storing
 * founding_user_number, both through the dialog and through a direct redeemCode call. They also
 * check that an allowed number is listed and then removed through its confirm dialog.
 */
package com.telvonor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.telvonor.app.data.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AllowedNumberDao;
import unnamed.AllowedNumberEntity;
import unnamed.AppSettings;
import unnamed.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ScreenDriver screen;
    private SharedPreferences founding;

    @Before
    public void start() throws InterruptedException {
        screen = new ScreenDriver();
        founding = screen.activity.getSharedPreferences("telvonor_entitlement", 0);
        screen.click("Settings");
    }

    @After
    public void finish() {
        screen.finish();
    }

    @Test
    public void settingsShowTheVersionAndCloseWithBack() {
        assertTrue(screen.texts().contains("Version 1.6"));
        screen.click("Back");
        assertFalse(screen.texts().contains("Version 1.6"));
    }

    @Test
    public void unlockCodesThatAreNotSignedAreRefused() {
        screen.click("Enter unlock code");
        assertTrue(screen.texts().contains("Enter the unlock code you received."));
        // type replaces any earlier text, so each Done checks only the code typed just before it.
        screen.type("not a code");
        screen.click("Done");
        assertTrue(screen.texts().contains("This code is not valid. Nothing was changed."));
        // Well formed, with a 64-byte signature that the key did not make.
        screen.type("SK1-42-" + "A".repeat(103));
        screen.click("Done");
        assertTrue(screen.texts().contains("This code is not valid. Nothing was changed."));
        // No refusal stores a founding number.
        assertFalse(founding.contains("founding_user_number"));
        screen.click("Cancel");
        assertFalse(screen.texts().contains("Enter the unlock code you received."));
    }

    @Test
    public void malformedCodesAreRejectedBeforeTheSignatureCheck() {
        // Builds the same redeemCode Dispatcher the screen uses, with kind 10, over a fresh
        // AppSettings, so each code is tried without the dialog.
        Dispatcher redeem = new Dispatcher(1, new AppSettings(screen.activity), AppSettings.class, "redeemCode", "", 0, (byte) 10);
        String signature = "A".repeat(103);
        // Each code breaks the form in one way: no parts, or an empty, zero, overflowing
        // (2147483648 is Integer.MAX_VALUE + 1) or non-numeric number, or a signature that is
        // altered, empty or short; every one must give null.
        for (String code : new String[] {"", "SK1-", "SK1--" + signature, "SK1-0-" + signature, "SK1-2147483648-" + signature,
                "SK1-12a-" + signature, "SK1-7-" + signature.replace('A', '1'), "SK1-7-", "SK1-7-AAAA"}) {
            assertNull(code, redeem.invoke(code));
        }
        assertFalse(founding.contains("founding_user_number"));
    }

    @Test
    public void anAllowedNumberIsListedAndRemoved() throws InterruptedException {
        AllowedNumberDao allowed = AppDatabase.Companion.getInstance(screen.activity).allowedNumberDao();
        allowed.insert(new AllowedNumberEntity(0, 1, "+15551230008", "+15551230008"));
        // The stored number shows formatted, as +1 555-123-0008.
        screen.settleUntilShown("+1 555-123-0008");
        // The first Remove is the row's button; the second, found topmost, is the dialog's
        // confirm.
        screen.click("Remove");
        assertTrue(screen.texts().contains("Calls from this number will be screened again."));
        screen.click("Remove");
        screen.settleUntilShown("No numbers are allowed yet.");
        // Both the screen and the table agree the number is gone.
        assertEquals(0, allowed.all().size());
    }
}
