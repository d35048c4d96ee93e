package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for Compose's Text (androidx.compose.material3): a TextView. Unspecified (0) colours
 * and sizes come from the style, then from LocalTextStyle and LocalContentColor.
 */
public final class Texts {
    private Texts() {
    }

    /**
     * This stub ignores letterSpacing, overflow, softWrap, maxLines and minLines, and takes no
     * colour from style; Compose's Text applies all of these.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextStyle base = style != null ? style : (TextStyle) composer.consume(LocalTextStyle.key);
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize != 0 ? TextUnits.value(fontSize) : base.size);
        if (base.bold || fontWeight == FontWeight.Bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        long argb = color != 0 ? color : ((ColorValue) composer.consume(LocalContentColor.key)).value;
        view.setTextColor(ColorValue.argb(argb));
        if (lineHeight != 0) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TextUnits.value(lineHeight), view.getResources().getDisplayMetrics())));
        }
        composer.add(view, modifier);
    }

    /** The shorter form that a header uses: text in a style. */
    public static void text(String text, Modifier modifier, long color, long fontSize, float letterSpacing,
            TextStyle style, Composer composer, int changed, int mask) {
        text(text, modifier, color, fontSize, null, 0L, 0L, 0, false, 0, 0, style, composer, changed, 0, mask);
    }
}
