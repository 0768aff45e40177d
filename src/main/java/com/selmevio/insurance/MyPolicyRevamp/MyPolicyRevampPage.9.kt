package com.selmevio.insurance.MyPolicyRevamp

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.ProductData
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.new_claims.ClaimOnGoing
import com.selmevio.insurance.new_claims.OlderClaimsData
import com.selmevio.insurance.utils.DialogUtility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordaza.TordaZa

// Policy page: policy dropdown, PDF download with storage permission handling,
// opening app settings, and showing or hiding the claim sections.
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private var downloadManager: DownloadManager? = null
    private var enqueue: Long? = null
    private var uri: Uri? = null
    private var downloadPdfUrl: String = ""
    private val PACKAGE = "package"
    private var policyExpired: String = ""
    private var onGoingDataSize = 0
    private var isShowClaimStatus = false

    fun showAndHideDropDownView(showHide: Boolean) {
        if (showHide) {
            binding.viewOpacity.visibility = View.VISIBLE
            binding.policyDetailsDropDownView.visibility = View.GONE
            // The slide-down animation starts on the drop-down just before it is made visible. On
            // close, slide_up starts and the view is set to GONE right away.
            var animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down);
            binding.dropDownLayout?.startAnimation(animation)
            binding.policyDetailsDropDownRecyclerView.visibility = View.VISIBLE
            binding.dropDownLayout.visibility = View.VISIBLE
            binding.closeDropDown.visibility = View.VISIBLE
        } else {
            var animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up);
            binding.dropDownLayout?.startAnimation(animation)
            binding.policyDetailsDropDownRecyclerView?.visibility = View.GONE
            binding.dropDownLayout?.visibility = View.GONE
            binding.viewOpacity.visibility = View.GONE
            binding.closeDropDown.visibility = View.GONE

        }
    }

    override fun downloadPdf(url: String) {
        // Kept because the permission result arrives later in a separate callback, which needs the
        // URL to start the download.
        downloadPdfUrl = url
        // From API 33 the broad storage permissions are no longer granted, so the media permission
        // is requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                1
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the request code 1 passed in downloadPdf. Only the first result is checked: on
        // API 33+ that is READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE decides even if
        // the write permission was refused.
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and leads to the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                uri = Uri.parse(downloadPdfUrl)
                val request = DownloadManager.Request(uri)
                request.setVisibleInDownloadsUi(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The saved file name is the URL's last path segment, so ".../docs/policy.pdf" is
                // stored as Downloads/policy.pdf.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri?.lastPathSegment)
                // enqueue returns at once with the download id, and the transfer continues in the
                // background under DownloadManager.
                enqueue = downloadManager?.enqueue(request)
                DialogUtility.dismissProgressDialog()
                Toast.makeText(requireActivity(), "Download Successfully", Toast.LENGTH_LONG).show()
            } else {
                showPermissionDialog()
            }
        }
    }

    private fun showPermissionDialog() {
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_physical_activity_permission, null)
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val continueBtn = dialog.findViewById<TextView>(R.id.continue_btn)
        val denyBtn = dialog.findViewById<TextView>(R.id.deny_btn)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val descView = dialog.findViewById<TextView>(R.id.desc)
        val footPrintIc = dialog.findViewById<ImageView>(R.id.footprint_ic)
        // The dialog layout is shared, so its footprint icon is hidden and the title and
        // description are replaced with storage-specific text.
        footPrintIc.visibility = View.GONE
        titleView.text =
            "Activ Health requires access to your media and files. This let's you store policy documents on your device from our App."
        descView.text =
            "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Files and media’ permission."

        continueBtn.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }

        denyBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme URI makes the settings screen open on this app's own details page,
        // where the permission can be enabled by hand.
        val uri = Uri.fromParts(
            PACKAGE, requireActivity().packageName, null
        )
        intent.data = uri
        startActivityForResult(intent, 111)
    }


    override fun onResume() {
        super.onResume()
        Log.d("onResume", "Called")
        try {
            // A failure in screen tracking is caught so that it cannot break onResume.
            TordaZa.startScreen(MyPolicyRevampPage::class.simpleName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun browseProduct() {
        // The list is hidden while its single product entry is built, then shown once the adapter
        // is set and the shimmer is removed.
        binding.upgradeProtectionRecyclerView.visibility = View.GONE
        val protectionList = ArrayList<ProductData>()
        protectionList.add(
            ProductData(
                "Activ One NXT",
                "The Power of one. For All",
                "https://assets.example/healthinsurance/assets/images/ICON/Activ_NXT_icon1.png",
                "Earn up to 100% premium back",
                "https://assets.example/healthinsurance/assets/images/ICON/ActivOne_ico2.png",
                "No Capping on hospitalization",
                "https://assets.example/healthinsurance/assets/images/ICON/Activ_NXT_icon_3.png",
                "Get 100% Claim protect",
                "https://www.insurer.example/healthinsurance/buy-insurance-online/v2/activ-one-nxt/activ-one-nxt-pre-quote?utm_source=app&utm_campaign=crossell&utm_medium=crossell_model",
                "Sahi sehat ki shuruaat #ABHIkaro",
                "",
                "#BB432A",
                "#F16548",
                1,
                "#66FEE0DD"
            )
        )

        binding.upgradeProtectionRecyclerView.visibility = View.VISIBLE
        binding.recommendationShimmer.visibility = View.GONE
        binding.upgradeProtectionRecyclerView.adapter = ProtectionAdapter(requireActivity(), protectionList)
    }

    override fun filterResult(arrayList: MutableList<ClaimOnGoing>) {
        // The ongoing-claim count is stored before the sections are recomputed from it.
        onGoingDataSize = arrayList.size
        claimStatusRaiseClaimHideShow(arrayList.size)
    }

    override fun pastClaimFilterResult(arrayList: MutableList<OlderClaimsData>) {
        val pastClaimSize = arrayList.size
        // With no past claims, the list is swapped for the raise-new-claim prompt and the no-data
        // view. The shimmer is hidden in both branches.
        if (pastClaimSize == 0) {
            binding.pastClaimsLayout?.shimmer?.visibility = View.GONE
            binding.pastClaimsLayout?.ClaimRecyclerView?.visibility = View.GONE
            binding.pastClaimsLayout?.raiseNewClaimLayout?.visibility = View.VISIBLE
            binding.pastClaimsLayout?.noClaimData?.visibility = View.VISIBLE
        } else {
            binding.pastClaimsLayout?.shimmer?.visibility = View.GONE
            binding.pastClaimsLayout?.ClaimRecyclerView?.visibility = View.VISIBLE
            binding.pastClaimsLayout?.raiseNewClaimLayout?.visibility = View.GONE
            binding.pastClaimsLayout?.noClaimData?.visibility = View.GONE
        }
    }

    fun claimStatusRaiseClaimHideShow(size: Int) {
        if (size == 0) {
            binding.activeClaimsLayout.visibility = View.GONE
            binding.activeClaims.visibility = View.GONE
            binding.viewAllClaims.visibility = View.GONE
            // Compared case-insensitively with "no". Any other value, including an empty string,
            // is treated as expired, and both request layouts are hidden.
            if (policyExpired.lowercase() == "no") {
                binding.claimRequestLayout.visibility = View.VISIBLE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            } else {
                binding.claimRequestLayout.visibility = View.GONE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            }
        } else {
            // When isShowClaimStatus is false, the active-claim views are not changed here and
            // keep whatever visibility they already had.
            if (isShowClaimStatus) {
                binding.activeClaimsLayout.visibility = View.VISIBLE
                binding.activeClaims.visibility = View.VISIBLE
                binding.viewAllClaims.visibility = View.VISIBLE
            }
            // With a live policy, the request layout goes with a shown claim status, and the plain
            // claim request layout is used otherwise.
            if (policyExpired.lowercase() == "no" && isShowClaimStatus)  {
                binding.requestLayout.visibility = View.VISIBLE
                binding.claimRequestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            } else if (policyExpired.lowercase() == "no" && !isShowClaimStatus) {
                binding.requestLayout.visibility = View.GONE
                binding.claimRequestLayout.visibility = View.VISIBLE
                setBranchLocatorVisibilty()
            } else {
                binding.claimRequestLayout.visibility = View.GONE
                binding.requestLayout.visibility = View.GONE
                setBranchLocatorVisibilty()
            }
        }
    }
}
