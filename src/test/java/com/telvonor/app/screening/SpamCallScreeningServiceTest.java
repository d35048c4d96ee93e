/*
 * Drives the call-screening service through its binder, as the phone system would, and checks
 * which calls it declines, how it answers and what it records. bindService binds a fresh service,
 * turns catching on with declining of unverified calls off, and registers FakeContacts under the
 * contacts authority. Each test then changes the contacts permission, the settings or the known
 * contact before calling screen, and reads the stored calls back through caughtCalls. The last
 * test checks NumberCore's number matching directly.
 */
package com.telvonor.app.screening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.Connection;
import android.telecom.ParcelableCall;
import android.telecom.TelecomManager;

import com.android.internal.telecom.ICallScreeningAdapter;
import com.android.internal.telecom.ICallScreeningService;
import com.telvonor.app.data.AppDatabase;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AllowedNumberEntity;
import unnamed.CaughtCallEntity;
import unnamed.NumberCore;

@RunWith(RobolectricTestRunner.class)
// A plain application, so that no start-up thread opens the database beside the test.
@Config(application = Application.class)
public class SpamCallScreeningServiceTest {
    private static final int PASSED = Connection.VERIFICATION_STATUS_PASSED;
    private static final int FAILED = Connection.VERIFICATION_STATUS_FAILED;
    private static final int NOT_VERIFIED = Connection.VERIFICATION_STATUS_NOT_VERIFIED;
    private static final int SHOWN = TelecomManager.PRESENTATION_ALLOWED;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The adapter may be called back from another thread, so a blocking queue lets screen wait up
     * to 5 seconds for the answer.
     */
    private final BlockingQueue<CallScreeningService.ParcelableCallResponse> responses = new LinkedBlockingQueue<>();
    private ICallScreeningService binder;

