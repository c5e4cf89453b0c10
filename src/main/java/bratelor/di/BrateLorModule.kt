package bratelor.di

import android.content.Context
import com.belrirex.sdk.config.EmergeSettings
import ik.emerge.velsario.mvi.cleanarch.utils.logger.Logger
import bratelor.data.BrateLorReportDao
import ik.emerge.velsario.bratelor.BrateLorPreferences
import ik.emerge.velsario.bratelor.DefaultBrateLorPreferences
import ik.emerge.velsario.database.AppDatabase

object BrateLorModule {
    /** The module itself, as its Java factories reach it (BrateLorModule.instance). */
    @JvmField val instance: BrateLorModule = this

    /**
     * Returns the database's entryDao property rather than creating a new DAO.
     */
    fun provideBrateLorDao(database: AppDatabase): BrateLorReportDao = database.getEntryDao()


    /**
     * BrateLor preferences
     */
    fun provideBrateLorPreferences(context: Context, emergeSettings: EmergeSettings, logger: Logger): BrateLorPreferences {
        // A new DefaultBrateLorPreferences is returned, typed as BrateLorPreferences.
        return DefaultBrateLorPreferences(context, emergeSettings, logger)
    }
}
