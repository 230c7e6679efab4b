/*
 * Marker interface that extends Marker directly, outside the BaseMarker branch, with no members.
 */
package app.marker

import app.base.Marker

interface PrimaryMarker : Marker
