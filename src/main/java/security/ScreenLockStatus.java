package security;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Which biometric unlock the device offers, as BiometricManager's result codes: 0 (BIOMETRIC_SUCCESS)
 * when a biometric is enrolled, 11 (BIOMETRIC_ERROR_NONE_ENROLLED) when the hardware is there but
 * unused, 12 (BIOMETRIC_ERROR_NO_HARDWARE) when there is none.
 */
public final class ScreenLockStatus {

    private final Context context;

    private ScreenLockStatus(Context context) {
        this.context = context;
    }

    public static ScreenLockStatus of(Context context) {
        return new ScreenLockStatus(context);
    }

    public int getLockType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate();
        }
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        if (fingerprints == null || !fingerprints.isHardwareDetected()) {
            return 12;
        }
        return fingerprints.hasEnrolledFingerprints() ? 0 : 11;
    }
}
