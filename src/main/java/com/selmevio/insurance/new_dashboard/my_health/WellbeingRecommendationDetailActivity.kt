/*
 * Shows one wellbeing recommendation on its own screen. It inflates the layout through view
 * binding and sets up a back button that closes the screen. It then fills the description text
 * from one intent extra and has Coil's shared loader fetch the thumbnail URL from another extra
 * into the image view asynchronously.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellbeingRecommendationDetailBinding

class WellbeingRecommendationDetailActivity: AppCompatActivity() {


    private lateinit var binding: ActivityWellbeingRecommendationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellbeingRecommendationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbarTitle.text = getString(R.string.recommendations)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.imgToolbarBack.setOnClickListener {
            finish()
        }

        // Both extras are read by these exact keys, so the launching code must use them. A missing
        // extra leaves the text empty and gives the image request null data.
        if(intent!=null){
            binding.lblRecommendationDesc.text = intent.getStringExtra("wellbeingRecommendatioMessage")
            val imgThumbnail = binding.imgThumbnail
            val thumbnailUrl = intent.getStringExtra("wellbeingRecommendationThumbnail")
            Coil.imageLoader(imgThumbnail.context).enqueue(
                ImageRequest.Builder(imgThumbnail.context)
                    .data(thumbnailUrl)
                    .target(imgThumbnail)
                    .build()
            )

        }
    }


}
