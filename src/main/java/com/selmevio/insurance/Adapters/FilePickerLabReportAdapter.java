/*
 * Shows a caller-supplied list of uploaded claim documents as thumbnails, each with a delete icon
 * and a tap-to-preview action. Rows whose virtual path is still empty show a spinner and get no
 * tap or delete handlers; other rows load either a bundled PDF icon or the local file through
 * Glide, and the delete icon appears only once that load succeeds. Tapping a ready row opens the
 * PDF viewer, or a dialog with a larger image and its own remove button. Both the delete icon and
 * the remove button post a delete request carrying the item's physical path, and on a reply with
 * code 1 and data they remove the item from the shared list and redraw everything.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.DeleteClaimDocumentRequest;
import com.selmevio.insurance.models.DeleteClaimDocumentResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * The adapter edits the list it was given in place, through remove calls in its callbacks, so the
 * caller's list reference sees the same deletions.
 */
public class FilePickerLabReportAdapter extends RecyclerView.Adapter<FilePickerLabReportAdapter.ViewHolder> {


    private Activity mContext;
    private LayoutInflater inflater;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Null until the adapter is attached; only updateList reads it, to scroll to the newest entry.
     */
    private RecyclerView recyclerView;
    private Set<String> set;
    /**
     * Assigned in onCreateViewHolder, so it exists only after at least one row view has been
     * created; bind callbacks read it when a PDF load fails and after a delete.
     */
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;

