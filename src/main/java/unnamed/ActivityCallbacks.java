/*
 * Relays Android component and window-focus callbacks to one Host. Configuration changes go to
 * applyConfiguration and focus changes go into the focus state. Both memory callbacks release the
 * same two pools: the cache pool, and the recycler pool under the recycler's lock.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ActivityCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final Host owner;

    public ActivityCallbacks(Host owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.owner.applyConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.owner.cache.pool.clear();
        Recycler host = this.owner.recycler;
        // The Recycler itself is the lock, so draining cannot interleave with other code that
        // synchronizes on the same Recycler instance.
        synchronized (host) {
            host.pool.drain();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // The trim level is ignored, so every level triggers the same full release as onLowMemory.
        this.owner.cache.pool.clear();
        Recycler host = this.owner.recycler;
        synchronized (host) {
            host.pool.drain();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.focus.state.setValue(hasFocus);
    }
}
