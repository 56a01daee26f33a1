package com.obriria.maps.itnavigation.groupui.weather.Models

/** A day of the seven-day list. */
data class SevenDaysItemModel(
    val day: String,
    val temp: Double,
    val feelLike: Double,
    val icon: String,
    val description: String,
    val pop: Double,
    val windSpeed: Double,
    val humidity: Int
)
