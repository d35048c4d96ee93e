/*
 * Screens calls for the phone system. Each request goes to a single background thread, which
 * builds a CallInfo from the call's handle, presentation, verification status and contact match,
 * and then asks Rules.decide whether to decline. Numbers on the stored allow list, and numbers
 * declined in the last five minutes, also feed into that decision. Each decline that has a reason
 * is recorded in the caught-call table. Any failure while deciding falls back to letting the call
 * ring. The answer is sent through screenAndRespond, either on the worker thread or, when the
 * executor refuses the task, on the calling thread.
 */
package com.telvonor.app.screening;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.Connection;
import android.telecom.TelecomManager;
import android.util.Log;

import com.telvonor.app.data.AppDatabase;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import unnamed.AllowedNumberDao;
import unnamed.AllowedNumberEntity;
import unnamed.CallFlags;
import unnamed.CallInfo;
import unnamed.CallNumbers;
import unnamed.CaughtCallDao;
import unnamed.CaughtCallEntity;
import unnamed.ContactStatus;
import unnamed.ContextCompat;
import unnamed.Decision;
import unnamed.NumberCore;
import unnamed.NumberSets;
import unnamed.Pair;
import unnamed.ParsedNumber;
import unnamed.Presentation;
import unnamed.RecentDecline;
import unnamed.Rules;
import unnamed.ScreenCallTask;
import unnamed.ScreeningThreadFactory;
import unnamed.Verification;

