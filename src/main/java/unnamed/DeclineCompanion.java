package unnamed;

/** Companion of DeclineReason. */
public final class DeclineCompanion {
}
