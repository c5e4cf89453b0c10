/*
 * Immutable holder for the chosen attestation provider, built directly or through the mutable
 * Builder.
 */
package com.velsario.iksdk.android.top.common.attestation.models;

import com.velsario.iksdk.android.top.common.attestation.AttestationProvider;

public class AttestationOptions {
    private final AttestationProvider provider;

    public AttestationOptions(
            final AttestationProvider provider
    ) {
        this.provider = provider;
    }

    public AttestationProvider getProvider() {
        return provider;
    }

    public static class Builder {
        private AttestationProvider provider;

        /**
         * Each call creates a new options object from the current provider. If provider was never
         * set, the result holds null.
         */
        public AttestationOptions build() {
            return new AttestationOptions(
                    this.provider
            );
        }

        public Builder provider(final AttestationProvider provider) {
            this.provider = provider;
            return this;
        }
    }
}
