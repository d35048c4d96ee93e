/*
 * Relays content-change notifications, run on the supplied handler, to a listener.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ng listener;

    public ContentChangeObserver(ng listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The URI and the selfChange flag are dropped, so every change passes the same dv1.a
        // value.
        this.listener.k(dv1.a);
    }
}
