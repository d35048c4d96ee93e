/*
 * Builds the daily summary notification on the daily_summary channel and posts it, with a plural
 * caught-call count and the target time shown as its timestamp.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.telvonor.app.R;

/** The evening summary notification. */
public final class SummaryNotification {
    /**
     * Using a fixed id means each new summary replaces the one before it instead of stacking.
     */
    public static final int SUMMARY_NOTIFICATION_ID = 1;

    private SummaryNotification() {
    }

    /** Posts on daily_summary how many calls were caught by the target time. */
    public static void post(Context context, int count, long target) {
        Notification notification = new Notification.Builder(context, "daily_summary")
                .setSmallIcon(R.drawable.ic_summary)
                .setContentTitle(context.getString(R.string.summary_title))
                .setContentText(context.getResources().getQuantityString(R.plurals.summary_text, count, count))
                .setWhen(target)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(SUMMARY_NOTIFICATION_ID, notification);
    }
}
