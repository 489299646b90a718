/*
 * Stand-in for the PremiumHelper library (com.zipoapps.premiumhelper), which no registry serves:
 * the members the app calls. It has no ads, no onboarding and no purchases of its own: users
 * count as unpaid unless a test sets them paid.
 */
package com.zipoapps.premiumhelper.util

sealed class PHResult<out T> {
    class Success<T>(val value: T) : PHResult<T>()
    class Failure(val error: Throwable) : PHResult<Nothing>()
}
