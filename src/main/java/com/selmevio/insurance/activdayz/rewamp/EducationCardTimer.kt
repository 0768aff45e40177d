/*
 * Rotates the education cards on the ActivDayz screen. Each tick advances a shared index, sets the
 * card title in the chosen language and starts a Glide load of the card image.
 * EducationImageRequestListener flips the image switcher once that image arrives.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.os.CountDownTimer
import android.util.Log
import android.widget.ImageView
import com.selmevio.insurance.new_dashboard.model.ActiveDayzEducationResponseModel
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.Utils
import kotlin.jvm.internal.Ref

/**
 * With a 6000 ms span and a 3000 ms interval, ticks come roughly at the start and three seconds
 * in. Index is an IntRef so that the position carries over from tick to tick.
 */
class EducationCardTimer(
    private val index: Ref.IntRef,
    private val adzInfoList: ActiveDayzEducationResponseModel,
    private val activity: ActivDayzActivityNew,
) : CountDownTimer(6000, 3000) {

    /**
     * Wrap example: with 3 cards and index 2, 2+1 is not below 3, so the index becomes 0. With no
     * cards the index becomes 0, and the data[0] read throws; the Exception catch absorbs that.
     */
    override fun onTick(millisUntilFinished: Long) = Utils.runOnUiThread {
        try {
            // Advance to the next card, wrapping around to the first one
            index.element = if (index.element.plus(1) < adzInfoList.data.size)
                index.element.plus(1) else 0

            // A null prefHelper gives a null appLang. The null-safe equals then returns false, so
            // the Hindi title is shown.
            activity.prefHelper?.appLang.equals("en").let {
                if (it) {
                    activity.binding.infoTextSwitcher.setText(adzInfoList.data[index.element].title)
                } else {
                    activity.binding.infoTextSwitcher.setText(
                        adzInfoList.data[index.element].title_hindi
                    )
                }
            }

            // The title changes at once, but the image changes only when the load completes.
            Glide.with(activity).asDrawable().load(
                adzInfoList.data[index.element].image
            ).listener(EducationImageRequestListener(activity))
                .into(
                    activity.binding.infoImageSwitcher.currentView as ImageView
                )
        } catch (e: OutOfMemoryError) {
            Log.e("zzz", "OutOfMemoryError: " + e.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restarts the timer held in the activity field, which keeps the rotation going past six
     * seconds.
     */
    override fun onFinish() {
        activity.infoCountDownTimer?.start()
    }
}

/**
 * The education card rotation of the ActivDayz screen, from the card on show.
 */
fun activDayzEducationCountDownTimer(
    index: Int,
    adzInfoList: ActiveDayzEducationResponseModel,
    activity: ActivDayzActivityNew
): CountDownTimer = EducationCardTimer(Ref.IntRef().apply { element = index }, adzInfoList, activity)
