/*
 * Thrown when no device factory is available for a requested capability.
 */
package com.velsario.iksdk.device

class DeviceFactoryNotSupportedError : Exception()
