/*
 * Collects identity data about the running app and about the package that installed it, and packs
 * it into a DeviceHealth.UntrustedSourceAppData. getUntrustedSourceAppData reads the app's first
 * signing certificate and, when the installer is known, the installer's first signing certificate.
 * It hashes each certificate's signature bytes into a lowercase string and checks the installer
 * digest against a fixed list through isAppInstallerSignatureValid. getPackageInfo picks the
 * signing flag by API level, and callers read the field that matches it. matchesName is the
 * string-equality check that SwitchPredicate also uses.
 */
package com.velsario.iksdk.android.top.common.attestation;

import util.HexCodec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.strings2.StringTable;

import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

public class SourceAppDataHelper {

    /**
     * The result is versionName, then a separator from the string table, then versionCode. A null
     * package name, or one equal to a particular table entry, is reported as NameNotFoundException
     * before any lookup is made.
     */
    public static String getAppVersion(final Context context) throws PackageManager.NameNotFoundException {
        if (context.getPackageName() == null || context.getPackageName().equals(StringTable.get(56984))) {
            throw new PackageManager.NameNotFoundException();
        }

        final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        return packageInfo.versionName + StringTable.get(56985) + packageInfo.versionCode;
    }

    private static PackageInfo getPackageInfo(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        // On API 28 (P) and later the signing-certificates flag is requested, which fills
        // signingInfo. Earlier levels request the signatures flag, which fills signatures. Callers
        // must read the field that matches this choice, because the other one is not requested.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                : packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                );
    }

    /**
     * Returns nine values, and the exits differ in the first constructor argument. It is true when
     * the installer is unknown and true when the installer digest is not in the known list. It is
     * the constant-false isAppTrusted when the digest matches, and true in the fallback built
     * after a lookup or certificate failure.
     */
    public static DeviceHealth.UntrustedSourceAppData getUntrustedSourceAppData(final Context context) {

        try {
            final String appSignatureDigest;
            final String appIssuerName;
            final String appInstallerPackageName;
            final String appInstallerIssuerName;
            final String appInstallerSignatureDigest;
            final boolean isAppTrusted = false;

            final PackageManager packageManager = context.getPackageManager();
            final PackageInfo packageInfo = getPackageInfo(packageManager, context.getPackageName());

            final String appName = packageManager.getApplicationLabel(context.getApplicationInfo()).toString();
            final String appPackageName = context.getPackageName();
            final String appVersion = packageInfo.versionName;

            // This is null when the platform does not know the installer, and that case takes the
            // else branch below.
            final String appInstaller = packageManager.getInstallerPackageName(appPackageName);

            // Only element [0] is used below, so when there are several signers the rest are
            // ignored. The branch mirrors the flag chosen in getPackageInfo.
            final Signature[] signingSignature = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.signingInfo.getApkContentsSigners()
                    : packageInfo.signatures;

            final X509Certificate cert = getX509Certificate(signingSignature[0].toByteArray());

            appIssuerName = cert.getIssuerDN().toString();
            // The digest covers the certificate's signature bytes, not the whole encoded
            // certificate.
            appSignatureDigest = digestSignature(cert.getSignature());

            if (appInstaller != null) {
                // The installer's package info is fetched with the same API-level split. If the
                // installer package cannot be found, NameNotFoundException sends control to the
                // fallback at the end.
                final Signature[] appInstallerPackageInfo =
                        android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                ? getPackageInfo(packageManager, appInstaller).signingInfo.getApkContentsSigners()
                                : getPackageInfo(packageManager, appInstaller).signatures;

                final X509Certificate installerCert = getX509Certificate(appInstallerPackageInfo[0].toByteArray());

                appInstallerIssuerName = installerCert.getIssuerDN().toString();
                appInstallerSignatureDigest = digestSignature(installerCert.getSignature());
                appInstallerPackageName = appInstaller;

                // A digest outside the known list exits here with the first argument set to true.
                // A match falls through to the final return.
                if (!isAppInstallerSignatureValid(appInstallerSignatureDigest)) return new DeviceHealth.UntrustedSourceAppData(
                                                                                        true,
                                                                                        appName,
                                                                                        appPackageName,
                                                                                        appIssuerName,
                                                                                        appVersion,
                                                                                        appSignatureDigest,
                                                                                        appInstallerPackageName,
                                                                                        appInstallerIssuerName,
                                                                                        appInstallerSignatureDigest
                );

            } else {

                // Here appInstaller is null, so the installer name stays null, while the issuer
                // and the digest both carry the same table string.
                appInstallerPackageName = appInstaller;
                appInstallerIssuerName = StringTable.get(56986);
                appInstallerSignatureDigest = appInstallerIssuerName;

                return new DeviceHealth.UntrustedSourceAppData(
                                    true,
                                    appName,
                                    appPackageName,
                                    appIssuerName,
                                    appVersion,
                                    appSignatureDigest,
                                    appInstallerPackageName,
                                    appInstallerIssuerName,
                                    appInstallerSignatureDigest
                );
            }

            return new DeviceHealth.UntrustedSourceAppData(
                    isAppTrusted,
                    appName,
                    appPackageName,
                    appIssuerName,
                    appVersion,
                    appSignatureDigest,
                    appInstallerPackageName,
                    appInstallerIssuerName,
                    appInstallerSignatureDigest
            );
        } catch (CertificateException | PackageManager.NameNotFoundException e) {
            /* Fail quietly */
        }

        // This fallback is reached only after a caught failure. The package name is the only real
        // value here; every other text field comes from the string table.
        return new DeviceHealth.UntrustedSourceAppData(
                true,
                StringTable.get(56987),
                context.getPackageName(),
                StringTable.get(56988),
                StringTable.get(56989),
                StringTable.get(56990),
                StringTable.get(56991),
                StringTable.get(56992),
                StringTable.get(56993)
        );
    }

