/*
 * Builds the main screen under a remembered AppSettings that is provided to everything drawn below
 * it. main reads the current time, collects the caught calls since the cutoff and the allowed
 * numbers as state, and remembers four holders: contacts dialog, clear dialog, settings open and
 * selected day. A scrolling column draws the header, the two switches and the day lines. The
 * dialogs, the day sheet and the settings screen follow the column, each inside when, and they
 * open or close only through writes to those holders.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.telvonor.app.R;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main screen: the header, the status, the switches for catching calls and declining
 * unverified ones, and the last seven days of caught calls, a line a day; with the contacts-first
 * dialog, the clear-history dialog, a day's calls, and the settings with the unlock code and the
 * allowed numbers. Each conditional part runs in a group of its own, so that the slots after it
 * keep their places.
 */
public final class MainComposables {
    /**
     * Wraps screen as composable content with a fixed group key, so that a host can set it as its
     * content.
     */
    public static final ComposableContent content = new ComposableContent(1585211931, false, (Function2) (composer, changed) -> {
        screen((Composer) composer);
        return Unit.INSTANCE;
    });

    private MainComposables() {
    }

    /**
     * Creates the holder once per call site through remember, so initial counts only on the first
     * composition. Later passes get the same holder back, holding whatever value was last set.
     */
    static StateHolder state(Composer c, Object initial) {
        return RuntimeOps.remember(c, () -> MiscRuntime.newState(initial));
    }

    /** Runs body in a group of its own when shown, so that its slots come and go with it. */
    static void when(Composer c, int key, boolean shown, Runnable body) {
        // Shown and hidden use the keys key and -key, so toggling replaces the group instead of
        // reusing its slots. A key of 0 would give both states the same key.
        c.startReplace(shown ? key : -key);
        if (shown) {
            body.run();
        }
        c.end(false);
    }

