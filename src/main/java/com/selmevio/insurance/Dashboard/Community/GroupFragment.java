/*
 * Shows the community groups as a paged list, four per request, with a pull-to-refresh and a
 * button to the events screen. Requests go out through GroupListingPresenter, and answers come
 * back through the GroupListingView callbacks implemented here: setGroupListingView for a first
 * page, setNextPage for later ones, showError on failure. Both success callbacks add new groups to
 * the list held by the GroupListingDataProvider singleton, which the adapter is built on. The
 * pageNumber and loading fields are shared by all these paths. Together they decide when the list
 * is cleared and when scrolling may fetch more.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity;
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingDataProvider;
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingPresenter;
import com.selmevio.insurance.Dashboard.Community.detail.GroupListingView;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CommunityAllGroupResponseModel;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tordaza.TordaZa;

import java.util.List;

public class GroupFragment extends Fragment implements
        GroupListingView,
        ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
        SwipeRefreshLayout.OnRefreshListener {

    private TextView txtExploreGroups,txtNoData;
    private ImageView imgNodata;
    private LinearLayout llExplore;
    private ProgressBar progressBar;
    private Button btnEvent;
    private SwipeRefreshLayout refreshLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RecyclerView recyclerViewExploreGroup;
    private GroupListingPresenter mPresenter;
    /**
     * Holds the next page to request. It starts at 1 and is bumped right after each request, so
     * while a first-page answer is pending it equals 2, which is how setGroupListingView and
     * showError tell a first page apart.
     */
    private int pageNumber = 1;
    /**
     * True when another page may be requested. lastItemVisible clears it before each request and
     * the success callbacks set it again. An empty page or an error leaves it false, which stops
     * scroll-driven loading until a refresh or reload resets it.
     */
    private boolean loading = true;
    private PrefHelper prefHelper;
    ExploreGroupsRecyclerAdapter recyclerAdapter;

    public static GroupFragment newInstance(Bundle extras){
        GroupFragment groupFragment = new GroupFragment();
        groupFragment.setArguments(extras);
        return groupFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.community_group_landing,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefHelper = new PrefHelper(getActivity());
        txtExploreGroups = view.findViewById(R.id.txt_explore_groups);
        txtNoData = view.findViewById(R.id.txt_no_data);
        imgNodata = view.findViewById(R.id.img_nodata);
        llExplore = view.findViewById(R.id.ll_explore);
        progressBar = view.findViewById(R.id.progress_bar);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(
                getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.burn_color));
        refreshLayout.setOnRefreshListener(this);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        recyclerViewExploreGroup = view.findViewById(R.id.recycler_explore_groups);
        btnEvent = view.findViewById(R.id.btnEvent);
        // The presenter gets this fragment as its view, so its results arrive through the callback
        // methods below.
        mPresenter = new GroupListingPresenter(getActivity(),this);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        // Offline, the shimmer keeps running and no request is made. onResume only reloads once
        // recyclerAdapter exists, so pull-to-refresh is then the only path here to the first page.
        if(Utilities.isInternetAvailable(getActivity(),null)){
            // The last argument, 4, is the same in every request this class makes.
            mPresenter.getGroupListingAPI(prefHelper.getMembershipId(),pageNumber,4);
            // pageNumber is now 2, marking the pending answer as a first page.
            pageNumber++;
        }

        btnEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the analytics event before opening the events screen.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community",
                        "click-button",
                        "community_group_events",
                        null);
                Intent i = new Intent(getActivity(), CommunityEventsActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        //User Experior analytics for this screen
        try {
            TordaZa.startScreen("GroupFragment");
        }catch (Exception e){
            e.printStackTrace();
        }


        // Reloads from page 1 only if the list has been shown before and the app-wide
        // updateGroupList flag is set. That flag is cleared in setGroupListingView when it
        // rebuilds the adapter.
        if(recyclerAdapter!=null
                && ActivHealthApplication.getInstance().updateGroupList){
            pageNumber = 1;
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            if(Utilities.isInternetAvailable(getActivity(),null)){
                // Re-enables scroll loading, which an earlier empty page or error may have
                // switched off.
                loading = true;
                mPresenter.getGroupListingAPI(prefHelper.getMembershipId(),pageNumber,4);
                pageNumber++;
            }
        }
    }

    @Override
    public void setGroupListingView(List<CommunityAllGroupResponseModel.CommumityGroups> communityGroups, Integer eventCounts) {
        loading = true;
        refreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        txtNoData.setVisibility(View.GONE);
        imgNodata.setVisibility(View.GONE);
        llExplore.setVisibility(View.VISIBLE);

        // A null count leaves the events button as it was; 0 hides it and any other value shows
        // it.
        if(eventCounts!=null){
            if(eventCounts==0){
                btnEvent.setVisibility(View.GONE);
            }else{
                btnEvent.setVisibility(View.VISIBLE);
            }
        }
        if(communityGroups!=null
                && communityGroups.size()>0){

            // A pageNumber of 2 means this answers a page-1 request, so the shared list is emptied
            // first. A reload from onResume therefore replaces the old groups instead of appending
            // to them.
            if(pageNumber==2){
                GroupListingDataProvider.getInstance().getGroups().clear();
            }
            // Groups already in the shared list, compared with equals, are skipped, so repeated or
            // overlapping answers add no duplicate rows.
            for (int i=0;i<communityGroups.size();i++){
                if(!isExist(communityGroups.get(i))){
                    GroupListingDataProvider.getInstance().getGroups().add(communityGroups.get(i));
                }
            }
        }else {
            // For a null or empty page, loading is set false so the end of the list triggers no
            // more requests. The whole explore section is hidden, and unlike showError the no-data
            // views stay hidden too.
            loading = false;
            showShimmer(false);
            txtNoData.setVisibility(View.GONE);
            imgNodata.setVisibility(View.GONE);
            llExplore.setVisibility(View.GONE);
        }
        // The first answer creates the layout manager and the adapter on the shared list. Later
        // answers only notify it, unless updateGroupList asks for a fresh adapter, in which case
        // the flag is cleared here.
        if(recyclerAdapter==null){
            recyclerViewExploreGroup.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
            recyclerAdapter = new ExploreGroupsRecyclerAdapter(getActivity(),GroupListingDataProvider.getInstance().getGroups(),this);
            recyclerViewExploreGroup.setAdapter(recyclerAdapter);
        }else{
            if(ActivHealthApplication.getInstance().updateGroupList) {
                ActivHealthApplication.getInstance().updateGroupList = false;
                recyclerViewExploreGroup.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
                recyclerAdapter = new ExploreGroupsRecyclerAdapter(getActivity(),GroupListingDataProvider.getInstance().getGroups(),this);
                recyclerViewExploreGroup.setAdapter(recyclerAdapter);
            }
            // Redraws the rows from the shared list after the additions above.
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShimmer(boolean isShowShimmer) {
        if(isShowShimmer){
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg, int code) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        // Blocks further page requests; only onRefresh or a reload in onResume sets loading back
        // to true.
        loading = false;
        // The no-data image and text appear only when the first page failed. A failed later page
        // keeps the rows already shown.
        if(pageNumber==2){
            txtNoData.setVisibility(View.VISIBLE);
            llExplore.setVisibility(View.GONE);
            imgNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNextPage(List<CommunityAllGroupResponseModel.CommumityGroups> communityGroups, Integer eventCounts) {
        loading = true;
        refreshLayout.setRefreshing(false);
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        progressBar.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        imgNodata.setVisibility(View.GONE);
        llExplore.setVisibility(View.VISIBLE);

        if(eventCounts!=null){
            if(eventCounts==0){
                btnEvent.setVisibility(View.GONE);
            }else{
                btnEvent.setVisibility(View.VISIBLE);
            }
        }
        if(communityGroups!=null
                && communityGroups.size()>0){
            for (int i=0;i<communityGroups.size();i++){
                if(!isExist(communityGroups.get(i))){
                    GroupListingDataProvider.getInstance().getGroups().add(communityGroups.get(i));
                }
            }
        }else {
            loading = false;
            showShimmer(false);
            txtNoData.setVisibility(View.GONE);
            imgNodata.setVisibility(View.GONE);
            llExplore.setVisibility(View.GONE);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJoinLeaveGroupClicked(String groupId, int position,int status) {
        //Here opening group detail screen
        try{
            Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
            intent.putExtra("group_id",groupId);
            intent.putExtra("position",position);
            startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter's listener when the last row becomes visible, which can happen many
     * times while the user scrolls. loading is cleared before the request, so only one request
     * goes out until a callback answers. For example, with pageNumber 2 this requests page 2,
     * leaves pageNumber at 3, and shows the bottom progress bar until a callback hides it.
     */
    @Override
    public void lastItemVisible(boolean isLastItemVisible) {

        //Load the next page once the last item is shown
        if (isLastItemVisible) {
                if(loading){
                    if(Utilities.isInternetAvailable(getActivity(),null)){
                        loading = false;
                        Log.e("DOUBLE","above"+pageNumber);
                        mPresenter.getNextPage(prefHelper.getMembershipId(),pageNumber,4);
                        progressBar.setVisibility(View.VISIBLE);
                        pageNumber++;
                        Log.e("DOUBLE","above increment"+pageNumber);
                    }
                }
        }
    }

    /**
     * Empties the shared list and notifies the adapter so old rows disappear at once. It then
     * repeats the page-1 request sequence, so the answer arrives with pageNumber 2 and is handled
     * as a first page. Offline, it only stops the refresh spinner.
     */
    @Override
    public void onRefresh() {
        if(Utilities.isInternetAvailable(getActivity(),null)){
            if(GroupListingDataProvider.getInstance().getGroups()!=null
                    && GroupListingDataProvider.getInstance().getGroups().size()>0){
                GroupListingDataProvider.getInstance().getGroups().clear();
                if(recyclerAdapter!=null){
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
            pageNumber = 1;
            loading = true;
            mPresenter.getGroupListingAPI(prefHelper.getMembershipId(),pageNumber,4);
            pageNumber++;
        }else{
            refreshLayout.setRefreshing(false);
        }
    }
    //Method which is verifying that item is already exist or not
    private boolean isExist(CommunityAllGroupResponseModel.CommumityGroups group){
        for(int i=0;i<GroupListingDataProvider.getInstance().getGroups().size();i++){
            if(GroupListingDataProvider.getInstance().getGroups().get(i).equals(group)){
                return true;
            }
        }
        return false;
    }
}
