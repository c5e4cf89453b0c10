/*
 * Hands a completed deferred request to the repository in target, chosen by type, and does the
 * repository's work in that repository's own coroutine scope, so onDone returns before that work
 * ends. For the two report repositories, the response code must equal a fixed success value, or
 * nothing happens. On success, a flag picks between saving the report and a plain local update.
 * Saving takes card plus cash totals and an end date turned from one pattern into another. Any
 * other type passes the raw response on to HomeRepositoryImpl.
 */
package ik.emerge.velsario.bratelor

import org.jdeferred.DoneCallback
import com.belrirex.sdk.bratelor.data.appSendBratelorResponse
import ik.emerge.velsario.home.HomeRepositoryImpl
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.strings2.StringTable

// Routes a completed request to the repository held in [target]; [type] selects which one.
class BrateLorResponseHandler(val target: Any?, val type: Int) : DoneCallback<Any?> {

    /**
     * Type 0 expects a DefaultBrateLorRepository, type 1 an EmailBrateLorRepository, and any other
     * value a HomeRepositoryImpl. A mismatched target or response type throws ClassCastException.
     */
    override fun onDone(o: Any?) {
        when (type) {
            0 -> {
                val brateLorRepository = target as DefaultBrateLorRepository
                val result = o as appSendBratelorResponse
                if (result.response.responseCode == StringTable.a(51893)) {
                    if (brateLorRepository.reportOnly) {
                        // The reported total is card plus cash, for example 1200 + 300 gives 1500.
                        val total = result.response.totalCard + result.response.totalCash

                        val formatter = SimpleDateFormat(StringTable.a(51892), Locale.ROOT)
                        val inputDateFormat = SimpleDateFormat(StringTable.a(51891), Locale.ROOT)
                        // SimpleDateFormat.parse throws ParseException when the start of endDate
                        // does not match the input pattern.
                        val fromDate = inputDateFormat.parse(result.response.endDate)

                        // The fixed fallback text takes the date's place when parsing gives null.
                        val formattedDate = if (fromDate != null) formatter.format(fromDate) else StringTable.a(51890)

                        brateLorRepository.coroutineScope.launch {
                            // The original response object goes along with the computed total and
                            // date.
                            brateLorRepository.saveReportedBrateLor(
                                o,
                                total,
                                formattedDate
                            )
                        }
                    } else {
                        // With reportOnly false, the totals and date are not computed at all.
                        brateLorRepository.coroutineScope.launch {
                            brateLorRepository.updateLocalBrateLor()
                        }
                    }
                }
            }

            1 -> {
                val brateLorRepository = target as EmailBrateLorRepository
                // Unlike type 0, o is asserted non-null first, so a null response throws
                // NullPointerException here.
                val result = o!! as appSendBratelorResponse
                if (result.response.responseCode == StringTable.a(51893)) {
                    // isDemo plays the part that reportOnly plays for type 0. A true value leads
                    // to the report path, which has the same total and date steps.
                    if (brateLorRepository.isDemo) {
                        val total = result.response.totalCard + result.response.totalCash

                        val formatter = SimpleDateFormat(StringTable.a(51892), Locale.ROOT)
                        val inputDateFormat = SimpleDateFormat(StringTable.a(51891), Locale.ROOT)

                        val fromDate = inputDateFormat.parse(result.response.endDate)

                        val formattedDate = if (fromDate != null) formatter.format(fromDate) else StringTable.a(51890)

                        brateLorRepository.scope.launch {
                            brateLorRepository.handleSuccessWithReport(o, total, formattedDate)
                        }
                    } else {
                        brateLorRepository.scope.launch {
                            brateLorRepository.handleSuccessWithoutReport()
                        }
                    }
                }
            }

            else -> {
                // o is passed uncast and may be null.
                HomeRepositoryImpl.handleServerTimeResponse(target as HomeRepositoryImpl, o)
            }
        }
    }
}
