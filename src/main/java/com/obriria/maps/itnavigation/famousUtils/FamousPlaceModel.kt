/*
 * Holds one place's name, coordinates and drawable resource id.
 */
package com.obriria.maps.itnavigation.famousUtils

class FamousPlaceModel(val name: String, val lat: Double, val lng: Double, val imgPath: Int)
