/*
 * Starts the Emerge login after trying to refresh the settings flags; if the refresh throws, the
 * exception is logged and login still starts.
 */
package ik.emerge.velsario.login.data.repositories

internal class SignInStarter(private val repository: LoginRepositoryImpl) {
    suspend fun run() {
        try {
            repository.settings.updateFlags()
        } catch (ex: Exception) {
            repository.config.logException(ex)
        }
        repository.startEmergeLogin()
    }
}
