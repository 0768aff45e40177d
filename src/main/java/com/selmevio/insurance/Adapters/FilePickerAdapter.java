/*
 * Shows a claim's uploaded documents as thumbnail rows and lets the user preview or delete each
 * one. Each row is bound from a ClaimUploadsListModel. An empty virtual path marks an upload still
 * in progress, so the row shows only a spinner. Otherwise Glide loads either a bundled PDF icon or
 * the local image, and its callbacks reveal the delete icon or drop the item. Tapping a finished
 * row opens a PDF externally or shows the image in a dialog with its own remove button. Both
 * delete paths post the physical path to the delete-document endpoint, remove the captured item
 * and rebind every row. The adapter holds the caller's list by reference, so removals change that
 * same list object.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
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

/**
 * Item data lives only in claimUploadsListModels. Every change in this class ends with
 * notifyDataSetChanged rather than item-level notifications, so each visible row is rebound after
 * any removal.
 */
public class FilePickerAdapter extends RecyclerView.Adapter<FilePickerAdapter.ViewHolder> {

    /**
     * An Activity is kept rather than a plain Context because the class builds dialogs and
     * progress dialogs from it and passes it to Glide.with.
     */
    private Activity mContext;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Overwritten on every bind and read only within that bind, so it carries no meaning between
     * rows.
     */
    private String fileExt;
    /**
     * Created in onCreateViewHolder, not the constructor, so it stays null until the first holder
     * is made. The load and delete callbacks use it.
     */
    private PrefHelper prefHelper;
    /**
     * Set when the adapter is attached; updateList checks it for null before scrolling.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by a fresh dialog on every bind. The delete icon's handler reads this field when
     * clicked, so it gets the dialog from the most recent bind, not necessarily this row's.
     */
    private ProgressDialog progressDialog;
    private Set<String> set;


    /**
     * The list is stored as given, not copied, so removals here are visible to whoever passed it
     * in.
     */
    public FilePickerAdapter(Activity context, List<ClaimUploadsListModel> claimUploadsListModels) {
        mContext = context;
        this.claimUploadsListModels = claimUploadsListModels;
    }

