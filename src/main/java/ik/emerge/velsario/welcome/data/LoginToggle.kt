package ik.emerge.velsario.welcome.data

/**
 * An enum class to identify the login setting types
 */
enum class LoginToggle(val value: String) {
    /**
     * Each constant carries its display label in value.
     */
    REMOTE("Remote"),
    LEGACY("Legacy"),
    CENTRAL_AUTH("Central Auth")
}
