package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment.Start. */
public final class DispatchOps {
    public static final Alignment startAlignment = new Alignment(Gravity.START);

    private DispatchOps() {
    }
}