    static Function0 set(StateHolder state, Object value) {
        return () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    private static Dispatcher setter(AppSettings settings, String name, byte kind) {
        // Makes a reference to the named boolean setter on settings, using the JVM descriptor
        // (Z)V. The kind byte picks the Dispatcher's branch, so one setter can be wrapped under
        // several kinds.
        return new Dispatcher(1, settings, AppSettings.class, name, name + "(Z)V", 0, kind);
    }

    static void screen(Composer c) {
        Context context = (Context) c.consume(LocalContext.key);
        // Remembered, so settings is built once from the application context rather than the
        // activity and lasts across recompositions.
        AppSettings settings = RuntimeOps.remember(c, () -> new AppSettings(context.getApplicationContext()));
        c.provide(AppSettings.local, settings, () -> main(c, context, settings));
    }

    private static void main(Composer c, Context context, AppSettings settings) {
        // now is read on every recomposition and feeds both the query cutoff and the day
        // boundaries, so the query and the day lines agree on which day is today.
        ZonedDateTime now = ZonedDateTime.now();
        // calls starts as null until the flow emits, and the when blocks use that null to tell
        // loading from an empty history. allowed starts as an empty list instead.
        List<?> calls = (List<?>) RuntimeOps.collectAsState(settings.callsSince(TimeUtil.cutoffMillis(now)), null, c);
        List<?> allowed = (List<?>) RuntimeOps.collectAsState(settings.allowedNumbers(), CollectionsKt.emptyList(), c);
        StateHolder contactsDialog = state(c, false);
        StateHolder clearDialog = state(c, false);
        StateHolder settingsOpen = state(c, false);
        StateHolder selectedDay = state(c, null);
        // Boolean.TRUE.equals treats a null state value as off.
        boolean catching = Boolean.TRUE.equals(settings.catching.getValue());
        boolean declineUnverified = Boolean.TRUE.equals(settings.declineUnverified.getValue());

        Material.scrollColumn(() -> {
            Material.row(SizeMods.fillMaxWidth, () -> {
                Material.column(new WeightMod(1.0f, true), () -> new ActionDispatcher((byte) 0).invoke(c, 0), c);
                Material.iconButton(set(settingsOpen, true), new SettingsScreenContent((byte) 8), c);
            }, c);
            new ActionDispatcher((byte) 13).invoke(c, 0);
            // Turning catching on without contacts access first explains why contacts matter.
            Function1 onCatching = checked -> {
                // checkSelfPermission returns 0 when access is granted. Only switching on without
                // contacts access opens the dialog instead of saving; switching off always saves.
                if (Boolean.TRUE.equals(checked) && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != 0) {
                    contactsDialog.setValue(true);
                } else {
                    setter(settings, "setCatchingEnabled", (byte) 3).invoke(checked);
                }
                return Unit.INSTANCE;
            };
            // A tap on the row sends the negated current value through the same handler as the
            // switch, so the permission check covers both.
            switchRow(c, R.string.catching_label, catching, onCatching, () -> onCatching.invoke(!catching));
            Dispatcher declineSetter = setter(settings, "setDeclineUnverified", (byte) 5);
            Dispatcher declineToggle = setter(settings, "setDeclineUnverified", (byte) 8);
            // The switch and the row tap wrap the same setter under two Dispatcher kinds; the row
            // tap negates the current value itself.
            switchRow(c, R.string.decline_unverified_label, declineUnverified, declineSetter, () -> declineToggle.invoke(!declineUnverified));
            new ActionDispatcher((byte) 12).invoke(c, 0);
            Material.row(SizeMods.fillMaxWidth.then(PaddingMods.padding(RootModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13)), () -> {
                Material.column(new WeightMod(1.0f, true), () -> new SettingsScreenContent((byte) 18).invoke(ListScope.INSTANCE, c, 0), c);
                Material.iconButton(set(clearDialog, true), new SettingsScreenContent((byte) 10), c);
            }, c);
            // Keys 2 and 3 make the loading and loaded history separate groups, so the day lines'
            // slots are dropped while calls is null.
            when(c, 2, calls == null, () -> new SettingsScreenContent((byte) 7).invoke(ListScope.INSTANCE, c, 0));
            when(c, 3, calls != null, () -> {
                // Counts back from today: daysAgo 0 is today, 1 is yesterday, and so on up to
                // HISTORY_DAYS - 1.
                for (int daysAgo = 0; daysAgo < TimeUtil.HISTORY_DAYS; daysAgo++) {
                    dayLine(c, context, now.toLocalDate().minusDays(daysAgo), now, calls, selectedDay);
                }
            });
            new SettingsScreenContent((byte) 22).invoke(ListScope.INSTANCE, c, 0);
            new SettingsScreenContent((byte) 16).invoke(ListScope.INSTANCE, c, 0);
        }, c);

        when(c, 4, Boolean.TRUE.equals(contactsDialog.getValue()), () -> contactsFirst(c, context, settings, contactsDialog));
        // The confirm button clears the history and closes the dialog in one click. The dismiss
        // callback and the cancel button only close it.
        when(c, 5, Boolean.TRUE.equals(clearDialog.getValue()), () -> Material.alertDialog(set(clearDialog, false),
                (Function2) (composer, changed) -> {
                    Material.textButton(() -> {
                        settings.clearHistory();
                        clearDialog.setValue(false);
                        return Unit.INSTANCE;
                    }, new SettingsScreenContent((byte) 4), c);
                    return Unit.INSTANCE;
                }, null, (Function2) (composer, changed) -> {
                    Material.textButton(set(clearDialog, false), new SettingsScreenContent((byte) 6), c);
                    return Unit.INSTANCE;
                }, new ActionDispatcher((byte) 14), new ActionDispatcher((byte) 15), c));
        // Read once, so the group condition and the Long cast see the same value. It holds the
        // start-of-day epoch millis that dayLine stores.
        Object day = selectedDay.getValue();
        // allowNumber is passed as the block callback. Closing the sheet writes null back to
        // selectedDay, which ends this group.
        when(c, 6, day != null, () -> DayCallsKt.dayCallList((Long) day, calls, allowed, now,
                new Dispatcher(1, settings, AppSettings.class, "allowNumber", "allowNumber(Ljava/lang/String;)V", 0, (byte) 6),
                set(selectedDay, null), c, 0));
        when(c, 7, Boolean.TRUE.equals(settingsOpen.getValue()), () -> SettingsScreen.draw(c, settings, allowed, settingsOpen));
    }

    private static void switchRow(Composer c, int label, boolean checked, Function1 onCheckedChange, Function0 onRowClick) {
        // The row is clickable and at least 56 dp tall. The switch keeps its own change callback,
        // separate from the row click.
        Material.row(Widgets.clickable(SizeMods.heightIn(SizeMods.fillMaxWidth, 56.0f, 0.0f, 2), false, null, onRowClick, 15), () -> {
            Texts.text(StringResources.stringResource(label, c), new WeightMod(1.0f, true), 0L, 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262142);
            Material.switchControl(checked, onCheckedChange, c);
        }, c);
    }

    /** One day of the history: its name and how many calls were caught; a tap opens its calls. */
    private static void dayLine(Composer c, Context context, LocalDate date, ZonedDateTime now, List<?> calls, StateHolder selectedDay) {
        // Day bounds use the zone of now, so a day with a clock change still runs from midnight to
        // midnight, for example 23 or 25 hours.
        long start = date.atStartOfDay(now.getZone()).toInstant().toEpochMilli();
        long end = date.plusDays(1).atStartOfDay(now.getZone()).toInstant().toEpochMilli();
        int counted = 0;
        for (Object call : calls) {
            long time = ((CallRecord) call).getTimestamp();
            // The interval is half-open, so a call stamped exactly at the next midnight counts
            // only for the next day.
            if (time >= start && time < end) {
                counted++;
            }
        }
        int count = counted;
        LocalDate today = now.toLocalDate();
        // Today and yesterday come from string resources; older days use the medium localized date
        // format in the default locale.
        String name = date.equals(today) ? context.getString(R.string.day_today)
                : date.equals(today.minusDays(1)) ? context.getString(R.string.day_yesterday)
                : DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()).format(date);
        // A tap stores this day's start millis in selectedDay, which opens the day sheet in main.
        // The plural resource is picked by count and formatted with the name and count, and days
        // with calls are shown in bold.
        Material.row(Widgets.clickable(SizeMods.heightIn(SizeMods.fillMaxWidth, 48.0f, 0.0f, 2), false, null, set(selectedDay, start), 15), () ->
                Texts.text(context.getResources().getQuantityString(R.plurals.day_calls, count, name, count), null, 0L, 0L,
                        count > 0 ? FontWeight.Bold : null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142), c);
    }

