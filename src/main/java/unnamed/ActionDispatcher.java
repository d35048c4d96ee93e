/*
 * Acts as one Kotlin two-argument function whose behaviour is fixed by the kind byte given at
 * construction, with invoke switching on that byte on every call. For kinds 0 and 3 to 18 the
 * arguments are a Composer and an Integer of change flags. The flags decide through shouldExecute
 * whether to emit content (a headline title, a text from a string resource, a separator or status
 * content) or to skip the group, and Unit is returned. Kinds 3, 4, 5, 16 and 18 emit nothing, and
 * every other kind hands both arguments to Modifiers.combine and returns its result.
 */
package unnamed;

import com.telvonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch of invoke, and since it is final one instance always takes the same
     * branch; kind 12 always draws a separator and kind 1 always combines.
     */
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every composing branch returns this same Unit, so the caller gets the same result
        // whether content was emitted or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The low bit of the flags is passed on as is, and the second argument is false
                // only when the low two bits are exactly 2 (flags 2 gives false, 0 or 3 gives
                // true); when shouldExecute refuses, the group is skipped instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike the other text branches, the string comes from the static
                    // MainHeader.title rather than a resource lookup, and a headline style is
                    // passed explicitly with its own trailing integers.
                    Texts.text(MainHeader.title, null, 0L, 0L, 0.0f, TextStyle.HEADLINE, composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            case 4:
            case 5:
            case 16:
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // These kinds draw nothing; they only skip the group when shouldExecute refuses.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The resource text is looked up through the composer on each run; the
                    // argument list after it is identical in kinds 7 to 11, 14 and 15, so those
                    // branches differ only in the resource id.
                    Texts.text(StringResources.stringResource(R.string.contacts_first_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.contacts_first_body, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_no_number_body, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_already, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_number_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_no_number_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the separator with a null first argument and 0 as the last; no text is
                    // involved in this branch.
                    Separator.draw(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes the constant 6 with the composer; this branch takes no resource or
                    // text.
                    StatusContent.draw(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.clear_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.clear_body, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The only text branch that sets a size, TextUnits.sp(18), in the fourth slot;
                    // its two trailing integers, 24576 and 262126, also differ from the 0 and
                    // 262142 used by the other resource texts.
                    Texts.text(StringResources.stringResource(R.string.unlock_hint, composer), null, 0L, TextUnits.sp(18), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Reached for any kind not listed above, such as 1, 2, values from 19 up or
                // negative bytes; combine's result is returned unchanged, so these kinds may
                // return something other than Unit.
                return Modifiers.combine(first, second);
        }
    }
}
