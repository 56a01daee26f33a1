/*
 * Carries one required Int navigation argument, flowMapFragment, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, because no default value exists.
 */
package com.obriria.maps.itnavigation.groupui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ListFamousPlacesFragmentArgs(
  val flowMapFragment: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("flowMapFragment", this.flowMapFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("flowMapFragment", this.flowMapFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFamousPlacesFragmentArgs {
      // Points the bundle at this class's class loader before any values are read from it.
      bundle.classLoader = ListFamousPlacesFragmentArgs::class.java.classLoader
      val __flowMapFragment : Int
      if (bundle.containsKey("flowMapFragment")) {
        // The key is checked first, so a stored 0 is kept as a real value rather than being
        // treated as missing.
        __flowMapFragment = bundle.getInt("flowMapFragment")
      } else {
        throw IllegalArgumentException("Required argument \"flowMapFragment\" is missing and does not have an android:defaultValue")
      }
      return ListFamousPlacesFragmentArgs(__flowMapFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListFamousPlacesFragmentArgs {
      // Nullable because a SavedStateHandle lookup can return null even when the key is present.
      val __flowMapFragment : Int?
      if (savedStateHandle.contains("flowMapFragment")) {
        __flowMapFragment = savedStateHandle["flowMapFragment"]
        // A key that is present but holds null is rejected, since the argument is a non-null Int.
        if (__flowMapFragment == null) {
          throw IllegalArgumentException("Argument \"flowMapFragment\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowMapFragment\" is missing and does not have an android:defaultValue")
      }
      return ListFamousPlacesFragmentArgs(__flowMapFragment)
    }
  }
}
