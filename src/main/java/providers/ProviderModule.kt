/*
 * Factory functions for the enrollment stack. A device data source built from the context and NFC
 * reader feeds the enrollment manager. The manager, with the environment store and timer, feeds
 * the repository. So creation must follow that order. Each call constructs a new instance, so
 * callers must keep the results to share them.
 */
package providers

import android.content.Context
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.nfc.NfcReader
import com.velsario.iksdk.device.DeviceFactoryDataSource
import com.velsario.iksdk.device.PlatformDeviceFactoryDataSource
import ik.emerge.velsario.enrollment.data.EnrollmentRepository
import app.di.notification.emerge.velsario.enrollment.manager.EnrollmentManager
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import ik.emerge.velsario.servicescommon.timer.Timer

object ProviderModule {

	/**
	 * Returns the platform implementation typed as the DeviceFactoryDataSource interface.
	 */
	fun createDeviceFactoryDataSource(context: Context, nfcReader: NfcReader): DeviceFactoryDataSource {
		return PlatformDeviceFactoryDataSource(context, nfcReader);
	}

	fun createEnrollmentManager(
		context: Context,
		deviceFactoryDataSource: DeviceFactoryDataSource,
		sdk: VelsaRioSDK
	): EnrollmentManager {
		return EnrollmentManager(context, deviceFactoryDataSource, sdk);
	}

	fun createEnrollmentRepository(
		context: Context,
		environmentStore: EnvironmentStore,
		enrollmentManager: EnrollmentManager,
		timer: Timer
	): EnrollmentRepository {
		return EnrollmentRepository(context, environmentStore, enrollmentManager, timer);
	}
}
