/*
 * Serves configuration profiles parsed from a JSON asset and marks as enabled the profile whose
 * name equals the stored settings name, ignoring case. Every lookup and each flow collection
 * re-reads and re-parses the asset through readConfigurations, with no caching.
 * observeEnvironments wraps that same read in loading, success and error states.
 */
package app.di.notification.emerge.velsario.environment

import android.content.Context
import app.config.model.ConfigProfile
import app.connector.ContextPair
import ik.emerge.velsario.environment.io.EnvironmentError
import app.strings2.StringTable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AssetsEnvironmentDataSource(
    val context: Context,
    private val settings: EnvironmentPreferences,
    private val dispatcherProvider: ContextPair
) : EnvironmentRepository2 {

    override fun getEnvironmentAt(id: Int): ConfigProfile? {
        val profile = readConfigurations().firstOrNull { it.id == id }
        return profile?.copy(
            enabled = settings.name.equals(profile.name, true)
        )
    }

    override fun getCurrentEnvironment(): ConfigProfile {
        // The highest id counts as current; an empty list makes !! throw NullPointerException.
        val profile = readConfigurations().maxByOrNull { it.id }!!
        return profile.copy(
            enabled = settings.name.equals(profile.name, true)
        )
    }

    override fun getEnvironmentByName(name: String): ConfigProfile? {
        // The name match here is exact and case-sensitive, unlike the case-insensitive enabled
        // check.
        val profile = readConfigurations().firstOrNull { it.name == name }
        return profile?.copy(
            enabled = settings.name.equals(profile.name, true)
        )
    }

    override fun observeEnvironments(): Flow<Resource<List<ConfigProfile>>> {
        // flowOn moves the asset read and parsing onto dispatcherProvider.primaryContext.
        return flow<Resource<List<ConfigProfile>>> {
            emit(Resource.loading())
            // Any failure while reading or parsing is emitted as an error Resource wrapping
            // EnvironmentError, instead of ending the flow with an exception.
            try {
                emit(
                    Resource.success(
                        readConfigurations().map {
                            it.copy(enabled = settings.name.equals(it.name, true))
                        }
                    )
                )
            } catch (throwable: Throwable) {
                emit(Resource.error(EnvironmentError(throwable.localizedMessage, throwable)))
            }
        }.flowOn(dispatcherProvider.primaryContext)
    }

    private fun readConfigurations(): List<ConfigProfile> {

        val outputStream = ByteArrayOutputStream()

        context.assets.open(StringTable.decode(30676)).use { inputStream ->

            val buffer = ByteArray(1024)
            var len = 0
            // Copies up to 1024 bytes per read until read returns -1 at the end of the stream.
            while (inputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
        }

        val response = outputStream.toByteArray()
            .toString(Charsets.UTF_8)

        // The TypeToken keeps the List element type, so Gson builds ConfigProfile objects rather
        // than untyped maps.
        val type = object : TypeToken<List<ConfigProfile>>() {}.type

        return Gson().fromJson<List<ConfigProfile>>(response, type)
    }
}
