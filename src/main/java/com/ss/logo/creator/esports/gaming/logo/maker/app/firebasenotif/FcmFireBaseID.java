/*
 * Keeps the app's messaging topic subscriptions current: each time Firebase issues a new
 * registration token, onNewToken has the single static Companion subscribe to the release topic
 * and drop the debug topic, then passes the token to the superclass.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.firebasenotif;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

/**
 * Firebase messaging service that updates the topic subscriptions when called.
 */
public class FcmFireBaseID extends FirebaseMessagingService {

   /**
    * Created once in the static initializer and shared by every instance of the service.
    */
   public static final Companion companion;

   public FcmFireBaseID() {
   }

   @Override
   public void onNewToken(String token) {
      // A null token throws NullPointerException here, before any subscription is changed.
      Objects.requireNonNull(token);
      companion.subscribeToTopics();
      super.onNewToken(token);
   }

   /**
    * Holds the topic subscription logic.
    */
   public static final class Companion {
      public Companion() {
      }

      public boolean subscribeToTopics() {
         try {
            FirebaseMessaging.getInstance().subscribeToTopic("com.ss.logo.creator.esports.gaming.logo.maker.app");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.ss.logo.creator.esports.gaming.logo.maker.app_debug");
            // True only means both requests were started without throwing, because the returned
            // tasks are not awaited.
            return true;
         } catch (Exception e) {
            Log.e("FirebaseMessaging", e.toString());
            return false;
         }
      }
   }

   static {
      companion = new Companion();
   }
}
