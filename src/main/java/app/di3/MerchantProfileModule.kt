/*
 * Supplies the merchant profile wiring. One method builds the data source from a profile source
 * and a configuration source. The other wraps that data source, together with a PersistentHelper2,
 * in the repository. Because the data source is the repository method's second input, it has to be
 * built first.
 */
package app.di3

import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import ik.emerge.velsario.login.modules.merchantprofile.data.repositories.DefaultMerchantProfileRepository
import ik.emerge.velsario.login.modules.merchantprofile.data.repositories.MerchantProfileRepository
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.merchantprofile.DefaultMerchantProfileDataSource
import com.velsario.iksdk.core.merchantprofile.MerchantProfileDataSource

class MerchantProfileModule {

    /**
     * Builds a new DefaultMerchantProfileRepository on each call and returns it as the
     * MerchantProfileRepository interface.
     */
    fun provideMerchantProfileRepository(
        persistentHelper: PersistentHelper2,
        merchantProfileDataSource: MerchantProfileDataSource
    ): MerchantProfileRepository {
        return DefaultMerchantProfileRepository(
            persistentHelper,
            merchantProfileDataSource
        )
    }

    /**
     * Each call constructs a new DefaultMerchantProfileDataSource from the two given sources;
     * nothing is cached here.
     */
    fun provideMerchantProfileDataSource(
        primaryProfileDataSource: ProfileDataSource,
        configurationDataSource: ConfigurationDataSource
    ): MerchantProfileDataSource {
        return DefaultMerchantProfileDataSource(primaryProfileDataSource, configurationDataSource)
    }
}
