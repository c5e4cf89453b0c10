package ik.emerge.velsario.location;

/**
 * The stored location, as the DI graph hands it on: LocationPreferences' suspend functions (clear,
 * getCurrentLocation, updateLocation), which Kotlin implements and calls.
 */
public interface LocationRepository2 extends LocationPreferences {
}
