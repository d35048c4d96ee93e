package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's snapshot state (androidx.compose.runtime): writing a different value
 * starts a new pass of every composition. The material icons that the app draws are merged
 * under this name too.
 */
public abstract class BaseState {
    public static final IconImage primaryIcon = new IconImage("Settings", com.telvonor.app.R.drawable.icon_settings);
    public static final IconImage secondaryIcon = new IconImage("Clear", com.telvonor.app.R.drawable.icon_clear);

    private volatile Object value;

    public Object getValue() {
        return value;
    }

    /** Sets the first value, which no pass has read yet. */
    void initValue(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeView.invalidateAll();
        }
    }
}
