package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a Compose layout that draws one element. */
public final class Scaffold {
    private Scaffold() {
    }

    public static void render(Function2 element, Composer composer, int changed) {
        element.invoke(composer, changed);
    }
}
