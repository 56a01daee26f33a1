/*
 * Shows famous places as a vertical scrolling list and opens a map screen for the tapped row.
 * onCreateView inflates the binding and builds the item list from resources, and onViewCreated
 * then connects a RecyclerView to an adapter that calls back into onItemClick. The list must
 * already be filled when the adapter is built, so that step has to stay after inflation. A click
 * navigates to mapFamousPlaceFragment, passing the row position as an Int under "amount".
 */
package com.obriria.maps.itnavigation.groupui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obriria.maps.itnavigation.MainItemModel
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.adapter.AdapterFamousPlaces
import com.obriria.maps.itnavigation.databinding.FragmentListFamousPlacesBinding
import com.obriria.maps.itnavigation.itemsFamousPlacesList

class ListFamousPlacesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingLayFamousPlace: FragmentListFamousPlacesBinding
    /**
     * Built from resources in onCreateView and handed to the adapter in initGridRecyclerView.
     */
    lateinit var listMainItem: List<MainItemModel>
    /**
     * The navArgs delegate builds ListFamousPlacesFragmentArgs from the fragment's arguments on
     * first access, and that throws IllegalArgumentException if "flowMapFragment" is absent.
     */
    val safeArgs: ListFamousPlacesFragmentArgs by navArgs()
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bindingLayFamousPlace = FragmentListFamousPlacesBinding.inflate(inflater, container, false)
        // Filled here, before onViewCreated runs, so initGridRecyclerView always sees a ready
        // list.
        listMainItem = itemsFamousPlacesList(resources)
        return bindingLayFamousPlace.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated comes after onCreateView, so both the binding and listMainItem are set by
        // this point.
        initGridRecyclerView()
    }

    private fun initGridRecyclerView() {
        // onItemClick is passed as a function reference that takes an Int position.
        val famousPlacesAdapter = AdapterFamousPlaces(
            requireContext(),
            listMainItem,
            ::onItemClick
        )
        // With no orientation given, LinearLayoutManager lays the rows out vertically.
        bindingLayFamousPlace.rvListFamousPlaces.layoutManager = (LinearLayoutManager(requireContext()))
        bindingLayFamousPlace.rvListFamousPlaces.adapter = famousPlacesAdapter
    }

    /**
     * Positions 0 to 9 each navigate to the same destination with "amount" set to the position, so
     * tapping the third row (position 2) sends amount 2. Any other position matches no branch and
     * does nothing.
     */
    fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                val args = bundleOf("amount" to position)
                // findNavController throws IllegalStateException if this fragment is not hosted by
                // a NavHost.
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            1 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            2 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            3 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            4 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            5 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            6 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            7 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            8 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }

            9 -> {
                val args = bundleOf("amount" to position)
                findNavController().navigate(R.id.mapFamousPlaceFragment, args)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
