/*
 * Shows a health card image from a path in the launching intent and lets the user save that same
 * path through the system DownloadManager. onCreate reads the path, loads the image, and sets up
 * the manager. It then makes a click on the download container log an analytics event and enqueue
 * the download. initializeDownloadManager must run before any click, because downloadFile uses the
 * lateinit manager and file name that it sets.
 */
package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper

class YourHealthIdActivity : AppCompatActivity() {

    private var downLoadId: Long = 0
    private lateinit var downloadManager: DownloadManager
    private lateinit var fileName: String

    private fun initializeDownloadManager() {
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        fileName = "active_health"
    }

    private fun downloadFile(healthCardPath: String) {

        val request = DownloadManager.Request(Uri.parse(healthCardPath))
            .setTitle("active_health")
            .setDescription("File is downloading...").setDestinationInExternalFilesDir(
                this, Environment.DIRECTORY_DOWNLOADS, fileName
            )
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            .setAllowedOverMetered(true)

        // Each click queues a new request and overwrites the stored id.
        downLoadId = downloadManager.enqueue(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.your_health_id)

        // The !! throws if the activity starts without a Cardpath extra, before the image or click
        // handler is set up.
        val healthCardPath = intent.getStringExtra("Cardpath")!!

        val imgHealthCard = findViewById<ImageView>(R.id.abha_card)
        val textViewPdf = findViewById<TextView>(R.id.downloadPdf)
        val downloadPdf = findViewById<ConstraintLayout>(R.id.containerDownloadPdf)
        imgHealthCard.load(healthCardPath)

        //Using DownloadManager
        initializeDownloadManager()
        downloadPdf.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("member_id", PrefHelper(this).getMembershipId())
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "abha_download",
                bundle
            )
            downloadFile(healthCardPath)
        }
    }
}
