package ik.emerge.velsario.mvi.cleanarch.data.repositories

/**
 * process Error while acquiring the user token
 */
internal suspend fun LoginRepositoryImpl.processUserTokenDetailsOnError(
    error: Throwable
) {
    // The error value is handed to the update builder, and the result replaces the user token
    // details state.
    updateUserTokenDetails(
        { userTokenDetailsErrorState(error) }
    )
}
