package app.di.notification.emerge.velsario.environment

import android.app.Application
import app.config.model.ConfigProfile
import app.config.model.EnvironmentConfig
import app.config.model.EnvironmentSelection
import com.velsario.iksdk.core.config.data.Configuration
import ik.emerge.velsario.environment.io.EnvironmentNotFoundError
import ik.emerge.velsario.environment.usecases.GetEnvironmentUseCase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 30: picking an environment from the list stores its configuration under its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentRepositoryTest {

    private val profiles = listOf(
        ConfigProfile("Staging", 2, "stage", Configuration(environment = "staging", apiBaseUrl = "http://localhost/s")),
        ConfigProfile("Production", 3, "live", Configuration(environment = "production", apiBaseUrl = "http://localhost/p")),
    )

    private val source = object : EnvironmentRepository2 {
        override fun getCurrentEnvironment(): ConfigProfile = profiles.last()
        override fun getEnvironmentByName(name: String): ConfigProfile? = profiles.firstOrNull { it.name == name }
        override fun getEnvironmentAt(index: Int): ConfigProfile? = profiles.firstOrNull { it.id == index }
        override fun observeEnvironments(): Flow<Resource<List<ConfigProfile>>> = flowOf(Resource.success(profiles))
    }

    private val stored = mutableListOf<Pair<String, EnvironmentConfig>>()
    private val store = object : EnvironmentStore {
        override fun put(name: String, config: EnvironmentConfig) { stored += name to config }
        override fun get(): EnvironmentConfig = stored.last().second
    }

    private val repository = EnvironmentRepository(source, store)

    private fun collector(into: MutableList<Resource<EnvironmentSelection>>) =
        FlowCollector<Resource<EnvironmentSelection>> { into += it }

    @Test
    fun selectingAnEnvironmentStoresItsConfiguration() = runBlocking {
        val shown = mutableListOf<Resource<EnvironmentSelection>>()
        GetEnvironmentUseCase(repository)(3, collector(shown))
        assertEquals("Production", shown.last().data!!.key)

        val result = repository.setEnvironment(shown.last().data!!.version).toList().last()

        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals(3, result.data!!.version)
        assertEquals("Production", stored.single().first)
        assertEquals("production", stored.single().second.timeout)
        assertEquals("http://localhost/p", stored.single().second.detail)
    }

    @Test
    fun anUnknownEnvironmentIsReportedAndNothingIsStored() = runBlocking {
        val result = repository.setEnvironment(9).toList()

        assertEquals(Resource.Status.LOADING, result.first().status)
        assertTrue(result.last().error is EnvironmentNotFoundError)
        assertTrue(stored.isEmpty())
    }
}
