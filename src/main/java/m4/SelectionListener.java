package m4;

/** The host of the my-work page: shows the selection toolbar and mirrors the select-all state. */
public interface SelectionListener {
    /**
     * enabled is true while at least one saved logo is selected.
     */
    void setSelectionMode(boolean enabled, boolean hideShareButton);

    void onSelectAllChecked(boolean fromCode);

    void onSelectAllUnchecked(boolean fromCode);
}
