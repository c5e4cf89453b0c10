/*
 * Checks whether one fixed package is installed, enabled and signed by an expected certificate. It
 * reads the package's signatures, hashes each one with DigestUtil and compares the Base64 digest
 * with a table value. On builds whose tags contain either of two table strings, a second digest is
 * also accepted.
 */
package playcore.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.strings2.StringTable;

public final class PackageVerifier {
    public static final Logger2 logger = new Logger2(StringTable.get(67447));

    /**
     * True only if the package exists, is enabled and has a certificate whose digest matches an
     * expected value.
     */
    public static boolean isSignatureValid(Context context) {
        String packageName = StringTable.get(67448);
        Signature[] signatureArrayForValidationOnly = null;
        try {
            if (!context.getPackageManager().getApplicationInfo(packageName, 0).enabled) {
                // A disabled package fails before its signatures are read.
                return false;
            }
            // GET_SIGNATURES fills the signatures array; this lookup can also throw
            // NameNotFoundException, which is handled below.
            signatureArrayForValidationOnly = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package counts as invalid rather than as an error.
            return false;
        }
        if (signatureArrayForValidationOnly != null && signatureArrayForValidationOnly.length != 0) {
            int length = signatureArrayForValidationOnly.length;
            for (int i = 0; i < length; i++) {
                // toByteArray gives the encoded certificate, so the digest covers the whole
                // certificate.
                String signatureDigestString = DigestUtil.digestBase64(signatureArrayForValidationOnly[i].toByteArray());
                if (StringTable.get(67449).equals(signatureDigestString)) {
                    return true;
                }
                // For each signature that misses the first digest, the build tags decide whether
                // the second digest is also tried.
                String buildTags = Build.TAGS;
                if (buildTags.contains(StringTable.get(67450)) || buildTags.contains(StringTable.get(67451))) {
                    if (StringTable.get(67452).equals(signatureDigestString)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // No signature data at all is logged as a warning and treated as invalid.
        logger.warn(StringTable.get(67453), new Object[0]);
        return false;
    }
}
