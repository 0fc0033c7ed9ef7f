/*
 * Names the analytics back ends as string constants whose values equal their own names, such as
 * Firebase and Mixpanel.
 */
package com.syvetec.syvetec.analytics

object AnalyticsSource {
    const val Facebook_Analytics = "Facebook_Analytics"
    const val Firebase = "Firebase"
    const val Moengage = "Moengage"
    const val Flurry = "Flurry"
    const val Adobe_Analytics = "Adobe_Analytics"
    const val Mixpanel = "Mixpanel"
    const val Amplitude = "Amplitude"
    const val Localytics = "Localytics"
    const val Countly = "Countly"
}
