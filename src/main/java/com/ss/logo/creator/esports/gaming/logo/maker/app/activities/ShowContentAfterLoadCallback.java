/*
 * Kotlin-style callback given to DataViewModel.checkOrFetch when the remote-config fetch fails. It
 * ignores the product list it receives and, on the UI thread, hides the splash screen's loading
 * view and shows its start button.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowContentAfterLoadCallback extends Lambda implements Function1 {
    public final SplashScreen screen;

    public ShowContentAfterLoadCallback(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    public final void onProductsLoadedDelayed(ArrayList it) {
        final SplashScreen splashScreen = this.screen;
        // Posting through runOnUiThread keeps the view changes on the main thread, whatever thread
        // checkOrFetch calls back on.
        splashScreen.runOnUiThread(() -> updateLoadingViewsDelayed(splashScreen));
    }

    private static final void updateLoadingViewsDelayed(SplashScreen splashScreen) {
        SplashScreen.bindingOf(splashScreen).loadingView.setVisibility(View.GONE);
        SplashScreen.bindingOf(splashScreen).startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke(Object o) {
        this.onProductsLoadedDelayed((ArrayList) o);
        return Unit.INSTANCE;
    }
}
