/*
 * Records in the app preferences that a notification appeared whenever a broadcast arrives
 * carrying extras.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.firebasenotif;

import app.data.AppPrefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

public final class FireBaseBroadcastReceiver extends BroadcastReceiver {
   public AppPrefs sharedPreferenceHelper;

   public FireBaseBroadcastReceiver() {
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      AppPrefs helper;
      if (context != null) {
         helper = AppPrefs.getOrCreate(context);
      } else {
         helper = null;
      }

      // A null context leaves helper null, so this throws NullPointerException before anything is
      // stored.
      Objects.requireNonNull(helper);
      this.sharedPreferenceHelper = helper;
      Bundle extras;
      if (intent != null) {
         extras = intent.getExtras();
      } else {
         extras = null;
      }

      // Any non-null bundle, even an empty one, sets the flag, and only true is ever written, so a
      // broadcast without extras changes nothing.
      if (extras != null) {
         this.sharedPreferenceHelper.setNotifAppear(true);
      }

   }
}
