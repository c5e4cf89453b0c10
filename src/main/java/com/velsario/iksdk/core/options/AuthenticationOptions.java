package com.velsario.iksdk.core.options;

/**
 * Authentication options
 */
public class AuthenticationOptions {
    /**
     * These fields are not final, so the setters below can change them after construction.
     */
    private String redirectUri;
    private String clientId;
    private String issuer;

    /**
     * Constructor
     *
     * @param redirectUri the redirect uri
     * @param clientId the client id
     * @param issuer the issuer
     */
    public AuthenticationOptions(String redirectUri, String clientId, String issuer) {
        // Nothing is checked here; any argument, null included, is stored as given.
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.issuer = issuer;
    }

    /**
     * Get the client id
     *
     * @return the client id
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Get the issuer
     *
     * @return the issuer
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * Get the redirect uri
     *
     * @return the redirect uri
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * Set the client id
     *
     * @param clientId value to set
     */
    public void setClientId(String clientId) {
        // The setters change this instance in place. Every holder of a reference sees the new
        // value.
        this.clientId = clientId;
    }

    /**
     * Set the issuer
     *
     * @param issuer the value to set
     */
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * Set the redirect uri
     *
     * @param redirectUri the value to set
     */
    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
}
