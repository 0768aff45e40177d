/*
 * Inflates a thumbnail-and-title layout into itself at construction. Through setup it shows a
 * VideoData's title and uses Glide to load its thumbnail from a URL, an asset, a file URI or a
 * resource id, chosen by thumbnail_source_type. A click on the thumbnail image passes the stored
 * VideoData to the Callback. Saved instance state wraps the superclass state in a Bundle under
 * STATE_SUPER_CLASS and unwraps it on restore.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvatec.caloriemeter.R
import com.ralvatec.caloriemeter.core.VideoData.SOURCE_TYPE
import com.ralvatec.caloriemeter.core.VideoData.THUMBNAIL_SOURCE_TYPE
import com.bumptech.glide.Glide

class VideoThumbnailView : RelativeLayout {
    
    /**
     * Held for the Glide.with calls in setup.
     */
    var _context: Context? = null
    private var iv_thumbnail: ImageView? = null
    private var tv_title: TextView? = null
    var callback: Callback? = null
    private var data: VideoData? = null

    constructor(context: Context) : super(context) {
        this._context = context
        // Inflation must come before initialize, because initialize looks up child views that
        // exist only after the layout is inflated.
        initializeViews(context)
        initialize()
    }

    constructor(context: Context, attrs: android.util.AttributeSet?) : super(context, attrs) {
        this._context = context
        initializeViews(context)
        initialize()
    }

    constructor(context: Context, attrs: android.util.AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this._context = context
        initializeViews(context)
        initialize()
    }

    /**
     * Returns a Bundle carrying the superclass state under STATE_SUPER_CLASS, plus whatever
     * setAllDataToBundle adds.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(STATE_SUPER_CLASS, super.onSaveInstanceState())
        setAllDataToBundle(bundle)
        return bundle
    }

    /**
     * Only a Bundle produced by onSaveInstanceState is unwrapped; any other Parcelable goes
     * straight to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(STATE_SUPER_CLASS))
            getAllDataFromBundle(state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super@VideoThumbnailView.dispatchSaveInstanceState(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super@VideoThumbnailView.dispatchRestoreInstanceState(container)
    }

    override fun onFinishInflate() {
        super.onFinishInflate();
    }

    private fun initialize() {
        iv_thumbnail = findViewById<ImageView>(R.id.iv_thumbnail)
        tv_title = findViewById<TextView>(R.id.tv_title)
        // The listener reads data when clicked, so it reports whatever setup stored last, or null
        // before any setup.
        iv_thumbnail?.setOnClickListener {
            callback?.onClick(data)
        };
    }

    private fun initializeViews(context: Context) {
        val inflater = context
            .getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        inflater.inflate(
            R.layout.caloriemeter_thumbnail_view_layout,
            this
        )
    }

    private fun getAllDataFromBundle(bundle: Bundle) {
    }

    private fun setAllDataToBundle(bundle: Bundle) {
    }


    fun setup(data: VideoData?, callback: Callback?) {
        this.callback = callback
        this.data = data
        if (data == null) return
        when (data.thumbnail_source_type) {
            THUMBNAIL_SOURCE_TYPE.URL -> {
                Glide.with(_context!!).load(data.thumbnail)
                    .placeholder(getPlaceHolderThumbnail(data.source_type)).into(iv_thumbnail!!)
            }
            THUMBNAIL_SOURCE_TYPE.ASSET -> {
                Glide.with(_context!!).load(Uri.parse("file:///android_asset/${data.thumbnail}"))
                    .placeholder(getPlaceHolderThumbnail(data.source_type)).into(iv_thumbnail!!)

            }
            THUMBNAIL_SOURCE_TYPE.FILE -> {
                Glide.with(_context!!).load(Uri.parse(data.thumbnail))
                    .placeholder(getPlaceHolderThumbnail(data.source_type)).into(iv_thumbnail!!)
            }
            THUMBNAIL_SOURCE_TYPE.DRAWABLE_OR_RAW -> {
                Glide.with(_context!!).load(data.thumbnailResourceId)
                    .placeholder(getPlaceHolderThumbnail(data.source_type)).into(iv_thumbnail!!)
            }
            null -> {}
        }
        tv_title!!.text = data.title
    }

    /**
     * Returns the same drawable whatever source_type is.
     */
    private fun getPlaceHolderThumbnail(source_type: SOURCE_TYPE?): Int {
        return R.drawable.caloriemeter_ic_multimedia
    }

    interface Callback {
        fun onClick(videoData: VideoData?)
    }
    companion object {
        private const val STATE_SUPER_CLASS = "SuperClass"
    }
}
