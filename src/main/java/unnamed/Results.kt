package unnamed

import com.google.gson.annotations.SerializedName

/** A place of the places search answer. */
data class Results(
    val name: String,
    /** Metres from the point searched around. */
    val distance: Double,
    val geocodes: Geocodes
)

data class Geocodes(
    @SerializedName("main")
    val nearbyMain: NearbyMain
)

data class NearbyMain(
    val latitude: Double,
    val longitude: Double
)

data class PlacesResponse(
    val results: ArrayList<Results>
)
