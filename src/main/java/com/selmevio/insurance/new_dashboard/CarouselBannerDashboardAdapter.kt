/*
 * Shows a list of banners whose images and click targets come from CleverTap display unit
 * contents, one item per entry in bannerList. Binding loads each content's media URL with Glide
 * and attaches a touch listener and a click listener to the item. A click logs an analytics event
 * and a CleverTap click event for unitID. It then routes by the first match among a nav_to value
 * in the title, a nav_to value in actionUrl, a deepLinkTo actionUrl, or a plain actionUrl opened
 * in WebViewActivity. Some routes start activities directly from context, and others are delegated
 * to the BannerListener supplied by the host.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent

/**
 * Every banner shares the single unitID, so a click on any position reports the same display unit
 * to CleverTap; the position only shows up in the analytics event name.
 */
class CarouselBannerDashboardAdapter(private val context: Context,private val bannerList:List<CleverTapDisplayUnitContent>,private val unitID:String,private val mListener:BannerListener) : RecyclerView.Adapter<CarouselBannerDashboardAdapter.CarouselBannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselBannerViewHolder {
        return CarouselBannerViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.home_carousel_banner,parent, false))
    }

    override fun getItemCount() = bannerList.size

    override fun onBindViewHolder(holder: CarouselBannerViewHolder, position: Int) {
        val content:CleverTapDisplayUnitContent = bannerList[position]
        // Content without media gets no image request, but its item still receives both listeners.
        if(content.media != null) {
            showBanner(content.media, holder.bannerViewHold)
        }
        // Each press-down notifies mListener.onBannerTouch before the event is handled, so the
        // host hears about a touch even when it never becomes a click.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(event?.action ==MotionEvent.ACTION_DOWN ){
                    mListener.onBannerTouch()
                }
                // Handing the event back to the view's own onTouchEvent keeps normal click
                // handling working, so the click listener below still fires; a null view counts
                // the event as consumed.
                return v?.onTouchEvent(event) ?: true
            }

        })

        holder.itemView.setOnClickListener {
            // Event names are one-based: the banner at position 0 logs click_banner_1, and
            // position 2 logs click_banner_3.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_level1_banner","click_banner_"+(position+1),null)

            // getDefaultInstance can return null, in which case the safe call skips the CleverTap
            // click event and routing still proceeds.
            CleverTapAPI.getDefaultInstance(context)?.pushDisplayUnitClickedEventForID(unitID)
            var navto_URL = content.actionUrl
            // A null title skips this branch, and actionUrl is looked at next.
            if(content.title?.contains("nav_to") == true){
                var navto = ""
                var uri = Uri.parse(content.title)
                if (uri != null){
                    if (uri.getQueryParameter("nav_to") != null){
                        navto = uri.getQueryParameter("nav_to").toString()
                    }
                }else{
                    var nav_str = content.title!!.substring(content.title!!.indexOf("=" ),content.title!!.lastIndexOf("="))
                    navto = nav_str.trim()
                }
                Log.e("Clevertap units navto",navto)
                // There is no else branch, so a value that matches none of these strings,
                // including an empty one, leaves the click with only the two events logged above.
                when(navto){
                    "activAge"-> mListener.navigateActiveAgeWL()
                    "vasCards" -> context.startActivity(Intent(context, VASLandingActivity::class.java), null)
                    "communities"-> mListener.navigateCommunityBanner()
                    "dha_journey" ->{ mListener.navigateDHA()
                    }
                    "branch_locator" -> {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title", context.getString(R.string.branch_locator))
                        intent.putExtra("url", "https://www.healthinsurer.example/healthinsurance/our-branches?fromApp=1")
                        context.startActivity(intent, null)
                    }
                    "whatsApp" -> {
                        // The intent is pinned to one package and carries actionUrl as its data;
                        // it starts only if an installed activity resolves it, otherwise the click
                        // does nothing further.
                        if(!content.actionUrl.isNullOrEmpty()){
                            val packageManager = context.packageManager
                            val i = Intent(Intent.ACTION_VIEW)
                            i.setPackage("com.whatsapp")
                            i.data = Uri.parse(content.actionUrl)
                            if (i.resolveActivity(packageManager) != null){
                                context.startActivity(i)
                            }

                        }
                    }
                    "Aktivo"-> { context.startActivity(Intent(context, Challenges::class.java), null)
                    }
                    "mediation"->context.startActivity(Intent(context, MeditationAudioActivity::class.java), null)
                }
            }else if(navto_URL?.contains("nav_to") == true){
                // This branch is entered because actionUrl contains "nav_to", so the value is
                // read from actionUrl.
                var navto = ""
                var uri = Uri.parse(navto_URL)
                if (uri != null){
                    if (uri.getQueryParameter("nav_to") != null){
                        navto = uri.getQueryParameter("nav_to").toString()
                    }
                }else{
                    var nav_str = content.title!!.substring(content.title!!.indexOf("=" ),content.title!!.lastIndexOf("="))
                    navto = nav_str.trim()
                }
                Log.e("Clevertap units navto",navto)
                // Same mapping as the title branch, except that Aktivo is delegated to
                // navigateAktivoChallenges instead of starting Challenges here.
                when(navto){
                    "activAge"-> mListener.navigateActiveAgeWL()
                    "vasCards" -> context.startActivity(Intent(context, VASLandingActivity::class.java), null)
                    "communities"-> mListener.navigateCommunityBanner()
                    "dha_journey" ->{ mListener.navigateDHA()
                    }
                    "branch_locator" -> {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title", context.getString(R.string.branch_locator))
                        intent.putExtra("url", "https://www.healthinsurer.example/healthinsurance/our-branches?fromApp=1")
                        context.startActivity(intent, null)
                    }
                    "whatsApp" -> {
                        if(!content.actionUrl.isNullOrEmpty()){
                            val packageManager = context.packageManager
                            val i = Intent(Intent.ACTION_VIEW)
                            i.setPackage("com.whatsapp")
                            i.data = Uri.parse(content.actionUrl)
                            if (i.resolveActivity(packageManager) != null){
                                context.startActivity(i)
                            }

                        }
                    }
                    "Aktivo"-> {mListener.navigateAktivoChallenges()
                    }
                    "mediation"->context.startActivity(Intent(context, MeditationAudioActivity::class.java), null)
                }
            }else if(content.actionUrl?.contains("deepLinkTo") == true){
                Uri.parse(content.actionUrl).getQueryParameter("nav_to")
                // The whole actionUrl, not just its nav_to value, is handed to the listener, which
                // decides how to open it.
                mListener.navigateDeepLinkCT(content.actionUrl)
            }else{
                // Reached only when neither the title nor actionUrl has nav_to and actionUrl lacks
                // deepLinkTo; offline clicks show a toast, and online clicks with a null actionUrl
                // do nothing.
                if(Utilities.isOnline(context)){
                    if (content.actionUrl != null) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        // The banner title becomes the web screen's title, so it may be null here.
                        intent.putExtra("title", content.title)
                        intent.putExtra("url", content.actionUrl)
                        context.startActivity(intent, null)
                    }
                }else{
                    Utilities.showToastMessage(context.getString(R.string.no_internet_desc), context)
                }
            }
        }
    }

    /**
     * Empty URLs are skipped; loading through the application context ties the Glide request to
     * the application rather than to an activity's lifecycle.
     */
    private fun showBanner(bgImageUrl: String, currentView: ImageView) {
        if (!bgImageUrl.isNullOrEmpty()) {
            Glide.with(context.applicationContext).
            load(bgImageUrl).into(currentView)
        }
    }

    inner class CarouselBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerViewHold:ImageView = itemView.findViewById(R.id.imgHomeBanner)
    }

    /**
     * Implemented by the host screen; the adapter calls these from the touch and click listeners,
     * and navigateDeepLinkCT receives the raw actionUrl.
     */
    interface BannerListener{
        fun onBannerTouch();
        fun navigateAktivoChallenges();
        fun navigateActiveAgeWL();
        fun navigateCommunityBanner();
        fun navigateDHA();
        fun navigateDeepLinkCT(deepLink:String);
    }
}
