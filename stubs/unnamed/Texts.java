package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for Compose's Text (androidx.compose.material3), behind the names Dialog.show,
 * TextBlock.show, ComposeText.text and TextOps.text: a TextView. Unspecified (0) colours and sizes
 * come from the style, then from LocalTextStyle and LocalContentColor.
 */
final class Texts {
    private Texts() {
    }

    static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight weight, long lineHeight,
            TextStyle style, Object composer) {
        ComposeHost host = (ComposeHost) composer;
        TextStyle base = style != null ? style : (TextStyle) host.consume(LocalTextStyle.key);
        TextView view = new TextView(host.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize != 0 ? TypesJVM.value(fontSize) : base.size);
        if (base.bold || weight == FontWeight.Bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        long argb = color != 0 ? color : ((ColorValue) host.consume(LocalContentColor.key)).value;
        view.setTextColor(ColorValue.argb(argb));
        if (lineHeight != 0) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TypesJVM.value(lineHeight), view.getResources().getDisplayMetrics())));
        }
        host.add(view, modifier);
    }
}
