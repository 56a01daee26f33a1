/*
 * Hosts a navigation graph under a toolbar titled with the famous_place string. onCreate installs
 * the toolbar as the action bar, finds the NavHostFragment, builds an AppBarConfiguration from its
 * graph and links the action bar to the controller. onSupportNavigateUp later hands Up presses to
 * the same controller and configuration.
 */
package com.obriria.maps.itnavigation.groupui.navigationcomponentactivity

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.obriria.maps.itnavigation.R

class ItNavFamousPlaceActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_it_nav_famous_place)

        /// set up toolbar and title
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        toolbar.title=resources.getString(R.string.famous_place)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment? ?: return
        val navController = navHostFragment.navController

        // Built from the whole graph, this configuration treats only the graph's start destination
        // as top level, so the action bar shows Up on every other destination.
        appBarConfiguration = AppBarConfiguration(navController.graph)

        setupActionBar(navController, appBarConfiguration)
        setupNavigationMenu(navController)

        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            val dest: String = try {
                resources.getString(R.string.famous_place)
            } catch (e: Resources.NotFoundException) {
                destination.id.toString()
            }



        }

    }

    private fun setupActionBar(navController: NavController, appBarConfig : AppBarConfiguration) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    private fun setupNavigationMenu(navController: NavController) {


    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks up the controller by the same host id that onCreate used.
        val navController = findNavController(R.id.my_nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }



}
