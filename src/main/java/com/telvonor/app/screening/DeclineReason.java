/*
 * Lists the reasons a screened call can be declined; the screening service saves the chosen
 * reason's name with each caught call it records.
 */
package com.telvonor.app.screening;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.DeclineCompanion;

public enum DeclineReason {
    VERIFICATION_FAILED,
    HIDDEN_OR_UNKNOWN,
    NOT_VERIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DeclineCompanion Companion = new DeclineCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
