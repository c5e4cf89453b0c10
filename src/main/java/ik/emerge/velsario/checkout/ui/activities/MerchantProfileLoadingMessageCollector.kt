package ik.emerge.velsario.checkout.ui.activities

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the same loading resource, holding the activity's login-loading text, for every upstream
 * item regardless of that item's state or contents.
 */
internal class MerchantProfileLoadingMessageCollector<T>(
    private val collector: FlowCollector<Resource<String>>,
    private val activity: CheckoutActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.loading(activity.getString(R.string.login_loading)))
    }
}
