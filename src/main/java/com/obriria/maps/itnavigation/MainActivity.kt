/*
 * Home screen of a navigation app: a grid of feature cards, a side drawer, a native ad and in-app
 * update handling. onCreate builds the view binding and the GPS tracker, warns when the GPS
 * provider is off, wires the listeners, starts the native ad load and asks Play for update info.
 * Every card tap goes through onMainItemClick, which requires a network connection and, for all
 * but one item, fine location permission. It then opens the feature directly or opens
 * InterstitialShowingActivity with nextActivityPos as the only hint of the choice. mNativeAd is
 * shared by the main screen and the back-press dialog and is released in onDestroy, together with
 * the update listener.
 */
package com.obriria.maps.itnavigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.obriria.maps.itnavigation.adsimplementation.InterstitialShowingActivity
import com.obriria.maps.itnavigation.adsimplementation.ManagingInterstitialADs
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityMainBinding
import com.obriria.maps.itnavigation.dialog.BackPressNativeDialog
import com.obriria.maps.itnavigation.groupui.ChoiceCompassActivity
import com.obriria.maps.itnavigation.groupui.ChoiceSateliteViewActivity
import com.obriria.maps.itnavigation.groupui.ChoiceShareLocationActivity
import com.obriria.maps.itnavigation.groupui.ItAltitudeActivity
import com.obriria.maps.itnavigation.groupui.ItCurrencyConverterActivity
import com.obriria.maps.itnavigation.groupui.ItFamousPlaceActivity
import com.obriria.maps.itnavigation.groupui.ItMapAreaMeaurmentActivity
import com.obriria.maps.itnavigation.groupui.ItNearByPlacesActivity
import com.obriria.maps.itnavigation.groupui.ItParkingPlacesActivity
import com.obriria.maps.itnavigation.groupui.ItRouteFinderActivity
import com.obriria.maps.itnavigation.groupui.ItVoiceRouteActivity
import com.obriria.maps.itnavigation.groupui.ItWeatherActivity
import com.obriria.maps.itnavigation.groupui.ItWorldClockActivity
import com.obriria.maps.itnavigation.groupui.choicespeedometer.ChoiceSpeedoMeter
import com.obriria.maps.itnavigation.groupui.traffic.ItTrafficeMapActivity
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class MainActivity : AppCompatActivity() {
    /**
     * Time in epoch milliseconds of the last back press that showed the exit toast; 0 until the
     * first press, so the first press can never count as the second of a pair.
     */
    private var backPressedTime: Long = 0
    /**
     * Kept so a confirming second back press can cancel the toast that is still on screen before
     * the activity closes.
     */
    private var backToast: Toast? = null
    /**
     * Filled from the string resource only when the privacy-policy drawer item is tapped.
     */
    var priPolicyvisit: String? = null
    /**
     * Set in onCreate and used only there to test whether the GPS provider is enabled.
     */
    var manager: LocationManager? = null
    /**
     * Created in initAppUpdateFun; null before that, which is why every later use goes through a
     * safe call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Compared with AppUpdateType constants to choose between the flexible path (listener plus
     * completeUpdate) and the immediate path (resuming a stalled flow in onResume). Nothing in
     * this class changes it after initialisation.
     */
    private var updateType = 0
    lateinit var bindingMainActivity: ActivityMainBinding
    lateinit var gpsTrackers: GpsServicesForTracking
    /**
     * The single loaded native ad, shown on the main screen and reused by the exit dialog;
     * replaced ads are destroyed before the new one is stored.
     */
    private var mNativeAd: NativeAd? = null
    /**
     * Number sent as the activityPos extra to the interstitial screen; onMainItemClick sets it
     * just before startAdActivity is called.
     */
    private var nextActivityPos: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so the content view is in place by the
        // time the listeners below are attached.
        bindingMainActivity = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingMainActivity.root)
        super.onCreate(savedInstanceState)
        gpsTrackers = GpsServicesForTracking(this)
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // A disabled GPS provider only triggers the tracker's settings alert; the rest of onCreate
        // still runs.
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsTrackers.showSettingsAlert()
        }
        // Listeners are wired before ads and updates, so the cards respond even when neither the
        // ad nor the update check ever completes.
        setupButtonListeners()
        addListenerDrawer()
        initScreenAds()
        // The check runs asynchronously; its success listener may start the update flow after
        // onCreate has already returned.
        initAppUpdateFun()
        // updateType starts at 0, FLEXIBLE, so the manager that initAppUpdateFun created reports
        // the download to this listener until onDestroy.
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager?.registerListener(installStateUpdateListener)
        }
    }

    /**
     * Asks Play for update info and, when an update is available and the type in updateType is
     * allowed, starts the update flow with request code 111. For example, with updateType 0
     * (FLEXIBLE) and a report of UPDATE_AVAILABLE where flexible is allowed, the flow starts and
     * its result comes back through onActivityResult.
     */
    private fun initAppUpdateFun() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        // Both listeners hang on the same task, so exactly one of them runs once it settles.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            // Any updateType other than FLEXIBLE or IMMEDIATE counts as not allowed, so no flow
            // starts.
            val isUpdateAllowed = when (updateType) {
                AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                else -> false
            }
            Log.e("TAG", "initAppUpdateType: $isUpdateAllowed")
            // Both conditions must hold; an available update of a disallowed type is only logged.
            if (isUpdateAvailable && isUpdateAllowed) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    this,
                    111
                )
            } else {
                Log.e("TAG", "initAppUpdater: not allow")
            }
        }
        // A failed info request is logged only; the next attempt happens only when the activity is
        // created again.
        appUpdateInfoTask?.addOnFailureListener {
            Log.e("TAG", "initAppUpdater: " + it.message)
        }
    }

    /**
     * Only request code 111, the update flow, is looked at; a declined or failed update is logged
     * and not retried here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from openSetting's code 123 fall through without action.
        if (requestCode == 111 && resultCode != RESULT_OK) {
            Log.e("TAG", "something went wrong: ")
        }
    }

    /**
     * The remote flag decides whether the ad is loaded at all; when it is off, the whole container
     * is hidden so no empty space remains.
     */
    private fun initScreenAds() {
        if (AdRemoteKeyConstant.isMainNativeShow) {
            initNativeAd()
        } else {
            bindingMainActivity.mainLayout.nativeAdContainer.visibility = View.GONE
        }
    }

    /**
     * Each card passes a fixed item number to onMainItemClick; the numbers follow the when
     * branches there, not the order of the cards on screen, so changing a number here changes
     * which feature opens.
     */
    private fun setupButtonListeners() {
        bindingMainActivity.drawerLayout.setOnClickListener {
            bindingMainActivity.drawerLayout.openDrawer(bindingMainActivity.navView)
        }

        // Item 0 leads to the satellite screen; see onMainItemClick for the number-to-screen
        // mapping.
        bindingMainActivity.mainLayout.cvSatellite.setOnClickListener {
            onMainItemClick(item = 0)
        }
        bindingMainActivity.mainLayout.cvVoice.setOnClickListener {
            onMainItemClick(item = 3)
        }
        bindingMainActivity.mainLayout.cvTraffic.setOnClickListener {
            onMainItemClick(item = 2)
        }
        bindingMainActivity.mainLayout.cvCurrentLocation.setOnClickListener {
            onMainItemClick(item = 5)
        }
        bindingMainActivity.mainLayout.cvRouteFinder.setOnClickListener {
            onMainItemClick(item = 1)
        }
        bindingMainActivity.mainLayout.cvFamousPlaces.setOnClickListener {
            onMainItemClick(item = 6)
        }
        bindingMainActivity.mainLayout.cvNearByPlaces.setOnClickListener {
            onMainItemClick(item = 4)
        }
        bindingMainActivity.mainLayout.cvAreaMeasurement.setOnClickListener {
            onMainItemClick(item = 9)
        }
        bindingMainActivity.mainLayout.cvAltitude.setOnClickListener {
            onMainItemClick(item = 12)
        }
        bindingMainActivity.mainLayout.cvCompass.setOnClickListener {
            onMainItemClick(item = 13)
        }
        bindingMainActivity.mainLayout.cvParking.setOnClickListener {
            onMainItemClick(item = 7)
        }
        bindingMainActivity.mainLayout.cvWorldClock.setOnClickListener {
            onMainItemClick(item = 11)
        }
        bindingMainActivity.mainLayout.cvCurrencyConverter.setOnClickListener {
            onMainItemClick(item = 10)
        }
        bindingMainActivity.mainLayout.cvWeather.setOnClickListener {
            onMainItemClick(item = 8)
        }
        bindingMainActivity.mainLayout.cvSpeedoMeter.setOnClickListener {
            onMainItemClick(item = 14)
        }
    }

    /**
     * Wires the drawer items: share, privacy policy, rate, exit and the header image, plus the
     * toolbar icon that opens the drawer from the start edge.
     */
    private fun addListenerDrawer() {
        bindingMainActivity.mainLayout.icDrawer.setOnClickListener {
            bindingMainActivity.drawerLayout.openDrawer(GravityCompat.START)
        }
        //Share App
        bindingMainActivity.layShareApps.setOnClickListener {
            showShareAppDialog()
        }
        // Tapping the header image only closes the drawer, and only when it is open.
        bindingMainActivity.navigationHeaderImg.setOnClickListener {
            if (bindingMainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                bindingMainActivity.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
        // The try block catches any exception raised while building or starting the view intent,
        // such as a device with no app for the link, and shows a toast instead.
        bindingMainActivity.layPrivacyPolicy.setOnClickListener {
            try {
                priPolicyvisit = resources.getString(R.string.privacypolicylink)
                // An empty link string skips the launch, so nothing opens and no toast appears.
                if (priPolicyvisit != null) {
                    if (priPolicyvisit!!.length > 0) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(priPolicyvisit))
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Your device not support", Toast.LENGTH_SHORT).show()
            }
        }
        bindingMainActivity.layRateUS.setOnClickListener {
            showRateUsDialog()
        }
        // Exit finishes this activity straight away, with no exit dialog or double-press check.
        bindingMainActivity.layExit.setOnClickListener {
            finish()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Shown when a location permission is permanently denied; the positive button sends the user
     * to this app's system settings page, the negative one just closes the dialog.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.gps_navigations_info))
        builder.setTitle(resources.getString(R.string.need_permission))
        // The dialog is cancelled before openSetting so it is not left open behind the settings
        // screen.
        builder.setPositiveButton(resources.getString(R.string.settings)) { dialog, which ->
            dialog.cancel()
            openSetting()

        }
        builder.setNegativeButton(resources.getString(R.string.cancel_text)) { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

     fun isequalOrAbove33() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Requests fine and coarse location through Dexter. A grant alone does not open the feature
     * the user tapped; the next tap passes checkPermission and goes ahead.
     */
    private fun requestLocationPermission() {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(object : MultiplePermissionsListener {
            // Both checks below run on the same report, so a partly granted result with one
            // permanent denial still reaches showSettingsDialog.
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                // After a full grant, only a missing connection gets a response here, the
                // no-internet dialog.
                if (report.areAllPermissionsGranted()) {
                    if (Utils.isNetworkConnected(this@MainActivity)) {

                    } else {
                        internetConnection()
                    }
                }
                // A permanently denied permission can no longer be asked for by the system prompt,
                // so the user is offered the settings screen instead.
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                }
            }

            // The request continues without showing any rationale of its own.
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).withErrorListener {
            // Errors from Dexter only produce a toast; onSameThread makes the listeners run on the
            // calling thread, the main thread here.
            Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show()
        }.onSameThread().check()
    }

    /**
     * Non-cancelable dialog, so back or an outside tap cannot close it; the user must pick one of
     * the two buttons.
     */
    private fun internetConnection() {
        val dialogBuilder = AlertDialog.Builder(this)
        // The positive button carries the cancel label and just dismisses; the negative button
        // carries the settings label and opens the wireless settings screen.
        dialogBuilder.setMessage(resources.getString(R.string.internet_connection_alert_setting_text)).setCancelable(false)
            .setPositiveButton(resources.getString(R.string.cancel_text)) { dialog, id -> dialog.dismiss() }
            .setNegativeButton(resources.getString(R.string.enable_settings)) { dialog, id ->
                val wirelessSettingsIntent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                // The dialog is dismissed after the settings screen has been started.
                startActivity(wirelessSettingsIntent)
                dialog.dismiss()
            }
        val alert = dialogBuilder.create()
        alert.setTitle("No Internet!")
        alert.show()
    }

    /**
     * Opens the system details page for this package, built from a package URI such as
     * package:<packageName>.
     */
    private fun openSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Request code 123 is not handled in onActivityResult, so returning from settings changes
        // nothing until the user taps a card again.
        startActivityForResult(intent, 123)
    }

    /**
     * Opens the satellite screen with selectOptions stored under Utils.locationIntentKey.
     */
    private fun goToSearchScreen(selectOptions: Int) {
        val intent = Intent(this@MainActivity, ChoiceSateliteViewActivity::class.java)
        intent.putExtra(Utils.locationIntentKey, selectOptions)
        startActivity(intent)
    }

    /**
     * Only fine location is checked, even though requestLocationPermission asks for coarse as
     * well; coarse access alone makes this return false.
     */
    private fun checkPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else true
    }

     /**
      * Opens the given screen directly, with no ad, then sets Utils.IS_AD_SHOW to true.
      */
     fun startRequiredActivity(otherActivityClass: Class<*>) {
        val intent = Intent(this, otherActivityClass)
        startActivity(intent)
        // The flag is set after startActivity has been called on the main thread, before the new
        // screen runs its own lifecycle.
        Utils.IS_AD_SHOW = true
    }

     /**
      * Opens the interstitial screen instead of the feature; the feature choice travels only as
      * the activityPos extra, so nextActivityPos must be set before this call.
      */
     fun startAdActivity() {
        val intent = Intent(this, InterstitialShowingActivity::class.java)
        intent.putExtra("activityPos",nextActivityPos)
        startActivity(intent)
    }

    /**
     * Runs each time the screen leaves view, while gpsTrackers is created only once in onCreate,
     * so it is not rebuilt when the user returns.
     */
    override fun onStop() {
        super.onStop()
        gpsTrackers.stopUsingGps()
    }


    /**
     * On each resume, an immediate update stalled by the developer is resumed and an interstitial
     * load is requested.
     */
    override fun onResume() {
        super.onResume()
        appUpdaterInstalls()
        loadInterstitialAd()
    }

    /**
     * An empty ad unit id from remote config skips the load; otherwise the shared
     * ManagingInterstitialADs instance is asked to load it.
     */
    private fun loadInterstitialAd() {
        if (AdRemoteKeyConstant.adUnitInterstitialMain.length > 0) {
            ManagingInterstitialADs.Instance().loadInterstitial(AdRemoteKeyConstant.adUnitInterstitialMain)
        }
    }

    /**
     * Back first closes an open drawer. Otherwise, when the remote flag is on and a native ad has
     * loaded, the exit dialog gets that same ad; with no ad, or with the flag off, the
     * double-press exit applies.
     */
    override fun onBackPressed() {
        if (bindingMainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            bindingMainActivity.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (AdRemoteKeyConstant.isMainNativeExitDialogShow) {
                // mNativeAd is read at press time, so an ad still loading is treated as missing.
                mNativeAd?.let {
                    val dialogNativeBackPress = BackPressNativeDialog(this, it)
                    dialogNativeBackPress.show(
                        supportFragmentManager,
                        dialogNativeBackPress.tag
                    )
                } ?: run {
                    backPreesAgainMsg()
                }
            } else {
                backPreesAgainMsg()
            }
        }
    }

    /**
     * Exits only when two presses fall within 2000 ms. For example, a press at 10000 ms shows the
     * toast and stores 10000; a press at 11500 ms passes, since 12000 > 11500, and the activity
     * closes. A press at 12500 ms instead shows the toast again and stores 12500.
     */
    private fun backPreesAgainMsg() {
        // Passing the check cancels the toast and returns before backPressedTime is updated.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast?.cancel()
            super.onBackPressed()
            return
        } else {
            backToast = Toast.makeText(
                getApplicationContext(),
                "Press back again to exit",
                Toast.LENGTH_SHORT
            )
            backToast?.show()
        }
        // Reached only on the toast branch, so each first press starts a new 2000 ms window.
        backPressedTime = System.currentTimeMillis()
    }

    private fun privacypolicyLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.pp_link))
        startActivity(intent)
    }

     /**
      * Shares a text body with the Play Store link built from packageName, through a system
      * chooser titled Share via.
      */
     fun shareApp() {
        val shareBody =
            "Gps Navigation " + "\nhttps://play.google.com/store/apps/details?id=" + packageName + " "
        val sharingIntent =
            Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "shareApp: " + resources.getString(R.string.app_name)
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    /**
     * Acts only when updateType is IMMEDIATE and the manager exists. It then restarts the flow if
     * Play reports an update started by the app that is still in progress, for example one
     * interrupted when the app was left during the flow.
     */
    private fun appUpdaterInstalls() {
        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateManager?.let {
                val appUpdateInfoTask = it.appUpdateInfo
                // The restart uses the same request code 111, so its result takes the same
                // onActivityResult path.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateType,
                            this,
                            111
                        )
                    }
                }
            }
        }
    }

    /**
     * Listens to install state changes of the flexible update. The toast appears only for
     * DOWNLOADED, but the coroutine below sits outside the when, so each reported state launches
     * one.
     */
    private val installStateUpdateListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { info ->
            when (info.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    Toast.makeText(
                        this@MainActivity,
                        "Download is sucessfully done reload the app",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // lifecycleScope cancels the pending coroutine when the activity is destroyed;
            // otherwise, after five seconds, completeUpdate is called on the manager.
            lifecycleScope.launch {
                delay(5.seconds)
                appUpdateManager?.completeUpdate()
            }
        }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The ad is destroyed and the listener unregistered before super.onDestroy, so neither keeps a
     * hold on this activity afterwards.
     */
    override fun onDestroy() {
        mNativeAd?.destroy()
        appUpdateManager?.unregisterListener(installStateUpdateListener)
        super.onDestroy()
    }

    /**
     * Yes opens the Play Store page for this package and shows a toast if no activity can handle
     * it; No dismisses and also closes the drawer.
     */
    private fun showRateUsDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Rate Us!")
        alertDialog.setMessage("Do you want to rate us on PLAY STORE ?")
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            try {
                dialog.cancel()
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show()
            }
        }
        // Only the No path closes the drawer; after Yes the drawer is still open when the user
        // comes back.
        alertDialog.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
            bindingMainActivity.drawerLayout.closeDrawer(GravityCompat.START)
        }
        alertDialog.create()
        alertDialog.show()
    }

    /**
     * Same layout as the rate dialog: Yes calls shareApp inside a catch for a missing activity, No
     * dismisses and closes the drawer.
     */
    private fun showShareAppDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Share App!")
        alertDialog.setMessage("Do you want to share this app?")
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            try {
                dialog.cancel()
                shareApp()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show()
            }
        }
        alertDialog.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
            bindingMainActivity.drawerLayout.closeDrawer(GravityCompat.START)
        }
        alertDialog.create()
        alertDialog.show()
    }


    /**
     * Maps a card number to a screen. Each branch first requires a network connection, else it
     * shows the no-internet dialog, then fine location, else it requests permission. It sets
     * nextActivityPos and opens either the interstitial screen or the feature, depending on that
     * feature's remote flag. Numbers outside 0..14 do nothing.
     */
    fun onMainItemClick(item: Int) {
        when (item) {
            // Item 0 is the satellite view and stores position 1; items 1 to 4 likewise store
            // their number plus one.
            0 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos = 1
                        if (AdRemoteKeyConstant.isSatelliteInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ChoiceSateliteViewActivity::class.java)
                        }

                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            1 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos = 2
                        if (AdRemoteKeyConstant.isRouteFinderInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItRouteFinderActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            2 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos = 3
                        if (AdRemoteKeyConstant.isTrafficInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItTrafficeMapActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            3 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos = 4
                        if (AdRemoteKeyConstant.isVoiceRouteInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItVoiceRouteActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            4 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos = 5
                        if (AdRemoteKeyConstant.isNearByPlacesInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItNearByPlacesActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            // Item 5 is share location and stores position 0.
            5 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        // From item 6 on, the stored position equals the item number.
                        nextActivityPos=0
                        if (AdRemoteKeyConstant.isShareLocationInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ChoiceShareLocationActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            6 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=6
                        if (AdRemoteKeyConstant.isFamousPlacesInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItFamousPlaceActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            7 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=7
                        if (AdRemoteKeyConstant.isParkingInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItParkingPlacesActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            8 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=8
                        if (AdRemoteKeyConstant.isWeatherInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItWeatherActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            9 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=9
                        if (AdRemoteKeyConstant.isAreaMesureInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItMapAreaMeaurmentActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            10 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=10
                        if (AdRemoteKeyConstant.isCurrencyConverterInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItCurrencyConverterActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            // World clock is the one branch without a location permission check; it needs only a
            // network connection.
            11 -> {
                if (Utils.isNetworkConnected(this)) {
                    nextActivityPos=11
                    if (AdRemoteKeyConstant.isWorldClockInterstitialShow) {
                        startAdActivity()
                    } else {
                        startRequiredActivity(ItWorldClockActivity::class.java)
                    }
                } else {
                    internetConnection()
                }
            }
            12 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=12
                        if (AdRemoteKeyConstant.isAltitudeInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ItAltitudeActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            13 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=13
                        if (AdRemoteKeyConstant.isCompassInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ChoiceCompassActivity::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            14 -> {
                if (Utils.isNetworkConnected(this)) {
                    if (checkPermission()) {
                        nextActivityPos=14
                        if (AdRemoteKeyConstant.isSpeedometreInterstitialShow) {
                            startAdActivity()
                        } else {
                            startRequiredActivity(ChoiceSpeedoMeter::class.java)
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    internetConnection()
                }
            }
            else -> {}
        }
    }

    /**
     * Loads one native ad for the main screen. An empty unit id returns at once, and because let
     * is inline, that return leaves initNativeAd itself.
     */
    private fun initNativeAd() {
        AdRemoteKeyConstant.adUnitNativeMain.let {
            // Nothing is built and the loading layout stays visible when no unit id is configured.
            if (it.isEmpty()) return
            val adLoader = AdLoader.Builder(
                this@MainActivity,
                it
            ).forNativeAd { nativeAd ->
                // An ad that arrives after the screen is gone is released at once.
                if (isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // A previously loaded ad is released before the new one replaces it, so at most
                // one ad is held.
                mNativeAd?.destroy()
                mNativeAd = nativeAd
                // The ad view is inflated without a parent and placed into the placeholder, after
                // clearing any earlier ad view.
                val frameLayout = findViewById<FrameLayout>(R.id.fl_adPlaceholder)
                val adView = layoutInflater
                    .inflate(R.layout.lay_ad_unified, null) as NativeAdView
                populateUnifiedNativeAdView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                // The loading layout is hidden only after a successful load.
                bindingMainActivity.mainLayout.loadingLay.visibility = View.GONE
            }.withAdListener(object : AdListener() {
                // A failed load does nothing here, so the loading layout stays visible and
                // mNativeAd is unchanged.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills the ones the ad supplies and hides
     * the rest, then binds the ad. setNativeAd comes last so the SDK sees every registered view.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The loading indicator inside the inflated ad layout is hidden before the assets are
        // filled in.
        adView.findViewById<View>(R.id.adLoadingLay).visibility = View.GONE
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        // An ad without media content leaves the media view empty.
        nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // A missing icon uses GONE, which frees its space, while the other missing assets use
        // INVISIBLE and keep their space in the layout.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // The rating comes as a Double and is converted to Float for the RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Binding the ad to the view is what connects clicks and impressions to it; it must follow
        // the view assignments above.
        adView.setNativeAd(nativeAd)
    }

}
