package com.obriria.maps.itnavigation.groupui.model

/** A saved parking spot: where, its address and the vehicle type ("bike", "car", "bus", "van"). */
data class ParkingMapEntityModel(
    val id: Int,
    val addressmap: String,
    val latitude: Double,
    val longitude: Double,
    val parkingVehicleType: String
)
