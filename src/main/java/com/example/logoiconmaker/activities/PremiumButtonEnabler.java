/*
 * Re-enables MainActivity's premium button; onPremiumClicked posts it 500 ms after disabling that
 * button.
 */
package com.example.logoiconmaker.activities;

public class PremiumButtonEnabler implements Runnable {
    private final MainActivity activity;

    public PremiumButtonEnabler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.premiumButton.setEnabled(true);
    }
}
