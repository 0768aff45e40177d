/*
 * Shows one partner gym's details, loaded by slug, and lets the user check in there either by
 * scanning a QR code or from the current location. onCreate reads the intent extras, wires both
 * check-in buttons and calls getGymDetailsAPI, which fills the photo and facility lists, binds the
 * recyclers, texts and cover image, or shows an error panel. Each check-in button requests a
 * single network location fix. onLocationChanged geocodes that fix and, based on checkInMethod,
 * calls doGymCheckIn or doGymCheckInViaLocation. Each check-in response toggles the loading,
 * success, fail and raise-request panels, driven by the per-path attempt counters counter and
 * counterLocation. lat and lng are shared state: they start from preferences, are replaced by the
 * geocoded point, and are read by the navigate link.
 */
package com.selmevio.insurance.GymKotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Barcode.BarcodeCaptureActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.Network.APIFiternity
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.GymDetailLayoutBinding
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.tordaza.TordaZa

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements LocationListener so that the single updates requested by both check-in buttons arrive
 * in onLocationChanged. onProviderDisabled sends the user to the system location settings.
 */
class GymDetailActivity : AppCompatActivity(), LocationListener {

    /**
     * Inflated in onCreate before anything else reads it. The loading, success, fail,
     * raise-request and no-internet panels are included layouts that are reached through this
     * binding.
     */
    private lateinit var binding: GymDetailLayoutBinding

        /**
         * lat and lng are assigned from PrefHelper in onCreate before any listener can read them.
         * onLocationChanged later overwrites them with the geocoded address coordinates, and the
         * navigate link reads whatever values they hold when it is tapped.
         */
        lateinit var lat: String
        lateinit var lng: String
        /**
         * Obtained again on each check-in tap or scan result. onDestroy removes updates through it
         * only if a check-in was started.
         */
        var locationManager: LocationManager? = null
        /**
         * Keeps its initial 0 unless the intent carries a non-zero "vendor_id". It is sent as a
         * string in the location check-in request.
         */
        var vendor_id: Int = 0
        /**
         * Counts QR check-in responses in the current round. At 1 the retry button reopens the
         * scanner; at 2 the fail panel is replaced by the raise-request panel. Tapping the fail or
         * raise-request panels resets it, and so does the success home button.
         */
        private var counter = 0
        /**
         * Counts location check-in responses in the same way as counter, but its retry re-sends
         * the same vendor id and coordinates instead of asking for a new fix.
         */
        private var counterLocation = 0

