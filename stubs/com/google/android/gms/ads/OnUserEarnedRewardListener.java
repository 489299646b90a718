/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which this machine
 * cannot reach: the members the app calls, under their real names. No ad ever loads, so the
 * app's own no-ad and fallback paths run.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
