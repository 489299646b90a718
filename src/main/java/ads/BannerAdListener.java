/*
 * Events BannerAdLoader forwards from its AdView; failures arrive as text.
 */
package ads;

public interface BannerAdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdOpened();

    void onAdFailedToLoad(String message);

    void onAdClosed();

    void onAdImpression();
}
