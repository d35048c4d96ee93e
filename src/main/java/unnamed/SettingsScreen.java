/*
 * Builds the settings dialog and two follow-up dialogs, each chosen by remembered state. draw
 * holds unlockOpen and removing, and after the main dialog it composes unlock while unlockOpen is
 * true and remove while removing holds an entry. The unlock dialog keeps the typed code in a
 * remembered one-element array. It also keeps a result state that stays null until Done is
 * pressed, then holds the redeemed Integer or Boolean.FALSE. Each way out of a dialog resets the
 * state that opened it, so that dialog is gone on the next composition.
 */
package unnamed;

import com.telvonor.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings dialog: the version, the founding status, the unlock-code entry, and the allowed
 * numbers, each with a button that removes it after asking.
 */
final class SettingsScreen {
    private SettingsScreen() {
    }

    /**
     * open is the caller's visibility state; dismissing, the text button and the top-row icon
     * button all set it to false.
     */
    static void draw(Composer c, AppSettings settings, List<?> allowed, StateHolder open) {
        StateHolder unlockOpen = MainComposables.state(c, false);
        StateHolder removing = MainComposables.state(c, null);
        Material.alertDialog(MainComposables.set(open, false), (Function2) (composer, changed) -> {
            Material.textButton(MainComposables.set(open, false), new SettingsScreenContent((byte) 24), c);
            return Unit.INSTANCE;
        }, null, null, (Function2) (composer, changed) -> {
            Material.row(SizeMods.fillMaxWidth, () -> {
                Material.iconButton(MainComposables.set(open, false), new SettingsScreenContent((byte) 17), c);
                new SettingsScreenContent((byte) 13).invoke(DialogScope.INSTANCE, c, 0);
            }, c);
            return Unit.INSTANCE;
        }, (Function2) (composer, changed) -> {
            new SettingsScreenContent((byte) 14).invoke(ListScope.INSTANCE, c, 0);
            Object number = settings.foundingNumber.getValue();
            // The founding line is added only while a founding number is stored, and that number
            // is formatted into founding_number.
            MainComposables.when(c, 1, number != null, () -> text(c, c.context.getString(R.string.founding_number, number)));
            Material.textButton(MainComposables.set(unlockOpen, true), new SettingsScreenContent((byte) 25), c);
            new SettingsScreenContent((byte) 0).invoke(new Header(c.context.getString(R.string.allowed_numbers)), c, 0);
            // With no allowed numbers, one placeholder line takes the place of the list.
            MainComposables.when(c, 2, allowed.isEmpty(), () -> text(c, c.context.getString(R.string.no_allowed_numbers)));
            for (Object item : allowed) {
                AllowedNumberEntity entry = (AllowedNumberEntity) item;
                // Each row is grouped under its entry's id, cast to int, so a row stays tied to
                // its number as the list changes.
                c.startReplace((int) entry.id);
                Material.row(SizeMods.fillMaxWidth, () -> {
                    Texts.text(DayCallsKt.displayNumber(entry.number, c), new WeightMod(1.0f, true), 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 262142);
                    // Putting this entry into removing is what makes draw compose the remove
                    // dialog for it.
                    Material.iconButton(MainComposables.set(removing, entry), new SettingsScreenContent((byte) 19), c);
                }, c);
                // Closes the group opened for this entry; each startReplace must be ended before
                // the next row starts.
                c.end(false);
            }
            return Unit.INSTANCE;
        }, c);
        // Opened only by the Enter-code button, which sets unlockOpen to true.
        MainComposables.when(c, 3, Boolean.TRUE.equals(unlockOpen.getValue()), () -> unlock(c, settings, unlockOpen));
        Object entry = removing.getValue();
        MainComposables.when(c, 4, entry != null, () -> remove(c, settings, (AllowedNumberEntity) entry, removing));
    }

    private static void text(Composer c, String text) {
        Texts.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }

    /** The code entry: a valid code is stored and the dialog says so; any other changes nothing and says that. */
    private static void unlock(Composer c, AppSettings settings, StateHolder open) {
        // A one-element array, remembered across recompositions, lets the text field write the
        // code and the Done handler read its latest value.
        String[] code = RuntimeOps.remember(c, () -> new String[] {""});
        StateHolder result = MainComposables.state(c, null);
        Material.alertDialog(MainComposables.set(open, false), (Function2) (composer, changed) -> {
            Material.iconButton(() -> {
                // redeemCode is reached by name through a Dispatcher; its descriptor gives an
                // Integer result, with null for a refused code.
                Object number = new Dispatcher(1, settings, AppSettings.class, "redeemCode", "redeemCode(Ljava/lang/String;)Ljava/lang/Integer;", 0, (byte) 10)
                        .invoke(code[0]);
                // A null becomes Boolean.FALSE so a refused code still leaves result non-null and
                // shows a message; a code redeemed to 42 stores 42.
                result.setValue(number != null ? number : Boolean.FALSE);
                return Unit.INSTANCE;
            }, new SettingsScreenContent((byte) 15), c);
            return Unit.INSTANCE;
        }, null, (Function2) (composer, changed) -> {
            Material.textButton(MainComposables.set(open, false), new SettingsScreenContent((byte) 6), c);
            return Unit.INSTANCE;
        }, new SettingsScreenContent((byte) 25), (Function2) (composer, changed) -> {
            new ActionDispatcher((byte) 17).invoke(c, 0);
            Material.textField(code, c.context.getString(R.string.unlock_code_hint), c);
            Object outcome = result.getValue();
            // Only an Integer outcome reads as success; the FALSE kept for a refusal shows
            // unlock_invalid.
            MainComposables.when(c, 1, outcome != null, () -> text(c, outcome instanceof Integer
                    ? c.context.getString(R.string.unlock_done, outcome) : c.context.getString(R.string.unlock_invalid)));
            return Unit.INSTANCE;
        }, c);
    }

    /** Asks before removing an allowed number, whose calls are then screened again. */
    private static void remove(Composer c, AppSettings settings, AllowedNumberEntity entry, StateHolder removing) {
        Material.alertDialog(MainComposables.set(removing, null), (Function2) (composer, changed) -> {
            Material.textButton(() -> {
                // removeAllowed takes the entry's long id (J in the descriptor); clearing removing
                // afterwards closes this dialog.
                new Dispatcher(1, settings, AppSettings.class, "removeAllowed", "removeAllowed(J)V", 0, (byte) 9).invoke(entry.id);
                removing.setValue(null);
                return Unit.INSTANCE;
            }, new SettingsScreenContent((byte) 29), c);
            return Unit.INSTANCE;
        }, null, (Function2) (composer, changed) -> {
            Material.textButton(MainComposables.set(removing, null), new SettingsScreenContent((byte) 6), c);
            return Unit.INSTANCE;
        }, new NumberLambda(entry.number, (byte) 1), (Function2) (composer, changed) -> {
            text(c, c.context.getString(R.string.remove_allowed_body));
            return Unit.INSTANCE;
        }, c);
    }
}