    /**
     * Lazy lookups run on first access, which happens in the details callback after
     * setContentView, so the ids resolve within the bound layout.
     */
    private val recyclerViewFacilities: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_facilities)
    }
    private val recyclerViewPhotos: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_photos)
    }
    /**
     * The three lists are created in onCreate and appended to by getGymDetailsAPI. Facility names
     * and icons are added in pairs, so the same index in both lists describes one facility.
     */
    lateinit var listPhotos: ArrayList<String>
    lateinit var listFacilitiesName: ArrayList<String>
    lateinit var listFacilitiesIcon: ArrayList<String>
    /**
     * Replaced only when the "slugName" extra is non-null, so it never holds null when
     * getGymDetailsAPI reads it.
     */
    private var slugName: String? = ""
    internal var imageFile: File? = null
    private var currImagePath: String? = null
    private var detector: BarcodeDetector? = null
    private val REQUEST_WRITE_PERMISSION = 20
    private val PHOTO_REQUEST = 10
    private var imageUri: Uri? = null

    /**
     * Request code for every scanner launch. onActivityResult handles only this code, so the
     * result of the settings screen opened with code 0 is ignored.
     */
    private val RC_BARCODE_CAPTURE = 9001
    private val TAG = "BarcodeMain"
    lateinit var prefHelper: PrefHelper

    /**
     * Taken from the details title once the details load. Before that it is the empty default, and
     * a null title makes it null. It is shown in the loading and success messages.
     */
    private var gymName: String? = ""
    /**
     * Set to "viaQR" or "viaLocation" by the two buttons before a fix is requested.
     * onLocationChanged sends any value other than "viaQR" down the location path.
     */
    private var checkInMethod = ""
    /**
     * Display value of the most recent scan, sent by doGymCheckIn. qrCodeString, below, comes from
     * the "qr_code" extra and goes only into the location check-in request.
     */
    private var qrCode = ""
    private var qrCodeString = ""

    /**
     * May stay null, so every use goes through a null-safe call.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = GymDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lists must exist before the details callback appends to them. That request is only
        // started at the end of onCreate, after this line.
        listPhotos = ArrayList()
        listFacilitiesName = ArrayList()
        listFacilitiesIcon = ArrayList()

        binding.include.toolbarTitle.text = "Gym Details"
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // One screen-view event per onCreate, with the activity's class name as the Screen_name
        // property.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val props = mapOf("Screen_name" to javaClass.name)
        cleverTapDefaultInstance?.pushEvent("Screen viewed", props)

        prefHelper = PrefHelper(this)

        if (intent != null) {
            if (null != intent.getStringExtra("slugName")) {
                slugName = intent.getStringExtra("slugName")
            }
            // getIntExtra returns its default 0 when the extra is missing, and a zero value skips
            // the assignment; either way vendor_id stays 0.
            if (intent.getIntExtra(
                    "vendor_id",
                    0
                ) != 0
            ) {
                vendor_id = intent.getIntExtra("vendor_id", 0)
            }
            // Because of the null check just before it, the !! that follows cannot throw.
            if (null != intent.getStringExtra("qr_code")) {
                qrCodeString = intent.getStringExtra("qr_code")!!
            }
        }

        // Seeded from stored preferences so the navigate link has coordinates even if no location
        // fix ever arrives.
        lat = prefHelper.latitude
        lng = prefHelper.logitude

        // The method is recorded before the scanner opens, because onLocationChanged reads it only
        // after the scan result has triggered a location request.
        binding.llViaQRScan.setOnClickListener {
            checkInMethod = "viaQR"
            startActivityForResult(
                Intent(
                    this,
                    BarcodeCaptureActivity::class.java
                ),
                RC_BARCODE_CAPTURE
            )
        }

        binding.txtCheckInNow.setOnClickListener {
            // The loading panel appears before any location fix exists; it is hidden when a
            // check-in response arrives, or when the fix gives no address to check in from.
            binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.VISIBLE
            binding.includeCheckinLoading.txtCheckinginto.text = "Checking into ' $gymName '"
            // Set before the fix is requested so that onLocationChanged routes the result to
            // doGymCheckInViaLocation.
            checkInMethod = "viaLocation"
            try {
                locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // A null looper delivers the single update on the calling (main) thread. Without
                // location permission, the SecurityException is caught, the loading panel is
                // hidden and a message is shown.
                locationManager!!.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    this, null
                )
            } catch (e: SecurityException) {
                e.printStackTrace()
                binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE
                Toast.makeText(
                    this,
                    "Location permission is required to check in.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        getGymDetailsAPI()
    }

    /**
     * Posts a location check-in built from vendor_id as a string, qrCodeString and the
     * coordinates. lat and lon must parse as doubles. When called from onLocationChanged they come
     * from Double.toString, and a parse failure would fall into that method's catch. The retry
     * button calls this method again with the same arguments.
     */
    private fun doGymCheckInViaLocation(
        vendor_id: Int,
        lat: String,
        lon: String
    ) {

        // Without a connection it returns before any panel changes, leaving the caller's panels as
        // they are.
        if (!Utilities.isInternetAvailable(this, null)) {
            return
        }
        val qrScanGeo =
            LocationRequestModel.LocationGeo(lat.toDouble(), lon.toDouble())
        val qrScanRequestModel =
            LocationRequestModel(
                vendor_id.toString(), qrCodeString, qrScanGeo
            )

        // The loading panel is shown again here and the fail panel hidden, so a retry from the
        // fail panel swaps one panel for the other.
        binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding.includeCheckinLoading.txtCheckinginto.text = "Checking into ' $gymName '"
        binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

        // GenericCallBack calls this callback with isSuccess and the parsed body. Only a non-null
        // response whose code is 1 counts as a successful check-in; every other outcome goes
        // through the fail handling.
        val callBack = GenericCallBack.OriginalResponse { isSuccess: Boolean, response: QRScanResponseModel? ->
            binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE

            // These dismiss listeners are set again on every response. Tapping the success panel
            // only hides it, while tapping the fail or raise-request panel hides it and resets
            // both counters, which starts a new round.
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.includeCheckinSuccess.llMainCheckinSuccess
            ) {
                binding.includeCheckinSuccess.llMainCheckinSuccess.visibility = View.GONE
            }
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.includeCheckinFail.llMainCheckinFail
            ) {
                binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE
                counter = 0
                counterLocation = 0
            }
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.includeCheckinRaisereq.llMainCheckinRaisereq
            ) {
                binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                counter = 0
                counterLocation = 0
            }

            // Incremented once per response before branching. Example: first failure gives 1, so
            // the fail panel shows and retry re-sends; a second failure gives 2, so the
            // raise-request panel replaces the fail panel, and retry no longer acts because the
            // counter is not 1.
            counterLocation++

            if (isSuccess) {
                if (response != null && response.code != null) {

                    // Any code other than 1, including 0, is treated as a failed check-in.
                    if (response.code == 1) {
                        binding.includeCheckinSuccess.llMainCheckinSuccess.visibility = View.VISIBLE
                        binding.includeCheckinSuccess.textGymName.text = "Successfully checked into \n\"" + gymName + "\"!"

                        // The home button resets only counterLocation; the QR path's counter is
                        // left as it is.
                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinSuccess.btnHome
                        ) {
                            binding.includeCheckinSuccess.llMainCheckinSuccess.visibility = View.GONE
                            counterLocation = 0
                        }

                        // The check-in date is the device's current epoch milliseconds.
                        val checkInProps = mapOf("Gym name" to gymName, "Check-in date" to System.currentTimeMillis())
                        cleverTapDefaultInstance?.pushEvent("Check-in into to a partner gym", checkInProps)
                        try {
                            val map: MutableMap<String, Any> = HashMap()
                            // A null gymName throws here. The surrounding catch means only the
                            // TordaZa event is skipped; the CleverTap event above has already
                            // been pushed.
                            map["Gym name"] = gymName!!
                            map["Check-in date"] = System.currentTimeMillis()
                            TordaZa.logEvent("Check-in into to a partner gym", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // The retry listener is attached again on each failure and captures this
                        // call's vendor_id, lat and lon.
                        binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinFail.btnRetry
                        ) {
                            if (counterLocation == 1) {
                                doGymCheckInViaLocation(vendor_id, lat, lon)
                            }
                        }
                        // Reached on the second failed response of a round; the fail panel is
                        // hidden in favour of the support option.
                        if (counterLocation == 2) {
                            binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                            InstrumentationCallbacks.setOnClickListenerCalled(
                                binding.includeCheckinRaisereq.btnRaisereq
                            ) {
                                binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                // Opens the support request screen with the boolean extra
                                // "fromFitternity" set to true.
                                val intent =
                                    Intent(
                                        this,
                                        SupportRaiseNewRequestActivity::class.java
                                    )
                                intent.putExtra("fromFitternity", true)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // A null response or a null code gets the same fail and raise-request handling
                    // as a non-1 code.
                    binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                    InstrumentationCallbacks.setOnClickListenerCalled(
                        binding.includeCheckinFail.btnRetry
                    ) {
                        if (counterLocation == 1) {
                            doGymCheckInViaLocation(vendor_id, lat, lon)
                        }
                    }
                    if (counterLocation == 2) {
                        binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                        binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinRaisereq.btnRaisereq
                        ) {
                            binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                            val intent =
                                Intent(
                                    this,
                                    SupportRaiseNewRequestActivity::class.java
                                )
                            intent.putExtra("fromFitternity", true)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // A failed call, where isSuccess is false, follows the same counter-driven fail
                // handling.
                binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                InstrumentationCallbacks.setOnClickListenerCalled(
                    binding.includeCheckinFail.btnRetry
                ) {
                    if (counterLocation == 1) {
                        doGymCheckInViaLocation(vendor_id, lat, lon)
                    }
                }
                if (counterLocation == 2) {
                    binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                    binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                    InstrumentationCallbacks.setOnClickListenerCalled(
                        binding.includeCheckinRaisereq.btnRaisereq
                    ) {
                        binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                        val intent =
                            Intent(
                                this,
                                SupportRaiseNewRequestActivity::class.java
                            )
                        intent.putExtra("fromFitternity", true)
                        startActivity(intent)
                    }
                }
            }
        }
        // enqueue returns at once; the panels change only when GenericCallBack invokes callBack.
        val retrofitService = RetrofitService.createServiceEncryptedHeaders()
        val api = retrofitService.create(APIFiternity::class.java)
        val call = api.postGymCheckInViaLocation(qrScanRequestModel)
        call.enqueue(GenericCallBack(this, false, callBack))
    }

    /**
     * Only scanner results are handled. A successful scan requests a fresh network fix, and
     * onLocationChanged then sends the QR check-in because checkInMethod is "viaQR".
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val barcode: Barcode? =
                        data.getParcelableExtra("Barcode")
                    Log.d(TAG, "Barcode read: " + barcode?.displayValue)
                    // The scanner result must carry a "Barcode" parcelable with a display value;
                    // otherwise the !! throws here.
                    qrCode = barcode?.displayValue!!

                    // Unlike the check-in button path, no loading panel is shown at this point,
                    // and a SecurityException only prints its stack trace.
                    try {
                        locationManager =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager

                        locationManager!!.requestSingleUpdate(
                            LocationManager.NETWORK_PROVIDER,
                            this, null
                        )
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }

                } else {
                    Log.d(TAG, "No barcode captured, intent data is null")
                }
            } else {
                Log.d(TAG, "alex")
            }
        }
    }

    /**
     * Posts a QR check-in holding the scanned code and the geocoded coordinates. Its retry reopens
     * the scanner, so each retry needs a new scan and a new location fix instead of re-sending
     * this request.
     */
    private fun doGymCheckIn(
        code: String,
        lat: String,
        lon: String
    ) {

        // Without a connection it returns before any panel changes.
        if (!Utilities.isInternetAvailable(this, null)) {
            return
        }
        val qrScanGeo =
            QRScanRequestModel.QRScanGeo(lat.toDouble(), lon.toDouble())
        val qrScanRequestModel =
            QRScanRequestModel(code, qrScanGeo)

        binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.VISIBLE
        binding.includeCheckinLoading.txtCheckinginto.text = "Checking into ' $gymName '"
        binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

        val callBack = GenericCallBack.OriginalResponse { isSuccess: Boolean, response: QRScanResponseModel? ->
            binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE

            // As in the location path, tapping the fail or raise-request panel hides it and resets
            // both counters.
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.includeCheckinFail.llMainCheckinFail
            ) {
                binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE
                counter = 0
                counterLocation = 0
            }
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.includeCheckinRaisereq.llMainCheckinRaisereq
            ) {
                binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                counter = 0
                counterLocation = 0
            }

            // Example: the first failed QR response gives counter 1, and retry reopens the
            // scanner. If the next response also fails, counter reaches 2 and the raise-request
            // panel appears.
            counter++

            if (isSuccess) {
                if (response != null && response.code != null) {

                    if (response.code == 1) {
                        binding.includeCheckinSuccess.llMainCheckinSuccess.visibility = View.VISIBLE
                        // The message names the gym, as in the location path.
                        binding.includeCheckinSuccess.textGymName.text = "Successfully checked into \n\"" + gymName + "\"!"

                        // The home button resets only counter; counterLocation is left as it is.
                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinSuccess.btnHome
                        ) {
                            binding.includeCheckinSuccess.llMainCheckinSuccess.visibility = View.GONE
                            counter = 0
                        }
                    } else {
                        // A response with a non-1 code shows the fail panel, and retry reopens the
                        // scanner only while counter is 1.
                        binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinFail.btnRetry
                        ) {
                            if (counter == 1) {
                                startActivityForResult(
                                    Intent(
                                        this,
                                        BarcodeCaptureActivity::class.java
                                    ),
                                    RC_BARCODE_CAPTURE
                                )
                            }
                        }
                        if (counter == 2) {
                            binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                            binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                            InstrumentationCallbacks.setOnClickListenerCalled(
                                binding.includeCheckinRaisereq.btnRaisereq
                            ) {
                                binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                                val intent =
                                    Intent(
                                        this,
                                        SupportRaiseNewRequestActivity::class.java
                                    )
                                intent.putExtra("fromFitternity", true)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // A null response or a null code is handled exactly like a non-1 code.
                    binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                    InstrumentationCallbacks.setOnClickListenerCalled(
                        binding.includeCheckinFail.btnRetry
                    ) {
                        if (counter == 1) {
                            startActivityForResult(
                                Intent(
                                    this,
                                    BarcodeCaptureActivity::class.java
                                ),
                                RC_BARCODE_CAPTURE
                            )
                        }
                    }
                    if (counter == 2) {
                        binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                        binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                        InstrumentationCallbacks.setOnClickListenerCalled(
                            binding.includeCheckinRaisereq.btnRaisereq
                        ) {
                            binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                            val intent =
                                Intent(
                                    this,
                                    SupportRaiseNewRequestActivity::class.java
                                )
                            intent.putExtra("fromFitternity", true)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // A failed call, where isSuccess is false, gets the same handling.
                binding.includeCheckinFail.llMainCheckinFail.visibility = View.VISIBLE

                InstrumentationCallbacks.setOnClickListenerCalled(
                    binding.includeCheckinFail.btnRetry
                ) {
                    if (counter == 1) {
                        startActivityForResult(
                            Intent(
                                this,
                                BarcodeCaptureActivity::class.java
                            ),
                            RC_BARCODE_CAPTURE
                        )
                    }
                }
                if (counter == 2) {
                    binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.VISIBLE
                    binding.includeCheckinFail.llMainCheckinFail.visibility = View.GONE

                    InstrumentationCallbacks.setOnClickListenerCalled(
                        binding.includeCheckinRaisereq.btnRaisereq
                    ) {
                        binding.includeCheckinRaisereq.llMainCheckinRaisereq.visibility = View.GONE
                        val intent =
                            Intent(
                                this,
                                SupportRaiseNewRequestActivity::class.java
                            )
                        intent.putExtra("fromFitternity", true)
                        startActivity(intent)
                    }
                }
            }
        }
        // A new service and call are built on every check-in, and the callback above runs when the
        // call completes.
        val retrofitService = RetrofitService.createServiceEncryptedHeaders()
        val api = retrofitService.create(APIFiternity::class.java)
        val call = api.postGymCheckInViaQRScan(qrScanRequestModel)
        call.enqueue(GenericCallBack(this, false, callBack))
    }

    /**
     * Formats the current time as yyyy-MM-dd'T'HH:mm:ss and appends the literal text ".000Z".
     * SimpleDateFormat uses the device's default time zone, and the suffix is added as plain text
     * with no conversion.
     */
    private fun getWebCallDate(): String {
        val df =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val date = df.format(Calendar.getInstance().time)
        return "$date.000Z"
    }

    /**
     * Both check-in paths end here. A single network fix arrives and is geocoded to one address.
     * The selected check-in is sent only when that address has a non-empty locality and admin
     * area; otherwise nothing is sent, the loading panel is hidden and "Please try again." is shown.
     */
    override fun onLocationChanged(location: Location) {

        // Nothing is scheduled once the activity is finishing.
        if (!isFinishing) {

            // Handler() binds to the current thread's looper, which is the main thread because
            // both requests pass a null looper. After 500 ms the geocoding and the check-in call
            // therefore run there.
            Handler().postDelayed({
                try {
                    val gcd = Geocoder(
                        this,
                        Locale.getDefault()
                    )

                    // Asks for at most one address for the fix.
                    val adds = gcd.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                    // A non-null but empty result makes adds[0] throw IndexOutOfBoundsException.
                    // The catch below then hides the loading panel and shows "Please try again.".
                    if (adds != null) {

                        if (adds[0].locality != null && adds[0].adminArea != null) {
                            if (!adds[0].locality.equals("", ignoreCase = true) && !adds[0].adminArea.equals(
                                    "",
                                    ignoreCase = true
                                )
                            ) {
                                // The shared lat and lng become the geocoded address's
                                // coordinates, which the check-in request and the navigate link
                                // both use from here on.
                                lat = adds[0].latitude.toString()
                                lng = adds[0].longitude.toString()

                                if (checkInMethod == "viaQR") {
                                    doGymCheckIn(qrCode, lat, lng)
                                } else {
                                    doGymCheckInViaLocation(vendor_id, lat, lng)
                                }
                                // Returning here skips the failure handling that runs when the
                                // address lacks a locality or admin area.
                                return@postDelayed
                            }
                        }
                        binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Please try again.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "Please try again.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.includeCheckinLoading.llMainCheckinLoading.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Please try again.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }, 500)
        }
    }

    /**
     * Opens the location source settings with request code 0, which onActivityResult does not act
     * on.
     */
    override fun onProviderDisabled(provider: String) {
        val callGPSSettingIntent =
            Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(
            callGPSSettingIntent,
            0
        )

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?
    ) {

    }

    /**
     * Hides the main content and dismisses the progress dialog, then shows the no-internet or
     * generic error text. Example: a failed details call passes false and shows the error title.
     * Pressing retry while still offline calls this method with true, which switches the text to
     * the no-internet wording; pressing it once online restores the main view and reloads.
     */
    private fun showOfflineView(isInternetError: Boolean) {
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.llMain.visibility = View.GONE
        DialogUtility.dismissProgressDialog()
        if (isInternetError) {
            binding.includeNoInternet.lblOfflineTitle.text =
                getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text =
                getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text =
                getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text =
                getString(R.string.error_desc)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(
            binding.includeNoInternet.txtRetry
        ) {
            if (Utilities.isOnline(this@GymDetailActivity)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.llMain.visibility = View.VISIBLE
                getGymDetailsAPI()
            } else {
                showOfflineView(true)
            }
        }
    }

    /**
     * Shows a progress dialog, which the callback dismisses first thing, then fetches the gym by
     * slugName. A code of 1 fills the lists and views; any other code shows the response message
     * if there is one; a failed call shows the error panel.
     */
    fun getGymDetailsAPI() {
        DialogUtility.showProgressDialog(this, "Loading.....")

        val callBack = GenericCallBack.OriginalResponse { isSuccess: Boolean, response: FiternityGymDetailResponse? ->
            DialogUtility.dismissProgressDialog()
            if (isSuccess) {

                if (response != null && response.code != null) {
                    if (response.code == 1) {
                        // A null photos or facilities list is treated as empty, so no rows are
                        // added and the recyclers are bound with empty lists.
                        for (x in response.data?.response?.photos ?: emptyList()) {
                            listPhotos.add(x.url)
                        }
                        for (y in response.data?.response?.facilities ?: emptyList()) {
                            listFacilitiesName.add(y.name)
                            listFacilitiesIcon.add(y.icon)
                        }

                        Utilities.showLog(
                            "text",
                            response.data?.response?.title
                        )
                        // Both recyclers scroll horizontally and are made non-focusable.
                        recyclerViewFacilities.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) as RecyclerView.LayoutManager?
                        recyclerViewFacilities.isFocusable = false
                        recyclerViewFacilities.adapter =
                            GymDetailsRecyclerAdapter(
                                this,
                                listFacilitiesName,
                                listFacilitiesIcon
                            )
                        recyclerViewPhotos.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) as RecyclerView.LayoutManager?
                        recyclerViewPhotos.isFocusable = false
                        recyclerViewPhotos.adapter =
                            GymDetailsPhotoRecyclerAdapter(
                                this,
                                listPhotos
                            )

                        // gymName is set here, so check-in messages show the gym's name only after
                        // this response has arrived.
                        gymName = response.data?.response?.title
                        binding.textGymName.text = response.data?.response?.title
                        // "##.#" keeps at most one decimal and drops a trailing zero. Example:
                        // 4.37 shows as "4.4", and 4.0 shows as "4".
                        binding.textGymRating.text = DecimalFormat("##.#").format(
                            response.data?.response?.average_rating
                        )
                        // Only the first address entry is used. An empty multiaddress list leaves
                        // every part null, and null parts appear as "null" in the joined line.
                        binding.textGymCity.text =
                            response.data?.response?.multiaddress?.getOrNull(0)?.line3
                        // The first address's parts are joined with commas in the order line1,
                        // line2, line3, landmark, pincode.
                        binding.textGymCityAddress.text = response.data?.response?.multiaddress?.getOrNull(0)?.line1 + "," +
                                response.data?.response?.multiaddress?.getOrNull(0)?.line2 + "," +
                                response.data?.response?.multiaddress?.getOrNull(0)?.line3 + "," +
                                response.data?.response?.multiaddress?.getOrNull(0)?.landmark + "," +
                                response.data?.response?.multiaddress?.getOrNull(0)?.pincode

                        // Each offering name is followed by " | ", and the final three characters
                        // are cut off. Example: Yoga and Zumba build "Yoga | Zumba | ", which
                        // becomes "Yoga | Zumba". A null or empty list shows an empty text.
                        if (response.data?.response?.offerings != null && response.data?.response?.offerings?.size != 0) {
                            val offeringsString = StringBuilder()
                            for (x in response.data?.response?.offerings ?: emptyList()) {
                                offeringsString.append(x.name)
                                offeringsString.append(" | ")
                            }
                            val offerings = offeringsString.toString()
                                .substring(0, offeringsString.length - 3)
                            binding.textGymOfferings.text = offerings
                        } else {
                            binding.textGymOfferings.text = ""
                        }

                        // Glide is given the application object rather than this activity, so the
                        // cover image load follows the application's lifecycle instead of this
                        // screen's.
                        Glide.with(ActivHealthApplication.getInstance())
                            .load(response.data?.response?.coverimage)
                            .into(binding.imgCoverImage)

                        // The navigate listener is attached only after a successful details load.
                        // It builds the URI at tap time, so it uses the lat and lng values current
                        // at that moment.
                        binding.textNavigate.setOnClickListener {

                            // The geo URI centres on lat/lng at zoom 15 and searches for the gym
                            // title. Example: lat 19.07 and lng 72.87 give
                            // "geo:19.07,72.87?z=15&q=" plus the URI-encoded title.
                            val uri =
                                "geo:$lat,$lng?z=15&q=" + Uri.encode(response.data?.response?.title)
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(uri)
                                )
                            startActivity(intent)
                        }
                    } else {
                        // With a non-1 code, a null message means nothing is shown, and the lists
                        // and views stay unfilled.
                        response.msg?.let {
                            Utilities.showToastMessage(
                                it, this
                            )
                        }
                    }
                }
            } else {
                // A failed call shows the generic error variant of the offline view, with its own
                // retry.
                showOfflineView(false)
            }
        }
        val retrofitService =
            RetrofitService.createServiceEncryptedHeaders()
        val api = retrofitService.create(
            APIFiternity::class.java
        )
        // slugName is never set to null in onCreate, so the !! holds here.
        val call = api.getGymDetailsAPI(
            slugName!!
        )
        call.enqueue(GenericCallBack(this, false, callBack))
    }

    /**
     * Touch events are reported to InstrumentationCallbacks before normal dispatch, and the result
     * of super is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Removing the listener cancels any pending single update, so a fix cannot reach this activity
     * after it is destroyed. locationManager is null if no check-in was started.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * This lifecycle hook and the ones below only report to InstrumentationCallbacks and then call
     * super.
     */
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
