/*
 * Declares the authentication contract the login flow relies on: suspending sign-in,
 * authentication, token refresh and session clearing, plus plain accessors for the token, the
 * remember-me flag, an attempt counter and the cached session, and observable login, customer and
 * route state.
 */
package ik.emerge.velsario.login.data.repositories;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;
import com.velsario.iksdk.core.auth.models.TokenDetails;

import app.route.CustomerInfo;
import app.route.PaymentEvent;
import app.route.Route;
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface AuthRepository {
    /**
     * Each method taking a Continuation is a Kotlin suspend function seen from Java; it returns
     * either its result or the coroutine suspension marker, and the continuation receives the
     * value later.
     */
    Object signIn(Activity activity, boolean rememberMe, String email, String password,
            Continuation<? super Unit> continuation);

    Object authenticate(Activity activity, String email, Continuation<? super Unit> continuation);

    boolean isLoggedIn2();

    String getToken();

    void setRememberMe(boolean rememberMe);

    boolean isRememberMe();

    void setAttempts(int times);

    int getAttempts();

    void clearCache();

    Object refreshToken2(Continuation<? super TokenDetails> continuation);

    UserDetails getSession();

    Object clearSession(Continuation<? super Unit> continuation);

    LiveData<PaymentEvent> observeLoginState();

    Flow<Resource<CustomerInfo>> observeState();

    StateFlow<Route> observeProfile();

    void attachContext(Context context);
}
