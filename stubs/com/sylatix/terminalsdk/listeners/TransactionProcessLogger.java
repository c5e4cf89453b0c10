/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

public interface TransactionProcessLogger {
    void logStage(String s);
    void logDebug(String s);
    void logTlvParsing(String s);
    void logApduExchange(String s);
    void logCryptoOperations(String s);
    void logInternalOperation(String s);
    void logError(String s);
    void logWarning(String s);
    void logInfo(String s);
    void logVerbose(String s);
}
