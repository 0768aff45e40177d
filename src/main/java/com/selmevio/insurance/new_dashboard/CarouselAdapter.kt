/*
 * Binds carousel cards (image, title, description and tag chips) into a RecyclerView and turns a
 * tap into an analytics event plus navigation to a blog detail. The host is told of two things
 * through CarouselListener: a touch-down on any card, and the first fully visible position on
 * every scroll. A scroll listener, added when the adapter is attached, shows the tag chips of that
 * card and hides them on its two neighbours. Both binding and the click handlers read data by
 * position, so data must stay in step with the adapter's notify calls.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CarouselAdapter(
    val viewPager2: ViewPager2,
    val ctx: Context,
    var data: ArrayList<CarouselModel>,
    var carouselListener: CarouselListener,
    var navigation: HomeNavigation
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    /**
     * Implemented by the host. updateLikeAndCommentCount can receive -1 when no card is completely
     * visible.
     */
    interface CarouselListener {
        fun updateLikeAndCommentCount(position: Int)
        fun onBlogsTouch()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(ctx).inflate(
                R.layout.item_view,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A holder may be recycled, so a card with a null or empty image cancels any Glide load
        // and clears the drawable instead of keeping the previous card's picture.
        if (!data[position].img.isNullOrEmpty()) {
            Glide.with(ctx.applicationContext)
                .load(data[position].img)
                .into(holder.images)
        } else {
            Glide.with(ctx.applicationContext).clear(holder.images)
            holder.images.setImageDrawable(null)
        }


        holder.title.text = data[position].title ?: ""
        holder.desc.text = data[position].description ?: ""
        // Old chips are removed first because a recycled holder would otherwise add the new tags
        // after the old card's tags.
        holder.headerTextLayout.removeAllViews()

        data[position].tagName.forEach {
            // If one chip fails to inflate or cast, the error is printed and only that tag is
            // skipped.
            try {
                holder.headerTextLayout.addView(
                    (LayoutInflater.from(ctx).inflate(
                        R.layout.chip_view,
                        holder.headerTextLayout,
                        false
                    ) as Chip)
                    .apply { text = it })
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // The position is fixed when the card is bound. For position 0 with title "Sleep" the
        // label is "card1_Sleep", and a null title gives "card1_null".
        holder.mainContainer.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "screen_homescreen",
                "your_daily_briefing",
                "card" + (position + 1) + "_" + data[position].title,
                null
            )
            // A null url, title or slug is passed as an empty string.
            navigation.navigateBlogDetail(
                data[position].url ?: "",
                data[position].title ?: "",
                data[position].slug ?: ""
            )
        }

        holder.mainContainer.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only ACTION_DOWN notifies the host. Passing the event on to the view's own
                // onTouchEvent keeps the click listener working.
                if (event?.action == MotionEvent.ACTION_DOWN){
                    carouselListener.onBlogsTouch()
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager
        // The listener is added only for a LinearLayoutManager with at least one item at attach
        // time. An adapter attached while empty gets no listener for that attachment.
        if (layoutManager !is LinearLayoutManager || itemCount <= 0) {
            return
        }

        val llm = layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var firstItem = llm.findFirstCompletelyVisibleItemPosition()
                var lastVisibleItem = llm.findLastCompletelyVisibleItemPosition()

                // This is called on every scroll step, including with -1.
                carouselListener.updateLikeAndCommentCount(firstItem)

                if (firstItem > -1) {
                    llm.findViewByPosition(firstItem)?.findViewById<View>(R.id.headerTextLayout)?.visibility =
                        View.VISIBLE
                }

                // Hides the chips on the neighbours. For example, with firstItem 2 the chips of
                // card 2 are shown and those of cards 1 and 3 are hidden. Views that are not laid
                // out give null and are skipped.
                if (firstItem - 1 > -1) {
                    llm.findViewByPosition(firstItem - 1)?.findViewById<View>(R.id.headerTextLayout)?.visibility =
                        View.GONE
                }

                if (firstItem + 1 <= (data.size - 1)) {
                    llm.findViewByPosition(firstItem + 1)?.findViewById<View>(R.id.headerTextLayout)?.visibility =
                        View.GONE
                }
            }
        })

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks up the views by their ids in item_view once for each holder.
         */
        var images: ImageView = itemView.findViewById(R.id.image)
        var title: TextView = itemView.findViewById(R.id.title)
        var desc: TextView = itemView.findViewById(R.id.desc)
        var headerTextLayout: ChipGroup = itemView.findViewById(R.id.headerTextLayout)
        var mainContainer: ConstraintLayout = itemView.findViewById(R.id.main_container)

    }
}
