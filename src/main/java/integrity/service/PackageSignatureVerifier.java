/*
 * Checks that a package named by a table string is installed, enabled and signed with a
 * certificate whose digest equals an accepted value. Each signature is hashed by DigestEncoder and
 * compared as Base64 text.
 */
package integrity.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.strings2.StringTable;

public final class PackageSignatureVerifier {

  public static final TagLogger logger =
      new TagLogger(StringTable.get(32687));

  public final static boolean isTrustedPackage(Context context) {
    Signature[] signatures;
    ApplicationInfo appInfo;
    final String token = StringTable.get(32688);
    try {
      PackageManager pm = context.getPackageManager();

      // A missing package throws NameNotFoundException, which the catch below turns into false; a
      // disabled package returns false before its signatures are read.
      appInfo = pm.getApplicationInfo(token, 0);
      if (!appInfo.enabled) {
        return false;
      }

      // GET_SIGNATURES fills the signatures array; a null or empty array is logged and gives
      // false.
      PackageInfo packageInfo = pm.getPackageInfo(
          token, PackageManager.GET_SIGNATURES);

      signatures = packageInfo.signatures;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }

    if (signatures == null || signatures.length == 0) {
      logger.logWarning(
          StringTable.get(32693));
      return false;
    }

    // The first signature that matches an accepted hash returns true, so one match among several
    // signers is enough.
    for (int i = 0; i < signatures.length; i++) {
      String signatureHash = DigestEncoder.digestBase64(
          signatures[i].toByteArray());

      if (StringTable.get(32689).equals(signatureHash)) {
        return true;
      }

      // A second accepted hash applies only on builds with matching tags.
      if (Build.TAGS.contains(
          StringTable.get(32690))
          || Build.TAGS.contains(
              StringTable.get(32691))) {

        if (StringTable.get(32692).equals(signatureHash)) {
          return true;
        }
      }
    }

    return false;
  }
}
