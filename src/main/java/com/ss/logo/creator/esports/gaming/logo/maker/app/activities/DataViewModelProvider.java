/*
 * Each invoke asks the Koin container reachable from the given ComponentCallbacks for a
 * DataViewModel, passing on the stored qualifier and parameter supplier. Wrapping it in a Kotlin
 * lazy, as SplashScreen does, limits this to one lookup per activity.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.DataViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory for the DataViewModel, resolved through a lookup keyed on the DataViewModel class.
 */
public final class DataViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DataViewModelProvider(ComponentCallbacks callbacks,
                                 Qualifier qualifier,
                                 Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // SplashScreen passes null for both qualifier and parameters, so Koin resolves the unnamed
        // DataViewModel definition with no injected arguments.
        return ComponentCallbackExtKt.getKoin(callbacks).get(
                Reflection.getOrCreateKotlinClass(DataViewModel.class),
                qualifier,
                parameters);
    }
}