    /** Explains why contacts matter before catching starts without them. */
    private static void contactsFirst(Composer c, Context context, AppSettings settings, StateHolder shown) {
        // Dismissing the dialog only hides it and leaves the setting unchanged.
        Material.alertDialog(set(shown, false), (Function2) (composer, changed) -> {
            // The grant button hides the dialog and then asks for contacts access. The result
            // callback turns catching on whatever granted holds, so a denial still enables
            // catching.
            Material.textButton(() -> {
                shown.setValue(false);
                ((ComponentActivity) context).requestPermission(Manifest.permission.READ_CONTACTS, granted ->
                        setter(settings, "setCatchingEnabled", (byte) 4).invoke(true));
                return Unit.INSTANCE;
            }, new SettingsScreenContent((byte) 1), c);
            return Unit.INSTANCE;
        }, null, (Function2) (composer, changed) -> {
            Material.textButton(set(shown, false), new SettingsScreenContent((byte) 3), c);
            // The third choice hides the dialog and turns catching on without asking for access.
            Material.textButton(() -> {
                shown.setValue(false);
                setter(settings, "setCatchingEnabled", (byte) 7).invoke(true);
                return Unit.INSTANCE;
            }, new SettingsScreenContent((byte) 2), c);
            return Unit.INSTANCE;
        }, new ActionDispatcher((byte) 6), new ActionDispatcher((byte) 7), c);
    }
}
