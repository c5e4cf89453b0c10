/*
 * Answers whether the app holds each AppPermission by mapping it to a platform check, and decides
 * from persisted state whether to prompt the user about data collection. hasPermission runs on the
 * caller's thread, while the prompt decision suspends onto the injected dispatcher.
 */
package ik.emerge.velsario.helper.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ik.emerge.velsario.helper.persistentHelperProvider.PersistentHelper2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.strings2.StringTable

class DefaultPersistenceHelper(
    val context: Context,
    val persistentHelper: PersistentHelper2,
    val dispatcher: CoroutineDispatcher,
) : PermissionChecker {
    override fun hasPermission(permission: AppPermission): Boolean {
        return when (permission) {
            // Reads the app's notification switch from the system instead of running a runtime
            // permission check.
            AppPermission.NOTIFICATIONS -> NotificationManagerCompat.from(context).areNotificationsEnabled()
            AppPermission.DATA_COLLECTION -> {
                // Both fine and coarse location must be granted; coarse alone gives false.
                val permissionsGranted = ContextCompat.checkSelfPermission(
                    context, AppPermission.ACCESS_FINE_LOCATION.permissionName
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            context, AppPermission.ACCESS_COARSE_LOCATION.permissionName
                        ) == PackageManager.PERMISSION_GRANTED
                val providerEnabled = (context.getSystemService(
                    StringTable.a(70143)
                ) as LocationManager).let {
                    // True when either of the two named providers is enabled.
                    it.isProviderEnabled(StringTable.a(70145)) || it.isProviderEnabled(
                        StringTable.a(70146)
                    )
                }
                // For example, both permissions granted but both providers disabled gives false.
                permissionsGranted && providerEnabled
            }

            else -> ContextCompat.checkSelfPermission(
                context, permission.permissionName
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * For example, when not locked, a count of 49 gives false and a count of 50 gives true; once
     * isLocked is true the result is always false.
     */
    override suspend fun shouldAskUserForDataCollection(): Boolean {
        // Runs on the given dispatcher, not the caller's.
        return withContext(dispatcher) {
            // True only when the user has not yet agreed to data collection (isLocked holds the
            // agreement) and the count is at least 50.
            !persistentHelper.isLocked && persistentHelper.getCount() >= 50
        }
    }

}
