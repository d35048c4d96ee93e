/*
 * The history's composable functions, moved from ObfuscatedUtils.kt: dayCallList filters
 * calls to one day and shows dialogs for the selected call, while callRow and displayNumber draw a
 * single entry. They share the composer's slot state: every remembered() read is paired with a
 * remember() at the same point, and each group they start is ended on every path.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import com.telvonor.app.R
import com.telvonor.app.screening.DeclineReason
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Draws one call entry: a clickable column holding a row with the formatted number and a time
 * label, then the decline reason. dirty keeps a three-bit slot per parameter, where 4 means
 * changed and 2 unchanged. If call, now and onClick all report unchanged, the masked value is 2 |
 * 16 | 128 = 146 and the body is skipped. The label is remembered and rebuilt only when the call's
 * timestamp or today's date changes.
 */
fun callRow(call: CallRecord, now: ZonedDateTime, onClick: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestart(-1687304846)
    val dirty = changed or (if (composer.changed(call)) 4 else 2) or
        (if (composer.changedInstance(now)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val timestamp = call.timestamp
        val date = now.toLocalDate()
        val invalid = composer.changedLong(timestamp) or composer.changed(date)
        var cached = composer.remembered()
        // A missing slot, compared by identity with UiSentinel.empty, also forces the first
        // computation.
        if (invalid || cached === UiSentinel.empty) {
            val millis = call.timestamp
            val locale = Locale.getDefault()
            val referenceTime: LocalTime = DayComparison.referenceTime
            // The call time is placed in now's zone, so both dates are compared on the same
            // calendar.
            val callTime = Instant.ofEpochMilli(millis).atZone(now.zone)
            val callDate = callTime.toLocalDate()
            val today = now.toLocalDate()
            val relation = DayComparison.compareDays(callDate, today)
            val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(callTime)
            // Only the EARLIER relation gets a date text; the other relations keep null and show
            // the time alone.
            val dateText = if (relation == DayRelation.EARLIER) {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(callTime)
            } else {
                null
            }
            val label = TimeLabel(relation, time, dateText)
            composer.remember(label)
            cached = label
        }
        val label = cached as TimeLabel
        val fill = SizeMods.fillMaxWidth
        val rowModifier = PaddingMods.padding(
            Widgets.clickable(SizeMods.heightIn(fill, 48.0f, 0.0f, 2), false, null, onClick, 15),
            0.0f, 12.0f, 1,
        )
        val columnPolicy = ColumnPolicies.create(DispatchOps.startAlignment, composer, 0)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.localMap()
        val columnModifier = NodeSupport.materializeModifier(composer, rowModifier)
        // Node setup follows a fixed order: start the node, create or reuse it, then set the
        // measure policy, locals, key hash and modifier. The inner row below repeats the same
        // order.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiDefaults.setMeasurePolicy
        NodeOps.update(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = UiDefaults.setLocalMap
        NodeOps.update(setLocalMap, composer, locals)
        val setKeyHash = UiDefaults.setKeyHash
        NodeOps.update(setKeyHash, composer, keyHash)
        NodeOps.applyKeyHash(composer)
        val setModifier = UiDefaults.setModifier
        NodeOps.update(setModifier, composer, columnModifier)

        val rowPolicy = RowPolicies.create(
            SpacedArrangement(12.0f, SharedHelpers(0.toByte())),
            UiDefaults.centerVertically,
            composer,
            6,
        )
        val rowKeyHash = composer.keyHash.hashCode()
        val rowLocals = composer.localMap()
        val rowNodeModifier = NodeSupport.materializeModifier(composer, fill)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        NodeOps.update(setMeasurePolicy, composer, rowPolicy)
        NodeOps.update(setLocalMap, composer, rowLocals)
        NodeOps.update(setKeyHash, composer, rowKeyHash)
        NodeOps.applyKeyHash(composer)
        NodeOps.update(setModifier, composer, rowNodeModifier)

        val number = displayNumber(call.number, composer)
        val typography = TypographyLocal.key
        val numberStyle = (composer.consume(typography) as TypeScale).primaryText
        Texts.text(number, WeightMod(1.0f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131068)

        val relation = label.relation
        val time = label.time
        val timeText: String
        // Ordinals 0, 1 and 2 pick the today, yesterday and earlier strings. Any other ordinal
        // closes its group and returns early.
        when (relation.ordinal) {
            0 -> {
                composer.startReplace(-920213668)
                timeText = StringResources.stringResourceWithArgs(R.string.time_today, arrayOf<Any?>(time), composer)
                composer.end(false)
            }
            1 -> {
                composer.startReplace(-920210880)
                timeText = StringResources.stringResourceWithArgs(R.string.time_yesterday, arrayOf<Any?>(time), composer)
                composer.end(false)
            }
            2 -> {
                composer.startReplace(-920207959)
                val dateText = label.date
                timeText = StringResources.stringResourceWithArgs(
                    R.string.time_earlier,
                    arrayOf<Any?>(dateText ?: "", time),
                    composer,
                )
                composer.end(false)
            }
            else -> {
                composer.startReplace(-920215083)
                composer.end(false)
                SharedHelpers.noBranch()
                return
            }
        }
        val timeStyle = (composer.consume(typography) as TypeScale).secondaryText
        Texts.text(
            timeText, null, (composer.consume(ColorsLocal.key) as ColorPalette).secondaryTone, 0L, null, 0L, 0L, 0,
            false, 0, 0, timeStyle, composer, 0, 0, 131066,
        )
        composer.end(true)

        SpacerOps.spacer(composer, SizeMods.height(EmptyModifier.instance, 4.0f))

        val reasonName = call.reason
        // The stored reason is matched by DeclineReason name, and an unmatched or null name gives
        // -1 and the unknown-reason text. ReasonSwitch.ordinals translates a matched reason's
        // ordinal into the branch number.
        val reason = DeclineReason.entries.firstOrNull { areEqual(it.name, reasonName) }
        val mapped = if (reason == null) -1 else ReasonSwitch.ordinals[reason.ordinal]
        val reasonText: String
        when (mapped) {
            -1 -> {
                composer.startReplace(-1466193067)
                reasonText = StringResources.stringResource(R.string.reason_unknown, composer)
                composer.end(false)
            }
            1 -> {
                composer.startReplace(-1466200863)
                reasonText = StringResources.stringResource(R.string.reason_verification_failed, composer)
                composer.end(false)
            }
            2 -> {
                composer.startReplace(-1466197825)
                reasonText = StringResources.stringResource(R.string.reason_hidden_or_unknown, composer)
                composer.end(false)
            }
            3 -> {
                composer.startReplace(-1466195014)
                reasonText = StringResources.stringResource(R.string.reason_not_verified, composer)
                composer.end(false)
            }
            else -> {
                composer.startReplace(-1466203322)
                composer.end(false)
                SharedHelpers.noBranch()
                return
            }
        }
        val reasonStyle = (composer.consume(TypographyLocal.key) as TypeScale).secondaryText
        Texts.text(
            reasonText, null, (composer.consume(ColorsLocal.key) as ColorPalette).alertTone, 0L, null, 0L, 0L, 0,
            false, 0, 0, reasonStyle, composer, 0, 0, 131066,
        )
        composer.end(true)
    } else {
        composer.skipToEnd()
    }
    // When a restart scope exists, it gets a lambda holding the same arguments, so this row can be
    // run again on its own when its inputs are invalidated.
    val scope = composer.endRestart()
    if (scope != null) {
        scope.block = BoundLambda(call, now, onClick, changed)
    }
}

/**
 * Shows the calls that fall on the day starting at dayStart, plus a dialog for the selected call.
 * Six parameters give six flag slots, and all unchanged yields 74898, which the 0x12493 mask is
 * compared against to skip. The day end, weekday name and parsed listed numbers are remembered,
 * and the selection state is created once and kept across passes.
 */
fun dayCallList(
    dayStart: Long,
    calls: List<*>?,
    listed: List<*>,
    now: ZonedDateTime,
    onBlock: (Any?) -> Any?,
    onDismiss: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestart(-544429529)
    val dirty = changed or (if (composer.changedLong(dayStart)) 4 else 2) or
        (if (composer.changedInstance(calls)) 32 else 16) or
        (if (composer.changedInstance(listed)) 256 else 128) or
        (if (composer.changedInstance(now)) 2048 else 1024) or
        (if (composer.changedInstance(onBlock)) 16384 else 8192) or
        (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val zone: ZoneId = now.zone
        val dayBits = dirty and 0xe
        // dayBits equal to 4 means dayStart was reported changed.
        val endChanged = (dayBits == 4) or composer.changed(zone)
        var cachedEnd = composer.remembered()
        val empty = UiSentinel.empty
        if (endChanged || cachedEnd === empty) {
            // The end is the start of the next calendar day in zone, not dayStart plus 24 hours.
            // Days that gain or lose an hour to a clock change therefore still end at midnight.
            cachedEnd = Instant.ofEpochMilli(dayStart).atZone(zone).toLocalDate().plusDays(1L).atStartOfDay(zone)
                .toInstant().toEpochMilli()
            composer.remember(cachedEnd)
        }
        val dayEnd = (cachedEnd as Number).toLong()
        val nameChanged = (dayBits == 4) or composer.changed(zone)
        var cachedName = composer.remembered()
        if (nameChanged || cachedName === empty) {
            val locale = Locale.getDefault()
            val date = Instant.ofEpochMilli(dayStart).atZone(zone).toLocalDate()
            // The pattern EEE gives the locale's short weekday name.
            cachedName = DateTimeFormatter.ofPattern("EEE", locale).format(date)
            composer.remember(cachedName)
        }
        val dayName = cachedName as String
        val source: Iterable<*> = calls ?: emptyList<Any?>()
        val dayCalls = ArrayList<Any?>()
        // Keeps the calls in the half-open range [dayStart, dayEnd). Each element must be a
        // CallRecord or the cast throws, and a null calls list counts as empty.
        for (item in source) {
            val timestamp = (item as CallRecord).timestamp
            if (timestamp >= dayStart && timestamp < dayEnd) {
                dayCalls.add(item)
            }
        }
        val listedChanged = composer.changed(listed)
        var cachedParsed = composer.remembered()
        // Listed entries whose number fails to parse are left out of the match list.
        if (listedChanged || cachedParsed === empty) {
            val parsedList = ArrayList<Any?>()
            cachedParsed = parsedList
            val iterator = listed.iterator()
            while (iterator.hasNext()) {
                val parsed = NumberCore.parse((iterator.next() as ListedEntry).number)
                if (parsed != null) {
                    parsedList.add(parsed)
                }
            }
            composer.remember(cachedParsed)
        }
        val parsedNumbers = cachedParsed as List<*>
        var cachedSelection = composer.remembered()
        if (cachedSelection === empty) {
            cachedSelection = MiscRuntime.newState(null)
            composer.remember(cachedSelection)
        }
        val selection = cachedSelection as StateHolder
        Material.sheet(
            null, null,
            RuntimeOps.rememberLambda(-190548067, DayListContent(onDismiss, selection, dayName, now, dayCalls, calls), composer),
            composer,
        )
        // A null selection shows no dialog. Both branches open a replace group, which the end
        // after them closes.
        val selected = selection.value as CallRecord?
        if (selected != null) {
            composer.startReplace(-1300941372)
            val number = selected.number
            // Null or blank numbers get the blank-number dialog. A number matching a listed entry
            // gets the known-number dialog, whose second lambda only dismisses. Any other number
            // gets a dialog whose second lambda runs onBlock with the number through BoundLambda.
            if (number != null && !number.isBlank()) {
                if (NumberCore.matchesAny(number, parsedNumbers)) {
                    composer.startReplace(-1300400918)
                    var cachedClear = composer.remembered()
                    if (cachedClear === empty) {
                        // Each dialog's clear lambda is remembered once, since it captures only
                        // selection.
                        cachedClear = ClearSelection(selection, 9.toByte())
                        composer.remember(cachedClear)
                    }
                    Widgets.alertDialog(
                        cachedClear as ClearSelection,
                        RuntimeOps.rememberLambda(-1447987984, DismissLambda(selection, 2.toByte()), composer),
                        null,
                        null,
                        RuntimeOps.rememberLambda(-450874380, NumberLambda(number, 1.toByte()), composer),
                        Widgets.knownNumberText,
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284,
                    )
                    composer.end(false)
                } else {
                    composer.startReplace(-1299952689)
                    var cachedClear = composer.remembered()
                    if (cachedClear === empty) {
                        cachedClear = ClearSelection(selection, 10.toByte())
                        composer.remember(cachedClear)
                    }
                    Widgets.alertDialog(
                        cachedClear as ClearSelection,
                        RuntimeOps.rememberLambda(190921168, BoundLambda(onBlock, number, selection), composer),
                        null,
                        RuntimeOps.rememberLambda(858303058, DismissLambda(selection, 3.toByte()), composer),
                        Widgets.newNumberTitle,
                        RuntimeOps.rememberLambda(-288107755, NumberLambda(number, 0.toByte()), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276,
                    )
                    composer.end(false)
                }
            } else {
                composer.startReplace(-1300912790)
                var cachedClear = composer.remembered()
                if (cachedClear === empty) {
                    cachedClear = ClearSelection(selection, 8.toByte())
                    composer.remember(cachedClear)
                }
                Widgets.alertDialog(
                    cachedClear as ClearSelection,
                    RuntimeOps.rememberLambda(-384051399, DismissLambda(selection, 1.toByte()), composer),
                    null,
                    null,
                    Widgets.blankNumberTitle,
                    Widgets.blankNumberText,
                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284,
                )
                composer.end(false)
            }
        } else {
            composer.startReplace(-1305429893)
        }
        composer.end(false)
    } else {
        composer.skipToEnd()
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.block = DayRestart(dayStart, calls, listed, now, onBlock, onDismiss, changed)
    }
}

/**
 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the first
 * value's equals decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    return first.equals(second)
}

/**
 * Formats a phone number for display inside a replace group, and null or blank numbers show the
 * hidden-or-unknown resource string. Otherwise PhoneNumberUtils.formatNumber formats it for the
 * default locale's country, or for US when the locale has no country. A null from the formatter
 * falls back to the raw number. Each branch opens an inner group, and both groups are closed
 * before returning.
 */
fun displayNumber(number: String?, composer: Composer): String {
    composer.startReplace(1004670793)
    if (number != null && !number.isBlank()) {
        composer.startReplace(-1486974215)
        composer.end(false)
        val country = Locale.getDefault().country
        val formatted: String? = PhoneNumberUtils.formatNumber(number, if (country.isBlank()) "US" else country)
        val result = formatted ?: number
        composer.end(false)
        return result
    }
    composer.startReplace(-1479401039)
    val hidden = StringResources.stringResource(R.string.hidden_or_unknown_number, composer)
    composer.end(false)
    composer.end(false)
    return hidden
}
