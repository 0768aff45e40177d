/*
 * Shows a list of image URLs as rows and opens a tapped image in a dialog. onCreateViewHolder
 * inflates each row, and onBindViewHolder loads the URL at that position with Glide. It also makes
 * a click on the row call showDialog_PhotoPopup, which builds and shows the dialog and then fills
 * its image.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GymDetailsPhotoRecyclerAdapter(val mContext:Context, val listImages:List<String>) : RecyclerView.Adapter<GymDetailsPhotoRecyclerAdapter.ViewHolder>(){



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.gym_details_photo_recycler, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The row count equals the URL count, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return listImages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Row images load with ActivHealthApplication.getInstance() as the Glide context, while
        // the dialog below uses the context passed in.
        Glide.with(ActivHealthApplication.getInstance())
            .load(listImages[position])
            .into(holder.imgPhotos);

        holder.llMainPhotos.setOnClickListener {
            showDialog_PhotoPopup(mContext, listImages[position])
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * With !!, creating a holder throws if the inflated layout lacks either id.
         */
        val imgPhotos: ImageView = itemView.findViewById<ImageView>(R.id.img_gym_photo)!!
        val llMainPhotos: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_main_photos)!!
    }

    fun showDialog_PhotoPopup(context: Context, img_url: String) {

        var mDialog = AlertDialog.Builder(context)
        mDialog.setView(LayoutInflater.from(context).inflate(R.layout.dialog_photo, null))
        var dialog = mDialog.create()

        dialog.show()
        dialog.setCancelable(true)
        // A transparent window background leaves only the inflated layout visible, without the
        // dialog's default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These views are looked up after show(), because an AlertDialog's content views are only
        // in place once it has been shown.
        var imgPhoto = dialog.findViewById<ImageView>(R.id.imagePhoto)
        // thumbnail(0.5f) shows a half-size load first, and ic_error replaces a failed load.
        Glide.with(context)
            .load(img_url)
            .thumbnail(0.5f)
            .apply(
                RequestOptions()
                .error(R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(
               imgPhoto!!)

        var img_close = dialog.findViewById<ImageView>(R.id.imageClose)

        img_close?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
