package m4;

/** The host turns its create buttons off while the my-work page is busy selecting. */
public interface ButtonsToggleListener {
    /**
     * False while a selection is active, true again once it clears.
     */
    void setCreateButtonsEnabled(Boolean enabled);
}