    /**
     * Caches the row's view lookups so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgDelete, imgPrescription;
        private RelativeLayout llMain;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPrescription = itemView.findViewById(R.id.img_prescription);
            progressBar = itemView.findViewById(R.id.prescription_progress);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prescription_recycler_item, parent, false);
        set = new HashSet<>();
        prefHelper = new PrefHelper(parent.getContext());
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so updateList can scroll to the newest item.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        // Captured for the callbacks below. Removing this object, rather than the bound position,
        // still hits the right entry after earlier rows have been removed.
        final ClaimUploadsListModel item = claimUploadsListModels.get(position);
        if (TextUtils.isEmpty(claimUploadsListModels.get(position).getVirtualPath())) {
            // Still uploading: show progress and leave the item without click handlers
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgPrescription.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgDelete.setOnClickListener(null);
            holder.llMain.setOnClickListener(null);
            // Listeners are cleared because holders are recycled. Otherwise a still-uploading row
            // would keep the previous item's delete and tap handlers. Returning early also skips
            // the handlers set after the if-else.
            return;
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPrescription.setVisibility(View.VISIBLE);

            String virtualPath = claimUploadsListModels.get(position).getVirtualPath();
            // The extension keeps its dot and is compared ignoring case, e.g. "docs/bill.pdf" and
            // "bill.PDF" both give a PDF. The virtual path must contain a dot, otherwise
            // substring(-1) throws.
            fileExt = virtualPath.substring((virtualPath.lastIndexOf(".")));
            if (fileExt.equalsIgnoreCase(".pdf")) {
                // PDFs get a fixed icon instead of a rendering of the document, so this load only
                // fails if the drawable itself cannot be loaded.
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.mipmap.ic_pdf_image)).thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                holder.progressBar.setVisibility(View.GONE);
                                // This removes by the position captured at bind time and clears
                                // all stored prescription paths, not just this one.
                                claimUploadsListModels.remove(position);
                                prefHelper.removePrescriptionPaths();
                                notifyDataSetChanged();

                                // Returning false leaves the failure to Glide's normal handling of
                                // the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                holder.progressBar.setVisibility(View.GONE);
                                // The delete icon is revealed only once the thumbnail is ready, so
                                // a row cannot be deleted while it still shows the spinner.
                                holder.imgDelete.setVisibility(View.VISIBLE);
                                holder.imgPrescription.setVisibility(View.VISIBLE);

                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().fitCenter())
                        .into(holder.imgPrescription);
            } else {
                // Images are shown from the device-side local path; the virtual path is used only
                // to pick the file type.
                Glide.with(mContext).load(claimUploadsListModels.get(position).getLocalPath()).thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.progressBar.setVisibility(View.GONE);
                                // The virtual path is already non-empty here, so the physical path
                                // decides. For example, a physical path of "" keeps the item and
                                // shows "Upload Failed", while a non-empty one drops the item from
                                // the list.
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
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().placeholder(R.drawable.placeholder_image))
                        .into(holder.imgPrescription);
            }

        }
        // The row tap acts only when the spinner is gone, that is after a Glide callback has
        // finished this row's load.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.progressBar.getVisibility() == View.GONE) {
                    // This local dialog shadows the field. It is shown only when the remove button
                    // inside the image preview is pressed.
                    ProgressDialog progressDialog = new ProgressDialog(mContext);
                    progressDialog.setMessage("Loading....");
                    progressDialog.setCancelable(false);
                    // Read by position when tapped, so it depends on the list not having shifted
                    // since this row was last bound.
                    String virtualPath = claimUploadsListModels.get(position).getVirtualPath();
                    // This uses the same extension rule as binding. PDFs open from the local path
                    // in an external viewer.
                    if (virtualPath.substring((virtualPath.lastIndexOf("."))).equalsIgnoreCase(".pdf")) {
                        Utilities.viewPDF(mContext, claimUploadsListModels.get(position).getLocalPath());
                        // Nothing showed this dialog on the PDF path, so the dismiss has no
                        // visible effect.
                        progressDialog.dismiss();
                    } else {
                        // The preview dialog has three controls: a cross that only closes it, a
                        // remove button that deletes on the server, and a spinner for the
                        // full-size load.
                        final Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.view_uploaded_image);
                        dialog.show();
                        ImageView imgView = dialog.findViewById(R.id.img_view_image);
                        ImageView imgCross = dialog.findViewById(R.id.img_delete);
                        imgCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        final ImageView imgRemove = dialog.findViewById(R.id.img_remove);
                        imgRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a connection the tap does nothing further, and no
                                // request or progress dialog is started.
                                if (!Utilities.isInternetAvailable(v.getContext(), null)) {
                                    return;
                                }
                                DeleteClaimDocumentRequest deleteClaimDocumentRequest = new DeleteClaimDocumentRequest();
                                // The server identifies the document by its physical path, not by
                                // the local or virtual path.
                                deleteClaimDocumentRequest.setUrl(item.getPhysicalPath());
                                progressDialog.show();
                                RetrofitService.createService().create(API.class).postDeleteDocument(deleteClaimDocumentRequest)
                                        .enqueue(new GenericCallBack<DeleteClaimDocumentResponse>(mContext, true, (isSuccess, result) -> {
                                            // Both dialogs close before the result is checked, so
                                            // a failed call does not leave them on screen.
                                            progressDialog.dismiss();
                                            dialog.dismiss();
                                            if (!isSuccess) {
                                                return;
                                            }
                                            // Success needs code 1 and non-null data. The data
                                            // string is shown directly as the confirmation text.
                                            if (result.getCode() == 1 && result.getData() != null) {
                                                Toast.makeText(mContext, result.getData(), Toast.LENGTH_SHORT).show();
                                                // Removal uses the item captured at bind time.
                                                // notifyDataSetChanged rebinds every row so later
                                                // callbacks capture fresh positions.
                                                claimUploadsListModels.remove(item);
                                                Log.e("Deleted List1", claimUploadsListModels.toString());
                                                notifyDataSetChanged();
                                            } else {
                                                Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                            }
                                        }));
                            }
                        });

                        // The spinner stays visible until one of the listener callbacks below
                        // hides it.
                        final ProgressBar progressBar1 = dialog.findViewById(R.id.progress_bar);
                        progressBar1.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(claimUploadsListModels.get(position).getLocalPath()).thumbnail(0.5f)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // The remove button is hidden if the full image cannot
                                        // load, so it shows only for previews that loaded.
                                        imgRemove.setVisibility(View.GONE);
                                        progressBar1.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        imgRemove.setVisibility(View.VISIBLE);
                                        progressBar1.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().override(600, 600))
                                .into(imgView);
                    }

                } else {
                    // Reached when a tapped row still shows its spinner.
                    Toast.makeText(mContext, "Please Wait ...uploading image", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // The same delete flow as the preview's remove button, except that it does not close a
        // dialog. It also reads the stored prescription paths, but only for logging.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utilities.isInternetAvailable(view.getContext(), null)) {
                    return;
                }
                DeleteClaimDocumentRequest deleteClaimDocumentRequest = new DeleteClaimDocumentRequest();
                deleteClaimDocumentRequest.setUrl(item.getPhysicalPath());
                // This copies the adapter's field, which every bind replaces with a new dialog.
                final ProgressDialog deleteProgressDialog = progressDialog;
                deleteProgressDialog.show();
                RetrofitService.createService().create(API.class).postDeleteDocument(deleteClaimDocumentRequest)
                        .enqueue(new GenericCallBack<DeleteClaimDocumentResponse>(mContext, true, (isSuccess, result) -> {
                            // The dialog is dismissed before the success check so it never stays
                            // open after the call returns.
                            deleteProgressDialog.dismiss();
                            if (!isSuccess) {
                                return;
                            }
                            if (result.getCode() == 1 && result.getData() != null) {
                                Toast.makeText(mContext, result.getData(), Toast.LENGTH_SHORT).show();
                                claimUploadsListModels.remove(item);
                                Log.e("Deleted List2", claimUploadsListModels.toString());

                                // Logging only; the stored paths are read and not changed here.
                                if (prefHelper.getPrescriptionPaths() != null) {
                                    Log.e("Deleted prefSet", prefHelper.getPrescriptionPaths().toString());
                                } else {
                                    Log.e("Deleted prefSet", "null");
                                }
                                notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        });
    }

    /**
     * Replaces the list reference rather than copying it. Later removals then change the caller's
     * new list.
     */
    public void updateList(List<ClaimUploadsListModel> claimUploadsList) {
        claimUploadsListModels = claimUploadsList;
        // With an empty list the method notifies and returns before scrolling.
        if (claimUploadsListModels.size() < 1) {
            notifyDataSetChanged();
            return;
        }
        if (recyclerView != null) {
            // Scrolls to the last index, e.g. with 3 items it scrolls to position 2. This step is
            // skipped if the adapter has not been attached yet.
            recyclerView.smoothScrollToPosition(claimUploadsListModels.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including ones still uploading, since those also get a row.
        return claimUploadsListModels.size();
    }


}
