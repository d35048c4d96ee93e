package unnamed;

/** Stand-in for Compose's ComposableLambda: a composable lambda under a key, of two or three arguments. */
public final class ComposableContent implements BinaryFunction, Store {
    public final int key;
    final Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((BinaryFunction) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Store) block).invoke(scope, composer, changed);
    }
}
