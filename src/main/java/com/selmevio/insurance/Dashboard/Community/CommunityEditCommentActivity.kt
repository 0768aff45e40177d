/*
 * Submitting posts an AddCommentsRequestModel to DashboardViewModel.addCommentsRequestModel and
 * observes addCommentsData, whose Resource states drive a progress dialog, a toast or the close.
 * The request is sent only when the field is not empty and the device is online. A success with
 * code 1 raises CommunityCommentsActivity.updateCommentsData before finishing. Any other code
 * shows the server's message and keeps the screen open.
 */
package com.selmevio.insurance.Dashboard.Community

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits one of the member's comments: the "comment" extra is shown for editing and sent back as
 * an edit of "commentid" on "feedid".
 */
class CommunityEditCommentActivity : AppCompatActivity() {

    private val dashboardViewModel by viewModel<DashboardViewModel>()

    /**
     * Loading shows the progress dialog; success and error both dismiss it before acting.
     */
    private val editObserver = Observer<Resource<AddCommentsResponseModel?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    CommunityCommentsActivity.updateCommentsData = true
                    finish()
                } else Utilities.showToastMessage(it.data?.Message, this)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(it.message, this)
            }
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_edit_comment)
        val edtComment = findViewById<EditText>(R.id.edt_comment)
        edtComment.setText(intent.getStringExtra("comment"))
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // Only an empty field is refused; text made of spaces is sent.
            if (TextUtils.isEmpty(edtComment.text)) {
                Utilities.showToastMessage("please enter a comment!", this)
            } else if (Utilities.isOnline(this)) {
                // Observing again on later taps adds no second observer, since LiveData ignores
                // the same observer registered again with the same owner.
                dashboardViewModel.addCommentsData.observe(this, editObserver)
                // A missing commentid extra is sent as "0", and a missing feedid as null.
                dashboardViewModel.addCommentsRequestModel.postValue(
                    AddCommentsRequestModel(1, PrefHelper(this).membershipId, edtComment.text.toString(),
                        intent.getStringExtra("feedid"), "true", 0, intent.getIntExtra("commentid", 0).toString())
                )
            } else Utilities.showToastMessage(getString(R.string.no_internet_desc), this)
        }
    }
}
