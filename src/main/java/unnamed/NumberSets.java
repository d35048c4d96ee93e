package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Fixed sets of number texts. */
public final class NumberSets {
    /** Handles, in lower case, that networks send in place of a number. */
    public static final Set<String> SPECIAL = new HashSet<>(Arrays.asList(
            "anonymous", "private", "restricted", "unknown", "unavailable", "payphone", "withheld"));

    private NumberSets() {
    }
}
