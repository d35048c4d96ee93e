package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-ins for Material icons and small layout functions merged under one name: Icon (an
 * ImageView of a placeholder, with the icon's word beside it), Spacer, and a text element.
 */
public final class Icons {
    public static final IconImage checkIcon = new IconImage("Done", R.drawable.icon_check);
    public static final IconImage backIcon = new IconImage("Back", R.drawable.icon_back);
    public static final IconImage deleteIcon = new IconImage("Remove", R.drawable.icon_delete);
    public static final IconImage shareIcon = new IconImage("Share", R.drawable.icon_share);
    public static final IconImage helpIcon = new IconImage("Help", R.drawable.icon_help);

    private Icons() {
    }

    public static void icon(Object contentDescription, IconImage icon, Composer composer, int changed, int mask) {
        float density = composer.context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(composer.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        ImageView image = new ImageView(composer.context);
        image.setImageResource(icon.drawable);
        image.setContentDescription(icon.word);
        int size = Math.round(24 * density);
        box.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView word = new TextView(composer.context);
        word.setText(icon.word);
        word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        word.setTextColor(ColorValue.argb(((ColorValue) composer.consume(LocalContentColor.key)).value));
        word.setPadding(Math.round(6 * density), 0, 0, 0);
        box.addView(word);
        composer.add(box, null);
    }

    public static void spacer(float height, Composer composer, int changed) {
        composer.add(new View(composer.context), Modifier.height(height));
    }

    /** A text element for Scaffold.render. */
    public static Function2 textBlock(Modifier modifier, String text, TextStyle style) {
        return (composer, changed) -> {
            Texts.text(text, modifier, 0L, 0L, 0.0f, style, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
