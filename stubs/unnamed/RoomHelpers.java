package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-ins for Room's DBUtil.performBlocking (androidx.room) and Kotlin's listOf (kotlin-stdlib). */
public final class RoomHelpers {
    private RoomHelpers() {
    }

    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return db.perform(isReadOnly, inTransaction, block);
    }

    public static List<String> listOf(String[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
