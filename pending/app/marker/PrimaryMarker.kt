package app.marker

/**
 * Extends Marker directly, so it is not a BaseMarker.
 */
interface PrimaryMarker : Marker
