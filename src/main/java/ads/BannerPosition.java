package ads;

/** Where a collapsible banner sits and collapses to. */
public enum BannerPosition {
    /**
     * Describes the ad unit only; loadBanner builds the same request for either value.
     */
    TOP,
    BOTTOM
}
