package ik.emerge.velsario.payments.card.taponphone.data.repositories;

/**
 * The tap-on-phone event counters: each call counts one more event and returns the new count,
 * which the screens attach to their analytics events. The settings providers read the counters
 * under their own names.
 */
public interface TapOnPhoneRepository {

    int incrementFirst();

    int incrementSecond();

    int incrementThird();

    int incrementFourth();

    int incrementFifth();

    int incrementSixth();

    default int getTapCount() {
        return incrementFirst();
    }

    default int getRetryCount() {
        return incrementSecond();
    }

    default int getTimeout() {
        return incrementThird();
    }

    default int getMinAmount() {
        return incrementFourth();
    }

    default int getMaxAmount() {
        return incrementFifth();
    }

    default int getStatusCode() {
        return incrementSixth();
    }
}
