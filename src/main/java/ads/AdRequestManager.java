package ads;

import android.app.Activity;

/**
 * Requests the rewarded ad ahead of time, so the watch-ad dialogs find one loaded.
 */
public class AdRequestManager {
    private static AdRequestManager instance;

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    public void load(Activity activity) {
        // Warms the shared rewarded slot and discards the result. A held or in-flight ad means no
        // new request.
        RewardedAdManager.INSTANCE.load(activity, loaded -> kotlin.Unit.INSTANCE);
    }
}
