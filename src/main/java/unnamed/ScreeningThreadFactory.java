/*
 * Every thread made here is named spam-catcher-screening, a prefix that
 * ScreenDriver.joinStartThreads waits for.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Names the screening thread. */
public final class ScreeningThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "spam-catcher-screening");
    }
}
