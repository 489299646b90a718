package m4;

/** The host of the search results shows its empty state when nothing matches. */
public interface SearchResultsListener {
    /**
     * Called with true when the filter matched nothing.
     */
    void showEmptyState(boolean show);
}