    /** Contacts as the phone's contacts provider answers a PhoneLookup: a row for each known number. */
    public static final class FakeContacts extends ContentProvider {
        /**
         * The single number the provider treats as a contact; it is static and reset before each
         * test so that a contact set in one test does not leak into the next.
         */
        static String known = "";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has one row when the looked-up number equals known and none otherwise,
            // and an empty cursor is a lookup with no match.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // A PhoneLookup URI carries the number as its last path segment, and
            // getLastPathSegment returns it decoded.
            if (uri.getLastPathSegment().equals(known)) {
                cursor.addRow(new Object[] {1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void bindService() {
        SpamCallScreeningService service = Robolectric.setupService(SpamCallScreeningService.class);
        // Binding with the screening interface's intent gives the binder the telecom system would
        // receive, wrapped for direct calls.
        binder = ICallScreeningService.Stub.asInterface(service.onBind(new Intent(CallScreeningService.SERVICE_INTERFACE)));
        // Defaults for every test: catching on, declining of unverified calls off.
        settings(true, false);
        // Registering under the contacts authority routes the service's contact lookups to
        // FakeContacts.
        Robolectric.buildContentProvider(FakeContacts.class).create("com.android.contacts");
        FakeContacts.known = "";
    }

    @After
    public void closeDatabase() {
        // Closes and clears the shared database the service opened, so the next test starts with
        // no recorded calls.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private void settings(boolean catching, boolean declineUnverified) {
        // commit writes synchronously, so the next screened call already sees these values.
        app.getSharedPreferences("spam_catcher_settings", 0).edit()
                .putBoolean("catching_enabled", catching).putBoolean("decline_unverified", declineUnverified).commit();
    }

    /** Hands the service a call as the phone system does and returns its answer. */
    private CallScreeningService.ParcelableCallResponse screen(String number, int presentation, int verification, int direction) throws Exception {
        // A null number gives a call with no handle; any other number becomes a tel: URI.
        ParcelableCall call = new ParcelableCall.ParcelableCallBuilder()
                .setId("call")
                .setCannedSmsResponses(java.util.Collections.emptyList())
                .setChildCallIds(java.util.Collections.emptyList())
                .setConferenceableCallIds(java.util.Collections.emptyList())
                .setHandle(number == null ? null : Uri.fromParts("tel", number, null))
                .setHandlePresentation(presentation)
                .setCallerNumberVerificationStatus(verification)
                .setCallDirection(direction)
                .createParcelableCall();
        // The adapter queues whatever response the service sends back for this call.
        binder.screenCall(new ICallScreeningAdapter.Stub() {
            @Override
            public void onScreeningResponse(String id, android.content.ComponentName component, CallScreeningService.ParcelableCallResponse response) {
                responses.add(response);
            }
        }, call);
        // Runs the work the service posted to the main looper, so a response sent from there
        // arrives before the poll.
        shadowOf(Looper.getMainLooper()).idle();
        CallScreeningService.ParcelableCallResponse response = responses.poll(5, TimeUnit.SECONDS);
        assertNotNull("the service did not answer", response);
        return response;
    }

    private boolean declined(String number, int verification) throws Exception {
        // An incoming call with its number shown counts as declined when the response rejects it.
        return screen(number, SHOWN, verification, Call.Details.DIRECTION_INCOMING).shouldRejectCall();
    }

    private List<?> caughtCalls() throws Exception {
        BlockingQueue<Object> rows = new LinkedBlockingQueue<>();
        // The first emission from time 0 is every stored call at that moment, newest first; the
        // method returns null if nothing arrives within 5 seconds.
        AutoCloseable handle = AppDatabase.Companion.getInstance(app).caughtCallDao().observeSince(0).collect(rows::add);
        List<?> result = (List<?>) rows.poll(5, TimeUnit.SECONDS);
        handle.close();
        return result;
    }

    @Test
    public void hiddenCallerIsDeclinedAndRecorded() throws Exception {
        CallScreeningService.ParcelableCallResponse response =
                screen(null, TelecomManager.PRESENTATION_RESTRICTED, NOT_VERIFIED, Call.Details.DIRECTION_INCOMING);
        // The hidden caller is disallowed, rejected and left without a notification, but it is
        // neither merely silenced nor kept out of the call log.
        assertTrue(response.shouldDisallowCall());
        assertTrue(response.shouldRejectCall());
        assertTrue(response.shouldSkipNotification());
        assertFalse(response.shouldSilenceCall());
        assertFalse(response.shouldSkipCallLog());

        List<?> calls = caughtCalls();
        assertEquals(1, calls.size());
        CaughtCallEntity call = (CaughtCallEntity) calls.get(0);
        // A hidden caller is recorded with no number and the reason HIDDEN_OR_UNKNOWN.
        assertNull(call.number);
        assertEquals("HIDDEN_OR_UNKNOWN", call.reason);
    }

    @Test
    public void numberedCallsFollowVerificationAndSettings() throws Exception {
        // Without contacts access a numbered call rings, even when its verification failed.
        assertFalse(declined("+15551230001", FAILED));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Once contacts can be read, the same failed call is declined and recorded as
        // VERIFICATION_FAILED.
        assertTrue(declined("+15551230001", FAILED));
        // An unverified number still rings while declining of unverified calls is off, and a
        // passed one always does here.
        assertFalse(declined("+15551230002", NOT_VERIFIED));
        assertFalse(declined("+15551230003", PASSED));
        // A special handle is no number: the caller counts as unknown.
        assertTrue(declined("Anonymous", PASSED));

        settings(true, true);
        // With declining of unverified calls on, the unverified call is declined and recorded.
        assertTrue(declined("+15551230005", NOT_VERIFIED));
        FakeContacts.known = "+15551230006";
        // A known contact rings even when its verification failed.
        assertFalse(declined("+15551230006", FAILED));

        settings(false, true);
        // With catching off, even a failed call rings.
        assertFalse(declined("+15551230007", FAILED));

        List<?> calls = caughtCalls();
        // Traced: 0001 (failed), "Anonymous" (unknown) and 0005 (unverified) were recorded, and
        // newest first puts 0005 at index 0 and 0001 at index 2.
        assertEquals(3, calls.size());
        assertEquals("NOT_VERIFIED", ((CaughtCallEntity) calls.get(0)).reason);
        assertEquals("+15551230005", ((CaughtCallEntity) calls.get(0)).number);
        assertEquals("VERIFICATION_FAILED", ((CaughtCallEntity) calls.get(2)).reason);
    }

    @Test
    public void allowedNumbersAndRecentCallbacksRing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        settings(true, true);
        AppDatabase.Companion.getInstance(app).allowedNumberDao()
                .insert(new AllowedNumberEntity(0, 1, "(555) 123-0008", "5551230008"));
        // The allowed key 5551230008 matches the number written with a country code and spaces, so
        // the failed call rings.
        assertFalse(declined("+1 555 123 0008", FAILED));

        assertTrue(declined("+15551230009", NOT_VERIFIED));
        // The same number again within five minutes is let through and not recorded.
        assertFalse(declined("555-123-0009", NOT_VERIFIED));
        // Only the first call from 0009 was stored; the allowed call and the repeated call add
        // nothing.
        assertEquals(1, caughtCalls().size());
    }

    @Test
    public void numbersMatchAcrossFormattingAndCountryCode() {
        // Text that is not a number, and a two-digit number, both parse to null.
        assertNull(NumberCore.parse("call me"));
        assertNull(NumberCore.parse("12"));
        // A national form with a leading 0 matches its +44 form, and 0044 stands for +44; a
        // different country code or a different last digit does not match.
        assertTrue(NumberCore.sameNumber(NumberCore.parse("020 7946 0958"), NumberCore.parse("+44 20 7946 0958")));
        assertTrue(NumberCore.sameNumber(NumberCore.parse("0044 20 7946 0958"), NumberCore.parse("+44 (20) 7946-0958")));
        assertFalse(NumberCore.sameNumber(NumberCore.parse("+44 20 7946 0958"), NumberCore.parse("+33 20 7946 0958")));
        assertFalse(NumberCore.sameNumber(NumberCore.parse("555 0100"), NumberCore.parse("555 0101")));
    }
}
