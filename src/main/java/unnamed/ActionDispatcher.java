package unnamed;

import android.view.View;

import com.telvonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of many two-argument callbacks, picked by kind; each case casts both arguments to its
 * own types, and any kind not listed falls through to Modifiers.combine.
 */
public final class ActionDispatcher implements Function2 {
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case that acts only by side effect returns this shared value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bit of the flags is passed on as is, and the second argument is false
                // only when the low two bits are exactly 2 (flags 2 gives false, 0 or 3 gives
                // true); when shouldRun refuses, the group is skipped instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Texts.text(HeaderLambdas.title, null, 0L, 0L, 0.0f, Anims.style, composer, 12582918, 126);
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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // These kinds draw nothing; they only skip the group when shouldRun refuses.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.contacts_first_title, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.contacts_first_body, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer6 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_no_number_body, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer7 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer7.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_already, composer7), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer8 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_number_title, composer8), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer9 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.allow_no_number_title, composer9), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Separator.draw(null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StatusContent.draw(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer11 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer11.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.clear_title, composer11), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer12 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer12.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.clear_body, composer12), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer13 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer13.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Texts.text(StringResources.stringResource(R.string.unlock_hint, composer13), null, 0L, TypesJVM.sp(18), null, 0L, 0L, 0, false, 0, 0, null, composer13, 24576, 0, 262126);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return Modifiers.combine(obj, obj2);
        }
    }
}
