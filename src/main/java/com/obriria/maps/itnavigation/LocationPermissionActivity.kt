/*
 * Shows the first-visit location screen, whose one button asks the system for fine and coarse
 * location together. Whatever the user answers, the result callback records the first visit as
 * done, opens MainActivity and finishes, so back does not return here.
 */
package com.obriria.maps.itnavigation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.obriria.maps.itnavigation.databinding.ActivityLcationPermissionBinding
import com.obriria.maps.itnavigation.remoteconfiguration.PreDSManager

/** The first visit's screen: asks for location, marks the first visit over and goes home. */
class LocationPermissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLcationPermissionBinding

    /**
     * Registered as a field so the launcher exists before the activity starts. The map of granted
     * permissions is ignored.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        PreDSManager.save(this, Utils.KEY_FIRST_TIME_VISIT, false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLcationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnDone.setOnClickListener {
            permissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }
}
