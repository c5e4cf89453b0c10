/*
 * Implements AuthenticationPresenter on top of Amplify Auth. loginWithCredentials signs in,
 * onSignInResult then calls fetchTokenDetails, and onSessionFetched turns the Cognito user-pool
 * tokens into a TokenDetails for the listener. logOut passes Amplify's sign-out success or error
 * message to a SignOutListener. presentWebBrowser opens a URI in a Custom Tab using the Context
 * given to the constructor. Results reach listeners only through the callbacks handed to Amplify,
 * never as return values.
 */
package com.velsario.iksdk.android.common.auth;

import android.content.Context;
import android.net.Uri;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Amplify;
import com.velsario.iksdk.core.auth.AuthenticationPresenter;
import com.velsario.iksdk.core.auth.SignOutListener;
import com.velsario.iksdk.core.auth.TokenResultListener;
import com.velsario.iksdk.core.auth.models.TokenDetails;
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import androidx.browser.customtabs.CustomTabsIntent;

import app.strings2.StringTable;

public class AndroidAuthenticationPresenter implements AuthenticationPresenter {

    private final Context context;

    public AndroidAuthenticationPresenter(Context context) {
        this.context = context;
    }

    // Filled in by the string table when the class is loaded.
    public static final String COULD_NOT_RETRIEVE_CREDENTIALS = null;

    static {
        StringTable.register(AndroidAuthenticationPresenter.class, 1754);
    }

    /**
     * Success goes to onSessionFetched, and a failed fetch goes straight to the listener's onError
     * unchanged.
     */
    private void fetchTokenDetails(TokenResultListener tokenResultListener){
        Amplify.Auth.fetchAuthSession(
                session -> onSessionFetched(tokenResultListener, session),
                tokenResultListener::onError
        );
    }

    /**
     * Makes exactly one listener call. It calls onTokenAcquired when signed in with user-pool
     * tokens, and otherwise calls onError with a CannotRetrieveTokenException whose message comes
     * from the string table.
     */
    private static void onSessionFetched(TokenResultListener tokenResultListener, AuthSession session){
        if (session.isSignedIn()) {
            // The cast expects the Cognito plugin's session type, so any other AuthSession would
            // throw ClassCastException here.
            AWSCognitoAuthSession cognitoAuthSession = (AWSCognitoAuthSession) session;
            AWSCognitoUserPoolTokens userPoolTokens = cognitoAuthSession.getUserPoolTokens().getValue();
            if(userPoolTokens == null){
                tokenResultListener.onError(new CannotRetrieveTokenException(StringTable.lookup(58190)));
                return;
            }
            // Expiry is set locally to 30 minutes after the fetch and is not read from the tokens:
            // a fetch at 10:00 gives 10:30.
            TokenDetails tokenDetails = new TokenDetails(
                    userPoolTokens.getRefreshToken(),
                    userPoolTokens.getIdToken(),
                    userPoolTokens.getAccessToken(),
                    Instant.now().plus(30, ChronoUnit.MINUTES)
            );
            tokenResultListener.onTokenAcquired(tokenDetails);
        } else {
            tokenResultListener.onError(new CannotRetrieveTokenException(StringTable.lookup(58190)));
        }

    }

    /**
     * The sign-in result itself is not inspected, because the session fetch decides success or
     * failure.
     */
    private void onSignInResult(TokenResultListener tokenResultListener, AuthSignInResult result) {
        fetchTokenDetails(tokenResultListener);
    }

    private static void onSignOutError(SignOutListener signOutListener, AuthException error) {
        signOutListener.onError(error.getMessage());
    }

    @Override
    public void logOut(SignOutListener signOutListener) {
        // The catch sends exceptions thrown synchronously by signOut to the same onError as
        // asynchronous failures, and passes only the message.
        try {
            Amplify.Auth.signOut(
                    signOutListener::onSignOutSuccess,
                    error -> onSignOutError(signOutListener, error)
            );
        }catch (Throwable throwable){
            signOutListener.onError(throwable.getMessage());
        }
    }

    @Override
    public void loginWithCredentials(String username, String password, TokenResultListener listener) {
        Amplify.Auth.signIn(
                username,
                password,
                result -> onSignInResult(listener, result),
                listener::onError
        );
    }

    @Override
    public void presentWebBrowser(String uri) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(context, Uri.parse(uri));
    }

}
