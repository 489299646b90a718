package ads

/**
 * Whether a full-screen ad (interstitial, rewarded or fallback) is on screen: 1 while it shows,
 * 0 otherwise. The app-open manager shows nothing while it is set.
 */
object AdShowStatus {
    /**
     * Each manager sets 1 just before show and 0 on dismiss or show failure.
     */
    var state: Int = 0
}
