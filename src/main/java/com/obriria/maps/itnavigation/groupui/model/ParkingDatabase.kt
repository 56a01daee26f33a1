/*
 * Keeps parking spots in a single table of parking.db, at schema version 1. insert adds a row and
 * SQLite generates its id, delete removes a row by id, and all reads every row, ordered by id,
 * into ParkingMapEntityModel objects.
 */
package com.obriria.maps.itnavigation.groupui.model

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The saved parking spots, in the app's own SQLite database. */
class ParkingDatabase(context: Context) : SQLiteOpenHelper(context, "parking.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE parking (id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT NOT NULL, " +
                "latitude REAL NOT NULL, longitude REAL NOT NULL, vehicle_type TEXT NOT NULL)"
        )
    }

    /**
     * Version upgrades leave the table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(address: String, latitude: Double, longitude: Double, vehicleType: String) {
        writableDatabase.insert("parking", null, ContentValues().apply {
            put("address", address)
            put("latitude", latitude)
            put("longitude", longitude)
            put("vehicle_type", vehicleType)
        })
    }

    fun delete(id: Int) {
        // The id is passed as a bind argument. If no row matches, nothing is deleted.
        writableDatabase.delete("parking", "id = ?", arrayOf(id.toString()))
    }

    /**
     * The sequence yields the cursor while moveToNext succeeds, and toList reads every row inside
     * use, before the cursor closes. An empty table gives an empty list.
     */
    fun all(): List<ParkingMapEntityModel> =
        readableDatabase.query("parking", null, null, null, null, null, "id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                // Columns are read by position, which matches the CREATE order id, address,
                // latitude, longitude, vehicle_type, because the query asks for all columns.
                ParkingMapEntityModel(it.getInt(0), it.getString(1), it.getDouble(2), it.getDouble(3), it.getString(4))
            }.toList()
        }
}
