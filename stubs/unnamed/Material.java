package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-ins for Compose layouts and Material components (androidx.compose.foundation and
 * material3) drawn as android.widget views: columns, rows, a scrolling column, text and icon
 * buttons, a switch, a text field, and dialogs and bottom sheets as panels over the content.
 */
public final class Material {
    private static final int SURFACE = 0xFFFFFBFE;
    private static final int BUTTON = 0xFFE8DEF8;
    private static final int BUTTON_PRESSED = 0xFFCCC2DC;

    private Material() {
    }

    /** A background that shows when the view is pressed. */
    static Drawable pressable(int normal, int pressed) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressed));
        states.addState(new int[0], new ColorDrawable(normal));
        return states;
    }

    private static int dp(Composer composer, float value) {
        return Math.round(value * composer.context.getResources().getDisplayMetrics().density);
    }

    /** An empty view of the given size in dp, or taking a share of a row's free width. */
    private static void gap(Composer composer, float width, float height, float weight) {
        composer.parent().addView(new android.view.View(composer.context),
                new LinearLayout.LayoutParams(dp(composer, width), dp(composer, height), weight));
    }

    /** Draws a slot: a three-argument lambda gets scope, a two-argument one the composer alone. */
    static void slot(int key, Object content, Object scope, Composer composer) {
        composer.startGroup(key);
        Object block = content instanceof ComposableContent ? ((ComposableContent) content).block : content;
        if (block instanceof Function3) {
            ((Function3) block).invoke(scope, composer, 0);
        } else if (block != null) {
            ((Function2) block).invoke(composer, 0);
        }
        composer.endGroup();
    }

    private static LinearLayout box(Composer composer, int orientation, Modifier modifier) {
        LinearLayout layout = new LinearLayout(composer.context);
        layout.setOrientation(orientation);
        composer.add(layout, modifier);
        return layout;
    }

    private static void inside(ViewGroup parent, Runnable body, Composer composer) {
        composer.pushParent(parent);
        try {
            body.run();
        } finally {
            composer.popParent();
        }
    }

    public static void column(Modifier modifier, Runnable content, Composer composer) {
        inside(box(composer, LinearLayout.VERTICAL, modifier), content, composer);
    }

    public static void row(Modifier modifier, Runnable content, Composer composer) {
        LinearLayout row = box(composer, LinearLayout.HORIZONTAL, modifier);
        row.setGravity(Gravity.CENTER_VERTICAL);
        inside(row, content, composer);
    }

    /** A column that scrolls and fills the space it is given; it keeps its place across passes. */
    public static void scrollColumn(Runnable content, Composer composer) {
        int[] scrolled = RuntimeOps.remember(composer, () -> new int[1]);
        ScrollView scroll = new ScrollView(composer.context);
        composer.add(scroll, SizeMods.fillMaxWidth.with((view, params, density) -> params.height = LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(composer, 16), dp(composer, 8), dp(composer, 16), dp(composer, 8));
        scroll.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setOnScrollChangeListener((view, x, y, oldX, oldY) -> scrolled[0] = y);
        scroll.post(() -> scroll.scrollTo(0, scrolled[0]));
        inside(column, content, composer);
    }

    private static void button(Function0 onClick, Object content, Object scope, int normal, int pressed, Composer composer) {
        LinearLayout button = box(composer, LinearLayout.HORIZONTAL, null);
        button.setGravity(Gravity.CENTER);
        button.setMinimumHeight(dp(composer, 40));
        button.setPadding(dp(composer, 12), dp(composer, 8), dp(composer, 12), dp(composer, 8));
        button.setBackground(pressable(normal, pressed));
        button.setOnClickListener(view -> onClick.invoke());
        inside(button, () -> slot(1, content, scope, composer), composer);
    }

    public static void textButton(Function0 onClick, Object content, Composer composer) {
        button(onClick, content, DialogScope.INSTANCE, BUTTON, BUTTON_PRESSED, composer);
    }

    public static void iconButton(Function0 onClick, Object content, Composer composer) {
        button(onClick, content, ButtonScope.INSTANCE, 0x00000000, BUTTON_PRESSED, composer);
    }

    public static void switchControl(boolean checked, Function1 onCheckedChange, Composer composer) {
        Switch toggle = new Switch(composer.context);
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener((view, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.add(toggle, null);
    }

    /** A one-line text field; its text lives in text[0], which the caller remembers, so typing starts no pass. */
    public static void textField(String[] text, String hint, Composer composer) {
        EditText field = new EditText(composer.context);
        field.setSingleLine(true);
        field.setHint(hint);
        field.setText(text[0]);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                text[0] = s.toString();
            }
        });
        composer.add(field, SizeMods.fillMaxWidth);
    }

    private static LinearLayout panel(Composer composer, Function0 onDismissRequest, int gravity) {
        FrameLayout scrim = new FrameLayout(composer.context);
        scrim.setBackgroundColor(0x99000000);
        scrim.setOnClickListener(view -> {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        });
        LinearLayout panel = new LinearLayout(composer.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(SURFACE);
        surface.setCornerRadius(dp(composer, 24));
        panel.setBackground(surface);
        panel.setPadding(dp(composer, 24), dp(composer, 16), dp(composer, 24), dp(composer, 16));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        int margin = dp(composer, 16);
        params.setMargins(margin, margin, margin, margin);
        scrim.addView(panel, params);
        composer.overlay.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return panel;
    }

    /** Material's AlertDialog: title, text, then the dismiss and confirm buttons, over the content. */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Composer composer) {
        LinearLayout panel = panel(composer, onDismissRequest, Gravity.CENTER);
        inside(panel, () -> {
            DialogStyle styles = (DialogStyle) composer.consume(LocalDialogStyle.key);
            composer.provide(LocalTextStyle.key, styles.headingStyle, () -> slot(1, title, DialogScope.INSTANCE, composer));
            gap(composer, 0, 12, 0);
            slot(2, text, DialogScope.INSTANCE, composer);
            row(SizeMods.fillMaxWidth.then(Modifier.padding(0, 16, 0, 0)), () -> {
                gap(composer, 0, 0, 1);
                slot(3, dismissButton, DialogScope.INSTANCE, composer);
                gap(composer, 8, 0, 0);
                slot(4, confirmButton, DialogScope.INSTANCE, composer);
            }, composer);
        }, composer);
    }

    /** Material's ModalBottomSheet: a handle, or the given one, and the content at the bottom. */
    public static void sheet(Function0 onDismissRequest, Object dragHandle, Object content, Composer composer) {
        LinearLayout panel = panel(composer, onDismissRequest, Gravity.BOTTOM);
        inside(panel, () -> {
            if (dragHandle == null) {
                android.view.View handle = new android.view.View(composer.context);
                handle.setBackgroundColor(0xFF79747E);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(composer, 32), dp(composer, 4));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.bottomMargin = dp(composer, 12);
                panel.addView(handle, params);
            } else {
                slot(1, dragHandle, Sheet.INSTANCE, composer);
            }
            ScrollView scroll = new ScrollView(composer.context);
            composer.add(scroll, SizeMods.fillMaxWidth);
            LinearLayout column = new LinearLayout(composer.context);
            column.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inside(column, () -> slot(2, content, Sheet.INSTANCE, composer), composer);
        }, composer);
    }
}
