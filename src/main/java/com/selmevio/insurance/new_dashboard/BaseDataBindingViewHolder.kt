/*
 * Base holder that inflates a data-binding layout into the parent and exposes the generated
 * binding to subclasses. The binding is created in a default argument, without attaching to the
 * parent, because RecyclerView attaches rows itself.
 */
package com.selmevio.insurance.new_dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataBindingViewHolder<BINDING : ViewDataBinding, MODEL>(
    private val parent: ViewGroup,
    private val contentLayout:  Int,
    private val variable:Int = 4,
    protected val binding: BINDING = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
        contentLayout,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * executePendingBindings applies the new value at once rather than on the next frame, so
     * recycled rows never show the previous item's data.
     */
    fun bind(obj:MODEL) {
        binding.setVariable(variable,obj)
        binding.executePendingBindings()
    }


}
