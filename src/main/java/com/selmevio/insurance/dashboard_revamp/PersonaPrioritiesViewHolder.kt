/*
 * Binds a persona category card in the priorities list. It passes the item to the base class's
 * bind, sets the title and loads the icon as an SVG from its URL through Coil. The adapter creates
 * these holders with the context used for both resources and image loading.
 */
package com.selmevio.insurance.dashboard_revamp

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList
import com.selmevio.insurance.databinding.ItemParsonaPrioritiesCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class PersonaPrioritiesViewHolder(
    parent: ViewGroup, private val ctx: Context
) : BaseDataBindingViewHolder<ItemParsonaPrioritiesCardBinding, PersonaCategoryList>(
    parent, R.layout.item_parsona_priorities_card, 4
) {

    @SuppressLint("InflateParams")
    fun bindSuggestion(personaList: PersonaCategoryList, position: Int) {
        bind(personaList)
        // A null or empty icon URL skips loading, and the ImageView is then left as it was.
        if (!personaList.icon.isNullOrEmpty()) {
            loadSVGFromURL(personaList.icon, binding.imgIcon)
        }
        binding.txtTitle.text = personaList.title ?: ""
    }

    /**
     * Builds a new Coil ImageLoader with an SvgDecoder on every call, then enqueues an
     * asynchronous request that draws into the given view. allowHardware(false) asks for a
     * non-hardware bitmap, and crossfade fades the image in.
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
