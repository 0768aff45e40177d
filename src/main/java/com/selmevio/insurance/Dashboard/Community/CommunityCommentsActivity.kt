/*
 * Shows the comment thread of one community feed item and loads older comments as the list is
 * scrolled. It also lets the member post comments or replies, delete comments, and like or unlike
 * them. Every server call takes the same path: the activity posts a request model into a
 * DashboardViewModel LiveData, and an observer here receives a Resource whose status picks the
 * loading, success or error handler. All handlers share commentsList, which the adapter displays,
 * so they change the list and then notify the adapter. A successful add or like clears the list
 * and refetches the first page, while a successful delete removes only the one row.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.Community.adapter.CommunityCommentsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.databinding.CommunityCommentsActivityBinding
import com.selmevio.insurance.models.AddCommentsRequestModel
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.Comments
import com.selmevio.insurance.models.CommentsRequestModel
import com.selmevio.insurance.models.CommentsResponseModel
import com.selmevio.insurance.models.DeleteCommentsRequestModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionRequestModel.NotificationActionRequestData
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.CommunityFragment
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is also the adapter's listener, so delete, like, reply and last-item-visible events
 * from the rows arrive in the overrides below.
 */
class CommunityCommentsActivity:AppCompatActivity(),CommunityCommentsRecyclerAdapter.CommentsAdapterListener {
    private lateinit var binding: CommunityCommentsActivityBinding
    lateinit var prefHelper: PrefHelper
    /**
     * Shared with CommunityCommentsRecyclerAdapter; pages are appended here and the adapter is
     * only notified, so this must stay the same list instance once the adapter exists.
     */
    lateinit var commentsList:ArrayList<Comments>
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var rvComments: RecyclerView
    private lateinit var requestModel: NotificationActionRequestModel
    private var feedid: String? = ""
    private var fromNotifications: String? = ""
    var member_id: String? = ""
    /**
     * Id of the comment being replied to, where 0 means a top-level comment; set by onReplyClicked
     * and reset to 0 after a successful post.
     */
    var comment_id: Int? = 0
    /**
     * Row index captured by onDeleteClicked and read when the delete result arrives, to remove
     * that row from the list.
     */
    var deletePostAtPosition:Int? = null
    var likeDislikeAtPosition:Int? = null
    var likedComment:Int = 0
    private var fromNotificationsTray: String? = ""
    private var noti_id: Int? = 0
    companion object{
        /**
         * Read in onResume; while it is true, each resume empties the list and requests the first
         * page again.
         */
        var updateCommentsData:Boolean = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled( this, savedInstanceState )
        super.onCreate(savedInstanceState)
        binding = CommunityCommentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.toolbarTitle!!.text = "Comments"
        binding.toolbarLayout.imgToolbarBack!!.visibility = View.VISIBLE
        binding.toolbarLayout.imgToolbarBack!!.setOnClickListener { onBackPressed() }
        prefHelper = PrefHelper(this)
        commentsList = ArrayList()
        rvComments = findViewById(R.id.recycler_comments)

        if (prefHelper.communityProfilePic!=null)
            binding.imgProfilePic.load(prefHelper.communityProfilePic)
        // This branch runs only when the launching intent carries a non-empty fromNotifications
        // extra; the same value later decides how back navigation behaves.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            if (intent.getIntExtra("noti_id", 0) != 0) noti_id = intent.getIntExtra("noti_id", 0)
            if (intent.getStringExtra("member_id") != null) member_id = intent.getStringExtra("member_id")
            val notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance())
            // Removes the tapped notification from the tray using the id in template_id_delete; if
            // the extra is absent the default 0 is used as the id.
            notificationManager.cancel(intent.getIntExtra("template_id_delete", 0))
            prefHelper.notificationCount = prefHelper.notificationCount - 1
            // Once the stored unread count drops to 0, the notification with id 4 is cancelled as
            // well.
            if (prefHelper.notificationCount == 0) NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val notificationActionRequestData = NotificationActionRequestData()
            val notificationActionRequestDataBeans = ArrayList<NotificationActionRequestData>()
            notificationActionRequestDataBeans.add(notificationActionRequestData)
            // The bean is added to the list before its fields are filled; the list holds that same
            // object, so the later assignments still end up in the request.
            requestModel.setPostData(notificationActionRequestDataBeans)
            notificationActionRequestData.notificationId = intent.getIntExtra("noti_id", 0).toString()
            val actionsBean = NotificationActionRequestData.ActionsBean()
            actionsBean.view = "1"
            notificationActionRequestData.actions = actionsBean
            // Attaching the observer here routes the report's result to setNotificationActionData;
            // posting the model starts the call.
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
        // feedid stays null if the extra is missing and is passed as is into every request model
        // below.
        if (intent!=null) feedid = intent.getStringExtra("feed_id")
        dashboardViewModel.likeDislikeData.observe(this,likeDislikeObserver)
         // The second argument is 0 for the first page; loadData passes the id reported by
         // lastItemVisible for later pages.
         val commentsRequestModel = CommentsRequestModel(feedid,0)
        dashboardViewModel.commentsData.observe(this, commentsObserver)
        if (Utilities.isOnline(this)) {
            dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
            binding.llNoInternet.noInternetLayout.visibility = View.GONE
            binding.rlComments.visibility = View.VISIBLE
        } else {
            binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.rlComments.visibility = View.GONE
        }
        // Retry repeats the same first-page request with the same online check and visibility
        // switching as the initial load.
        binding.llNoInternet.txtRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
                binding.llNoInternet.noInternetLayout.visibility = View.GONE
                binding.rlComments.visibility = View.VISIBLE
            } else {
                binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
                binding.rlComments.visibility = View.GONE
            }
        }
        binding.imgAddComment.setOnClickListener {
            // A non-zero comment_id means reply mode, so that id is sent with the new text;
            // otherwise 0 is sent. Example: after onReplyClicked(42, …) the request carries 42,
            // and after success it goes back to 0.
            if (comment_id != 0) {
                if (!TextUtils.isEmpty(binding.edtComment.text)) {
                    if (Utilities.isOnline(this)) {
                        val addCommentsRequestModel = AddCommentsRequestModel(1,prefHelper.membershipId,binding.edtComment.text.toString(),
                            feedid, "false", comment_id!!,"")
                        // Calling observe again with the same observer and the same owner does not
                        // add a second registration, so repeated taps still deliver each result
                        // once.
                        dashboardViewModel.addCommentsData.observe(this, addCommentObserver)
                        dashboardViewModel.addCommentsRequestModel.postValue(addCommentsRequestModel)
                    }else Toast.makeText(
                        this,
                        "" + resources.getString(R.string.no_internet_desc),
                        Toast.LENGTH_SHORT
                    ).show()
                } else Toast.makeText(this, "please enter a reply!", Toast.LENGTH_SHORT).show()
            } else {
                if (!TextUtils.isEmpty(binding.edtComment.text)) {
                    if (Utilities.isOnline(this)) {
                        val addCommentsRequestModel = AddCommentsRequestModel(1,prefHelper.membershipId,binding.edtComment.text.toString(),
                            feedid, "false", 0,"")
                        dashboardViewModel.addCommentsData.observe(this, addCommentObserver)
                        dashboardViewModel.addCommentsRequestModel.postValue(addCommentsRequestModel)
                    }else Toast.makeText(
                        this,
                        "" + resources.getString(R.string.no_internet_desc),
                        Toast.LENGTH_SHORT
                    ).show()
                } else Toast.makeText(this, "please enter a comment!", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Serves both the first page and later pages; LOADING shows the inline progress bar rather
     * than the blocking dialog.
     */
    private val commentsObserver = Observer<Resource<CommentsResponseModel?>> { it ->
        when (it.status) {
            Status.SUCCESS -> setCommentsData(it.data)
            Status.ERROR ->  showError(it.message!!,"comments")
            Status.LOADING ->  showLoading()
        }
    }
    private val addCommentObserver = Observer<Resource<AddCommentsResponseModel?>> { it ->
        when (it.status) {
            Status.SUCCESS -> setAddCommentData(it.data)
            Status.ERROR ->  showError(it.message!!,"add_comments")
            // Adding, deleting and liking share the blocking progress dialog through
            // showDeleteCommentsLoading, and each of their success and error handlers dismisses
            // it.
            Status.LOADING ->  showDeleteCommentsLoading("Posting....")
        }
    }
    private val deleteCommentsObserver = Observer<Resource<AddCommentsResponseModel?>> { it ->
        when (it.status) {
            Status.SUCCESS -> setDeleteCommentData(it.data)
            Status.ERROR ->  showError(it.message!!,"delete_comments")
            Status.LOADING ->  showDeleteCommentsLoading(getString(R.string.deleting_comments))
        }
    }
    private val likeDislikeObserver = Observer<Resource<AddCommentsResponseModel?>> { it ->
        when (it.status) {
            Status.SUCCESS -> setLikeDislikeData(it.data)
            Status.ERROR ->  showError(it.message!!,"likedislike_comment")
            Status.LOADING ->  showDeleteCommentsLoading("Loading....")
        }
    }
    private val notificationActionObserver =
        Observer { it: Resource<NotificationActionResponseModel?> ->
            when (it.status) {
                Status.SUCCESS -> setNotificationActionData(
                    it.data
                )
                Status.ERROR -> showError(
                    it.message!!,"notification_action")
                // The notification report shows no loading UI.
                Status.LOADING -> {
                }
            }
        }
    private fun setNotificationActionData(data: NotificationActionResponseModel?) {
        // On code 1 nothing happens. Otherwise, if the response has a first data item, the request
        // is appended to the offline notification list kept in PrefHelper.
        if (data?.code == 1) {
        } else if (data?.data != null) {
            if (data.data.getOrNull(0) != null) {
                val requestModels = prefHelper.offlineNotificationData
                // Copies the id from the first post-data bean onto the model itself before it is
                // queued offline.
                requestModel.setNotificationId((requestModel.getPostData()[0] as NotificationActionRequestData).notificationId)
                requestModels.add(requestModel)
                prefHelper.setNotificationOfflineData(requestModels)
            }
        }
    }
    private fun setDeleteCommentData(data: AddCommentsResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1){
            // Uses the position captured in onDeleteClicked. The targeted notify is followed by a
            // full refresh, so every row rebinds after the removal.
            commentsList.removeAt(deletePostAtPosition!!)
            rvComments.adapter?.notifyItemRemoved(deletePostAtPosition!!) //notifyItemRemoved added for specific item remove.
            rvComments.adapter?.notifyDataSetChanged()
            // These static flags are raised after any change to the comments, so FeedFragment, a
            // group's screen and CommunityFragment can tell a change happened.
            FeedFragment.isFeedsActivityFinished = true
            GroupDetailActivity.isFeedsActivityFinished = true
            CommunityFragment.updateFeed = true
            // Deleting the last remaining comment brings back the empty-state message.
            if (commentsList.size==0) {
                binding.llNoComments.visibility = View.VISIBLE
                binding.txtNoComments.text = getString(R.string.community_no_comments)
            }
        }else Utilities.showToastMessage(data?.Message,this)
    }
    private fun setAddCommentData(data: AddCommentsResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1){
            // Instead of inserting the new comment locally, the list is emptied and page 0 is
            // refetched; the progress bar stays visible until setCommentsData hides it.
            binding.progressBarComments.visibility = View.VISIBLE
            binding.llNoComments.visibility = View.GONE
            binding.edtComment.setText("")
            commentsList.clear()
            rvComments.adapter?.notifyDataSetChanged()
            // Leaves reply mode so the next post is a top-level comment again.
            comment_id = 0
            binding.edtComment.hint = "Enter your comment..."
            val commentsRequestModel = CommentsRequestModel(feedid,0)
            FeedFragment.isFeedsActivityFinished = true
            GroupDetailActivity.isFeedsActivityFinished = true
            CommunityFragment.updateFeed = true
            dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
        }
    }

    private fun setCommentsData(data: CommentsResponseModel?) {
        binding.progressBarComments.visibility = View.GONE
        // Appends only when code is 1 and at least one comment came back. Example: a first page of
        // 10 followed by a later page of 10 leaves 20 rows, and an empty later page changes
        // nothing.
        if (data?.code == 1 && data.data.data != null && data.data.data.comments.size != 0) {
            for (i in 0 until data.data.data.comments.size) {
                commentsList.add(data.data.data.comments[i])
            }
            Utilities.showLog("setCommentsDataList",""+commentsList)
            // The adapter is created on the first non-empty page and afterwards only notified,
            // which keeps it bound to this same list.
            if (rvComments.adapter == null) rvComments.adapter = CommunityCommentsRecyclerAdapter(this, commentsList,feedid,this)
            else rvComments.adapter!!.notifyDataSetChanged()
            binding.llNoComments.visibility = View.GONE
        } else if (page == 0) {
            binding.llNoComments.visibility = View.VISIBLE
            binding.txtNoComments.text = getString(R.string.community_no_comments)
        }
    }
    /**
     * type picks the toast text and message itself is never shown; "notification_action" has no
     * branch, so that case only clears the progress indicators.
     */
    private fun showError(message: String,type: String){
        binding.progressBarComments.visibility = View.GONE
        DialogUtility.dismissProgressDialog()
        when(type){
            "comments"-> Toast.makeText(this,""+resources.getString(R.string.getcomments_failed_api),Toast.LENGTH_SHORT).show()
            "add_comments"-> Toast.makeText(this,""+resources.getString(R.string.commentonfedd_failed_api),Toast.LENGTH_SHORT).show()
            "delete_comments"-> Toast.makeText(this,""+resources.getString(R.string.delete_comments_failed_api),Toast.LENGTH_SHORT).show()
            "likedislike_comment"-> Toast.makeText(this, "" + "oops something went wrong,retry after sometime" , Toast.LENGTH_SHORT).show()
        }
    }
    private fun showLoading() {
        binding.progressBarComments.visibility = View.VISIBLE
        binding.llNoComments.visibility = View.GONE
    }
    private fun showDeleteCommentsLoading(loadingMsg:String) {
        DialogUtility.showProgressDialog(this,loadingMsg)
    }

    /**
     * postValue delivers on a later pass of the main thread, so deletePostAtPosition is already
     * set when setDeleteCommentData reads it.
     */
    override fun onDeleteClicked(commentid: Int, position: Int) {
        val deleteComments = DeleteCommentsRequestModel(1,prefHelper.membershipId,feedid,commentid.toString())
        dashboardViewModel.deleteCommentsData.observe(this, deleteCommentsObserver)
        dashboardViewModel.deleteCommentsRequestModel.postValue(deleteComments)
        deletePostAtPosition = position
    }

    /**
     * liked chooses the action code sent: 1 sends "8" and any other value sends "7". feedid must
     * be non-null here, since it is unwrapped with !!.
     */
    override fun onCommentLikeClicked(commentid: Int, position: Int, liked: Int) {
        likeDislikeAtPosition = position
        likedComment = liked
        if (liked == 1)
            dashboardViewModel.likeDislikeRequestModel.postValue(LikeDislikeRequestModel(commentid.toString(), "8", feedid!!))
        else dashboardViewModel.likeDislikeRequestModel.postValue(LikeDislikeRequestModel(commentid.toString(), "7", feedid!!))
    }


    var commentID = 0
    var page = 0
    /**
     * Called by the adapter; when the last row is visible, the comment id it reports becomes the
     * second argument of the next page request.
     */
    override fun lastItemVisible(isVisible: Boolean,commentid: Int) {
        commentID = commentid
        if (isVisible){
            loadData(commentid)
        }
    }

    /**
     * Switches the input into reply mode: the next post from imgAddComment carries id as
     * comment_id, and the hint and keyboard signal the change.
     */
    override fun onReplyClicked(id: Int, position: Int) {
        comment_id = id
        binding.edtComment.hint = "Leave a reply...."
        binding.edtComment.requestFocus()
        val imgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard on the focused field without forcing it open.
        imgr.showSoftInput(binding.edtComment, InputMethodManager.SHOW_IMPLICIT)

    }
    /**
     * page counts later-page requests and is incremented only when online; setCommentsData checks
     * it to decide whether an empty response means an empty thread.
     */
    private fun loadData(commentid: Int) {
        if (Utilities.isOnline(this)) {
            page++
            val commentsRequestModel = CommentsRequestModel(feedid,commentid)
            dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
            binding.llNoInternet.noInternetLayout.visibility = View.GONE
            binding.rlComments.visibility = View.VISIBLE
        } else {
            binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
            binding.rlComments.visibility = View.GONE
        }
    }
    /**
     * The like state is refreshed by clearing the list and reloading the first page rather than by
     * editing the one row; only FeedFragment's flag is raised here.
     */
    private fun setLikeDislikeData(data: AddCommentsResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1){
            FeedFragment.isFeedsActivityFinished = true
            Utilities.showLog("setLikeDislikeDataList",""+commentsList)
            commentsList.clear()
            rvComments.adapter?.notifyDataSetChanged()
            val commentsRequestModel = CommentsRequestModel(feedid,0)
            dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
        }
    }
    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled( this )
        super.onResume()
        // The flag is set outside this class; while it is true, each resume empties the list,
        // shows the progress bar and requests page 0.
        if (updateCommentsData){
            commentsList.clear()
            rvComments.adapter?.notifyDataSetChanged()
            binding.progressBarComments.visibility = View.VISIBLE
            binding.llNoComments.visibility = View.GONE
            val commentsRequestModel = CommentsRequestModel(feedid,0)
            dashboardViewModel.commentsRequestModel.postValue(commentsRequestModel)
        }
    }

    override fun onBackPressed() {
        // When opened from a notification, back starts DashboardActivity with fromNotifications
        // forwarded; NEW_TASK with CLEAR_TASK replaces the current task, so back lands on the
        // dashboard instead of leaving the app.
        if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this@CommunityCommentsActivity, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }
}
