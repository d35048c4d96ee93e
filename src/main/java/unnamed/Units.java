package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.telvonor.app.R;

/** The evening summary notification, beside Compose's sp text size merged under this name. */
public final class Units {
    public static final int SUMMARY_NOTIFICATION_ID = 1;

    private Units() {
    }

    /** A text size of value sp. */
    public static long dimension(int value) {
        return TypesJVM.sp(value);
    }

    /** Posts on daily_summary how many calls were caught by the target time. */
    public static void postSummary(Context context, int count, long target) {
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
