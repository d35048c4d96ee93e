/*
 * A bank of small composable bodies for settings and dialog screens, one per kind value. Each
 * takes a scope object, a Composer and an Integer of change flags. Each body either emits its
 * content or, when shouldExecute refuses, tells the composer to skip to the end of the group.
 * Content is a localized string through Texts.text, an icon through Icons.icon, a spacer, a header
 * block, or nothing at all. Kind values without a case of their own fall to the default branch,
 * which shows the remove_allowed string.
 */
package unnamed;

import com.telvonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsScreenContent implements Function3 {
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit2;
        Unit unit3;
        Unit unit4;
        Unit unit5;
        Unit unit6;
        Unit unit7;
        Unit unit8;
        Unit unit9;
        Unit unit10;
        Unit unit11;
        Unit unit12;
        Unit unit13;
        Unit unit14;
        Unit unit15;
        Unit unit16;
        Unit unit17;
        Unit unit18;
        Unit unit19;
        Unit unit20;
        Unit unit21;
        Unit unit22;
        Unit unit23;
        Unit unit24;
        Unit unit25;
        Unit unit26;
        Unit unit27;
        Unit unit28;
        Unit unit29;
        Unit unit30;
        Unit unit32;
        // kind is fixed at construction, so one instance always renders the same body. The
        // expected type of obj differs by case (Header, DialogScope, ListScope, ButtonScope,
        // Sheet), and a mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                Header header = (Header) obj;
                Composer composer = (Composer) obj2;
                // Unlike DrawableContentLambda, this requires an Integer, so any other Number type
                // fails this cast.
                int intValue = (Integer) obj3;
                // When the caller leaves both the 2 and 4 bits clear, the composer decides them: a
                // changed header adds 4, an unchanged one adds 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(header) ? 4 : 2;
                }
                // Case 0 tests against 19 and 18 because of the header bits. With incoming flags
                // 16, an unchanged header makes 18, and 18 & 19 == 18 makes the second argument
                // false. A changed header makes 20, and 20 & 19 == 16, so the second argument is
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The header's content is drawn in TextStyle.TITLE. Its modifier wraps content
                    // height with vertical alignment and then aligns horizontally, and the
                    // resulting block goes to Scaffold.render with flag 0.
                    Scaffold.render(Icons.textBlock(Modifier.align(SizeMods.wrapContentHeight(RootModifier.INSTANCE, 0.0f, Alignments.vertical, 1).then(Modifier.empty), Alignments.horizontal), header.content, TextStyle.TITLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit32 = Unit.INSTANCE;
                return unit32;
            case 1:
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // The remaining cases do not ask the composer about their scope argument and test
                // flags & 17 against 16. Flags 16 make the second argument false, while 17 make it
                // true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Kinds 1 to 6, 11, 24 and the default share this shape: one string resource,
                    // every styling slot at zero or null, and the same trailing 262142. Only the
                    // displayed string differs between them.
                    Texts.text(StringResources.stringResource(R.string.allow_contacts, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                // Every case returns Unit.INSTANCE whether it rendered or skipped, so the caller
                // cannot tell from the result which path ran.
                unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                DialogScope dialogScope2 = (DialogScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.turn_on_anyway, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                DialogScope dialogScope3 = (DialogScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Kinds 3 and 24 render the same back label, and kinds 4 and 11 the same ok
                    // label.
                    Texts.text(StringResources.stringResource(R.string.back, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                DialogScope dialogScope4 = (DialogScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.ok, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                DialogScope dialogScope5 = (DialogScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.allow_number_confirm, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                DialogScope dialogScope6 = (DialogScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.cancel, composer7), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                ListScope listScope = (ListScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The body style is read from the composer each time the body runs, so a
                    // different LocalDialogStyle provided above this point changes the text. Cases
                    // that pass null in this slot leave the style to Texts.text.
                    Texts.text(StringResources.stringResource(R.string.loading, composer8), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((DialogStyle) composer8.consume(LocalDialogStyle.key)).bodyStyle, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Kinds 8, 10, 15, 17, 19, 21 and 23 all call Icons.icon with null first and
                    // the same 48 and 1 flags, differing only in the image passed. Changing one
                    // icon's flags does not affect the others.
                    Icons.icon(null, BaseState.primaryIcon, composer9, 48, 1);
                } else {
                    composer9.skipToGroupEnd();
                }
                unit9 = Unit.INSTANCE;
                return unit9;
            case 9:
                ListScope listScope2 = (ListScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Both the color from LocalContentColor and the style from LocalDialogStyle
                    // are read from the composer each time the body runs. Kinds 9 and 22 pass an
                    // explicit color together with 131066, while kinds 7 and 20, which pass only a
                    // style, use 131070.
                    String emptyDay = StringResources.stringResource(R.string.empty_day, composer10);
                    TextStyle bodyStyle = ((DialogStyle) composer10.consume(LocalDialogStyle.key)).bodyStyle;
                    Texts.text(emptyDay, null, ((ColorValue) composer10.consume(LocalContentColor.key)).value, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer10, 0, 0, 131066);
                } else {
                    composer10.skipToGroupEnd();
                }
                unit10 = Unit.INSTANCE;
                return unit10;
            case 10:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Icons.icon(null, BaseState.secondaryIcon, composer11, 48, 1);
                } else {
                    composer11.skipToGroupEnd();
                }
                unit11 = Unit.INSTANCE;
                return unit11;
            case 11:
                DialogScope dialogScope7 = (DialogScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.ok, composer12), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                unit12 = Unit.INSTANCE;
                return unit12;
            case 12:
                Sheet sheet = (Sheet) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                // The Sheet body emits nothing and calls neither shouldExecute nor skipToGroupEnd;
                // it returns Unit at once.
                unit13 = Unit.INSTANCE;
                return unit13;
            case 13:
                DialogScope dialogScope8 = (DialogScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Every case that passes a TextUnits.sp size in this slot also passes 24576 as
                    // the first flag word, while those passing 0L pass 0. Keep the size and the
                    // flag in step.
                    Texts.text(StringResources.stringResource(R.string.settings, composer14), null, 0L, TextUnits.sp(18), null, 0L, 0L, 0, false, 0, 0, null, composer14, 24576, 0, 262126);
                } else {
                    composer14.skipToGroupEnd();
                }
                unit14 = Unit.INSTANCE;
                return unit14;
            case 14:
                ListScope listScope3 = (ListScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The version label is formatted from its resource with a single fixed string
                    // literal as its only argument.
                    String versionText = StringResources.stringResourceWithArgs(R.string.version_label, new Object[]{"1.6"}, composer15);
                    long fontSize = TextUnits.sp(22);
                    long lineHeight = TextUnits.sp(28);
                    FontWeight fontWeight = FontWeight.Bold;
                    long contentColor = ((ColorValue) composer15.consume(LocalContentColor.key)).value;
                    // The text is 22 sp bold with a 28 sp line height in the content color, with
                    // padding values 0, 12, 0, 8. Because several slots are set here, the flag
                    // words 1597488 and 48 and the mask 260008 differ from the plain-text cases
                    // and must change with them.
                    Texts.text(versionText, PaddingMods.padding(RootModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 8.0f, 5), contentColor, fontSize, fontWeight, 0L, lineHeight, 0, false, 0, 0, null, composer15, 1597488, 48, 260008);
                } else {
                    composer15.skipToGroupEnd();
                }
                unit15 = Unit.INSTANCE;
                return unit15;
            case 15:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Icons.icon(null, Icons.checkIcon, composer16, 48, 1);
                } else {
                    composer16.skipToGroupEnd();
                }
                unit16 = Unit.INSTANCE;
                return unit16;
            case 16:
                ListScope listScope4 = (ListScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Emits only a fixed 132.0f spacer with flag 6, and no text or icon.
                    Icons.spacer(132.0f, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                unit17 = Unit.INSTANCE;
                return unit17;
            case 17:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Icons.icon(null, Icons.backIcon, composer18, 48, 1);
                } else {
                    composer18.skipToGroupEnd();
                }
                unit18 = Unit.INSTANCE;
                return unit18;
            case 18:
                ListScope listScope5 = (ListScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Renders two texts in order. First comes the last_seven_days heading in the
                    // dialog heading style. Then comes the explainer in the note style and content
                    // color.
                    Texts.text(StringResources.stringResource(R.string.last_seven_days, composer19), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((DialogStyle) composer19.consume(LocalDialogStyle.key)).headingStyle, composer19, 0, 0, 131070);
                    String explainer = StringResources.stringResource(R.string.history_explainer, composer19);
                    TextStyle noteStyle = ((DialogStyle) composer19.consume(LocalDialogStyle.key)).noteStyle;
                    long color = ((ColorValue) composer19.consume(LocalContentColor.key)).value;
                    // The second text is the only one in this case with a modifier, padding 0, 4,
                    // 0, 0, and it passes flag 48 and mask 131064 where the heading passes 0 and
                    // 131070.
                    Texts.text(explainer, PaddingMods.padding(RootModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), color, 0L, null, 0L, 0L, 0, false, 0, 0, noteStyle, composer19, 48, 0, 131064);
                } else {
                    composer19.skipToGroupEnd();
                }
                unit19 = Unit.INSTANCE;
                return unit19;
            case 19:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Icons.icon(null, Icons.deleteIcon, composer20, 48, 1);
                } else {
                    composer20.skipToGroupEnd();
                }
                unit20 = Unit.INSTANCE;
                return unit20;
            case 20:
                ListScope listScope6 = (ListScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Same body as kind 7: the loading string in the dialog body style.
                    Texts.text(StringResources.stringResource(R.string.loading, composer21), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((DialogStyle) composer21.consume(LocalDialogStyle.key)).bodyStyle, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                unit21 = Unit.INSTANCE;
                return unit21;
            case 21:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Icons.icon(null, Icons.shareIcon, composer22, 48, 1);
                } else {
                    composer22.skipToGroupEnd();
                }
                unit22 = Unit.INSTANCE;
                return unit22;
            case 22:
                ListScope listScope7 = (ListScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    String historyNote = StringResources.stringResource(R.string.history_note, composer23);
                    TextStyle noteStyle2 = ((DialogStyle) composer23.consume(LocalDialogStyle.key)).noteStyle;
                    // Kind 22 mirrors kind 9 but shows history_note in the dialog note style
                    // rather than the body style.
                    Texts.text(historyNote, null, ((ColorValue) composer23.consume(LocalContentColor.key)).value, 0L, null, 0L, 0L, 0, false, 0, 0, noteStyle2, composer23, 0, 0, 131066);
                } else {
                    composer23.skipToGroupEnd();
                }
                unit23 = Unit.INSTANCE;
                return unit23;
            case 23:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Icons.icon(null, Icons.helpIcon, composer24, 48, 1);
                } else {
                    composer24.skipToGroupEnd();
                }
                unit24 = Unit.INSTANCE;
                return unit24;
            case 24:
                DialogScope dialogScope9 = (DialogScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.back, composer25), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                unit25 = Unit.INSTANCE;
                return unit25;
            case 25:
                DialogScope dialogScope10 = (DialogScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Kinds 25 to 28 repeat kind 13's shape at 20 sp instead of 18 sp, each with
                    // its own string.
                    Texts.text(StringResources.stringResource(R.string.enter_unlock_code, composer26), null, 0L, TextUnits.sp(20), null, 0L, 0L, 0, false, 0, 0, null, composer26, 24576, 0, 262126);
                } else {
                    composer26.skipToGroupEnd();
                }
                unit26 = Unit.INSTANCE;
                return unit26;
            case 26:
                DialogScope dialogScope11 = (DialogScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.check_for_updates, composer27), null, 0L, TextUnits.sp(20), null, 0L, 0L, 0, false, 0, 0, null, composer27, 24576, 0, 262126);
                } else {
                    composer27.skipToGroupEnd();
                }
                unit27 = Unit.INSTANCE;
                return unit27;
            case 27:
                DialogScope dialogScope12 = (DialogScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.website, composer28), null, 0L, TextUnits.sp(20), null, 0L, 0L, 0, false, 0, 0, null, composer28, 24576, 0, 262126);
                } else {
                    composer28.skipToGroupEnd();
                }
                unit28 = Unit.INSTANCE;
                return unit28;
            case 28:
                DialogScope dialogScope13 = (DialogScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.email_support, composer29), null, 0L, TextUnits.sp(20), null, 0L, 0L, 0, false, 0, 0, null, composer29, 24576, 0, 262126);
                } else {
                    composer29.skipToGroupEnd();
                }
                unit29 = Unit.INSTANCE;
                return unit29;
            default:
                DialogScope dialogScope14 = (DialogScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Any kind above 28, and any negative byte value, lands here and shows
                    // remove_allowed.
                    Texts.text(StringResources.stringResource(R.string.remove_allowed, composer30), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                unit30 = Unit.INSTANCE;
                return unit30;
        }
    }

    public SettingsScreenContent(byte b) {
        this.kind = b;
    }
}
