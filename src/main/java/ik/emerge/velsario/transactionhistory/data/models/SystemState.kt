/*
 * Lists system states, each pairing a code string with a message meant for display.
 */
package ik.emerge.velsario.transactionhistory.data.models

enum class SystemState(val code: String, val message: String) {
    /**
     * UNKNOWN, NO_HISTORY_DATA and LIMIT_REACHED have an empty code and message, and
     * CAN_NOT_RETRIEVE_DATA also has an empty code.
     */
    UNKNOWN("", ""),
    NO_HISTORY_DATA("", ""),
    LIMIT_REACHED("", ""),
    SESSION_EXPIRED("0209", "Session expired, Someone else might be logged in"),
    GENERAL_DB_ERROR("3", "General database error"),
    GENERAL_SYSTEM_ERROR("1", "General system error"),
    SUCCESS_RESPONSE("-1", "Success"),
    CAN_NOT_RETRIEVE_DATA("", "Cannot retrieve data, please check your Internet connection")
}
