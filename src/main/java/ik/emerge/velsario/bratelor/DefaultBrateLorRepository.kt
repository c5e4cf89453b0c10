/*
 * Implements BrateLorDataSource over a local history store, the VelsaRio device SDK and a SOAP
 * send call. History reads map stored resources to records, and saves convert records to entities.
 * generateReport suspends until the SDK report listener resumes it, opening a device session first
 * and closing it afterwards. updateBrateLor stores its arguments in fields and queues a marker on
 * a channel. A single collector started in init runs each send, which publishes progress, success
 * or failure by copying the current BrateLorFilter into brateLorState.
 */
package ik.emerge.velsario.bratelor

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.bratelor.data.appSendBratelorResponse
import com.belrirex.sdk.io.soap.SoapSDKBase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.printservice.BrateLorService
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import com.velsario.iksdk.core.log.Logger
import app.di5.DeviceFactoryProvider.createDeviceFactory
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.helper.utils.closeSession
import ik.emerge.velsario.helper.utils.isNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.bratelor.report.BrateLorFilter
import app.bratelor.report.toEntity
import app.bratelor.report.toRecords
import app.bratelor.report.BrateLorRecord
import app.bratelor.report.BrateLorResult
import app.strings2.StringTable
import androidx.appcompat.app.AppCompatActivity

class DefaultBrateLorRepository(
    private val coroutineScope: CoroutineScope,
    private val localDataSource: LocalBrateLorDataSource
) : BrateLorDataSource {

    /**
     * The SDK singleton supplies the logger handed to BrateLorService and opens device sessions in
     * generateReport.
     */
    private val sdk = VelsaRioSDK.getInstance()
    private val logger: Logger = sdk.logger

    /**
     * The initial value makes the `!!` in updateBrateLorState valid from the first update.
     */
    private val brateLorState = MutableLiveData<BrateLorFilter>().apply { value = BrateLorFilter() }
    /**
     * Unlimited capacity means send() in updateBrateLor never suspends. Every request is queued and
     * handled in order by the collector started in init.
     */
    private val actionChannel = Channel<BrateLorResult>(Channel.UNLIMITED)

    /**
     * Set only inside generateReport and cleared in its finally block, so a new session is opened
     * on each call.
     */
    private var deviceSession: DeviceSession? = null
    private var deviceFactory: DeviceFactory? = null

    /**
     * Written by updateBrateLor and read later by loadOrSendBrateLor; brateLorId also selects the
     * failure label.
     */
    private var brateLorId: String? = null
    private var reportOnly = false
    private var sendEmail = false

    init {
        coroutineScope.launch {
            // Requests are handled one at a time by this single collector. Only BrateLorResult.Empty
            // triggers a send.
            actionChannel.receiveAsFlow().collect { action ->
                if (action == BrateLorResult.Empty) {// A send has been requested for the current cash-up
                    loadOrSendBrateLor()
                }
            }
        }
    }

    override fun observeHistory(): Flow<Resource<List<BrateLorRecord>>> {
        // Status and error pass through unchanged; only non-null data is converted, so a resource
        // without data stays without data.
        return localDataSource.observeHistory().map { resource ->
            Resource(resource.status, resource.data?.let { toRecords(it) }, resource.error)
        }
    }

    override suspend fun generateReport(
        startDate: String,
        endDate: String,
        activity: AppCompatActivity
    ): BrateLorReport = suspendCoroutine { continuation: Continuation<BrateLorReport> ->
        try {
            // If createDeviceFactory returns null, deviceSession stays null and the
            // deviceSession!! below throws, which the catch turns into a resumed exception.
            if (isNull(deviceSession)) {
                createDeviceFactory(activity, false)
                    ?.let { factory ->
                        deviceSession = sdk.openDeviceSession(factory)
                        deviceFactory = factory
                    }
            }

            // The listener resumes the continuation from the SDK callback, so generateReport
            // returns the report or throws BrateLorRetrievalException.
            BrateLorService(logger)
                .getDailyBrateLor(
                    deviceFactory,
                    deviceSession!!.deviceId,
                    startDate,
                    endDate,
                    BrateLorReportListener(continuation)
                )
        } catch (ex: Exception) {
            continuation.resumeWithException(ex)
        } finally {
            // Runs as soon as getDailyBrateLor returns or throws; resetting the field makes the
            // next call open a new session.
            deviceSession.closeSession()
            deviceSession = null
        }
    }

    override fun observeCurrentBrateLor(): LiveData<BrateLorFilter> = brateLorState

    override suspend fun updateBrateLor(
        brateLorId: String,
        reportOnly: Boolean,
        sendEmail: Boolean
    ) {
        // The request parameters are kept in fields, not in the channel message. loadOrSendBrateLor
        // reads them when it runs, so it uses the values set by the most recent updateBrateLor call.
        this.brateLorId = brateLorId
        this.reportOnly = reportOnly
        this.sendEmail = sendEmail

        actionChannel.send(BrateLorResult.Empty)
    }

    /**
     * Runs on the collector for each queued request: it marks the state active, then issues the
     * SOAP send and maps its outcome to one of three states. Each state change is posted from its
     * own launched coroutine.
     */
    private fun loadOrSendBrateLor() {
        coroutineScope.launch {
            updateBrateLorState {
                copy(active = true, label = null, startTime = null, endTime = null, createdAt = null, tag = null, note = null, flagged = false)
            }
        }

        // If request to perform send fails then communicate error to destination for this cash-up.
        SoapSDKBase.sendBratelor(brateLorId, sendEmail)
            .done { result ->
                if (result is appSendBratelorResponse) {
                    // For example, a response finishing at 14:05 local time stores the millisecond
                    // timestamp in createdAt and "14:05" in tag.
                    val timestamp = System.currentTimeMillis()
                    val finishTime = DateFormat.format("HH:mm", timestamp).toString()
                    coroutineScope.launch {
                        updateBrateLorState {
                            copy(
                                active = false,
                                label = null,
                                startTime = result.response.totalCard,
                                endTime = result.response.totalCash,
                                createdAt = timestamp,
                                tag = finishTime,
                                note = result.response.mainEmail,
                                flagged = false
                            )
                        }
                    }
                } else {
                    // A completed call whose result is not appSendBratelorResponse is shown as
                    // flagged, with all data fields cleared.
                    coroutineScope.launch {
                        updateBrateLorState {
                            copy(active = false, label = null, startTime = null, endTime = null, createdAt = null, tag = null, note = null, flagged = true)
                        }
                    }
                }
            }
            .fail {
                coroutineScope.launch {
                    updateBrateLorState {
                        // The label is string 31010 when no brateLorId was set and 31011
                        // otherwise; flagged stays false, so this case differs from an unexpected
                        // response.
                        copy(active = false, label = if (this@DefaultBrateLorRepository.brateLorId == null) StringTable.get(31010) else StringTable.get(31011), startTime = null, endTime = null, createdAt = null, tag = null, note = null, flagged = false)
                    }
                }
            }
    }

    @Throws(HistoryNotSavedException::class)
    override suspend fun saveToHistory(record: BrateLorRecord) {
        // Converts the record with toEntity and delegates storage to the local data source, which
        // may throw the declared HistoryNotSavedException.
        localDataSource.saveHistoryEntry(toEntity(record))
    }

    // Applies the update to the current state and publishes the result.
    private suspend fun updateBrateLorState(update: suspend BrateLorFilter.() -> BrateLorFilter) {
        // postValue delivers on the main thread, so this can run from any coroutine; value!!
        // relies on the initial filter set at construction.
        brateLorState.postValue(brateLorState.value!!.update())
    }
}
