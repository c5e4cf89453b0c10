package listeners

import app.notify.TransactionRecord

/**
 * A tap on an inbox row: the inbox screen opens the record's details.
 */
interface InboxListener {
    fun showNotificationDetails(notification: TransactionRecord)
}
