package com.obriria.maps.itnavigation

import android.content.res.Resources

/** A list entry of a name and its image (a drawable resource id). */
data class MainItemModel(val name: String, val image: Int)

/** The ten famous places, in the order MapFamousPlaceFragment numbers them. */
@Suppress("UNUSED_PARAMETER")
fun itemsFamousPlacesList(resources: Resources): List<MainItemModel> = listOf(
    MainItemModel("Great Wall of China", R.drawable.img_great_wall_of_china),
    MainItemModel("Leaning Tower of Pisa", R.drawable.img_leaning_tower_of_pisa),
    MainItemModel("Tower of London", R.drawable.img_tower_london),
    MainItemModel("Eiffel Tower", R.drawable.img_eiffel_tower),
    MainItemModel("Taj Mahal", R.drawable.img_taj_mehal),
    MainItemModel("London Eye", R.drawable.img_london_eye),
    MainItemModel("K2", R.drawable.img_k2_mountain),
    MainItemModel("Statue of Liberty", R.drawable.img_statu_of_library),
    MainItemModel("Burj Khalifa", R.drawable.img_burj_khalifa),
    MainItemModel("Petronas Twin Towers", R.drawable.img_twin_tower)
)
