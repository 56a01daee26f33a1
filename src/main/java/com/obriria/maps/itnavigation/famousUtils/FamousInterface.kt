package com.obriria.maps.itnavigation.famousUtils

/** Receives the coordinates of a tapped famous place. */
interface FamousInterface {
    /**
     * Latitude comes first, then longitude. A swapped pair would not be caught by the types.
     */
    fun onPlaceClick(lat: Double, lng: Double)
}
