/*
 * Feeds a four-page onboarding carousel in which each position picks fixed drawables, overlay
 * visibilities and animations, while the list passed in only sets the item count. Holders are
 * recycled, so every bind first cancels the holder's slide timer and image animation and restores
 * the main image before the position branch runs. Position 1 starts a self-restarting
 * CountDownTimer whose ticks post slide changes to the UI thread, paced and stopped by a value
 * read from PrefHelper. Touches on any page go to imageListener with the bound position and then
 * to the view's own touch handling.
 */
package com.selmevio.insurance.noise

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.Utils

/**
 * imgList is read only by getItemCount, so what a page shows depends on its position alone, and
 * positions past 3 get just the reset done at the start of each bind.
 */
class NoiseInfoImageAdapter(
    val context: Context,
    private val imgList: List<Int>, 
    private val mListener: imageListener
) : RecyclerView.Adapter<NoiseInfoImageAdapter.NoiseInfoImageViewHolder>() {

    /**
     * Holds the timer from the latest bind of position 1. cancel() in onTick and the restart in
     * onFinish act on the timer they belong to.
     */
    private var infoCountDownTimer: CountDownTimer? = null
    inner class NoiseInfoImageViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var imgNoiseInfo: ImageView = itemView.findViewById(R.id.imgNoiseInfo)
        var ltConnectedTick: ImageView = itemView.findViewById(R.id.ltConnectedTick)
        var imgMenAndDog: ImageView = itemView.findViewById(R.id.imgMenAndDog)
        var imgMenAndCycle: ImageView = itemView.findViewById(R.id.imgMenAndCycle)
        var imgRunningLady: ImageView = itemView.findViewById(R.id.imgRunningLady)
        var imgBGWhite: ImageView = itemView.findViewById(R.id.imgBGWhite)
        var imgActivDayzScreen1: ImageView = itemView.findViewById(R.id.imgActivDayzScreen1)
        var imgActivDayzScreen2: ImageView = itemView.findViewById(R.id.imgActivDayzScreen2)
        /**
         * Timer owned by this holder, so a later bind of the same recycled holder can cancel it;
         * the adapter field only tracks the latest bind of position 1.
         */
        var slideTimer: CountDownTimer? = null
    }
    interface imageListener{
        fun onImageTouch(position: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoiseInfoImageAdapter.NoiseInfoImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.noise_info_image_item,parent,false)

        return NoiseInfoImageViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: NoiseInfoImageViewHolder, position: Int) {
        Log.e("zzz", "NoiseInfoImageAdapter position = $position")
        // A recycled holder may still run a timer or animation from its earlier position.
        // Cancelling them keeps old ticks from swapping images on the page now bound, and the
        // resets undo the shrink and shift left by position 2.
        holder.slideTimer?.cancel()
        holder.imgNoiseInfo.animate().cancel()
        holder.imgNoiseInfo.scaleX = 1f
        holder.imgNoiseInfo.scaleY = 1f
        holder.imgNoiseInfo.translationX = 0f
        holder.imgNoiseInfo.visibility = View.VISIBLE

        when (position) {
            0 -> {
                Glide.with(context.applicationContext).load(R.drawable.noise_info_01)
                        .into(holder.imgNoiseInfo)
                holder.ltConnectedTick.visibility = View.VISIBLE
                holder.imgBGWhite.visibility = View.GONE
                holder.imgRunningLady.visibility = View.GONE
            }
            1 -> {
                // The timer below captures these locals, so each bind of position 1 starts a fresh
                // cycle with its own counters, and they carry over when the timer restarts itself.
                var slidePosition: Int = 0
                var imageInfoTimer = 0
                var isSame = 0
                holder.ltConnectedTick.visibility = View.GONE
                holder.imgRunningLady.visibility = View.GONE
                holder.imgMenAndCycle.visibility = View.GONE
                holder.imgBGWhite.visibility = View.VISIBLE
                Glide.with(context.applicationContext).load(R.drawable.noise_info_02).into(holder.imgNoiseInfo)
                holder.imgMenAndDog.visibility = View.VISIBLE

                // Cycles the slides; stops once the stored slider timer stays unchanged for several ticks
                infoCountDownTimer = object : CountDownTimer(6 * 1000.toLong(), 3 * 1000.toLong()) {
                    // A 6 s timer with a 3 s interval ticks once at start and again about 3 s
                    // later, and onFinish restarts it, so the slides change about every 3 s.
                    override fun onTick(millisUntilFinished: Long) {
                        Log.e("zzz", "slidePosition NoiseInfoImageAdapter PrefHelper(ActivHealthApplication.getInstance()).noiseInfoSliderTimer = ${PrefHelper(ActivHealthApplication.getInstance()).noiseInfoSliderTimer}")
                        Log.e("zzz", "slidePosition NoiseInfoImageAdapter last imageInfoTimer = $imageInfoTimer")
                        // isSame counts ticks whose stored value equals the previous tick's value
                        // and is never reset, so the matches need not be consecutive. Example with
                        // the stored value fixed at 3: tick 1 compares 0 with 3, ticks 2 to 4
                        // match and raise isSame to 3, and tick 4 cancels.
                        if (imageInfoTimer == PrefHelper(ActivHealthApplication.getInstance()).noiseInfoSliderTimer) {
                            ++isSame
                            Log.e("zzz", "slidePosition NoiseInfoImageAdapter isSame = $isSame")
                        }
                        if (isSame > 2){
                            Log.e("zzz", "slidePosition NoiseInfoImageAdapter we have to stop timer")
                            // cancel() does not end this call: the value is still stored and the
                            // slide change still posted, so the cancelling tick shows one more
                            // slide. onFinish does not run after a cancel, so no restart follows.
                            cancel()
                        }
                        imageInfoTimer = PrefHelper(ActivHealthApplication.getInstance()).noiseInfoSliderTimer
                        Log.e("zzz", "slidePosition NoiseInfoImageAdapter imageInfoTimer = $imageInfoTimer")
                        Utils.runOnUiThread(Runnable
                        {
                            try {
                                // Slides 0 to 2 swap the base drawable, slide the previous figure
                                // out and the next one in. slidePosition values 3 and 4 match no
                                // branch, so those ticks leave the page unchanged.
                                if (slidePosition == 0) {
                                    holder.imgRunningLady.visibility = View.GONE
                                    holder.imgMenAndCycle.visibility = View.GONE
                                    Glide.with(context.applicationContext).load(R.drawable.noise_info_02).into(holder.imgNoiseInfo)
                                    holder.imgMenAndDog.visibility = View.VISIBLE
                                } else if (slidePosition == 1) {
                                    Glide.with(context.applicationContext).load(R.drawable.noise_info_03).into(holder.imgNoiseInfo)
                                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
                                    holder.imgMenAndDog.startAnimation(animation)
                                    holder.imgMenAndDog.visibility = View.GONE
                                    val animation1: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_to_right)
                                    holder.imgMenAndCycle.visibility = View.VISIBLE
                                    holder.imgMenAndCycle.startAnimation(animation1)
                                } else if (slidePosition == 2) {
                                    Glide.with(context.applicationContext).load(R.drawable.noise_info_04).into(holder.imgNoiseInfo)
                                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
                                    holder.imgMenAndCycle.startAnimation(animation)
                                    holder.imgMenAndCycle.visibility = View.GONE
                                    val animation1: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_to_right)
                                    holder.imgRunningLady.visibility = View.VISIBLE
                                    holder.imgRunningLady.startAnimation(animation1)
                                }
                                // A stored value of 1 or less, or 5 or more, holds the cycle at
                                // slide 0. Otherwise slidePosition steps through 0 to 4 and wraps:
                                // with a value of 3 and slidePosition 4, this tick sets it to 0.
                                if (imageInfoTimer <= 1 || imageInfoTimer >= 5) {
                                    slidePosition = 0
                                } else if (slidePosition < 4) {
                                    slidePosition++
                                } else {
                                    slidePosition = 0
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
                    }

                    override fun onFinish() {
                        // Restarting here gives the cycle no end of its own; only the cancel in
                        // onTick or the cancel at the start of a later bind stops it.
                        start()
                    }
                }.start()
                holder.slideTimer = infoCountDownTimer
            }
            2 -> {
                Glide.with(context.applicationContext).load(R.drawable.noise_info_04)
                    .into(holder.imgNoiseInfo)
                holder.imgBGWhite.visibility = View.VISIBLE
                holder.imgRunningLady.visibility = View.VISIBLE
                holder.ltConnectedTick.visibility = View.GONE

                // The "By" calls are relative to the view's current scale and translation, which
                // each bind resets before this point.
                val animator = holder.imgNoiseInfo.animate()
                animator.duration = 1000
                animator.scaleXBy(-.3f)
                animator.scaleYBy(-.3f)
                animator.translationXBy(200f)
                animator.start()
                holder.imgActivDayzScreen1.visibility = View.VISIBLE
            }
            3 -> {
                holder.imgBGWhite.visibility = View.VISIBLE
                holder.imgActivDayzScreen2.visibility = View.VISIBLE
                holder.imgRunningLady.visibility = View.GONE
                // Page 3 hides the main image and shows only the second screen overlay on the
                // white background, with no animation.
                holder.imgNoiseInfo.visibility = View.GONE
                holder.ltConnectedTick.visibility = View.GONE

            }
        }
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {


            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val eventaction = event?.action
                if (eventaction == MotionEvent.ACTION_DOWN) {
                    // position is the value captured at bind time, not a fresh lookup of the
                    // adapter position.
                    mListener.onImageTouch(position)
                }
                // Returning the view's own onTouchEvent result keeps its normal press and click
                // handling; a null view counts the event as consumed.
                return v?.onTouchEvent(event) ?: true
            }
        })
    }

    override fun getItemCount(): Int {
        return imgList.size
    }
}
