/*
 * Fallback-ad callback that always returns the activity's selected background URL as "ImagePath"
 * with RESULT_OK and finishes it, whatever the success value reports.
 */
package com.example.logoiconmaker.activities;

import android.app.Activity;
import android.content.Intent;

import ads.FallbackAdManager;

import constants.AppConstants;

public class ImagePathCallback implements FallbackAdManager.ResultCallback {
    private final AllBackgroundImagesActivity activity;

    public ImagePathCallback(AllBackgroundImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("ImagePath", AppConstants.BACKGROUNDS_BASE_URL + activity.backgrounds.get(activity.selectedPosition).imageName);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
