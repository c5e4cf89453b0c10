package repository

import androidx.lifecycle.LiveData
import app.reporting.ReportState
import kotlinx.coroutines.CoroutineScope

/**
 * The business-analytics source, with the members its implementation
 * (manage.businessanalytics BusinessAnalyticsRepositoryImpl) declares.
 */
interface DataSource {
    val businessAnalyticsState: LiveData<ReportState>

    fun launchBusinessAnalyticsIntent(coroutineScope: CoroutineScope)
}
