/*
 * Gives Mirivo connectivity its own HTTP configuration type, adding nothing to
 * SharedHttpConfiguration.
 */
package com.velsario.iksdk.android.mirivo.connectivity

import com.velsario.iksdk.core.httpconfig.SharedHttpConfiguration

class MirivoHttpConfiguration : SharedHttpConfiguration()
