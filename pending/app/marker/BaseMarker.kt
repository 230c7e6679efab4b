package app.marker

/**
 * Extends Marker; ExtendedMarker and SecondaryMarker both build on it.
 */
interface BaseMarker : Marker
