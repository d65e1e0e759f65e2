package app.ui.list;

/**
 * Load state of a list that can load more items at its end.
 */

public enum LoadState {
    /**
     * Any state other than LOADED makes the adapter append a footer row.
     */
    LOADED, LOADING
}
