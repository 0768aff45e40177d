/*
 * Binds a selectable persona card. The item's isSelected flag drives the radio button's tint and
 * checked state and the card background. The title and SVG icon are loaded the same way as in the
 * priorities card. A tap reports the bound position through the adapter's listener.
 * updateSelectionState applies the same two styles without a full rebind, so a caller can restyle
 * a visible holder directly.
 */
package com.selmevio.insurance.dashboard_revamp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList
import com.selmevio.insurance.databinding.ItemParsonaCard1Binding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class PersonaViewHolder(
    parent: ViewGroup, private val ctx: Context,
    private val navigation: PersonaAdaptor.PersonaAdaptorListener
) : BaseDataBindingViewHolder<ItemParsonaCard1Binding, PersonaCategoryList>(
    parent, R.layout.item_parsona_card_1, 4
) {

    @SuppressLint("InflateParams")
    fun bindSuggestion(personaList: PersonaCategoryList, position: Int) {
        bind(personaList)

        // Only the row at position 1 shows the extra space. Both branches are set so recycled
        // holders reset.
        if (position == 1) binding.layoutSpace.visibility = View.VISIBLE
        else binding.layoutSpace.visibility = View.GONE

        // This styling is repeated in updateSelectionState; the two must change together to look
        // the same.
        if(personaList.isSelected) {
            binding.radIndicator.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.red2)
            binding.radIndicator.isChecked = true
            binding.layoutMainCard.setBackgroundResource(R.drawable.bg_persona_list_selected)
        }else {
            binding.radIndicator.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.strokeColor)
            binding.radIndicator.isChecked = false
            binding.layoutMainCard.setBackgroundResource(R.drawable.bg_parsona_list_unselected)
        }

        // A null or empty icon URL leaves the ImageView untouched.
        if (!personaList.icon.isNullOrEmpty()) {
            loadSVGFromURL(personaList.icon, binding.imgIcon)
        }
        binding.txtTitle.text = personaList.title ?: ""

        // The listener captures the position at bind time and replaces any earlier listener on
        // this holder.
        itemView.setOnClickListener {
            navigation.onMemberSelected(position)
        }
    }

    /**
     * Restyles the card without touching the title, icon or click listener. The item's isSelected
     * flag is not changed, so the next bindSuggestion applies that flag again.
     */
    fun updateSelectionState(isSelected: Boolean) {
        if(isSelected) {
            binding.radIndicator.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.red2)
            binding.radIndicator.isChecked = true
            binding.layoutMainCard.setBackgroundResource(R.drawable.bg_persona_list_selected)
        } else {
            binding.radIndicator.buttonTintList = ContextCompat.getColorStateList(ctx, R.color.strokeColor)
            binding.radIndicator.isChecked = false
            binding.layoutMainCard.setBackgroundResource(R.drawable.bg_parsona_list_unselected)
        }
    }

    /**
     * Builds a fresh Coil loader with SVG support per call and loads asynchronously into the view.
     * allowHardware(false) asks for a non-hardware bitmap.
     */
    fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        val imageLoader = ImageLoader.Builder(ctx)
            .componentRegistry(ComponentRegistry.Builder().add(SvgDecoder(ctx)).build())
            .build()
        imageLoader.enqueue(
            ImageRequest.Builder(ctx)
                .data(imageURL)
                .allowHardware(false)
                .crossfade(true)
                .target(imageView)
                .build()
        )
    }

}
