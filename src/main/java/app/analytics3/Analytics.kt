/*
 * Gives every push and analytics service one shared set of calls. Default bodies are empty, so an
 * implementation writes only the calls its service supports, and the calls it leaves out do
 * nothing. Only initialize has no body, so each implementation must define it.
 */
package app.analytics3

/**
 * The push-messaging and analytics services behind one type: OneSignalAnalytics and
 * CompositeAnalytics (user id, tags, push id) and FirebaseMessagingRepository (auto-init, token,
 * topics, user properties). Each implementation overrides what its service does; the rest does
 * nothing.
 */
interface Analytics {
    fun initialize()

    fun identify() {}

    fun logout() {}

    /**
     * The default addTags does not pass its entries to addTag, so an implementation that overrides
     * only one of the two leaves the other doing nothing.
     */
    fun addTags(options: Map<String, String>) {}

    fun addTag(key: String, value: String) {}

    fun setExternalId(externalId: String) {}

    /**
     * The push id and the messaging token name the same thing: each implementation gives one of
     * the two, and the other asks it.
     */
    suspend fun getPushId(): String = fetchToken()

    suspend fun fetchToken(): String = getPushId()

    fun enableAutoInit() {}

    fun subscribeToTopic(topic: String) {}

    fun setUserProperties(props: Map<String, String>) {}

    fun setUserProperty(key: String, value: String) {}

    /** Raises the named in-app trigger with the given value (the screens name their trigger). */
    fun trackEvent(name: String, value: String) {}

    fun flush() {}
}
