/*
 * Like the route finder, this screen routes from the current place through RouteMapActivity, but
 * its direction icon asks for the destination by speech. The recognizer's first result is put into
 * the destination field and passed to findRoute. A typed destination still routes through the
 * search action handled in RouteMapActivity.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContracts
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.databinding.ActivityItVoiceRouteBinding
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import java.util.Locale

/** Voice route: the destination is spoken (or typed), then routed as in the route finder. */
class ItVoiceRouteActivity : RouteMapActivity() {

    private lateinit var binding: ActivityItVoiceRouteBinding
    override val mapView get() = binding.mVoiceMap
    override val edtSearchFrom get() = binding.edtSearchfrom
    override val edtSearchTo get() = binding.edtSearchTo
    override val navigateBtn get() = binding.navigateBtn
    override val cardSearchingRoute get() = binding.cardSearchingRoute
    override val ivCurrentLocation get() = binding.ivCurrentLocation
    override val ivStyleLayers get() = binding.ivStyleLayers
    override val bannerLay get() = binding.bannerLay
    override val isBannerShow get() = AdRemoteKeyConstant.isVoiceRouteBannerShow

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * as the Activity Result API requires. Only the first recognition result is used. With a
     * cancelled or empty result, spoken is null and nothing happens.
     */
    private val speechInput = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (spoken != null) {
            binding.edtSearchTo.setText(spoken)
            // The spoken text is put in the field so it can be seen or edited, then it is routed.
            findRoute(spoken)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityItVoiceRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Here the direction icon starts speech input instead of routing the typed text.
        binding.ivRouteDirection.setOnClickListener { askSpeechInput() }
    }

    private fun askSpeechInput() {
        // Asks for free-form speech in the device's default language, with the app's prompt shown.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        // Without an app that handles speech recognition, launch throws ActivityNotFoundException
        // and a toast is shown instead.
        try {
            speechInput.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Utils.showToast(getString(R.string.speech_not_supported), this)
        }
    }
}
