/*
 * Runs a place search screen: typing three or more characters into the search field sends an
 * autocomplete request, and a successful reply refills citiesList and puts a new CustomAdapter on
 * the RecyclerView. Tapping a row takes that row's place id from citiesList by position and
 * requests the place's details. When that reply succeeds, the first result's latitude and
 * longitude go into a Bundle passed to ActivHealthApplication.setData, and the activity closes.
 * citiesList is shared between the response handler and the click listener, so a tap's position
 * only means something while citiesList still matches the rows shown.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.CustomAdapter
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.RecyclerViewClickListener
import com.selmevio.insurance.databinding.ActivityGoogleWrapperBinding
import com.selmevio.insurance.models.GoogleWrapperModel
import com.selmevio.insurance.models.PlacebyId
import com.selmevio.insurance.models.Predictions
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoogleWrapperActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGoogleWrapperBinding
    private var prefHelper: PrefHelper? = null

    val cities = ArrayList<String>()
    private var citiesList = ArrayList<Predictions>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleWrapperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every request reads the token and membership id through prefHelper with !!, so it has to
        // be set here, before the text and click listeners can fire.
        prefHelper = PrefHelper(ActivHealthApplication.getInstance())
        binding.editSearchAutocomplete.requestFocus()
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        recyclerviewListener()
        cities()
        toolbar()
    }


    private fun recyclerviewListener() {
        binding.recyclerView.addOnItemTouchListener(RecyclerViewClickListener(
            applicationContext,
            binding.recyclerView,
            object : RecyclerViewClickListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // The position is used directly as an index into citiesList, the list last
                    // given to the adapter in getGoogleWrapperApi.
                    getPlacebyId(citiesList[position].getPlace_id().toString())
                }

                override fun onLongClick(view: View, position: Int) {}
            }))
    }


    private fun cities() {
        binding.editSearchAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear button is shown as soon as there is one character; queries need three.
                if (s.length >= 1) {
                    binding.clear.visibility = View.VISIBLE
                } else {
                    binding.clear.visibility = View.GONE
                }
                // Queries start at three characters. Every further keystroke sends another
                // request; only the response for the text still in the field replaces the list.
                if (s.length >= 3) {
                    getGoogleWrapperApi(binding.editSearchAutocomplete.text.toString())
                } else if (s == "") {
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.clear.setOnClickListener {
            // Emptying the field fires onTextChanged with length 0, which hides the clear button
            // and sends no request.
            binding.editSearchAutocomplete.setText("")
        }
    }

    private fun toolbar() {
        binding.imgToolbarBack.visibility = View.VISIBLE
        binding.imgToolbarBack.setOnClickListener {
            finish()
        }
    }


    private fun getGoogleWrapperApi(search: String) {
        val originalResponse: GenericCallBack.OriginalResponse<GoogleWrapperModel> = GenericCallBack.OriginalResponse { success, response ->
            if (success) {
                val isSuccess = response?.code == 1
                if (isSuccess) {
                    Log.d("", "")
                }
            }
        }

        // When the device is offline no request is sent, and the list keeps its previous rows.
        if (Utilities.isOnline(this)) {
            val apiService: API = RetrofitService.createServiceGoogleWrapper().create(API::class.java)
            val call: Call<GoogleWrapperModel> = apiService.getGoogleWrapperApi(
                "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "YOUR_CLIENT_ID", prefHelper!!.getToken(),
                Encryption.doEncrypt(prefHelper!!.getMembershipId()), Encryption.doEncrypt("android"), Encryption.doEncrypt("11.0"),
                Encryption.doEncrypt("health"), search,
                System.currentTimeMillis())

            call.enqueue(object : Callback<GoogleWrapperModel> {
                override fun onResponse(call: Call<GoogleWrapperModel>, response: Response<GoogleWrapperModel>) {
                    // Only the response for the text currently in the field may replace the list.
                    if (search != binding.editSearchAutocomplete.text.toString()) return
                    // A missing body or code becomes null, which is not equal to 1, so that case
                    // falls into the else branch.
                    val isSuccess = response.body()?.code?.toInt() == 1
                    if (isSuccess) {
                        cities.clear()
                        citiesList.clear()
                        // The new predictions replace the old list completely; the !! means a
                        // success reply without data throws here.
                        citiesList.addAll(response.body()?.data!!.predictions)
                        // cities holds each prediction's description at the same index as
                        // citiesList.
                        for (i in 0 until citiesList.size)
                            cities.add(citiesList[i].description)

                        val customAdapter = CustomAdapter(citiesList)
                        binding.recyclerView.adapter = customAdapter
                        val adapter: ArrayAdapter<*> = ArrayAdapter(
                            applicationContext,
                            android.R.layout.select_dialog_item,
                            cities
                        )
                        adapter.notifyDataSetChanged()
                    } else {
                        // A toast is shown only when the server sent a message; other failures
                        // show nothing.
                        if (response.body()?.msg != null) {
                            Toast.makeText(applicationContext, response.body()?.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                override fun onFailure(call: Call<GoogleWrapperModel>, t: Throwable) {
                    // Network and parsing failures are only logged.
                    t.message?.let { Log.d("onFailure", it) }
                }
            })
        }
    }

    private fun getPlacebyId(placeid : String) {
        // The details request is sent only when Utilities.isInternetAvailable says a connection
        // exists; otherwise the tap does nothing.
        if (Utilities.isInternetAvailable(this)) {
            val originalResponse: GenericCallBack.OriginalResponse<PlacebyId> = GenericCallBack.OriginalResponse { success, response ->
                if (success && response != null) {
                    val isSuccess = response.code == 1
                    if (isSuccess) {
                        Log.d("Response", response.data.toString())

                        val bundle = Bundle()
                        // If results is empty, results[0] throws, the exception is caught, and
                        // setData is not called.
                        try {
                            val geometry =
                                response.data.results[0].geometry
                            val lat =
                                geometry.location.lat
                            val longi =
                                geometry.location.lng

                            // The coordinates are stored under the keys "lat" and "long".
                            bundle.putDouble("lat", lat)
                            bundle.putDouble("long", longi)
                            ActivHealthApplication.setData(bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // This runs on any reply with code 1, including one whose coordinates
                        // could not be read.
                        finish()
                    }
                }
            }

            val apiService: API = RetrofitService.createServiceGoogleWrapper().create(
                API::class.java)
            val call: Call<PlacebyId> = apiService.getPlacebyId(placeid)
            call.enqueue(GenericCallBack<PlacebyId>(this, true, originalResponse))
        }
    }


}
