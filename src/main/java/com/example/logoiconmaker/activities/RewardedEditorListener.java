/*
 * Opens LogoEditor for the activity's selected logo once the fallback ad manager reports a result.
 * The completed flag is not read, so the editor opens whether or not the ad finished. The logo
 * list, selectedPosition and editorLauncher all come from the activity.
 */
package com.example.logoiconmaker.activities;

import android.content.Intent;

import ads.FallbackAdManager;

import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor;

import constants.AppConstants;

public class RewardedEditorListener implements FallbackAdManager.ResultCallback {
    public final SeeAllTypeLogosActivity activity;

    public RewardedEditorListener(SeeAllTypeLogosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean completed) {
        Intent intent = new Intent(activity.context, LogoEditor.class);
        intent.putExtra("isFromLogo", true);
        intent.putExtra("logoImagePath", AppConstants.LOGO_BASE_PATH + activity.logos.get(activity.selectedPosition).imageName);
        activity.editorLauncher.launch(intent);
    }
}
