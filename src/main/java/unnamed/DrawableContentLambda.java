/*
 * Composable body that paints one Drawable through Drawables.painter, or skips, based on the
 * change flags passed by the caller. The kind byte selects a switch branch, but both branches do
 * identical work, so every kind value gives the same result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableContentLambda implements Function3 {
    public final byte kind;
    public final Drawable owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                long a2 = ((Seed) obj).value;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The third argument only needs to be a Number. For flags 16, 16 & 17 == 16 makes
                // the second argument false, while flags 17 give 17 and make it true. When
                // shouldExecute refuses, the composer skips to the end of the group instead of
                // painting.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Drawables.painter.paint(this.owner, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                long a3 = ((Seed) obj).value;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Drawables.painter.paint(this.owner, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Arguments come drawable first, then kind, the reverse of the field order.
     */
    public DrawableContentLambda(Drawable drawable, byte b) {
        this.kind = b;
        this.owner = drawable;
    }
}
