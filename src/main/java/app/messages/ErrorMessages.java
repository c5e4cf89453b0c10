/*
 * Maps string keys to Android string resource IDs. The map is built once when the class
 * initializes and returned as the same instance on every call to getMessageResIds.
 */
package app.messages;

import ik.emerge.velsario.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.strings2.StringTable;

public final class ErrorMessages {
    /**
     * Holds 47 pairs, each key taken from StringTable by consecutive numbers from 54414 to 54460
     * and each value an R.string ID. Kotlin's mapOf returns a read-only map that keeps the listed
     * order. If two lookups yielded the same key, the later pair would replace the earlier one and
     * the map would shrink. All 47 StringTable calls run during class initialization, so a failure
     * there makes the class unusable. Adding a message means adding a key number and a resource,
     * and keeping key numbers unique.
     */
    public static final Map<String, Integer> messageResIds = MapsKt.mapOf(TuplesKt.to(StringTable.get(54414), Integer.valueOf(R.string.mirivo_transaction_time_out)), TuplesKt.to(StringTable.get(54415), Integer.valueOf(R.string.mirivo_failed_transaction)), TuplesKt.to(StringTable.get(54416), Integer.valueOf(R.string.mirivo_canceled_transaction)), TuplesKt.to(StringTable.get(54417), Integer.valueOf(R.string.mirivo_card_blocked)), TuplesKt.to(StringTable.get(54418), Integer.valueOf(R.string.mirivo_double_tapped)), TuplesKt.to(StringTable.get(54419), Integer.valueOf(R.string.pin_entry_time_out)), TuplesKt.to(StringTable.get(54420), Integer.valueOf(R.string.mirivo_passbook_card_failed_bcc)), TuplesKt.to(StringTable.get(54421), Integer.valueOf(R.string.mirivo_passbook_card_failed_checksum)), TuplesKt.to(StringTable.get(54422), Integer.valueOf(R.string.mirivo_failed_to_read_card)), TuplesKt.to(StringTable.get(54423), Integer.valueOf(R.string.mirivo_something_went_wrong)), TuplesKt.to(StringTable.get(54424), Integer.valueOf(R.string.mirivo_session_expired)), TuplesKt.to(StringTable.get(54425), Integer.valueOf(R.string.mirivo_please_insert_your_card)), TuplesKt.to(StringTable.get(54426), Integer.valueOf(R.string.mirivo_try_another_interface)), TuplesKt.to(StringTable.get(54427), Integer.valueOf(R.string.mirivo_no_data_returned)), TuplesKt.to(StringTable.get(54428), Integer.valueOf(R.string.mirivo_pin_max_attempts)), TuplesKt.to(StringTable.get(54429), Integer.valueOf(R.string.mirivo_canceled_transaction_retry)), TuplesKt.to(StringTable.get(54430), Integer.valueOf(R.string.mirivo_incorrect_pin_try_again)), TuplesKt.to(StringTable.get(54431), Integer.valueOf(R.string.mirivo_device_busy)), TuplesKt.to(StringTable.get(54432), Integer.valueOf(R.string.mirivo_device_tampered)), TuplesKt.to(StringTable.get(54433), Integer.valueOf(R.string.mirivo_error_encrypted_head)), TuplesKt.to(StringTable.get(54434), Integer.valueOf(R.string.mirivo_button_ok)), TuplesKt.to(StringTable.get(54435), Integer.valueOf(R.string.mirivo_wrong_pan)), TuplesKt.to(StringTable.get(54436), Integer.valueOf(R.string.mirivo_low_memory)), TuplesKt.to(StringTable.get(54437), Integer.valueOf(R.string.mirivo_emv_error)), TuplesKt.to(StringTable.get(54438), Integer.valueOf(R.string.mirivo_cryptographic_error)), TuplesKt.to(StringTable.get(54439), Integer.valueOf(R.string.mirivo_something_received)), TuplesKt.to(StringTable.get(54440), Integer.valueOf(R.string.mirivo_wrong_version)), TuplesKt.to(StringTable.get(54441), Integer.valueOf(R.string.mirivo_printer_overheating)), TuplesKt.to(StringTable.get(54442), Integer.valueOf(R.string.mirivo_device_not_connected)), TuplesKt.to(StringTable.get(54443), Integer.valueOf(R.string.mirivo_please_try_again)), TuplesKt.to(StringTable.get(54444), Integer.valueOf(R.string.mirivo_rtc_not_set)), TuplesKt.to(StringTable.get(54445), Integer.valueOf(R.string.mirivo_operation_cant_be_completed)), TuplesKt.to(StringTable.get(54446), Integer.valueOf(R.string.mirivo_num_key_pressed)), TuplesKt.to(StringTable.get(54447), Integer.valueOf(R.string.mirivo_backspace_pressed)), TuplesKt.to(StringTable.get(54448), Integer.valueOf(R.string.mirivo_socket_closed)), TuplesKt.to(StringTable.get(54449), Integer.valueOf(R.string.mirivo_oreset_device)), TuplesKt.to(StringTable.get(54450), Integer.valueOf(R.string.mirivo_sca_required)), TuplesKt.to(StringTable.get(54451), Integer.valueOf(R.string.mirivo_battery_low)), TuplesKt.to(StringTable.get(54452), Integer.valueOf(R.string.mirivo_card_was_removed)), TuplesKt.to(StringTable.get(54453), Integer.valueOf(R.string.online_processing_error)), TuplesKt.to(StringTable.get(54454), Integer.valueOf(R.string.check_your_wifi_connection)), TuplesKt.to(StringTable.get(54455), Integer.valueOf(R.string.txt_insert_tap_card)), TuplesKt.to(StringTable.get(54456), Integer.valueOf(R.string.txt_bank_prevented_trx)), TuplesKt.to(StringTable.get(54457), Integer.valueOf(R.string.txt_insufficient_funds)), TuplesKt.to(StringTable.get(54458), Integer.valueOf(R.string.txt_max_pin_entries)), TuplesKt.to(StringTable.get(54459), Integer.valueOf(R.string.txt_trx_declined_with)), TuplesKt.to(StringTable.get(54460), Integer.valueOf(R.string.txt_invalid_pin)));

    /**
     * Returns the shared map with a raw type, so callers cast the values to Integer themselves. A
     * key that is not in the map yields null from get.
     */
    public static final Map getMessageResIds() {
        return messageResIds;
    }
}
