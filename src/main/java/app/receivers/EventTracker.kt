/*
 * Holds one nullable provider lambda: setRepositoryProvider replaces it, getConfig hands back the
 * lambda itself, and getRepository and tapOnPhoneRepository invoke it, so a repository is obtained
 * anew on every call.
 */
package app.receivers

import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2

/**
 * Hands the tap-on-phone repository of the screen in front to the view models. The repository is
 * built over that screen's activity, so each tap-on-phone screen registers a provider for it when
 * it starts and clears it (null) when it ends; the view models ask for it on every use and get
 * null while no screen has registered.
 */
class EventTracker(private val logger: Logger) {

    private var repositoryProvider: (() -> TapOnPhoneRepository2)? = null

    fun setRepositoryProvider(provider: (() -> TapOnPhoneRepository2)?) {
        repositoryProvider = provider
    }

    /** The registration itself: null while no screen has registered a provider. */
    fun getConfig(): (() -> TapOnPhoneRepository2)? = repositoryProvider

    /**
     * Invokes the provider each time, so whether two callers share a repository depends on what
     * the lambda returns.
     */
    fun getRepository(): TapOnPhoneRepository2? = repositoryProvider?.invoke()

    fun tapOnPhoneRepository(): TapOnPhoneRepository2? = getRepository()
}
