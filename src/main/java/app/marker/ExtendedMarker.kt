/*
 * Marker interface that narrows BaseMarker without declaring any members.
 */
package app.marker

interface ExtendedMarker : BaseMarker
