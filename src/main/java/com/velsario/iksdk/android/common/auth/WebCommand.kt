/*
 * Declares WebCommand, an empty class with no members or behavior.
 */
package com.velsario.iksdk.android.common.auth

class WebCommand
