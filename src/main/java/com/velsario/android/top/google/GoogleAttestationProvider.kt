/*
 * Requests a Play Integrity token bound to a caller's nonce and returns it through a listener.
 * attest checks the environment, URL-safe Base64-encodes the nonce and chooses one of two cloud
 * project numbers. The result arrives asynchronously: on success the token is stored in the passed
 * DeviceVerificationData, and that same object is reported complete; on failure the exception goes
 * to the listener.
 */
package com.velsario.android.top.google

import android.content.Context
import android.util.Base64
import android.util.Log
import app.strings2.StringTable
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.velsario.iksdk.android.top.common.attestation.AttestationProvider
import com.velsario.iksdk.android.top.common.attestation.listeners.AttestationResultListener
import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData

class GoogleAttestationProvider(private val context: Context) : AttestationProvider {

    private val gCloudPrd = 332929230918L
    private val gCloudDev = 650711672404L
    private val environment = StringTable.get(16812)

    override fun attest(
        apiKey: String?,
        environment: String?,
        nonce: ByteArray?,
        marshaller: DeviceVerificationData,
        attestationResultListener: AttestationResultListener
    ) {
        Log.d(StringTable.get(16819), StringTable.get(16818) + environment)
        // A null or blank environment throws here, before any request is made, so the listener is
        // never called in that case.
        if (environment == null || environment.isBlank()) {
            throw IllegalArgumentException(
                StringTable.get(16821)
            )
        }
        // The flags give a single line without padding that uses '-' and '_', so 16 nonce bytes
        // become 22 characters rather than 24.
        val encodedNonce = String(Base64.encode(nonce, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        // The parameter shadows the field, so this.environment is needed here. Any value other
        // than the table string, including one that differs only in case, selects gCloudDev.
        val cloudProjectNumber = if (environment == this.environment) gCloudPrd else gCloudDev
        val integrityManager = IntegrityManagerFactory.create(context)

        val integrityTokenTask: Task<IntegrityTokenResponse> = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(encodedNonce)
                .setCloudProjectNumber(cloudProjectNumber)
                .build()
        )
        integrityTokenTask
            .addOnSuccessListener { response -> marshaller.setPlayIntegrityJws(response.token())
                    attestationResultListener.onAttestationComplete(marshaller) }
            .addOnFailureListener { attestationResultListener.onAttestationFailure(it) }
    }
}