    /**
     * Keeps the list by reference rather than copying it; the inflater is built once from the
     * activity and reused for every row.
     */
    public FilePickerLabReportAdapter(Activity context, List<ClaimUploadsListModel> claimUploadsListModels) {
        this.mContext = context;
        this.claimUploadsListModels = claimUploadsListModels;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Looks up the row's four views once, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imgDelete, imgPrescription;
        private ProgressBar progressBar;
        private RelativeLayout llMain;
        public ViewHolder(View itemView) {
            super(itemView);

            imgDelete = itemView.findViewById(R.ViewIds.img_delete);
            imgPrescription = itemView.findViewById(R.ViewIds.img_prescription);
            progressBar = itemView.findViewById(R.ViewIds.prescription_progress);
            llMain = itemView.findViewById(R.ViewIds.ll_main);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only so updateList can scroll; nothing here clears it on detach.
        this.recyclerView = recyclerView;
    }


    @Override
    public FilePickerLabReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.prescription_recycler_item, parent, false);
        // Every holder creation replaces the set and the PrefHelper with new instances, so only
        // the most recent ones remain in the fields.
        set = new HashSet<>();
        prefHelper = new PrefHelper(parent.getContext());
        return new FilePickerLabReportAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final FilePickerLabReportAdapter.ViewHolder holder, final int position) {



        // This field is shared by all rows. The delete callback below shows the dialog the field
        // holds when it is clicked and dismisses that same one, not necessarily the one built in
        // this bind.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        // Captured once so the Glide and network callbacks below act on this exact object, even if
        // the list changes before they run.
        final ClaimUploadsListModel item = claimUploadsListModels.get(position);

        // TextUtils.isEmpty treats null and "" alike, so an item with no virtual path at all also
        // counts as still uploading.
        if (TextUtils.isEmpty(claimUploadsListModels.get(position).getVirtualPath())) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgPrescription.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgDelete.setOnClickListener(null);
            // still uploading: no click handlers until the item has a virtual path
            return;
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPrescription.setVisibility(View.VISIBLE);


            String path = claimUploadsListModels.get(position).getVirtualPath();
            // Takes the suffix from the last dot, dot included: "scan.final.pdf" gives ".pdf". The
            // path must contain a dot. The match ignores case, so ".PDF" is a PDF too.
            String newPath = path.substring(path.lastIndexOf("."));
            // A PDF row shows the bundled PDF drawable, not the file itself, so only image rows
            // read the local path.
            if(newPath.equalsIgnoreCase(".pdf")){

                Glide.with(mContext)
                        .load(mContext.getResources().getDrawable(R.mipmap.ic_pdf_image))
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.progressBar.setVisibility(View.GONE);
                                // Removes by the bound index and also clears the stored
                                // prescription paths, then redraws the whole list.
                                claimUploadsListModels.remove(position);

                                prefHelper.removePrescriptionPaths();
                                notifyDataSetChanged();

                                // Returning false lets Glide carry on with its normal handling of
                                // the target after this listener runs.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The delete icon is revealed only here, so a row whose thumbnail
                                // never loads never shows it.
                                holder.progressBar.setVisibility(View.GONE);
                                holder.imgDelete.setVisibility(View.VISIBLE);
                                holder.imgPrescription.setVisibility(View.VISIBLE);

                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .dontTransform()
                                .fitCenter())
                        .into(holder.imgPrescription);
            }else {

                // Image rows load the thumbnail from the local path, while the virtual path is
                // used only for the PDF test.
                Glide.with(mContext)
                        .load(claimUploadsListModels.get(position).getLocalPath())
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.progressBar.setVisibility(View.GONE);
                                // Removes the item only when both the virtual and physical paths
                                // are non-empty; for example, a physical path of "" keeps the row
                                // and shows "Upload Failed" instead.
                                if (item.getVirtualPath().length() > 0 &&
                                        item.getPhysicalPath().length() > 0) {
                                    claimUploadsListModels.remove(item);
                                } else {
                                    Toast.makeText(mContext, "Upload Failed", Toast.LENGTH_SHORT).show();
                                }
                                notifyDataSetChanged();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.progressBar.setVisibility(View.GONE);
                                holder.imgDelete.setVisibility(View.VISIBLE);
                                holder.imgPrescription.setVisibility(View.VISIBLE);

                                return false;
                            }
                        })
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .dontTransform())
                        .into(holder.imgPrescription);
            }
        }

        // Attached only to rows that passed the early return above, that is, rows with a virtual
        // path.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner's visibility acts as the upload flag: GONE means the row is ready to
                // open.
                if (holder.progressBar.getVisibility() == View.GONE) {

                    // A separate local dialog, not the shared field; only the remove button inside
                    // the preview dialog shows it.
                    final ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setMessage("Loading....");
                    progressDialog.setCancelable(false);




                    String path = claimUploadsListModels.get(position).getVirtualPath();
                    // Same suffix rule as in the bind above: the path needs a dot, and the match
                    // ignores case.
                    String newPath = path.substring(path.lastIndexOf("."));

                    if(newPath.equalsIgnoreCase(".pdf")){
                        Utilities.viewPDF(mContext,claimUploadsListModels.get(position).getLocalPath());
                        progressDialog.dismiss();
                    }else {

                        // The preview dialog is shown first, and its views are filled in
                        // afterwards.
                        final Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.view_uploaded_image);
                        dialog.show();

                        ImageView imgViewImage = dialog.findViewById(R.ViewIds.img_view_image);
                        ImageView imgCross = dialog.findViewById(R.ViewIds.img_delete);

                        imgCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        final ImageView imgRemove = dialog.findViewById(R.ViewIds.img_remove);
                        imgRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // With no connection the click does nothing and the preview stays
                                // open.
                                if (!Utilities.isInternetAvailable(v.getContext(), null)) {
                                    return;
                                }
                                DeleteClaimDocumentRequest request = new DeleteClaimDocumentRequest();
                                request.setUrl(item.getPhysicalPath());


                                progressDialog.show();

                                API api = RetrofitService.createService().create(API.class);
                                Call<DeleteClaimDocumentResponse> call = api.postDeleteDocument(request);
                                call.enqueue(new GenericCallBack<DeleteClaimDocumentResponse>(mContext, true, new GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse>() {
                                    @Override
                                    public void rawResponse(boolean success, DeleteClaimDocumentResponse response) {
                                        // Both the spinner and the preview close whatever the
                                        // outcome, so a failed delete also closes the preview.
                                        progressDialog.dismiss();
                                        dialog.dismiss();
                                        if (!success) {
                                            return;
                                        }
                                        // Success needs code 1 and non-null data; the data string
                                        // is shown as the toast text, and the item is then removed
                                        // by object.
                                        if (response.getCode() == 1 && response.getData() != null) {


                                            Toast.makeText(mContext, response.getData(), Toast.LENGTH_SHORT).show();
                                            claimUploadsListModels.remove(item);
                                            notifyDataSetChanged();

                                        } else {
                                            Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                }));
                            }
                        });

                        // The dialog's spinner stays visible until Glide reports either outcome.
                        final ProgressBar progressBarDialog = dialog.findViewById(R.ViewIds.progress_bar);
                        progressBarDialog.setVisibility(View.VISIBLE);

                        // The preview is capped at 600×600, and the remove button is shown only if
                        // this load succeeds.
                        Glide.with(mContext)
                                .load(claimUploadsListModels.get(position).getLocalPath())
                                .thumbnail(0.5f)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        imgRemove.setVisibility(View.GONE);
                                        progressBarDialog.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        imgRemove.setVisibility(View.VISIBLE);
                                        progressBarDialog.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontAnimate()
                                        .dontTransform()
                                        .override(600, 600))
                                .into(imgViewImage);



                    }
                } else {
                    // Reached while the row's spinner is still visible.
                    Toast.makeText(mContext, "Please Wait ...uploading image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With no connection the tap is ignored and no dialog appears.
                if (!Utilities.isInternetAvailable(v.getContext(), null)) {
                    return;
                }
                // Looks up the item at click time through the position captured at bind time, then
                // removes that object, not that index, when the reply arrives.
                final ClaimUploadsListModel deletedItem = claimUploadsListModels.get(position);
                DeleteClaimDocumentRequest request = new DeleteClaimDocumentRequest();
                request.setUrl(deletedItem.getPhysicalPath());

                final ProgressDialog deleteDialog = progressDialog;
                deleteDialog.show();

                API api = RetrofitService.createService().create(API.class);
                Call<DeleteClaimDocumentResponse> call = api.postDeleteDocument(request);
                call.enqueue(new GenericCallBack<DeleteClaimDocumentResponse>(mContext, true, new GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse>() {
                    @Override
                    public void rawResponse(boolean success, DeleteClaimDocumentResponse response) {
                        deleteDialog.dismiss();
                        if (!success) {
                            return;
                        }
                        // Same success rule as the preview's remove button, but a failure shows
                        // the server's message rather than a fixed string.
                        if (response.getCode() == 1 && response.getData() != null) {

                            Toast.makeText(mContext, response.getData(), Toast.LENGTH_SHORT).show();
                            claimUploadsListModels.remove(deletedItem);
                            notifyDataSetChanged();

                            // Logs the stored lab report paths after the removal, as a debug
                            // trace.
                            Utilities.showLog("After Deleting",prefHelper.getLabReportsPaths()+"");

                        } else {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));

            }
        });



    }

    /**
     * The new list is stored before the size check. An empty list is notified and returns
     * before the scroll.
     */
    public void updateList(List<ClaimUploadsListModel> adddedFiles) {
        this.claimUploadsListModels = adddedFiles;
        if (adddedFiles.size() < 1) {
            notifyDataSetChanged();
            return;
        }
        if (recyclerView != null) {
            // Scrolls to the last index, for example to position 2 for a three-item list, before
            // the redraw.
            recyclerView.smoothScrollToPosition(claimUploadsListModels.size() - 1);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after updateList the count follows the new list.
        return claimUploadsListModels.size();
    }
}
