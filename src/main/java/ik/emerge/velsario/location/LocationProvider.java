package ik.emerge.velsario.location;

import app.geo.Coordinates;

import ik.emerge.velsario.servicescommon.io.LocationNotFoundException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.strings2.StringTable;

public interface LocationProvider {
    Flow<Coordinates> observeLocation(long interval);

    /**
     * Failure is declared as LocationNotFoundException rather than a null result.
     */
    Object getLastLocation(Continuation<? super Coordinates> continuation) throws LocationNotFoundException;

    final class LocationProviderDefaults {
        /**
         * Bit 0 of mask marks an omitted interval. For example, mask 1 with interval 0 observes at
         * 5000, while mask 0 keeps the caller's value.
         */
        public static Flow observeLocation(LocationProvider locationProvider, long interval, int mask, Object handler) {
            // Any non-null handler is rejected with UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException(StringTable.get(15011));
            }
            // Interval falls back to 5000 when the caller omitted it
            if ((mask & 1) != 0) {
                interval = 5000;
            }
            return locationProvider.observeLocation(interval);
        }
    }
}
