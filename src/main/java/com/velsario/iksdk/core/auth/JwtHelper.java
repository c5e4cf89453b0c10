package com.velsario.iksdk.core.auth;

import com.google.gson.Gson;
import com.velsario.iksdk.core.auth.models.OpenIdJwksConfiguration;

import app.strings2.StringTable;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.VerificationJwkSelector;

import org.jose4j.jws.JsonWebSignature;

import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.lang.JoseException;

/**
 * Helper class for JWT handling.
 *
 */
public class JwtHelper {
    /**
     * Parses and verifies a JWS.
     * @param token The token to verify.
     * @param jwksConfiguration The JWKS configuration used to verify the token.
     * @return A verified JWS or null.
     * @throws JoseException Thrown if there is an issue verifying the token.
     */
    public static JsonWebSignature getVerifiedJws(String token, OpenIdJwksConfiguration jwksConfiguration) throws JoseException {
        // The JWKS model is turned back into JSON and the key set is rebuilt on every call.
        final JsonWebKeySet webKeySet = new JsonWebKeySet(new Gson().toJson(jwksConfiguration));
        final JsonWebSignature jws = new JsonWebSignature();
        // Only the algorithms listed in this permit constraint are accepted.
        jws.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.PERMIT, StringTable.getString(6681)));
        jws.setCompactSerialization(token);
        final JsonWebKey jwk = new VerificationJwkSelector().select(jws, webKeySet.getJsonWebKeys());
        if (jwk == null) {
            return null;
        }
        jws.setKey(jwk.getKey());
        // When verifySignature is false the method returns null instead of throwing. Callers must handle both
        // null and JoseException.
        if (!jws.verifySignature()) {
            return null;
        }
        return jws;
    }
}
