/*
 * Wraps a failure from the Cognito service, keeping the message and underlying cause.
 */
package com.velsario.iksdk.core.exceptions

class CognitoServiceException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
