/*
 * Marker interface that extends Marker without adding members; ExtendedMarker and SecondaryMarker
 * build on it.
 */
package app.marker

import app.base.Marker

interface BaseMarker : Marker
