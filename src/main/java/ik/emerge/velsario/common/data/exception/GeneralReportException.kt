/*
 * Wraps an optional cause, readable both as errorCause and as Exception.cause.
 */
package ik.emerge.velsario.common.data.exception

class GeneralReportException(val errorCause: Throwable? = null) : Exception(errorCause)