public final class SpamCallScreeningService extends CallScreeningService {
    private static final String TAG = "SpamCatcher";
    public static final int DEFAULT_FLAG = 0;
    /**
     * With one worker thread, screenings run one at a time in the order they are submitted.
     * onDestroy shuts the executor down, which lets screenings already queued finish but refuses
     * new ones.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ScreeningThreadFactory());

    @Override
    public final void onScreenCall(Call.Details callDetails) {
        try {
            this.executor.execute(new ScreenCallTask(this, callDetails, (byte) 5));
        } catch (RejectedExecutionException e) {
            // execute throws RejectedExecutionException when the executor cannot accept work, for
            // example after shutdown. The call is then screened on this thread so it is not left
            // without an answer.
            screenAndRespond(callDetails);
        }
    }

    @Override
    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    public final void screenAndRespond(Call.Details callDetails) {
        CallScreeningService.CallResponse response;
        try {
            // Any Throwable from the decision is caught, including database and content provider
            // errors, so the phone system still gets a response.
            response = computeCallResponse(callDetails);
        } catch (Throwable th) {
            Log.e(TAG, "Screening failed open so the call can ring", th);
            // Every flag is false here, so the call rings normally and shows up in the call log
            // and notifications.
            response = new CallScreeningService.CallResponse.Builder()
                    .setDisallowCall(false)
                    .setRejectCall(false)
                    .setSilenceCall(false)
                    .setSkipCallLog(false)
                    .setSkipNotification(false)
                    .build();
        }
        try {
            // A failure to answer is only logged, and there is no second attempt.
            respondToCall(callDetails, response);
        } catch (Throwable th) {
            Log.e(TAG, "Could not answer the phone system", th);
        }
    }

    public final CallScreeningService.CallResponse computeCallResponse(Call.Details callDetails) {
        boolean allowListed;
        Context applicationContext = getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext
                .getSharedPreferences("spam_catcher_settings", Context.MODE_PRIVATE);
        // Both settings read false when their key is missing, and a missing decline_unverified key
        // is also forced to false explicitly.
        boolean catchingEnabled = sharedPreferences.getBoolean("catching_enabled", false);
        String declineKey = "decline_unverified";
        boolean hasDeclineSetting = sharedPreferences.contains(declineKey);
        boolean declineUnverified = sharedPreferences.getBoolean(declineKey, false);
        if (!hasDeclineSetting) {
            declineUnverified = false;
        }
        Uri handle = callDetails.getHandle();
        String scheme = handle != null ? handle.getScheme() : null;
        String schemeSpecificPart = handle != null ? handle.getSchemeSpecificPart() : null;
        String phoneNumber = null;
        // Only tel handles yield a number. A null handle or any other scheme leaves phoneNumber
        // null. Example: a scheme-specific part of " tel:+1 555 0100 " is trimmed, loses the tel:
        // prefix and becomes "+1 555 0100".
        if (scheme != null && scheme.equalsIgnoreCase("tel")) {
            String trimmedPart = schemeSpecificPart != null ? StringsKt.trim(schemeSpecificPart).toString() : null;
            // Only the exact prefixes "tel:" and "TEL:" are removed, each once. Mixed-case forms
            // such as "Tel:" stay in the string.
            String candidate = StringsKt.trim(StringsKt.removePrefix(
                    StringsKt.removePrefix(trimmedPart == null ? "" : trimmedPart, "tel:"), "TEL:")).toString();
            // Special handles are not treated as numbers, nor is anything without a digit.
            if (candidate.length() != 0 && !NumberSets.SPECIAL.contains(candidate.toLowerCase(Locale.ROOT))) {
                for (int i = 0; i < candidate.length(); i++) {
                    if (Character.isDigit(candidate.charAt(i))) {
                        phoneNumber = candidate;
                        break;
                    }
                }
            }
        }
        int presentation = callDetails.getHandlePresentation();
        // phoneNumber is set only when it contains a digit, so hasDigits ends up true exactly when
        // phoneNumber is non-null.
        boolean hasDigits = false;
        if (phoneNumber != null) {
            for (int i = 0; i < phoneNumber.length(); i++) {
                if (Character.isDigit(phoneNumber.charAt(i))) {
                    hasDigits = true;
                    break;
                }
            }
        }
        Presentation callerPresentation = Presentation.UNKNOWN;
        // Allowed or payphone with digits gives VISIBLE, and without digits it stays UNKNOWN.
        // Restricted gives HIDDEN. Unknown and unavailable stay UNKNOWN. Any other presentation
        // value is VISIBLE only when digits are present.
        if (presentation == TelecomManager.PRESENTATION_ALLOWED || presentation == TelecomManager.PRESENTATION_PAYPHONE) {
            if (hasDigits) {
                callerPresentation = Presentation.VISIBLE;
            }
        } else if (presentation == TelecomManager.PRESENTATION_RESTRICTED) {
            callerPresentation = Presentation.HIDDEN;
        } else if (presentation != TelecomManager.PRESENTATION_UNKNOWN && presentation != TelecomManager.PRESENTATION_UNAVAILABLE && hasDigits) {
            callerPresentation = Presentation.VISIBLE;
        }
        // getCallerNumberVerificationStatus exists from API 30 (R), so on older devices every call
        // stays NOT_VERIFIED.
        boolean canVerify = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        Verification verification = Verification.NOT_VERIFIED;
        if (canVerify) {
            int callerNumberVerificationStatus = callDetails.getCallerNumberVerificationStatus();
            // Any other status stays NOT_VERIFIED.
            if (callerNumberVerificationStatus == Connection.VERIFICATION_STATUS_PASSED) {
                verification = Verification.PASSED;
            } else if (callerNumberVerificationStatus == Connection.VERIFICATION_STATUS_FAILED) {
                verification = Verification.FAILED;
            }
        }
        boolean incoming = callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING;
        ContactStatus contactStatus = ContactStatus.CONTACTS_NOT_ALLOWED;
        // Without the permission contactStatus stays CONTACTS_NOT_ALLOWED.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            String lookupNumber = null;
            if (phoneNumber != null) {
                for (int i = 0; i < phoneNumber.length(); i++) {
                    if (Character.isDigit(phoneNumber.charAt(i))) {
                        lookupNumber = phoneNumber;
                        break;
                    }
                }
            }
            // Hidden callers and calls without a usable number skip the lookup and count as
            // NOT_IN_CONTACTS.
            if (lookupNumber != null && callerPresentation != Presentation.HIDDEN) {
                try {
                    // PhoneLookup matches the number against stored contacts using the provider's
                    // own number matching. Only _id is requested because only the existence of a
                    // row matters.
                    Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(lookupNumber));
                    Cursor cursor = applicationContext.getContentResolver()
                            .query(withAppendedPath, new String[]{"_id"}, null, null, null);
                    boolean found;
                    if (cursor == null) {
                        found = false;
                    } else {
                        try {
                            found = cursor.moveToFirst();
                        } catch (Throwable th) {
                            // closeFinally closes the cursor and attaches any close error to th as
                            // suppressed. The original error is then rethrown to the outer catch.
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                    contactStatus = found ? ContactStatus.IN_CONTACTS : ContactStatus.NOT_IN_CONTACTS;
                } catch (Throwable th) {
                    // After a failed query, contactStatus keeps CONTACTS_NOT_ALLOWED, the same
                    // value used when the permission is missing.
                    Log.w(TAG, "Contact lookup failed, so numbered calls are allowed", th);
                }
            } else {
                contactStatus = ContactStatus.NOT_IN_CONTACTS;
            }
        }
        CallInfo callInfo = new CallInfo(incoming, contactStatus, callerPresentation, verification, phoneNumber);
        AppDatabase database = AppDatabase.Companion.getInstance(applicationContext);
        CaughtCallDao caughtCallDao = database.caughtCallDao();
        AllowedNumberDao allowedNumberDao = database.allowedNumberDao();
        // The allow-list check and the recent-callback check both use callNumber. When it is null,
        // both checks are skipped and allowListed is false.
        String callNumber = CallNumbers.numberOf(callInfo);
        if (callNumber != null) {
            Iterable<AllowedNumberEntity> allowedNumbers = allowedNumberDao.all();
            ArrayList<ParsedNumber> parsedAllowed = new ArrayList<>();
            for (AllowedNumberEntity allowedNumber : allowedNumbers) {
                // Stored entries that NumberCore.parse returns null for are skipped, instead of
                // failing the whole check.
                ParsedNumber parsed = NumberCore.parse(allowedNumber.number);
                if (parsed != null) {
                    parsedAllowed.add(parsed);
                }
            }
            allowListed = NumberCore.matchesAny(callNumber, parsedAllowed);
        } else {
            allowListed = false;
        }
        // The first decision passes false as the last argument. It is remade with true only when
        // the caller matches a recent decline below.
        Decision decision = Rules.decide(catchingEnabled, declineUnverified, callInfo, allowListed, false);
        if (decision.decline && callNumber != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The cutoff passed in is now minus 300000 ms, which is five minutes.
            Iterable<RecentDecline> recentDeclines = caughtCallDao.recentDeclines(currentTimeMillis - 300000L);
            // The initial capacity is the source's size when it is a Collection, and 10 otherwise.
            ArrayList<Pair> declines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentDeclines, 10));
            for (RecentDecline recentDecline : recentDeclines) {
                declines.add(new Pair(recentDecline.number, recentDecline.time));
            }
            ParsedNumber parsedCaller = NumberCore.parse(callNumber);
            // If the caller's number cannot be parsed, or there are no recent declines, the first
            // decision stands.
            if (parsedCaller != null && !declines.isEmpty()) {
                // A call from a number declined in the last five minutes is let through as a callback.
                for (Pair pair : declines) {
                    String declinedNumber = (String) pair.first;
                    long declinedAt = ((Number) pair.second).longValue();
                    ParsedNumber parsedDeclined = NumberCore.parse(declinedNumber);
                    if (parsedDeclined != null && NumberCore.sameNumber(parsedCaller, parsedDeclined)) {
                        long elapsed = currentTimeMillis - declinedAt;
                        // This range check also skips declines timestamped later than now.
                        // Example: a decline at 1,000,000 with now at 1,200,000 gives elapsed
                        // 200,000, which is within 300,000, so the call is decided again.
                        if (0 <= elapsed && elapsed <= 300000L) {
                            Log.i(TAG, "Let a recent callback ring. It is not counted.");
                            decision = Rules.decide(catchingEnabled, declineUnverified, callInfo, allowListed, true);
                            // The first matching decline is enough, and later entries are not
                            // examined.
                            break;
                        }
                    }
                }
            }
        }
        boolean decline = decision.decline;
        DeclineReason reason = decision.reason;
        // A decline with a null reason is neither logged nor saved, but it still gets the decline
        // flags below.
        if (decline && reason != null) {
            Log.i(TAG, "Declined an incoming call. Reason: " + reason);
            try {
                String savedNumber = CallNumbers.numberOf(callInfo);
                long caughtAt = System.currentTimeMillis();
                String name = reason.name();
                // Every new row is given id 0. A failed insert is only logged and does not change
                // the response.
                caughtCallDao.insert(new CaughtCallEntity(0L, caughtAt, savedNumber, name));
            } catch (Throwable th) {
                Log.e(TAG, "Could not save the caught call", th);
            }
        }
        // A decline disallows and rejects the call and skips its notification. Silence and
        // skip-call-log stay false, so the declined call is not hidden from the call log.
        CallFlags callFlags = !decline ? new CallFlags(false, false, false) : new CallFlags(true, true, true);
        return new CallScreeningService.CallResponse.Builder()
                .setDisallowCall(callFlags.disallow)
                .setRejectCall(callFlags.reject)
                .setSilenceCall(false)
                .setSkipCallLog(false)
                .setSkipNotification(callFlags.skipNotification)
                .build();
    }
}
