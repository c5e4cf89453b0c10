/*
 * Keeps six counters in AppPreferences; each increment method reads its counter, stores it plus
 * one, and returns the value read back from the store, so the result reflects what was persisted.
 */
package ik.emerge.velsario.payments.card.taponphone.data.repositories;

import app.connector.AppPreferences;

public final class TapOnPhoneCounterRepository implements TapOnPhoneRepository {

    @Override
    public int incrementFirst() {
        // Example: a stored count of 4 is written as 5, and 5 is returned; the other five methods
        // follow the same three steps on their own counters.
        AppPreferences.setFirstCount(AppPreferences.getFirstCount() + 1);
        return AppPreferences.getFirstCount();
    }

    @Override
    public int incrementSecond() {
        AppPreferences.setSecondCount(AppPreferences.getSecondCount() + 1);
        return AppPreferences.getSecondCount();
    }

    @Override
    public int incrementThird() {
        AppPreferences.setThirdCount(AppPreferences.getThirdCount() + 1);
        return AppPreferences.getThirdCount();
    }

    @Override
    public int incrementFourth() {
        AppPreferences.setFourthCount(AppPreferences.getFourthCount() + 1);
        return AppPreferences.getFourthCount();
    }

    @Override
    public int incrementFifth() {
        AppPreferences.setFifthCount(AppPreferences.getFifthCount() + 1);
        return AppPreferences.getFifthCount();
    }

    @Override
    public int incrementSixth() {
        AppPreferences.setSixthCount(AppPreferences.getSixthCount() + 1);
        return AppPreferences.getSixthCount();
    }
}
