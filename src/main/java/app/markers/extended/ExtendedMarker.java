/*
 * Declares another empty interface with no methods, not extending Marker.
 */
package app.markers.extended;

public interface ExtendedMarker {}
