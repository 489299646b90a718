/*
 * Lazily builds one process-wide database named "logo_maker_db" through e_2.a(...).d(), passing
 * the application context and this class. The drafted-logo DAO is exposed through the abstract
 * getter that the concrete subclass implements.
 */
package com.example.logoiconmaker.logosDatabase;

import android.content.Context;
import android.util.Log;

import dao.DraftedLogoDao;

import s1.e_2;
import s1.f_2;

public abstract class LogoMakerDatabaseHelperClass extends f_2 {
    public static final String TAG = "LogoMakerDatabaseHelperClass";
    /**
     * Volatile, so a thread that skips the lock sees a fully built instance.
     */
    public static volatile LogoMakerDatabaseHelperClass INSTANCE;
    public static final Object LOCK = new Object();

    public abstract DraftedLogoDao getDraftedLogoDao();
    /**
     * The null check is repeated inside the lock, so two threads racing past the first one build
     * a single instance.
     */
    public static LogoMakerDatabaseHelperClass getInstance(Context context) {
        if(INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    Log.d(TAG, "Creating new database instance");
                    // The application context keeps the long-lived singleton from holding on to
                    // whichever activity asked first.
                    INSTANCE = e_2.a(context.getApplicationContext(),
                            LogoMakerDatabaseHelperClass.class, "logo_maker_db").d();
                }
            }
        }
        Log.d(TAG, "Getting the database instance");
        return INSTANCE;
    }
}
