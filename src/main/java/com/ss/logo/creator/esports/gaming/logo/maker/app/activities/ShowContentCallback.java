/*
 * Callback that timeoutRunnable hands to DataViewModel.checkOrFetch through requestInitialData.
 * When the data check reports back, it ignores the list and swaps the loading view for the start
 * button on the UI thread.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowContentCallback extends Lambda implements Function1 {
    public final SplashScreen screen;

    public ShowContentCallback(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    public final void onProductsLoaded(ArrayList it) {
        final SplashScreen splashScreen = this.screen;
        splashScreen.runOnUiThread(() -> updateLoadingViews(splashScreen));
    }

    /**
     * Public and static so that it can run from the runOnUiThread lambda; it reaches the views
     * through SplashScreen.bindingOf.
     */
    public static final void updateLoadingViews(SplashScreen splashScreen) {
        SplashScreen.bindingOf(splashScreen).loadingView.setVisibility(View.GONE);
        SplashScreen.bindingOf(splashScreen).startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object o) {
        this.onProductsLoaded((ArrayList) o);
        return Unit.INSTANCE;
    }
}
