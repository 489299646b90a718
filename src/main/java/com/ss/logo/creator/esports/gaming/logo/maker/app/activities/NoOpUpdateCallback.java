/*
 * A single shared, stateless Function1 that casts its argument to AppUpdateInfo, discards it and
 * returns Unit. SplashScreen attaches INSTANCE as a second success listener on the update-info
 * task.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpUpdateCallback extends Lambda implements Function1 {
    public static final NoOpUpdateCallback INSTANCE = new NoOpUpdateCallback();

    public NoOpUpdateCallback() {
        super(1);
    }

    public final void ignoreUpdateResult(AppUpdateInfo unused) {
        // Intentionally does nothing
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not an AppUpdateInfo.
        ignoreUpdateResult((AppUpdateInfo) o);
        return Unit.INSTANCE;
    }
}