    /**
     * Parses the signing blob as a certificate of the type named in the string table and casts it
     * to X509Certificate. A parse failure raises CertificateException, which
     * getUntrustedSourceAppData turns into its fallback result.
     */
    private static X509Certificate getX509Certificate(final byte[] signatureBytes) throws CertificateException {
        final ByteArrayInputStream cert = new ByteArrayInputStream(signatureBytes);

        final CertificateFactory certFactory = CertificateFactory.getInstance(StringTable.get(56994));

        if (certFactory == null) throw new CertificateException();

        return (X509Certificate) certFactory.generateCertificate(cert);
    }

    /**
     * Hashes the bytes with the algorithm named in the string table and returns the encoded digest
     * in lowercase, so it can be compared with the lowercase entries in the known list.
     */
    private static String digestSignature(final byte[] bytes) {
        MessageDigest sha = null;

        try {
            sha = MessageDigest.getInstance(StringTable.get(56983));
            sha.update(bytes);
        } catch (NoSuchAlgorithmException ignored) {}

        return HexCodec.encodeHex(sha.digest()).toLowerCase();
    }

    /**
     * Calls equals on actual, so actual must be non-null. A null expected simply gives false.
     */
    private static boolean namesEqual(final String expected, final String actual) {
        return actual.equals(expected);
    }

    /**
     * Public entry used by SwitchPredicate kind 0. Argument order matters, because only actual is
     * dereferenced.
     */
    public static boolean matchesName(final String expected, final String actual) {
        return namesEqual(expected, actual);
    }

    // Accepts the installer only when its signature digest is one of the known installer digests.
    private static boolean isAppInstallerSignatureValid(final String signature) {
        // Each known digest is compared with the given one by matchesName, with the given digest
        // as the expected side.
        return Arrays.asList(
                StringTable.get(56995),
                StringTable.get(56996),
                StringTable.get(56997),
                StringTable.get(56998),
                StringTable.get(56999),
                StringTable.get(57000),
                StringTable.get(57001),
                StringTable.get(57002))
                .stream()
                .filter(name -> matchesName(signature, name))
                .findFirst()
                .isPresent();
    }
}
