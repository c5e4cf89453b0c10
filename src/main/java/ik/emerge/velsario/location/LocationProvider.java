package ik.emerge.velsario.location;

/**
 * The live location source, as the DI graph hands it on: LocationDataSource's functions
 * (getLastKnowLocation, getCurrentLocation with its 5000 ms default), which Kotlin implements and
 * calls.
 */
public interface LocationProvider extends LocationDataSource {
}
