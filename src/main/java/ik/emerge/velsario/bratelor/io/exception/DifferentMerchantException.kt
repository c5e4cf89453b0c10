package ik.emerge.velsario.bratelor.io.exception

import ik.emerge.velsario.ActionableException
import app.bratelor.report.BrateLorRecord

/**
 * Carries the related report when given; the base constructor gets no arguments.
 */
class DifferentMerchantException(val report: BrateLorRecord? = null) : ActionableException()
