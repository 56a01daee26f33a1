/*
 * Callback that list rows use to pass a tapped place's coordinates to their host.
 */
package com.obriria.maps.itnavigation.itnearplaces.details.interfaces

interface NearbyInterface {
    fun onPlaceClick(lat:Double,lng:Double)
}
