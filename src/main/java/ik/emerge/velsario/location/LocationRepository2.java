package ik.emerge.velsario.location;

import app.geo.Coordinates;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The methods taking a Continuation are Kotlin suspend functions seen from Java.
 */
public interface LocationRepository2 {
    Object fetchLastLocation(Continuation<? super Coordinates> continuation);

    Flow<Coordinates> observeLocations();

    /**
     * The saved coordinates are delivered to the continuation.
     */
    Object saveLocation(Coordinates coordinates, Continuation<? super Coordinates> continuation);
}
