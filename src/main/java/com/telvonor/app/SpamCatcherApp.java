package com.telvonor.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.DatabaseWarmer;
import unnamed.ScheduleRunnable;

/**
 * Application entry point: creates the notification channel, starts the
 * background threads and stamps founding status on first launch.
 */
public final class SpamCatcherApp extends Application {
    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        Object systemService = getSystemService(NotificationManager.class);
        if (systemService != null) {
            // Creating the same channel again on each launch keeps the user's settings for it.
            NotificationChannel channel = new NotificationChannel("daily_summary", getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.channel_description));
            ((NotificationManager) systemService).createNotificationChannel(channel);
        }
        // Scheduling runs on its own thread.
        new Thread(new ScheduleRunnable(getApplicationContext(), (byte) 2), "spam-catcher-schedule").start();
        // Stamp founding status on first launch.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("telvonor_entitlement", Context.MODE_PRIVATE);
        long currentTimeMillis = System.currentTimeMillis();
        // Only the first launch writes these keys, so later launches keep the original timestamp.
        if (!prefs.contains("founding_user")) {
            // commit() writes synchronously, so the stamp is stored before the database thread
            // starts.
            prefs.edit().putBoolean("founding_user", true).putLong("founding_since_epoch", currentTimeMillis).commit();
        }
        // Database work runs on its own thread, off the main thread.
        new Thread(new DatabaseWarmer(this, (byte) 13), "spam-catcher-db").start();
    }
}
