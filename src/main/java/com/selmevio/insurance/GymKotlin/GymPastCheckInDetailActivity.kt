/*
 * Lists the member's past gym check-ins and lets them check into a partner gym again from a list
 * item, using a QR code or the device's network location. A tap reported by the adapter starts one
 * of two paths. The remote config flag read in onCreate chooses between them: the embedded camera
 * scanner, which needs camera permission, or a direct single location request. Each path requests
 * one location fix, and onLocationChanged geocodes it on a worker thread and uses the
 * checkInMethod field to post either the QR-scan or the location check-in request. Each response
 * shows a success, fail or raise-request panel. Per-path counters count the responses so that the
 * second failure offers a support request instead of a retry.
 */
package com.selmevio.insurance.GymKotlin

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.Barcode.BarcodeCaptureActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.Network.APIFiternity
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.GymPastcheckinDetailActivityBinding
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tordaza.TordaZa

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements the adapter listener so list item buttons can start a check-in. It also implements
 * LocationListener, so every single location request made here reports back to onLocationChanged.
 */
class GymPastCheckInDetailActivity : AppCompatActivity(), GymListAdapter.GymListAdapterListerner,
    LocationListener {
    /**
     * Resolved lazily on first use, which is in onCreate after setContentView; it must not be read
     * before the layout is set.
     */
    private val recyclerViewPastCheckIn: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_pastcheckin) }
    private lateinit var binding: GymPastcheckinDetailActivityBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Request code that onActivityResult matches for BarcodeCaptureActivity. That activity is
     * started by the via-QR option and by the retry button after a failed QR check-in.
     */
    private val RC_BARCODE_CAPTURE: Int = 9001
    private var gymName: String = ""
    private val TAG: String = "GymPastCheckInDetailActivity"
    /**
     * Holds "viaQR" or "viaLocation". onLocationChanged reads it when a fix arrives to pick the
     * endpoint, so it must be set before each location request.
     */
    private var checkInMethod: String = ""
    /**
     * Counts responses on the QR path since the last reset. The QR response callback increments
     * it, and the success panel, fail panel or QR success home button puts it back to 0.
     */
    private var counter: Int = 0
    /**
     * Same count for the location path, incremented by every doGymCheckInViaLocation response and
     * reset by the panels or that path's home button.
     */
    private var counterLocation: Int = 0
    /**
     * Code read by BarcodeCaptureActivity and sent to the QR-scan endpoint.
     */
    private var qrCode: String = ""
    var vendor_id: Int = 0
    var locationManager: LocationManager? = null
    /**
     * lat and lng start from the saved preferences in onCreate. onLocationChanged replaces them
     * with the geocoded address's coordinates before any request is sent.
     */
    lateinit var lat: String
    lateinit var lng: String
    private lateinit var codeScanner: CodeScanner
    lateinit var prefHelper: PrefHelper
    lateinit var network_city: String
    lateinit var network_state: String
    lateinit var network_location: String
    /**
     * Request code passed in requestCameraPermission and matched in onRequestPermissionsResult.
     */
    private val RC_HANDLE_CAMERA_PERM = 2
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Stays false until the remote config fetch succeeds, so taps made before then take the
     * location path.
     */
    private var fitpassLogic: Boolean = false
    /**
     * Text decoded by the embedded scanner and sent as the QR field of the location check-in. It
     * stays empty when the location path runs without a scan.
     */
    private var QRCodeString: String = ""

    override fun lastItemVisible(isVisible: Boolean, updatedCount: Int) {
    }

    override fun onGymCheckInButtonClicked(
        gymName: String,
        vendor_id: Int
    ) {
        // Stored for later: the loading and success texts and the location request all run after
        // onLocationChanged, not within this call.
        this.gymName = gymName
        this.vendor_id = vendor_id
        // With the flag on, the embedded scanner opens at once if camera permission is held;
        // otherwise the permission result decides whether it opens.
        if(fitpassLogic){
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openQRScanner()
            } else {
                requestCameraPermission()
            }
        } else {
            // With the flag off no choice is offered. The method is set before the request because
            // onLocationChanged reads it when the fix arrives.
            checkInMethod = "viaLocation"
            try {
                locationManager =
                    this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // A null looper delivers the fix on the calling thread, here the main thread.
                // Without location permission this throws SecurityException, which is only
                // printed, so no check-in starts and nothing is shown.
                locationManager!!.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER, this,
                    null
                )
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }


        /*
        * Check in Via QR Scan
        * */
        binding.includeLocationLayout.llViaQRScanGymList!!.setOnClickListener {
            // The listeners below are set again on each item tap, and each call replaces the
            // earlier listener. This option records its method before the scan, so the fix that
            // onActivityResult later requests leads to the QR endpoint.
            checkInMethod = "viaQR"
            val intent = Intent(this, BarcodeCaptureActivity::class.java)
            startActivityForResult(intent, RC_BARCODE_CAPTURE)
        }


        /*
        * Check in Via Location
        * */
        binding.includeLocationLayout.llViaLocationGymList!!.setOnClickListener {
            // Same single location request as the flag-off path; the check-in uses the vendor_id
            // stored from the latest tap.
            checkInMethod = "viaLocation"
            try {
                locationManager =
                    this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager!!.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER, this,
                    null
                )
            } catch (e: SecurityException) {
                e.printStackTrace()
            }


        }


        /*
        * Hide the check-in options layout on tap
        * */
        binding.includeLocationLayout.llMainQrLoc.setOnClickListener { binding.includeLocationLayout.llMainQrLoc.visibility = View.GONE }


        /*
        * Success Dialog
        * */
        binding.includeGymSuccess.llMainCheckinSuccess.setOnClickListener {
            binding.includeGymSuccess.llMainCheckinSuccess.visibility = View.GONE
            // Resetting both counters here makes the next failure after a dismissed panel count as
            // a first failure again, which re-enables retry.
            counter = 0
            counterLocation = 0
        }


        /*
        * Fail Dialog
        * */
        binding.includeGymFail.llMainCheckinFail.setOnClickListener {
            binding.includeGymFail.llMainCheckinFail.visibility = View.GONE
            counter = 0
            counterLocation = 0
        }

    }

    private fun requestCameraPermission() {
        Log.w("Barcode-reader", "Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)

        // The permission is requested in both cases. A denial reported to
        // onRequestPermissionsResult sends the user to the app settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM)
            return
        } else {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            // An empty result array, which occurs when the request is interrupted, is treated like
            // a denial and shows the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQRScanner()
                return
            } else {
                showCameraPermissionDeniedDialog()
            }
        }
    }

    private fun showCameraPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setMessage("Activ Health\n\nPlease enable camera permissions from settings.")
            .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
                Utilities.goToPermissionSetting(this)
                dialog.cancel()
            })
            .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GymPastcheckinDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The scanner is bound to its view here, but it previews only after openQRScanner makes
        // the frame visible.
        codeScanner = CodeScanner(this, binding!!.scannerView)
        binding!!.include.toolbarTitle.setText("Past Check Ins")
        binding!!.include.imgToolbarBack.setVisibility(View.VISIBLE)
        binding!!.include.imgToolbarBack.setOnClickListener(View.OnClickListener { onBackPressed() })
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val prop: MutableMap<String, Any> = java.util.HashMap()
        // Records a screen view keyed by the class name.
        prop["Screen_name"] = javaClass.name
        cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)
        prefHelper = PrefHelper(this)
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        val configSettings = FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // Values from the XML defaults resource apply until a fetch activates remote values.
        mFirebaseRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_defaults)
        // The fetch runs asynchronously. If it fails or the task is unsuccessful, fitpassLogic
        // keeps its false default and check-in uses location.
        mFirebaseRemoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener(this@GymPastCheckInDetailActivity) {
                    if (it.isSuccessful) {
                        fitpassLogic = mFirebaseRemoteConfig?.getBoolean("fitpass_logic_enabled")!!
                    }
                }?.addOnFailureListener(){

                }
        recyclerViewPastCheckIn.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This activity is passed as the adapter's listener, so item buttons call
        // onGymCheckInButtonClicked.
        val adapter = GymPastCheckInDetailRecyclerAdapter(
            this,
            GymPastCheckInDataProvider.getPastCheckIns(),
            true,
            this
        )
        recyclerViewPastCheckIn.adapter = adapter
        // Initial location values come from preferences; lat and lng are overwritten in
        // onLocationChanged before any check-in request is built.
        lat = prefHelper.latitude
        lng = prefHelper.logitude
        network_city = prefHelper.networkCity
        network_state = prefHelper.networkState
        network_location = prefHelper.networkLocation
    }


    private fun doGymCheckInViaLocation(
        vendor_id: Int,
        lat: String,
        lon: String,
        qrCodeString: String
    ) {
        if (!Utilities.isInternetAvailable(this@GymPastCheckInDetailActivity, null)) {
            return
        }
        val gymList = LocationRequestModel.LocationGeo(
            lat.toDouble(),
            lon.toDouble()
        )
        val locationRequestModel: LocationRequestModel =
            LocationRequestModel(vendor_id.toString(), qrCodeString, gymList)
        // The loading panel stays up, and any earlier fail panel stays hidden, until the callback
        // hides the loader.
        binding!!.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding!!.includeGymLoading.txtCheckinginto.setText("Checking into \' " + gymName + " \'")
        binding!!.includeGymFail.llMainCheckinFail.visibility = View.GONE
        val retrofitService = RetrofitService.createServiceEncryptedHeaders()
        val service: APIFiternity = retrofitService.create(APIFiternity::class.java)
        val request = service.postGymCheckInViaLocation(locationRequestModel)
        request.enqueue(
            GenericCallBack(
                this,
                false,
                object :
                    GenericCallBack.OriginalResponse<QRScanResponseModel> {
                    override fun rawResponse(
                        isSuccessful: Boolean,
                        resObj: QRScanResponseModel?
                    ) {
                        binding!!.includeGymLoading.llMainCheckinLoading.visibility =
                            View.GONE
                        // Worked count: a first failure makes it 1 and shows the fail panel, whose
                        // retry resends the request. A second failure makes it 2, hides the fail
                        // panel and shows the raise-request panel. A success also increments it,
                        // and the home button returns it to 0.
                        counterLocation = counterLocation!! + 1
                        // A failure is any of these: an unsuccessful flag from GenericCallBack, a
                        // null body, or a response code other than 1.
                        if (!isSuccessful || resObj == null || resObj?.code != 1) {
                            binding!!.includeGymFail.llMainCheckinFail.visibility = View.VISIBLE
                            binding!!.includeGymFail.btnRetry.setOnClickListener {
                                if (counterLocation == 1) {
                                    // Retry reuses the same coordinates and the current
                                    // QRCodeString field; it sends a new request without geocoding
                                    // again.
                                    doGymCheckInViaLocation(vendor_id, lat, lon, QRCodeString)
                                }
                            }
                            if (counterLocation == 2) {
                                binding!!.includeGymRaisereq.llMainCheckinRaisereq.visibility =
                                    View.VISIBLE
                                binding!!.includeGymFail.llMainCheckinFail.visibility = View.GONE
                                binding!!.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                    binding!!.includeGymRaisereq.llMainCheckinRaisereq.visibility =
                                        View.GONE
                                    binding!!.includeLocationLayout.llMainQrLoc.visibility =
                                        View.GONE
                                    val intent = Intent(
                                        this@GymPastCheckInDetailActivity,
                                        SupportRaiseNewRequestActivity::class.java
                                    )
                                    intent.putExtra("fromFitternity", true)
                                    startActivity(intent)
                                }
                            }
                        } else {
                            binding!!.includeGymSuccess.llMainCheckinSuccess.visibility =
                                View.VISIBLE
                            binding!!.includeGymSuccess.textGymName.setText(
                                "Successfully checked into \n" + "\"" + gymName + "\"!"
                            )
                            binding!!.includeGymSuccess.btnHome.setOnClickListener {
                                binding!!.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                                binding!!.includeGymSuccess.llMainCheckinSuccess.visibility =
                                    View.GONE
                                counterLocation = 0
                            }
                            // A success is reported to CleverTap and TordaZa with the gym name and
                            // an epoch-millisecond timestamp. The QR path sends neither event.
                            val prop: MutableMap<String, Any> = java.util.HashMap()
                            prop["Gym name"] = gymName!!
                            prop["Check-in date"] = System.currentTimeMillis()
                            cleverTapDefaultInstance?.pushEvent("Check-in into to a partner gym", prop);
                            // A failure inside TordaZa is caught so it cannot affect the
                            // success UI shown above.
                            try {
                                val prop: java.util.HashMap<String, Any> = java.util.HashMap()
                                prop.put("Gym name", gymName!!)
                                prop.put("Check-in date", System.currentTimeMillis())
                                TordaZa.logEvent("Check-in into to a partner gym", prop)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        )
    }


    /**
     * Only the barcode request code is handled, so the settings screen opened from
     * onProviderDisabled with code 0 falls through. A read code is stored in qrCode, and a fix is
     * then requested; since checkInMethod is already viaQR, the fix sends the QR check-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val barcode: Barcode? = data.getParcelableExtra("Barcode")
                    Log.d(TAG, "Barcode read: " + barcode?.displayValue)
                    qrCode = barcode?.displayValue!!

                    try {
                        locationManager =
                            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager!!.requestSingleUpdate(
                            LocationManager.NETWORK_PROVIDER, this,
                            null
                        )
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null")
                }
            } else {
                Log.d(TAG, "jordan")
            }
        }
    }

    /**
     * Posts a QR check-in with the scanned code and the geocoded coordinates. Unlike the location
     * variant, it sends no vendor id, only the code and the coordinates.
     */
    private fun doGymCheckInViaQRScan(code: String, lat: String, lon: String) {
        if (!Utilities.isInternetAvailable(this@GymPastCheckInDetailActivity, null)) {
            return
        }
        val gymList = QRScanRequestModel.QRScanGeo(lat.toDouble(), lon.toDouble())
        val locationRequestModel: QRScanRequestModel = QRScanRequestModel(
            code,
            gymList
        )
        binding!!.includeGymLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding!!.includeGymLoading.txtCheckinginto.setText("Checking into \' " + gymName + " \'")
        binding!!.includeGymFail.llMainCheckinFail.visibility = View.GONE
        val retrofitService = RetrofitService.createServiceEncryptedHeaders()
        val service: APIFiternity = retrofitService.create(APIFiternity::class.java)
        val request = service.postGymCheckInViaQRScan(locationRequestModel)
        request.enqueue(
            GenericCallBack(
                this,
                false,
                object :
                    GenericCallBack.OriginalResponse<QRScanResponseModel> {
                    override fun rawResponse(
                        isSuccessful: Boolean,
                        resObj: QRScanResponseModel?
                    ) {
                        binding!!.includeGymLoading.llMainCheckinLoading.visibility =
                            View.GONE
                        // Counted like the location path. Retry after the first failure reopens
                        // BarcodeCaptureActivity for a fresh scan instead of resending. The second
                        // failure swaps in the raise-request panel.
                        counter = counter!! + 1
                        if (!isSuccessful || resObj == null || resObj?.code != 1) {
                            binding!!.includeGymFail.llMainCheckinFail.visibility =
                                View.VISIBLE
                            binding!!.includeGymFail.btnRetry.setOnClickListener {
                                if (counter == 1) {
                                    val intent = Intent(
                                        this@GymPastCheckInDetailActivity,
                                        BarcodeCaptureActivity::class.java
                                    )
                                    startActivityForResult(intent, RC_BARCODE_CAPTURE)
                                }
                            }
                            if (counter == 2) {
                                binding!!.includeGymRaisereq.llMainCheckinRaisereq.visibility =
                                    View.VISIBLE
                                binding!!.includeGymFail.llMainCheckinFail.visibility =
                                    View.GONE
                                binding!!.includeGymRaisereq.btnRaisereq.setOnClickListener {
                                    binding!!.includeGymRaisereq.llMainCheckinRaisereq.visibility =
                                        View.GONE
                                    binding!!.includeLocationLayout.llMainQrLoc.visibility =
                                        View.GONE
                                    val intent = Intent(
                                        this@GymPastCheckInDetailActivity,
                                        SupportRaiseNewRequestActivity::class.java
                                    )
                                    intent.putExtra("fromFitternity", true)
                                    startActivity(intent)
                                }
                            }
                        } else {
                            binding!!.includeGymSuccess.llMainCheckinSuccess.visibility =
                                View.VISIBLE
                            binding!!.includeGymSuccess.textGymName.setText(
                                "Successfully checked into \n" + "\"" + gymName + "\"!"
                            )
                            binding!!.includeGymSuccess.btnHome.setOnClickListener {
                                binding!!.includeLocationLayout.llMainQrLoc.visibility = View.GONE
                                binding!!.includeGymSuccess.llMainCheckinSuccess.visibility =
                                    View.GONE
                                counter = 0
                            }
                        }
                    }
                })
        )
    }

    /**
     * Formats the current moment from Calendar.getInstance, which uses the default time zone, and
     * appends a fixed suffix. For example, a clock reading of 14:05:09 ends in T14:05:09.000Z.
     */
    private fun getWebCallDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        return dateFormat.format(cal.time) + ".000Z"
    }

    /**
     * Every path funnels into this callback. Fixes that arrive while the activity is finishing are
     * dropped, so no request or toast follows.
     */
    override fun onLocationChanged(location: Location) {
        if (isFinishing) {
            return;
        }

        // Handler() binds to the current thread's looper. After a 500 ms delay geocoding runs on a
        // worker thread and the check-in and messages are posted back to the main thread.
        Handler().postDelayed({ Thread {
                                  try {
                                      // Geocoding can block on network I/O, which is why it runs
                                      // on this worker thread; only one address is asked for. An
                                      // empty list throws on index 0 and lands in the catch, which
                                      // shows the same retry toast.
                                      val geocoder = Geocoder(this, Locale.getDefault())
                                      val addresseslocal =
                                          geocoder.getFromLocation(location.latitude, location.longitude, 1)
                                      if (addresseslocal != null) {
                                          // An address missing a locality or admin area sends no
                                          // check-in; the member is asked to try again.
                                          if (addresseslocal!![0].locality == null || addresseslocal!![0].adminArea == null || addresseslocal!![0].locality.toString().equals("", ignoreCase = true) ||
                                                  addresseslocal!![0].adminArea.toString().equals("", ignoreCase = true)
                                          ) {
                                              runOnUiThread {
                                              Toast.makeText(
                                                  this@GymPastCheckInDetailActivity,
                                                  "Please try again.", Toast.LENGTH_SHORT
                                              ).show()
                                              }
                                          } else {
                                              // The check-in sends the geocoded address's
                                              // coordinates, not the raw fix, and they are stored
                                              // in the shared fields used by later retries.
                                              lat = addresseslocal!![0].latitude.toString()
                                              lng = addresseslocal!![0].longitude.toString()
                                              runOnUiThread {
                                              // viaQR uses qrCode from BarcodeCaptureActivity. Any
                                              // other method, including a scan from the embedded
                                              // scanner, goes to the location endpoint with
                                              // vendor_id and QRCodeString.
                                              if (checkInMethod.equals("viaQR")) {
                                                  doGymCheckInViaQRScan(qrCode, lat, lng)
                                              } else {
                                                  doGymCheckInViaLocation(vendor_id, lat, lng, QRCodeString)
                                              }
                                              }
                                          }
                                      } else {
                                          runOnUiThread {
                                          Toast.makeText(
                                              this@GymPastCheckInDetailActivity,
                                              "Please try again.", Toast.LENGTH_SHORT
                                          ).show()
                                          }
                                      }
                                  } catch (ex: Exception) {
                                      ex.printStackTrace()
                                      runOnUiThread {
                                      Toast.makeText(
                                          this@GymPastCheckInDetailActivity,
                                          "Please try again.", Toast.LENGTH_SHORT
                                      ).show()
                                      }
                                  }
                              }.start() }, 500)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {
    }

    /**
     * Each disabled provider opens the system location settings. No check-in resumes on return;
     * the member must tap again.
     */
    override fun onProviderDisabled(provider: String) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, 0)
    }

    /**
     * Shows the embedded scanner frame and sets up the back camera for all formats in single-scan
     * mode, so the preview stops after one decode.
     */
    private fun openQRScanner(){
        binding!!.frameQRScanner.visibility = View.VISIBLE
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS

        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        // The library calls this off the UI thread, hence runOnUiThread. The decoded text goes
        // into QRCodeString, and the method becomes viaLocation, so after the fix the location
        // endpoint receives vendor_id together with this text.
        codeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                QRCodeString = it.text
                checkInMethod = "viaLocation"
                try {
                    locationManager =
                        this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager!!.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER, this,
                        null
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
                it.printStackTrace()
            }
        }
        codeScanner.startPreview()
    }

    /**
     * The camera restarts only if the scanner frame was open, since onPause always releases it.
     */
    override fun onResume() {
        super.onResume()
        if (binding.frameQRScanner.visibility == View.VISIBLE) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        // The camera is freed on every pause; onResume takes it back only while the scanner frame
        // is visible.
        codeScanner.releaseResources()
        super.onPause()
    }
}
