/*
 * Forwards the kernel's categorised log calls to the app logger. Stage, debug, TLV parsing, APDU
 * exchange, crypto and internal-operation messages all go to debug. Error, warning, info and
 * verbose messages go to the matching logger levels.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import com.velsario.iksdk.core.log.Logger;
import com.sylatix.terminalsdk.listeners.TransactionProcessLogger;

public class TransactionProcessLoggerImplementation implements TransactionProcessLogger {

    private final Logger logger;

    public TransactionProcessLoggerImplementation(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void logStage(String s) {
        // No category label is added, so output from the six debug-level methods cannot be told
        // apart by level.
        logger.debug(s);
    }

    @Override
    public void logDebug(String s) {
        logger.debug(s);
    }

    @Override
    public void logTlvParsing(String s) {
        logger.debug(s);
    }

    @Override
    public void logApduExchange(String s) {
        logger.debug(s);
    }

    @Override
    public void logCryptoOperations(String s) {
        logger.debug(s);
    }

    @Override
    public void logInternalOperation(String s) {
        logger.debug(s);
    }

    @Override
    public void logError(String s) {
        logger.error(s);
    }

    @Override
    public void logWarning(String s) {
        logger.warn(s);
    }

    @Override
    public void logInfo(String s) {
        logger.info(s);

    }

    @Override
    public void logVerbose(String s) {
        logger.verbose(s);
    }

}
