/*
 * Shows the member lists of the forgot-username, register and OTP-login flows in one RecyclerView.
 * Each entity's type code picks the view type, which picks a holder class. Binding then dispatches
 * on that holder's class. All selectable holders share one navigation callback and get the
 * position so they can report taps.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class ForgotJourneySelectMemberAdapter(
    private val context: Context,
    private val data: List<ForgotSelectMemberEntity>,
    private val navigation: ForgotSelectMemberNavigation
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view-type constants equal the entity type codes 0 to 4, so getItemViewType maps each
     * code to the same number.
     */
    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_FORGOT_USERNAME_MOB = 1
        private const val TYPE_FORGOT_USERNAME_MEM = 2
        private const val TYPE_REGISTER_MOB = 3

        private const val TYPE_OTP_LOGIN = 4
    }

    /**
     * Any view type outside the five constants throws, so every entity type must have a holder
     * here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingViewHolder<out ViewDataBinding, ForgotSelectMemberEntity> {
        return when (viewType) {
            TYPE_LABEL -> ProductNameViewHolder(parent)
            TYPE_REGISTER_MOB -> RegisterMobSelectMemberViewHolder(parent, navigation, context)
            TYPE_FORGOT_USERNAME_MOB -> ForgotSelectMemberViewHolder(parent, navigation, context)
            TYPE_FORGOT_USERNAME_MEM -> ForgotNameUsingMemIdViewHolder(parent, navigation, context)
            TYPE_OTP_LOGIN -> OTPLoginSelectMemberViewHolder(parent, navigation, context)
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The runtime class of the holder picks the bind call. The label holder receives only the
     * entity; the others also receive the position used in their click callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductNameViewHolder -> holder.bindSuggestion(data[position])
            is ForgotSelectMemberViewHolder -> holder.bindSuggestion(data[position], position)
            is ForgotNameUsingMemIdViewHolder -> holder.bindSuggestion(data[position], position)
            is RegisterMobSelectMemberViewHolder -> holder.bindSuggestion(data[position], position)
            is OTPLoginSelectMemberViewHolder -> holder.bindSuggestion(data[position], position)

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * For example, type 3 becomes TYPE_REGISTER_MOB and is drawn by
     * RegisterMobSelectMemberViewHolder. A type of 5 or a negative type throws when the row is
     * laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> TYPE_LABEL
            1 -> TYPE_FORGOT_USERNAME_MOB
            2 -> TYPE_FORGOT_USERNAME_MEM
            3 -> TYPE_REGISTER_MOB
            4 -> TYPE_OTP_LOGIN

            else -> throw IllegalArgumentException()
        }
    }
}
