/*
 * Binds each uploaded bill file of one claim to a thumbnail row. A PDF shows a fixed icon, any
 * other file loads from its local path through Glide, and an entry without a virtual path keeps
 * its progress bar and gets no delete icon. Tapping a row opens either a PDF viewer or a dialog
 * with a larger image and a remove button. The row's delete icon and that button both post a
 * delete request carrying the entry's physical path. On success the entry is removed from the list
 * by identity, and imageDeleteListener receives the parent position and the removed index so the
 * owner's data stays in step.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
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
 * Shows one claim's uploaded bill files as thumbnails and lets the user preview or delete each
 * one. main_item_position tells imageDeleteListener which parent entry these files belong to.
 */
public class FilePickerBillUploadAdapter extends RecyclerView.Adapter<FilePickerBillUploadAdapter.ViewHolder> {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Notified once per successful server deletion, after the entry has left
     * claimUploadsListModels, with the removed index.
     */
    ImageDeleteInterface imageDeleteListener;
    private Set<String> set1 = new HashSet<>();
    private PrefHelper prefHelper;
    /**
     * Replaced with a new dialog on every bind, so it holds whichever dialog the most recently
     * bound row created.
     */
    private ProgressDialog progressDialog;
    /**
     * The constructor and updateList assign the caller's list reference directly, so every removal
     * here changes that same list object.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private RecyclerView recyclerView;
    /**
     * Position of the parent entry that owns these files; passed back unchanged as the first
     * argument of ItemsRemoveFromMainList.
     */
    int main_item_position;

    public FilePickerBillUploadAdapter(Activity context, List<ClaimUploadsListModel> claimUploadsListModels, int main_item_position, ImageDeleteInterface imageDeleteListener) {
        mContext = context;
        this.claimUploadsListModels = claimUploadsListModels;
        this.main_item_position = main_item_position;
        inflater = LayoutInflater.from(context);
        this.imageDeleteListener = imageDeleteListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so updateList can scroll; it stays null until the adapter is attached, and
        // updateList checks for that.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public FilePickerBillUploadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.prescription_recycler_item, parent, false);
        // prefHelper is set here rather than in the constructor; the PDF load-failure path depends
        // on it, which is safe because a holder is always created before any bind.
        prefHelper = new PrefHelper(parent.getContext());
        return new FilePickerBillUploadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The dialog is built here but shown only when the row's delete icon is tapped.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);

        holder.progressBar.setVisibility(View.VISIBLE);

        // An empty virtual path leaves the spinner visible and removes the delete action, and the
        // early return means no thumbnail load or new click listeners are set for this row.
        if (TextUtils.isEmpty(claimUploadsListModels.get(position).getVirtualPath())) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgPrescription.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgDelete.setOnClickListener(null);
            return;
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPrescription.setVisibility(View.VISIBLE);
        }

