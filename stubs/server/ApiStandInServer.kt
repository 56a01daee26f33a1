// Stand-in for the web APIs the app calls (exchange rates, one-call weather, places search,
// Mapbox Directions and Tilequery), which can't be reached here. It serves them on 127.0.0.1,
// computing each answer from the request and api-data.json beside this file. Tests and the
// README's start run it and point the app at it with the "itnavigation.api.url" setting.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Serves the app's web calls from one HttpServer context on a random local port, dispatching on
 * the path in answer and building each JSON reply from the request and the bundled data; unlike
 * the real services it checks no API key or authorization header, and any exception becomes a 400
 * reply carrying the exception text.
 */
object ApiStandInServer {

    /** The base URL of the running server, started on first use. */
    val url: String by lazy { start() }

    private val data = JsonParser.parseString(File("stubs/server/api-data.json").readText()).asJsonObject
    private val currencies = data.getAsJsonArray("currencies").map { it.asJsonArray }

    private fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = try {
                answer(exchange.requestURI.path, query(exchange))
            } catch (e: Exception) {
                400 to JsonObject().apply { addProperty("error", e.toString()) }
            }
            val bytes = Gson().toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }

    private fun answer(path: String, query: Map<String, String>): Pair<Int, JsonObject> {
        val parts = path.trim('/').split("/")
        return when {
            parts[0] == "v6" && parts.getOrNull(2) == "codes" -> 200 to codes()
            // The key segment after v6 is never read, and the update times in the reply are fixed
            // zeros and empty strings rather than real timestamps.
            parts[0] == "v6" && parts.getOrNull(2) == "pair" -> pair(parts[3], parts[4], parts[5].toDouble())
            // The values are made up from position and hour, and the units, exclude and appid
            // parameters are ignored, so temperatures come out in Celsius-like numbers whatever
            // units are asked for.
            path == "/data/2.5/onecall" -> 200 to forecast(query.getValue("lat").toDouble(), query.getValue("lon").toDouble())
            // Every matching place is returned, nearest first, with no limit or radius from the
            // query applied.
            path == "/v3/places/search" -> 200 to places(query.getValue("query"), query.getValue("ll"))
            // The profile segment and every query parameter are ignored; the geometry is always
            // encoded at precision 6, and legs and waypoints are always empty.
            parts[0] == "directions" -> 200 to directions(parts[4])
            // The tileset segment and the radius, limit and layers parameters are ignored, so the
            // 1 km cut-off and the contour layer are fixed.
            parts[0] == "v4" && parts.getOrNull(2) == "tilequery" -> 200 to tilequery(parts[3].removeSuffix(".json"))
            else -> 404 to JsonObject().apply { addProperty("message", "Not Found") }
        }
    }

    private fun codes() = JsonObject().apply {
        addProperty("result", "success")
        addProperty("documentation", "stand-in")
        addProperty("terms_of_use", "stand-in")
        add("supported_codes", JsonArray().apply {
            currencies.forEach { add(JsonArray().apply { add(it[0]); add(it[1]) }) }
        })
    }

    private fun rate(code: String) = currencies.firstOrNull { it[0].asString == code }?.get(2)?.asDouble

    private fun pair(base: String, target: String, amount: Double): Pair<Int, JsonObject> {
        val from = rate(base)
        val to = rate(target)
        if (from == null || to == null) {
            return 404 to JsonObject().apply {
                addProperty("result", "error")
                addProperty("error-type", "unsupported-code")
            }
        }
        val conversionRate = to / from
        return 200 to JsonObject().apply {
            addProperty("result", "success")
            addProperty("documentation", "stand-in")
            addProperty("terms_of_use", "stand-in")
            addProperty("time_last_update_unix", 0)
            addProperty("time_last_update_utc", "")
            addProperty("time_next_update_unix", 0)
            addProperty("time_next_update_utc", "")
            addProperty("base_code", base)
            addProperty("target_code", target)
            addProperty("conversion_rate", conversionRate)
            addProperty("conversion_result", amount * conversionRate)
        }
    }

    /** Weather from the place and the hour: warmer near the equator and in the afternoon. */
    private fun conditions(lat: Double, lon: Double, hour: Long) = JsonObject().apply {
        val daily = sin(2 * Math.PI * ((hour % 24) - 9) / 24)
        val temp = 30 - abs(lat) * 0.4 + 6 * daily
        val humidity = 40 + ((abs(lat * 7 + lon * 3) + hour) % 50).toInt()
        val pop = ((abs(lat + lon) * 10 + hour) % 100).roundToInt() / 100.0
        val (icon, description) = when {
            pop > 0.7 -> "10d" to "moderate rain"
            pop > 0.4 -> "04d" to "broken clouds"
            humidity > 70 -> "03d" to "scattered clouds"
            else -> "01d" to "clear sky"
        }
        addProperty("dt", hour * 3600)
        addProperty("temp", (temp * 10).roundToInt() / 10.0)
        addProperty("humidity", humidity)
        addProperty("wind_speed", ((abs(lat - lon) % 9) * 10).roundToInt() / 10.0 + 1)
        addProperty("pop", pop)
        add("weather", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("main", description.substringAfterLast(' '))
                addProperty("description", description)
                addProperty("icon", icon)
            })
        })
    }

    private fun forecast(lat: Double, lon: Double): JsonObject {
        val hour = System.currentTimeMillis() / 3_600_000
        return JsonObject().apply {
            addProperty("lat", lat)
            addProperty("lon", lon)
            addProperty("timezone", "UTC")
            add("current", conditions(lat, lon, hour))
            add("hourly", JsonArray().apply { (0 until 24).forEach { add(conditions(lat, lon, hour + it)) } })
            add("daily", JsonArray().apply {
                (0 until 8).forEach { day ->
                    val noon = conditions(lat, lon, (hour / 24 + day) * 24 + 12)
                    val night = conditions(lat, lon, (hour / 24 + day) * 24)
                    noon.add("feels_like", JsonObject().apply { addProperty("day", noon["temp"].asDouble - 1) })
                    noon.add("temp", JsonObject().apply {
                        addProperty("day", noon["temp"].asDouble)
                        addProperty("min", night["temp"].asDouble)
                        addProperty("max", noon["temp"].asDouble)
                    })
                    add(noon)
                }
            })
        }
    }

    /** Great-circle distance in metres. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    private fun places(text: String, ll: String): JsonObject {
        val (lat, lng) = ll.split(",").map { it.toDouble() }
        val found = data.getAsJsonArray("places").map { it.asJsonObject }
            .filter { text.lowercase() in it["category"].asString || text.lowercase() in it["name"].asString.lowercase() }
            .map { it to distance(lat, lng, it["lat"].asDouble, it["lng"].asDouble) }
            .sortedBy { it.second }
        return JsonObject().apply {
            add("results", JsonArray().apply {
                found.forEach { (place, metres) ->
                    add(JsonObject().apply {
                        addProperty("name", place["name"].asString)
                        addProperty("distance", metres.roundToInt())
                        add("categories", JsonArray().apply {
                            add(JsonObject().apply { addProperty("name", place["category"].asString) })
                        })
                        add("geocodes", JsonObject().apply {
                            add("main", JsonObject().apply {
                                addProperty("latitude", place["lat"].asDouble)
                                addProperty("longitude", place["lng"].asDouble)
                            })
                        })
                    })
                }
            })
        }
    }

    /** A straight route between the given points, driven at 50 km/h. */
    private fun directions(coordinates: String): JsonObject {
        val points = coordinates.split(";").map { point -> point.split(",").map { it.toDouble() } }
        val metres = points.zipWithNext { a, b -> distance(a[1], a[0], b[1], b[0]) }.sum()
        val seconds = metres / (50_000.0 / 3600)
        return JsonObject().apply {
            addProperty("code", "Ok")
            addProperty("uuid", java.util.UUID.nameUUIDFromBytes(coordinates.toByteArray()).toString())
            add("routes", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("distance", metres)
                    addProperty("duration", seconds)
                    addProperty("weight", seconds)
                    addProperty("weight_name", "routability")
                    addProperty("geometry", PolylineUtils.encode(points.map { Point.fromLngLat(it[0], it[1]) }, 6))
                    add("legs", JsonArray())
                })
            })
            add("waypoints", JsonArray())
        }
    }

    /** Contour features of the sample points within 1 km of the point, nearest first. */
    private fun tilequery(lngLat: String): JsonObject {
        val (lng, lat) = lngLat.split(",").map { it.toDouble() }
        val near = data.getAsJsonArray("elevations").map { it.asJsonObject }
            .map { it to distance(lat, lng, it["lat"].asDouble, it["lng"].asDouble) }
            .filter { it.second <= 1000 }
            .sortedBy { it.second }
        return JsonObject().apply {
            addProperty("type", "FeatureCollection")
            add("features", JsonArray().apply {
                near.forEach { (sample, metres) ->
                    add(JsonObject().apply {
                        addProperty("type", "Feature")
                        add("geometry", JsonObject().apply {
                            addProperty("type", "Point")
                            add("coordinates", Gson().toJsonTree(listOf(sample["lng"].asDouble, sample["lat"].asDouble)))
                        })
                        add("properties", JsonObject().apply {
                            addProperty("ele", sample["ele"].asInt)
                            add("tilequery", JsonObject().apply {
                                addProperty("distance", metres)
                                addProperty("layer", "contour")
                            })
                        })
                    })
                }
            })
        }
    }
}
