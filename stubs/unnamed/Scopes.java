package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.lifecycle's viewModelScope. */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        // This scope has no main dispatcher, unlike androidx's viewModelScope on
        // Dispatchers.Main.immediate.
        return viewModel.scope;
    }
}
