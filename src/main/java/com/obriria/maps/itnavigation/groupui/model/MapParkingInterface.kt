package com.obriria.maps.itnavigation.groupui.model

/** The actions of a saved parking spot's row. */
interface MapParkingInterface {
    fun itemViewMap(parking: ParkingMapEntityModel)
    fun itemCopy(address: String)
    fun itemShare(address: String)
    /**
     * Takes the row's database id, the value that ParkingDatabase.delete removes.
     */
    fun itemDelete(id: Int)
}
