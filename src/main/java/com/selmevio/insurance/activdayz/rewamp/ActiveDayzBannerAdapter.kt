/*
 * Binds each MentalHealthEntity to a row through data binding, then switches between two looks.
 * The "challenges" card hides the text container and loads desc as an image with Glide. Every
 * other card hides the image and, if bg is set, uses it as the background resource. The tap target
 * is chosen the same way, by title first and then by the viewAll text.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowActivDayzBannerBinding
import com.selmevio.insurance.new_dashboard.MentalHealthEntity

/**
 * The ActivDayz screen's banner cards: the challenges card shows its image (desc is its URL), the
 * others their title and button text on their background. A tap opens the card's place.
 */
class ActiveDayzBannerAdapter(
    private val context: Context,
    private val cards: List<MentalHealthEntity>,
    private val navigation: ActiveDayzBannerNavigation
) : RecyclerView.Adapter<ActiveDayzBannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(val binding: RowActivDayzBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(RowActivDayzBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val card = cards[position]
        val binding = holder.binding
        binding.data = card
        // Runs the pending bindings now, so the row holds this card's data before the visibility
        // changes below are applied.
        binding.executePendingBindings()
        // The match is exact and case-sensitive: only a title of exactly "challenges" takes the
        // image path.
        val challenges = card.title == "challenges"
        binding.imgBanner.visibility = if (challenges) View.VISIBLE else View.GONE
        binding.dataContainer.visibility = if (challenges) View.GONE else View.VISIBLE
        if (challenges) {
            Glide.with(context).load(card.desc).into(binding.imgBanner)
        } else {
            // A null bg leaves the container's background unchanged. A recycled row can therefore
            // keep the background from the card it showed before.
            card.bg?.let { binding.bannerContainer.setBackgroundResource(it) }
        }
        binding.root.setOnClickListener {
            when {
                challenges -> navigation.navigateAktivoChallenges()
                // Cards whose viewAll text equals the know_how string go to the how-to-earn
                // screen. Every other non-challenges card goes to the ActivDayz home.
                card.viewAll == context.getString(R.string.know_how) -> navigation.navigateHowToEarnActivDayz()
                else -> navigation.navigateToActivDayzHome()
            }
        }
    }
}
