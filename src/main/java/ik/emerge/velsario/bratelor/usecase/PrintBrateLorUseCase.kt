/*
 * Renders a report to text, turns that text into receipt text through the repository, and reports
 * on the flow as loading, then success or error. Rendering and fetching are guarded apart from
 * reading the returned Resource, so a failure at either stage emits one error.
 */
package ik.emerge.velsario.bratelor.usecase

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import ik.emerge.velsario.bratelor.helper.BrateLorRenderer
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.checkError
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.strings2.StringTable

class PrintBrateLorUseCase @Inject constructor(
    private val repository: ReceiptRepository,
    private val featureFlagRepository: FeatureFlagRepository
) {
    suspend fun printReport(
        brateLorReport: BrateLorReport,
        flow: MutableSharedFlow<Resource<String>>
    ) {

        flow.emit(Resource.loading(data = StringTable.a(43390)))
        // Assigned only in the first try; the early return on failure keeps the second block from
        // reading it unset.
        lateinit var resource: Resource<String>
        try {
            val reportStr = BrateLorRenderer(brateLorReport.brateLorReport).generateReport()
            resource = repository.fetchReceiptText(reportStr, featureFlagRepository.receiptsLogoEnabled)
        } catch (ex: Exception) {
            flow.emit(Resource.error(error = ex))
            return
        }
        try {
            // Any status other than SUCCESS or ERROR emits nothing after the loading value.
            if (Resource.Status.SUCCESS == resource.status) {
                // Null data falls back to a table string.
                flow.emit(Resource.success(data = resource.data ?: StringTable.a(43391)))
            } else if (Resource.Status.ERROR == resource.status) {
                // Handle print failure
                flow.emit(resource.error!!.checkError())
            }
        } catch (ex: Exception) {
            // Exceptions thrown while converting the result, such as from checkError, are emitted
            // as an error instead of propagating.
            flow.emit(
                Resource.error<Nothing>(
                    error = ex
                )
            )
        }
    }
}
