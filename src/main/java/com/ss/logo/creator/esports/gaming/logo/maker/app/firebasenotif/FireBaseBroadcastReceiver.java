package com.ss.logo.creator.esports.gaming.logo.maker.app.firebasenotif;

import helpers.SharedPreferenceHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import j5.l_2;

/**
 * Marks in preferences that a notification arrived whenever the received intent carries extras.
 */
public final class FireBaseBroadcastReceiver extends BroadcastReceiver {
   public SharedPreferenceHelper sharedPreferenceHelper;

   public FireBaseBroadcastReceiver() {
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      SharedPreferenceHelper helper;
      if (context != null) {
         helper = SharedPreferenceHelper.Companion.getInstance(context);
      } else {
         helper = null;
      }

      // A null context leaves the helper null, and this check runs before the extras are looked
      // at.
      l_2.d(helper);
      this.sharedPreferenceHelper = helper;
      Bundle extras;
      if (intent != null) {
         extras = intent.getExtras();
      } else {
         extras = null;
      }

      // An intent without extras leaves the stored flag untouched.
      if (extras != null) {
         SharedPreferenceHelper current = this.sharedPreferenceHelper;
         SharedPreferenceHelper target;
         if (current == null) {
            l_2.r("sharedPreferenceHelper");
            target = null;
         } else {
            target = current;
         }

         target.setNotificationReceived(true);
      }

   }
}
