/*
 * Runs one of several settings actions on the bound receiver, chosen by the mode byte, when this
 * function reference is called with a single argument. The Boolean modes write a preference flag
 * and commit it at once. The number modes launch an IO coroutine task in the settings object's
 * scope. Mode 10 parses a typed code, checks its ECDSA signature against an embedded EC public key
 * and, if it passes, stores the founding status. Every mode except 10 returns Unit; mode 10
 * returns the verified number or null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class Dispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke; any value without a case, including anything below 3 or above
     * 10, does nothing and returns Unit.
     */
    public final byte mode;

    /**
     * The first six arguments go straight to the Kotlin function-reference base, which keeps the
     * receiver that invoke later casts to AppSettings.
     */
    public Dispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable from the branches, checked ones included, leaves through the catch at the
        // end unchanged.
        try {
            switch (this.mode) {
                case 3:
                    ((AppSettings) this.receiver).storage.prefs.edit().putBoolean("catching_enabled", ((Boolean) obj).booleanValue()).commit();
                    return Unit.INSTANCE;
                case 4:
                    ((AppSettings) this.receiver).storage.prefs.edit().putBoolean("catching_enabled", ((Boolean) obj).booleanValue()).commit();
                    return Unit.INSTANCE;
                case 5:
                    ((AppSettings) this.receiver).storage.prefs.edit().putBoolean("decline_unverified", ((Boolean) obj).booleanValue()).commit();
                    return Unit.INSTANCE;
                case 6: {
                    String number = (String) obj;
                    // getClass on the argument and on the receiver throws NullPointerException
                    // right away when either is null.
                    number.getClass();
                    AppSettings appSettings = (AppSettings) this.receiver;
                    appSettings.getClass();
                    // The call returns as soon as the task is launched; AllowNumberTask handles
                    // the number later on the IO dispatcher.
                    BuildersKt.launch(Scopes.scopeOf(appSettings), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AllowNumberTask(appSettings, number, null));
                    return Unit.INSTANCE;
                }
                case 7:
                    ((AppSettings) this.receiver).storage.prefs.edit().putBoolean("catching_enabled", ((Boolean) obj).booleanValue()).commit();
                    return Unit.INSTANCE;
                case 8:
                    ((AppSettings) this.receiver).storage.prefs.edit().putBoolean("decline_unverified", ((Boolean) obj).booleanValue()).commit();
                    return Unit.INSTANCE;
                case 9: {
                    // Any Number is accepted and narrowed to a long id.
                    long id = ((Number) obj).longValue();
                    AppSettings appSettings = (AppSettings) this.receiver;
                    appSettings.getClass();
                    BuildersKt.launch(Scopes.scopeOf(appSettings), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveAllowedNumberTask(appSettings, id, null));
                    return Unit.INSTANCE;
                }
                case 10: {
                    String str2 = (String) obj;
                    str2.getClass();
                    AppSettings appSettings3 = (AppSettings) this.receiver;
                    appSettings3.getClass();
                    // The key is rebuilt from the embedded X.509-encoded bytes on every call; a
                    // KeyFactory failure escapes as a checked exception through sneakyThrow.
                    PublicKey generatePublic = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEsMhHbR0au/Wo3NW5hJT9i9yWqzgBszuEz21kbhjhfzsSB8QzYlXsTzCB8SbTlVXEvmwZFJwSqseoLTIqkP9SeA==")));
                    generatePublic.getClass();
                    FoundingCode foundingCode = null;
                    // Normalizes the input by trimming it, upper-casing it in Locale.US so the
                    // device locale has no effect, and removing every space, so " sk1-42-abcd "
                    // becomes "SK1-42-ABCD".
                    String obj3 = StringEdits.replace(Text.trim(str2).toString().toUpperCase(Locale.US), " ", "");
                    if (obj3.startsWith("SK1-")) {
                        String substring = Text.removePrefix(obj3, "SK1-");
                        // indexOf > 0 requires at least one character before the first hyphen; for
                        // "SK1-42-ABCD" the rest is "42-ABCD" and the index is 2.
                        int indexOf = Text.indexOf(substring, '-', 0, 6);
                        if (indexOf > 0) {
                            String substring2 = substring.substring(0, indexOf);
                            boolean allDigits = true;
                            for (int i8 = 0; i8 < substring2.length(); i8++) {
                                if (!Character.isDigit(substring2.charAt(i8))) {
                                    allDigits = false;
                                    break;
                                }
                            }
                            // The part must be non-empty and all digits before it is parsed; the
                            // parse rejects values that overflow int, and numbers below 1 are then
                            // dropped.
                            if (substring2.length() != 0 && allDigits) {
                                Integer start = parseDecimalOrNull(substring2);
                                Integer userNumber = (start == null || start.intValue() < 1) ? null : start;
                                if (userNumber != null) {
                                    // Everything after the first hyphen, with the remaining
                                    // hyphens removed, is the base32 signature text.
                                    String replace = StringEdits.replace(substring.substring(indexOf + 1), "-", "");
                                    if (replace.length() != 0) {
                                        // base32 decoding; any character outside the alphabet rejects the code
                                        ArrayList arrayList = new ArrayList((int) (((long) (replace.length() * 5)) / 8));
                                        int length2 = replace.length();
                                        int i4 = 0;
                                        int i5 = 0;
                                        boolean valid = true;
                                        for (int i6 = 0; i6 < length2; i6++) {
                                            int indexOf2 = Text.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", replace.charAt(i6), 0, 6);
                                            if (indexOf2 < 0) {
                                                valid = false;
                                                break;
                                            }
                                            // Each character adds five bits, and once eight or
                                            // more are pending the top eight become a byte; "AE"
                                            // (values 0 and 4) gives 10 bits and the byte (4 >> 2)
                                            // & 255 = 1, and the last two bits are dropped.
                                            i4 = (i4 << 5) | indexOf2;
                                            i5 += 5;
                                            if (i5 >= 8) {
                                                i5 -= 8;
                                                arrayList.add(Byte.valueOf((byte) ((i4 >> i5) & 255)));
                                            }
                                        }
                                        // bArr stays null when any character fell outside the
                                        // alphabet, and foundingCode then stays null.
                                        byte[] bArr = null;
                                        if (valid) {
                                            bArr = new byte[arrayList.size()];
                                            Iterator it = arrayList.iterator();
                                            int i7 = 0;
                                            while (it.hasNext()) {
                                                bArr[i7] = ((Number) it.next()).byteValue();
                                                i7++;
                                            }
                                        }
                                        if (bArr != null) {
                                            foundingCode = new FoundingCode(userNumber.intValue(), bArr);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Integer valueOf = null;
                    if (foundingCode != null) {
                        int number = foundingCode.number;
                        byte[] signature = foundingCode.signature;
                        // Only a 64-byte signature goes on; that takes 103 base32 characters,
                        // whose 515 bits give 64 bytes with 3 bits dropped.
                        if (signature.length == 64) {
                            // raw r||s signature to DER: SEQUENCE { INTEGER r, INTEGER s }
                            byte[] der;
                            if (signature.length == 64) {
                                // The first 32 bytes are used as r and the last 32 as s.
                                ArrayChecks.checkToIndex(32, signature.length);
                                byte[] rPart = Arrays.copyOfRange(signature, 0, 32);
                                byte[] rInteger = Asn1.encodeInteger(rPart);
                                ArrayChecks.checkToIndex(64, signature.length);
                                byte[] sPart = Arrays.copyOfRange(signature, 32, 64);
                                byte[] body = ByteArrays.concat(rInteger, Asn1.encodeInteger(sPart));
                                // A body of up to 127 bytes fits a one-byte short-form DER length
                                // after the ASN.1 SEQUENCE tag 48; a longer body leaves der null
                                // and the code is rejected.
                                if (body.length <= 127) {
                                    der = ByteArrays.concat(new byte[]{48, (byte) body.length}, body);
                                } else {
                                    der = null;
                                }
                            } else {
                                der = null;
                            }
                            if (der != null) {
                                try {
                                    // The JCA SHA256withECDSA verifier expects the DER form built
                                    // above, not raw r||s bytes.
                                    Signature instance = Signature.getInstance("SHA256withECDSA");
                                    instance.initVerify(generatePublic);
                                    if (number < 1) {
                                        throw new IllegalArgumentException("User numbers start at 1.");
                                    }
                                    // The signed message is a fixed text prefix followed by the
                                    // decimal user number in UTF-8, so a signature verifies only
                                    // for the number it was made for.
                                    byte[] bytes = ("telvonor-founding-v1:" + number).getBytes(Encodings.UTF_8);
                                    instance.update(bytes);
                                    if (instance.verify(der)) {
                                        valueOf = number;
                                    } else {
                                        valueOf = null;
                                    }
                                } catch (Exception e) {
                                    valueOf = null;
                                }
                            }
                        }
                    }
                    // null means the code could not be parsed or did not verify, and nothing is
                    // stored.
                    if (valueOf == null) {
                        return null;
                    }
                    int intValue = valueOf.intValue();
                    FoundingStore foundingStore = appSettings3.foundingStore;
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences prefs = foundingStore.prefs;
                    SharedPreferences.Editor putInt = prefs.edit().putBoolean("founding_user", true).putInt("founding_user_number", intValue);
                    // The start time is written only when absent, so redeeming again keeps the
                    // first timestamp while the flag and the number are overwritten.
                    if (!prefs.contains("founding_since_epoch")) {
                        putInt.putLong("founding_since_epoch", currentTimeMillis);
                    }
                    // commit applies all the edits together and synchronously.
                    putInt.commit();
                    return valueOf;
                }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it; sneakyThrow never returns, so
            // the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // decimal parse with overflow detection; null for anything that is not a valid int
    private static Integer parseDecimalOrNull(String text) {
        Lookups.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        char first = text.charAt(0);
        // Digits are accumulated as negative numbers so that Integer.MIN_VALUE can be reached;
        // limit is -Integer.MAX_VALUE for positive input and Integer.MIN_VALUE after a '-'.
        int limit = -2147483647;
        int index;
        boolean negative;
        // 48 is '0', and a first character below it must be a sign followed by at least one more
        // character, so "+" or "-" alone gives null.
        if (Modifiers.compare(first, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (first == '+') {
                index = 1;
                negative = false;
            } else if (first == '-') {
                index = 1;
                negative = true;
                limit = Integer.MIN_VALUE;
            } else {
                return null;
            }
        } else {
            index = 0;
            negative = false;
        }
        int result = 0;
        int limitBeforeMultiply = -59652323;
        while (index < length) {
            // Character.digit also accepts non-ASCII decimal digits.
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // limitBeforeMultiply starts as an initial bound; once result passes it, the exact
            // limit / 10 is computed and checked, which rejects a value whose next multiplication
            // by 10 would overflow.
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply != -59652323) {
                    return null;
                }
                limitBeforeMultiply = limit / 10;
                if (result < limitBeforeMultiply) {
                    return null;
                }
            }
            int multiplied = result * 10;
            if (multiplied < limit + digit) {
                return null;
            }
            // Each step subtracts the digit, so "42" builds -4 and then -42 and the method returns
            // 42.
            result = multiplied - digit;
            index++;
        }
        return negative ? result : -result;
    }

    /**
     * The cast to the type variable is erased at runtime, so a checked exception passes through
     * without a throws clause on the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
