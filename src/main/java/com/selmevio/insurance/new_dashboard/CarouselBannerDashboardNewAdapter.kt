/*
 * Shows a list of locally supplied banner drawables, each paired by position with a key string
 * from defaultImagesURLList that decides where a click goes. Binding loads each drawable with
 * Glide and attaches the same touch forwarding as the CleverTap-driven adapter; a click logs an
 * analytics event and then routes on the key. Item count follows bannerList, so
 * defaultImagesURLList must have at least as many entries or binding throws an index error.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges
import com.bumptech.glide.Glide

class CarouselBannerDashboardNewAdapter(private val context: Context,private val bannerList:List<Drawable>,private val defaultImagesURLList :ArrayList<String>,private val mListener:BannerListenerNew) : RecyclerView.Adapter<CarouselBannerDashboardNewAdapter.CarouselBannerNewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselBannerNewViewHolder {
        return CarouselBannerNewViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.home_carousel_banner,parent, false))
    }

    override fun onBindViewHolder(holder: CarouselBannerNewViewHolder, position: Int) {
        val content: Drawable? = bannerList[position]
        val urlContent = defaultImagesURLList[position]
        if(content != null) {
            showBanner(content, holder.bannerViewHold)
        }
        holder.itemView.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(event?.action ==MotionEvent.ACTION_DOWN ){
                    mListener.onBannerTouch()
                }
                // Passing the event on to the view keeps click handling intact after onBannerTouch
                // has been notified on press-down.
                return v?.onTouchEvent(event) ?: true
            }

        })

        holder.itemView.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_level1_banner","click_banner_"+(position+1),null)

            // Aktivo starts Challenges directly, while activAge and abha go through the listener;
            // any other key only logs the analytics event.
            if(urlContent == "Aktivo"){
                context.startActivity(Intent(context, Challenges::class.java), null)
            }else if(urlContent == "activAge"){
                mListener.navigateActiveAgeWLNew()
            }else if(urlContent == "abha"){
                mListener.navigateAbha()
            }

        }
    }

    override fun getItemCount() = bannerList.size

    /**
     * A null drawable is skipped; Glide takes the Drawable as its model and loads it into the
     * banner ImageView.
     */
    private fun showBanner(bgImageUrl: Drawable?, currentView: ImageView) {
        if (bgImageUrl != null) {
            Glide.with(context.applicationContext).
            load(bgImageUrl).into(currentView)
        }
    }

    inner class CarouselBannerNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerViewHold:ImageView = itemView.findViewById(R.id.imgHomeBanner)
    }

    interface BannerListenerNew{
        fun onBannerTouch();
        fun navigateAktivoNew();
        fun navigateActiveAgeWLNew();
        fun navigateAbha()
    }
}
