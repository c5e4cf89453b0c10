/*
 * Tap-on-phone contract covering enrolment, readiness queries and transactions; operations report
 * results through Kotlin callbacks, and where an error callback is taken, failures arrive on it as
 * strings.
 */
package ik.emerge.velsario.payments.card.taponphone.data.repositories;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields;

import ik.emerge.velsario.transaction.data.EnrolmentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.state2.PaymentEvent;

/**
 * Repository for tap-on-phone payments.
 */
public interface TapOnPhoneRepository2 {

    void unEnrollForTapOnPhone(Function1<? super Boolean, Unit> callback, Function1<? super String, Unit> errorCallback);

    boolean isReady();

    boolean isActive();

    void cancelTransaction();

    void reset();

    void checkEnrolment(
            Function1<? super Boolean, Unit> callback,
            Function1<? super String, Unit> errorCallback
    );

    void enrollForTapOnPhone(Function1<? super EnrolmentState, Unit> callback);

    void setSimulated(boolean b);

    boolean isCardPresent();

    /**
     * Takes the amount as an int together with extra fields, a card type and a capture flag;
     * results arrive on the callback as PaymentEvent values wrapped in Resource.
     */
    void startTransaction(
            int amount,
            AdditionalTempFields additionalFields,
            Function1<? super Resource<? extends PaymentEvent>, Unit> callback,
            String cardType,
            boolean capture
    );

    void observeErrors(Function1<? super String, Unit> callback);

    boolean isSupported();
}
