package com.obriria.maps.itnavigation.groupui.weather

/** Receives the shown values of a tapped day of the seven-day list. */
interface DayClickInterface {
    /**
     * Every value is passed as text, exactly as the row shows it.
     */
    fun onDaySelect(
        icon: String,
        description: String,
        dayStatus: String,
        temp: String,
        feelLike: String,
        pop: String,
        windSpeed: String,
        humidity: String
    )
}
