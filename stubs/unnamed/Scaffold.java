package unnamed;

/** Stand-in for a Compose layout that draws one element. */
public final class Scaffold {
    private Scaffold() {
    }

    public static void render(BinaryFunction element, Composer composer, int changed) {
        element.invoke(composer, changed);
    }
}
