package com.obriria.maps.itnavigation.groupui.weather.Models

/** An hour of today's list, as shown. */
data class TodayWeatherItemModel(
    val time: String,
    val temp: String,
    val icon: String
)
