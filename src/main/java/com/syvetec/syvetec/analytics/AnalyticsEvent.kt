/*
 * Pairs an event name with a mutable map of attribute values.
 */
package com.syvetec.syvetec.analytics

class AnalyticsEvent(val Eventname: String, var event_key_values: HashMap<String, Any>)
