/*
 * Tests DefaultLocationDataSource with a fake location client and a timer that runs on a thread.
 * The client delivers all its fixes synchronously from startLocationUpdates, then blocks on a
 * latch until stopLocationUpdates counts it down, so the updating thread stays parked until the
 * source stops updates. The client's accuracy threshold is 20 metres: fixes at 80 and 50 metres
 * are not accurate enough, and 5 metres is. One test lets the timer end first, the other relies on
 * the accurate fix arriving first.
 */
package ik.emerge.velsario.location

import app.geo.Coordinates
import com.velsario.iksdk.core.ext.DispatcherProvider
import ik.emerge.velsario.servicescommon.timer.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.FusedLocationClient
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch

/** The current location is the first fix accurate enough, else the latest fix when the timer ends. */
class DefaultLocationDataSourceTest {

    /** Like the Play client: startLocationUpdates reports its fixes, then holds the thread until stopped. */
    private class Client(private val fixes: List<Coordinates>) : FusedLocationClient {
        /**
         * A single count: the first stopLocationUpdates call releases the blocked start, and later
         * calls change nothing.
         */
        private val stopped = CountDownLatch(1)
        override fun getAccuracyMeters() = 20f
        override fun setAccuracyMeters(accuracy: Float) {}
        override fun initHandler() {}
        override fun startLocationUpdates(interval: Long, onLocation: (c: Coordinates) -> Unit) {
            fixes.forEach(onLocation)
            stopped.await()
        }
        override fun stopLocationUpdates() = stopped.countDown()
        /**
         * Throws on any call, so a test whose source fell back to the last location would fail.
         */
        override suspend fun getLastLocation(): Coordinates = throw IllegalStateException()
    }

    /** A countdown on its own thread. */
    private class Countdown : Timer {
        private var thread: Thread? = null
        override fun start(millisInFuture: Long, countDownInterval: Long, onFinish: () -> Unit, onTick: () -> Unit) {
            // Sleeps for the whole duration, then calls onFinish on its own thread; onTick is
            // never called.
            thread = Thread {
                try {
                    Thread.sleep(millisInFuture)
                    onFinish()
                } catch (e: InterruptedException) {
                }
            }.also { it.start() }
        }
        /**
         * Interrupting the sleep throws InterruptedException, which the empty catch swallows, so a
         * cancelled countdown never calls onFinish.
         */
        override fun cancel() {
            thread?.interrupt()
        }
    }

    private fun source(vararg fixes: Coordinates) =
        DefaultLocationDataSource(Client(fixes.toList()), Countdown(), DispatcherProvider(Dispatchers.IO, Dispatchers.Unconfined))

    /**
     * The timeout ends the test if the source never emits, for example while the client stays
     * blocked on its latch.
     */
    @Test(timeout = 10_000)
    fun noAccurateFixGivesTheLatestWhenTheTimerEnds() = runBlocking {
        val first = Coordinates(-26.20, 28.04, 80f)
        val latest = Coordinates(-26.21, 28.05, 50f)

        // Both fixes are over 20 m, so nothing qualifies early. After 200 ms the timer finishes
        // and the source must emit the latest fix (50 m), not the first (80 m).
        assertEquals(latest, source(first, latest).getCurrentLocation(200).first())
    }

    @Test(timeout = 10_000)
    fun anAccurateFixIsGivenBeforeTheTimerEnds() = runBlocking {
        val rough = Coordinates(-26.20, 28.04, 80f)
        val accurate = Coordinates(-26.21, 28.05, 5f)

        // The 60-second timer outlasts the 10-second test timeout, so this passes only if the 5 m
        // fix is emitted as soon as it arrives.
        assertEquals(accurate, source(rough, accurate).getCurrentLocation(60_000).first())
    }
}