        // Captured as a final reference so the asynchronous delete callbacks can find this exact
        // entry later, even if positions have shifted by then.
        final ClaimUploadsListModel item = claimUploadsListModels.get(position);
        String document = claimUploadsListModels.get(position).getVirtualPath();
        // The virtual path must contain a '.'. The suffix from the last dot picks the branch, e.g.
        // "bills/scan.pdf" or "bills/scan.PDF" gives a PDF in any letter case.
        String documentFormat = document.substring(document.lastIndexOf("."));
        if (documentFormat.equalsIgnoreCase(".pdf")) {
            // A PDF gets the bundled icon instead of a rendered page, and fitCenter scales that
            // icon into the thumbnail.
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.mipmap.ic_pdf_image))
                    .thumbnail(0.5f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // A failed icon load drops the entry at the bind-time position, clears
                            // the stored prescription paths through prefHelper, and redraws every
                            // row.
                            claimUploadsListModels.remove(position);
                            prefHelper.removePrescriptionPaths();
                            notifyDataSetChanged();

                            // Returning false lets Glide go on with its usual handling of the
                            // target after this listener has run.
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
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().fitCenter())
                    .into(holder.imgPrescription);
        } else {
            // thumbnail(0.5f) shows a half-size load first, and RESOURCE caching keeps the decoded
            // result on disk for later binds.
            Glide.with(mContext)
                    .load(claimUploadsListModels.get(position).getLocalPath())
                    .thumbnail(0.5f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);

                            // The entry is dropped only when both the virtual and the physical
                            // path are non-empty; otherwise it stays and the user sees "Upload
                            // Failed".
                            if (item.getVirtualPath().length() > 0 && item.getPhysicalPath().length() > 0) {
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
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform())
                    .into(holder.imgPrescription);
        }

        // Tapping the row previews the file; the branch is chosen from the extension of the
        // virtual path.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible spinner marks a row still waiting for its file, so the tap only shows
                // a wait message.
                if (holder.progressBar.getVisibility() == View.GONE) {
                    ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setMessage("Loading....");
                    progressDialog.setCancelable(false);
                    // The extension comes from the virtual path, but the viewer is given the local
                    // path; for example, a virtual path ending in ".PDF" opens the local file as a
                    // PDF.
                    String localPath = claimUploadsListModels.get(position).getVirtualPath();

                    String temp = localPath.substring(localPath.lastIndexOf("."));

                    if (temp.equalsIgnoreCase(".pdf")) {
                        Utilities.viewPDF(mContext, claimUploadsListModels.get(position).getLocalPath());
                        progressDialog.dismiss();
                    } else {
                        // Non-PDF files open in a dialog with a larger image, a close icon and a
                        // remove icon.
                        Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.view_uploaded_image);
                        dialog.show();

                        final ImageView imgViewImage = (ImageView) dialog.findViewById(R.id.img_view_image);

                        // Despite its id, this icon only closes the preview dialog; nothing is
                        // deleted.
                        ImageView imgDelete = (ImageView) dialog.findViewById(R.id.img_delete);
                        imgDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The remove icon starts hidden behind the load result: it is shown when
                        // the image loads and hidden when the load fails.
                        final ImageView imgRemove = (ImageView) dialog.findViewById(R.id.img_remove);
                        imgRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With no connection the tap does nothing, so neither dialog opens
                                // or closes.
                                if (!Utilities.isInternetAvailable(view.getContext(), null)) return;
                                DeleteClaimDocumentRequest deleteRequest = new DeleteClaimDocumentRequest();
                                deleteRequest.setUrl(item.getPhysicalPath());
                                progressDialog.show();


                                // Both dialogs are dismissed before the result is checked, so they
                                // close whether the call succeeds or fails.
                                GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> callback = (isSuccess, response) -> {
                                    progressDialog.dismiss();
                                    dialog.dismiss();
                                    if (!isSuccess) return;
                                    // Deletion counts as done only when the code is 1 and data is
                                    // non-null; data is then shown to the user as the message.
                                    if (response.getCode() == 1 && response.getData() != null) {
                                        Toast.makeText(mContext, response.getData(), Toast.LENGTH_SHORT).show();
                                        // The entry is looked up by identity rather than by bind
                                        // position, since earlier removals can shift positions.
                                        // For example, deleting B from [A, B, C] removes index 1,
                                        // reports (main_item_position, 1), and leaves [A, C].
                                        int index = claimUploadsListModels.indexOf(item);
                                        // A negative index means the entry has already left the
                                        // list, so nothing is removed and the listener is not
                                        // called, but the rows are still redrawn.
                                        if (index >= 0) {
                                            claimUploadsListModels.remove(index);
                                            imageDeleteListener.ItemsRemoveFromMainList(main_item_position, index);
                                        }
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                    }
                                };

                                // A fresh Retrofit service is created for each delete request.
                                API endpoint = RetrofitService.createService().create(API.class);
                                Call<DeleteClaimDocumentResponse> call = endpoint.postDeleteDocument(deleteRequest);
                                call.enqueue(new GenericCallBack<>(mContext, true,
                                        callback));
                            }
                        });

                        final ProgressBar progressBarDialog = (ProgressBar) dialog.findViewById(R.id.progress_bar);
                        progressBarDialog.setVisibility(View.VISIBLE);

                        // The preview reloads the local file at no more than 600 by 600 pixels and
                        // hides the dialog's spinner once the load finishes or fails.
                        Glide.with(mContext)
                                .load(claimUploadsListModels.get(position).getLocalPath())
                                .thumbnail(0.5f)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().override(600, 600))
                                .into(imgViewImage);
                    }
                } else {
                    Toast.makeText(mContext, "Please Wait ...uploading image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The row's delete icon sends the same delete request as the preview's remove button,
        // without opening a preview.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utilities.isInternetAvailable(view.getContext(), null)) return;
                DeleteClaimDocumentRequest deleteRequest = new DeleteClaimDocumentRequest();
                deleteRequest.setUrl(item.getPhysicalPath());
                // The field is copied at click time, so the callback dismisses the same dialog it
                // showed even if a later bind replaces the field.
                final ProgressDialog shownDialog = progressDialog;
                shownDialog.show();

                GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> callback = (isSuccess, response) -> {
                    shownDialog.dismiss();
                    // On failure only the dialog is closed; the list and the listener are left
                    // untouched.
                    if (!isSuccess) return;
                    if (response.getCode() == 1 && response.getData() != null) {
                        Toast.makeText(mContext, response.getData(), Toast.LENGTH_SHORT).show();
                        int index = claimUploadsListModels.indexOf(item);
                        if (index >= 0) {
                            claimUploadsListModels.remove(index);
                            imageDeleteListener.ItemsRemoveFromMainList(main_item_position, index);
                        }
                        // Logs each remaining entry's physical path after a removal.
                        for (int d = 0; d < claimUploadsListModels.size(); d++) {
                            Utilities.showLog("Delete ListBill", "position --> " + d + " --- " + claimUploadsListModels.get(d).getPhysicalPath());
                        }
                        notifyDataSetChanged();

                    } else {
                        Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                    }
                };

                API endpoint = RetrofitService.createService().create(API.class);
                Call<DeleteClaimDocumentResponse> call = endpoint.postDeleteDocument(deleteRequest);
                call.enqueue(new GenericCallBack<>(mContext, true, callback));
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the live list, so every removal must be followed by a notify call,
        // as each path here does.
        return claimUploadsListModels.size();
    }

    /**
     * Replaces the backing list outright and refreshes every row; the old list is no longer
     * touched by this adapter.
     */
    public void updateList(List<ClaimUploadsListModel> list) {
        this.claimUploadsListModels = list;

        // An empty list is stored and refreshed, but no scroll is triggered.
        if (list.size() < 1) {
            notifyDataSetChanged();
            return;
        }

        // Scrolls to the last entry, for example position 2 for a three-item list; the scroll is
        // requested before the data-set change is announced.
        if (recyclerView != null) recyclerView.smoothScrollToPosition(claimUploadsListModels.size() - 1);

        notifyDataSetChanged();
    }

    /**
     * Holds the thumbnail, delete icon, spinner and clickable container from
     * prescription_recycler_item so binds avoid repeated view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPrescription;
        private ImageView imgDelete;
        private ProgressBar progressBar;
        private RelativeLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgDelete = (ImageView) itemView.findViewById(R.id.img_delete);
            imgPrescription = (ImageView) itemView.findViewById(R.id.img_prescription);
            progressBar = (ProgressBar) itemView.findViewById(R.id.prescription_progress);
            llMain = (RelativeLayout) itemView.findViewById(R.id.ll_main);
        }
    }

}
