package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ConfigViewModel;

/**
 * Lazy factory for ConfigViewModel, resolved through a lookup keyed on the ConfigViewModel class.
 */
public final class ConfigViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final e6.a_2 qualifier;
    public final Function0 parameters;

    public ConfigViewModelProvider(ComponentCallbacks callbacks,
                            e6.a_2 qualifier,
                            Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks comp = callbacks;
        // Qualifier and parameters are passed through unchanged; SplashScreen supplies null for
        // both.
        return T5.a_2.a(comp).b(
                Reflection.getOrCreateKotlinClass(ConfigViewModel.class),
                qualifier,
                parameters);
    }
}
