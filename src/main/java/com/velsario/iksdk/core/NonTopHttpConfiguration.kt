/*
 * Adds nothing to SharedHttpConfiguration; it is the distinct type that NonTopDeviceFactory
 * returns.
 */
package com.velsario.iksdk.core

import com.velsario.iksdk.core.httpconfig.SharedHttpConfiguration

class NonTopHttpConfiguration : SharedHttpConfiguration()
