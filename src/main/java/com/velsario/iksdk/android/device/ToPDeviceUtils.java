package com.velsario.iksdk.android.device;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.dukpt.DukptService;

import java.util.List;

import app.strings2.StringTable;

import util.HexCodec;
import com.payneteasy.tlv.BerTlv;

public class ToPDeviceUtils {

    /**
     * The DUKPT data is cleared first. If clearData throws, the device id is not deleted.
     */
    public static void clearTopData(DukptService dukptService,DeviceDataService deviceDataService){
        dukptService.clearData();
        deviceDataService.deleteDeviceId();
    }

    /**
     * Convert the specified value to its byte representation
     *
     * @param value the value to convert
     * @return a byte array representation of the formatted value
     */
    public static byte[] getValueInBytes(int value) {
        // Space padding produced by the format becomes '0', so the hex decoder receives only
        // digits.
        String formatted = String.format(StringTable.get(65019), value).replace(' ', '0');
        return HexCodec.decodeHex(formatted);
    }

    /**
     * Determine whether the device has been secured with a PIN, Password or Pattern
     *
     * @param context the activity context
     * @return {@code true} if the device has been secured with a PIN, Password or Pattern, {@code false}
     * otherwise
     */
    private static boolean isDeviceLocked(final Context context) {
        // A missing KeyguardManager counts as not secured.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringTable.get(65020));
        return keyguardManager != null
                && keyguardManager.isDeviceSecure();
    }

    /**
     * This reports whether a PIN, password or pattern is configured, not whether the screen is
     * locked right now.
     */
    public static boolean isDeviceScreenLocked(final Context context) {
        return isDeviceLocked(context);
    }

    /**
     * Determine whether the device has been secured with a Pin or Password
     *
     * @param context the calling activity context
     * @return {@code true} if the device has been secured with a Pin or Password
     */
    private static boolean isPassOrPinSet(final Context context) {
        final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringTable.get(65021));
        // Returns false when the KeyguardManager is unavailable.
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Determine whether the device has been secured with a Pattern
     *
     * @param context the calling activity context
     * @return true if the device has been secured with a Pattern
     */
    private static boolean isPatternSet(final Context context) {
        boolean isSecure;
        ContentResolver cr = context.getContentResolver();
        try {
            // Only a stored value of exactly 1 counts as a pattern. Any other value, or a missing
            // setting, gives false.
            int lockPatternEnable = Settings.Secure.getInt(cr, StringTable.get(65022));
            isSecure = lockPatternEnable == 1;
        } catch (Settings.SettingNotFoundException e) {
            isSecure = false;
        }

        return isSecure;
    }

    /**
     * Check whether the {@code tag} is in the {@code tags} list
     *
     * @param tags the list to search from
     * @param tag  the tag that is being searched for
     * @return {@code true} if the tag exists, {@code false} otherwise
     */
    public static boolean isTagPresent(List<BerTlv> tags, BerTlv tag) {
        // Matching uses getTag() equality, not the whole entry. An empty list gives false, and
        // duplicates make no difference. A null tag or a null getTag() throws.
        return tags
                .stream()
                .filter(tagEntry -> tagEntry.getTag().equals(tag.getTag()))
                .findFirst()
                .isPresent();
    }
}
