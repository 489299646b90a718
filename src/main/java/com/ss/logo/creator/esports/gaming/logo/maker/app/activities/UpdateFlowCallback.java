/*
 * Receives the AppUpdateInfo from the Play update check in SplashScreen.checkForAppUpdate. It
 * starts a flexible update flow for a result on the splash screen only when an update is available
 * and the flexible type is allowed. In every other case, such as no update or an immediate-only
 * update, it does nothing. The result returns through SplashScreen.onActivityResult under request
 * code 100.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateFlowCallback extends Lambda implements Function1 {
    public final AppUpdateManager appUpdateManager;
    public final SplashScreen screen;

    public UpdateFlowCallback(AppUpdateManager appUpdateManager,SplashScreen splashScreen) {
        super(1);
        this.appUpdateManager = appUpdateManager;
        this.screen = splashScreen;

    }

    public final void startUpdateFlow(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // A SendIntentException from launching the flow is only printed, so the splash
                // screen carries on as if no update were offered.
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, screen, screen.getRequestCode());
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        this.startUpdateFlow((AppUpdateInfo) o);
        return Unit.INSTANCE;
    }
}
