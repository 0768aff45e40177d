/*
 * Shows a RecyclerView of uploaded support documents, each with a thumbnail, a delete icon, and a
 * spinner while the upload has no virtual path yet. PDFs get a bundled PDF icon, and other files
 * are loaded from their local path with Glide. The physical path of each bound item goes into one
 * shared set saved through PrefHelper. A successful server delete removes the path from that set
 * and the item from the list, then tells the UpdateInterface listener the removed index. Tapping a
 * loaded item opens a PDF viewer or an image dialog with its own remove button, and updateList
 * swaps in a new list and scrolls to its end.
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

import com.selmevio.insurance.ActivHealthApplication;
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

public class SupportServiceFilePickerAdapter extends RecyclerView.Adapter<SupportServiceFilePickerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Activity mContext;
    /**
     * Shared with the caller. Deletes and failed loads remove entries from this same list object,
     * and updateList replaces the reference.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    /**
     * Set only once the adapter is attached. updateList needs it to scroll and skips scrolling
     * while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Physical paths of the bound items that had a virtual path. The HashSet drops repeats, so
     * rebinding a row does not add a second copy.
     */
    private Set<String> set;
    private PrefHelper prefHelper;
    /**
     * Replaced on every bind, so it holds the dialog made for the most recently bound row, which
     * need not be the tapped one.
     */
    private ProgressDialog progressDialog;
    /**
     * Told the list index after a successful delete, so the caller can update its own list.
     */
    UpdateInterface mListener;

    public SupportServiceFilePickerAdapter(Activity mContext, List<ClaimUploadsListModel> claimUploadsListModels,
                                           UpdateInterface updateInterface) {
        this.mContext = mContext;
        this.claimUploadsListModels = claimUploadsListModels;
        inflater = LayoutInflater.from(mContext);
        this.mListener = updateInterface;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.prescription_recycler_item, parent, false);
        // The set and prefHelper are created here, so binding depends on a holder having been
        // created first. The set is created once and shared by all holders.
        if (set == null) {
            set = new HashSet<>();
        }
        prefHelper = new PrefHelper(parent.getContext());
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Created here but shown only by the delete icon's handler, where being non-cancelable
        // keeps the user waiting on the request.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        holder.progressBar.setVisibility(View.VISIBLE);
        // An empty virtual path marks an upload still in progress. The spinner stays, the image
        // and delete icon hide, and the early return skips adding to the set and setting both
        // click handlers.
        if (TextUtils.isEmpty(claimUploadsListModels.get(position).getVirtualPath())) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgPrescription.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            return;
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPrescription.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.VISIBLE);

            String substring = claimUploadsListModels.get(position).getVirtualPath();
            // The extension runs from the last dot, so "docs/bill.pdf" gives ".pdf". The match
            // ignores case, so ".PDF" is a PDF too. A path with no dot throws, because lastIndexOf
            // returns -1.
            String extention = substring.substring(substring.lastIndexOf("."));
            if (extention.equalsIgnoreCase(".pdf")) {
                // The icon is a bundled resource loaded through the application context. fitCenter
                // scales it into the view, and thumbnail(0.5f) also requests a half-size version
                // that can appear first.
                Glide.with(ActivHealthApplication.getInstance())
                        .load(mContext.getResources().getDrawable(R.mipmap.ic_pdf_image))
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                holder.progressBar.setVisibility(View.GONE);
                                claimUploadsListModels.remove(position);
                                prefHelper.removeSupportPaths();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                holder.progressBar.setVisibility(View.GONE);
                                holder.imgDelete.setVisibility(View.VISIBLE);
                                holder.imgPrescription.setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform().fitCenter())
                        .into(holder.imgPrescription);

            } else {
                // Unlike the PDF branch, there is no fitCenter here. The local file is decoded
                // without any transformation.
                Glide.with(ActivHealthApplication.getInstance()).load(claimUploadsListModels.get(position).getLocalPath())
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                holder.progressBar.setVisibility(View.GONE);
                                // The item is removed only if the bind-time index is still inside
                                // the list and both of its paths are non-empty. For example, index
                                // 2 in a list of size 2 fails the check and shows "Upload Failed".
                                // Either way, the whole list is rebound.
                                if ((!claimUploadsListModels.isEmpty()) && (claimUploadsListModels.size() > position)
                                        && (claimUploadsListModels.get(position).getVirtualPath().length() > 0)
                                        && (claimUploadsListModels.get(position).getPhysicalPath().length() > 0)) {
                                    claimUploadsListModels.remove(position);
                                } else {
                                    Toast.makeText(mContext, "Upload Failed", Toast.LENGTH_SHORT).show();
                                }
                                notifyDataSetChanged();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                holder.progressBar.setVisibility(View.GONE);
                                holder.imgDelete.setVisibility(View.VISIBLE);
                                holder.imgPrescription.setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().dontTransform())
                        .into(holder.imgPrescription);

            }

            // Saved right after the load is started, not when it finishes, so a path is stored
            // even if its thumbnail later fails.
            set.add(claimUploadsListModels.get(position).getPhysicalPath());
            prefHelper.setSupportPaths(set);

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A hidden spinner means the thumbnail load has finished, so viewing is
                    // offered only then. While the spinner shows, a toast asks the user to wait.
                    if (holder.progressBar.getVisibility() == View.GONE) {
                        // This dialog is shown only by the remove button inside the image dialog.
                        // The PDF branch dismisses it without ever showing it.
                        ProgressDialog progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("Loading....");
                        progressDialog.setCancelable(false);
                        String substring = claimUploadsListModels.get(position).getVirtualPath();
                        String extention = substring.substring(substring.lastIndexOf("."));
                        if (extention.equalsIgnoreCase(".pdf")) {
                            try {
                                // Any exception while opening the PDF, such as a missing local
                                // file, becomes a toast instead of a crash.
                                Utilities.viewPDF(mContext, claimUploadsListModels.get(position).getLocalPath());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(ActivHealthApplication.getInstance(), "Unable to  find file" , Toast.LENGTH_LONG).show();
                            }
                            progressDialog.dismiss();

                        } else {
                            // The image dialog reuses two ids: img_delete only closes the dialog,
                            // while img_remove sends the server delete.
                            Dialog dialog = new Dialog(mContext);
                            dialog.setContentView(R.layout.view_uploaded_image);
                            dialog.show();

                            ImageView imageView = dialog.findViewById(R.id.img_view_image);
                            ImageView imgDelete = dialog.findViewById(R.id.img_delete);
                            imgDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            ImageView imgRemove = dialog.findViewById(R.id.img_remove);
                            imgRemove.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // With no connection the tap does nothing, and neither dialog
                                    // is shown or closed.
                                    if (!Utilities.isInternetAvailable(view.getContext(), null)) {
                                        return;
                                    }
                                    DeleteClaimDocumentRequest deleteClaimDocumentRequest = new DeleteClaimDocumentRequest();
                                    deleteClaimDocumentRequest.setUrl(claimUploadsListModels.get(position).getPhysicalPath());
                                    // Shown just before the request is queued. The callback
                                    // dismisses it and the image dialog whatever the status.
                                    progressDialog.show();
                                    GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> responseOriginalResponse =
                                            (status, deleteClaimDocumentResponse) -> {
                                                progressDialog.dismiss();
                                                dialog.dismiss();
                                                if (!status) {
                                                    return;
                                                }
                                                // Success needs code 1 and non-null data, and the
                                                // data becomes the toast text. The path leaves the
                                                // set before the list entry is removed, because the
                                                // set removal reads the item at position; removing
                                                // the list entry first would read its neighbour. The
                                                // stored paths are then cleared and rewritten from
                                                // the set.
                                                if (deleteClaimDocumentResponse.getCode() == 1 && deleteClaimDocumentResponse.getData() != null) {
                                                    Toast.makeText(mContext, deleteClaimDocumentResponse.getData(), Toast.LENGTH_SHORT).show();
                                                    set.remove(claimUploadsListModels.get(position).getPhysicalPath());
                                                    prefHelper.removeSupportPaths();
                                                    prefHelper.setSupportPaths(set);
                                                    claimUploadsListModels.remove(position);
                                                    // The listener gets the index the item had before it
                                                    // was removed.
                                                    mListener.updateVirtualList(position);
                                                    notifyDataSetChanged();
                                                } else {
                                                    Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                }
                                            };
                                    RetrofitService.createService().create(API.class).postDeleteDocument(deleteClaimDocumentRequest)
                                            .enqueue(new GenericCallBack<>(mContext, true, responseOriginalResponse));
                                }
                            });

                            ProgressBar progressBarDialog = dialog.findViewById(R.id.progress_bar);
                            // The dialog spinner runs until Glide reports back. imgRemove becomes
                            // visible only when the large image loads, so removal is not offered
                            // for an image that failed.
                            progressBarDialog.setVisibility(View.VISIBLE);
                            // override(600, 600) caps the decoded size of the enlarged image. The
                            // disk cache keeps the decoded result for later opens.
                            Glide.with(ActivHealthApplication.getInstance())
                                    .load(claimUploadsListModels.get(position).getLocalPath())
                                    .thumbnail(0.5f)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                            imgRemove.setVisibility(View.GONE);
                                            progressBarDialog.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                            imgRemove.setVisibility(View.VISIBLE);
                                            progressBarDialog.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().
                                            dontTransform().override(600, 600)).into(imageView);
                        }
                    } else {
                        Toast.makeText(mContext, "Please Wait ...uploading image", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Set only for rows that have a virtual path, because the early return above skips it for
        // uploads in progress.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utilities.isInternetAvailable(view.getContext(), null)) {
                    return;
                }
                DeleteClaimDocumentRequest deleteClaimDocumentRequest = new DeleteClaimDocumentRequest();
                deleteClaimDocumentRequest.setUrl(claimUploadsListModels.get(position).getPhysicalPath());
                // The field is copied at click time, so the callback dismisses the same dialog
                // that was shown, even if later binds replace the field before the response
                // arrives.
                final ProgressDialog shownDialog = progressDialog;
                shownDialog.show();
                // Same success and failure handling as the dialog's remove button, except that
                // there is no image dialog to close.
                GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> responseOriginalResponse =
                        (status, deleteClaimDocumentResponse) -> {
                            shownDialog.dismiss();
                            if (!status) {
                                return;
                            }
                            if (deleteClaimDocumentResponse.getCode() == 1 && deleteClaimDocumentResponse.getData() != null) {
                                Toast.makeText(mContext, deleteClaimDocumentResponse.getData(), Toast.LENGTH_SHORT).show();
                                set.remove(claimUploadsListModels.get(position).getPhysicalPath());
                                prefHelper.removeSupportPaths();
                                prefHelper.setSupportPaths(set);
                                claimUploadsListModels.remove(position);
                                mListener.updateVirtualList(position);
                                notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                            }
                        };
                RetrofitService.createService().create(API.class).postDeleteDocument(deleteClaimDocumentRequest)
                        .enqueue(new GenericCallBack<>(mContext, true, responseOriginalResponse));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the current list reference, so the count follows removals and updateList
        // replacements.
        return claimUploadsListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgDelete;
        private ImageView imgPrescription;
        private ProgressBar progressBar;
        private RelativeLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPrescription = itemView.findViewById(R.id.img_prescription);
            progressBar = itemView.findViewById(R.id.prescription_progress);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * The list reference is replaced even when it is empty. An empty list skips the scroll.
     */
    public void updateList(List<ClaimUploadsListModel> claimUploadsListModelList) {
        this.claimUploadsListModels = claimUploadsListModelList;
        if (claimUploadsListModelList.size() < 1) {
            notifyDataSetChanged();
            return;
        }
        // Scrolls to the last index, for example index 4 for five items. Before the adapter is
        // attached, recyclerView is null and only the refresh happens.
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(claimUploadsListModels.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the adapter's owner to hear about deletions. The int is the removed item's
     * former index.
     */
    public interface UpdateInterface {
        public void updateVirtualList(int position);
    }

}
