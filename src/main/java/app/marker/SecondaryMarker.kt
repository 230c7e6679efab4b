/*
 * Marker interface that sits beside ExtendedMarker under BaseMarker and declares nothing.
 */
package app.marker

interface SecondaryMarker : BaseMarker
