package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for androidx.activity's hidden view that applies edge to edge again when the configuration changes. */
public final class EdgeToEdgeMarkerView extends View {
    private final Runnable setUp;

    public EdgeToEdgeMarkerView(Runnable setUp, Context context) {
        super(context);
        this.setUp = setUp;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setUp.run();
    }
}
