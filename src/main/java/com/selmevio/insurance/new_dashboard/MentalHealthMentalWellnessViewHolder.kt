/*
 * Binds the mental wellness card. It shows or hides the card and a consult label, and decides what
 * a tap does. A tap on the activ mind card logs an analytics event chosen by dassimgflg, then
 * either navigates to the happiness buddy screen or shows a single-button alert. A tap on the 24x7
 * helpline card calls back into the listener supplied through the adapter.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMentalHealthMentalWellnessBinding
import com.selmevio.insurance.utils.DialogUtility

class MentalHealthMentalWellnessViewHolder(
    parent: ViewGroup,
    private val navigation: MentalHealthNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowMentalHealthMentalWellnessBinding, MentalHealthEntity>(
    parent,
    R.layout.row_mental_health_mental_wellness,
    4
) {
    fun bindSuggestion(suggestion: MentalHealthEntity, position: Int, dassimgflg: Int?, url: String,
                       isActive:String, msg: String, mListener: MentalHealthAdapter.OnClickToCallApiListener ) {
        bind(suggestion)
        // bg must be non-null, as in the data row, or the !! throws.
        binding.cardActivDays.setBackgroundResource(suggestion.bg!!)
        // The card is hidden only when title, desc and viewAll are all null or empty. Both
        // branches are set because holders are reused.
        if(suggestion.title.isNullOrEmpty() && suggestion.desc.isNullOrEmpty() && suggestion.viewAll.isNullOrEmpty()) {
            binding.cardActivDays.visibility = View.GONE
        } else {
            binding.cardActivDays.visibility = View.VISIBLE
        }

        // Only flag value 3 shows the consult-doctor label. Null or any other value hides it.
        if(dassimgflg != null && dassimgflg == 3){
            binding.txtConsultDoctor.visibility = View.VISIBLE
        }else{
            binding.txtConsultDoctor.visibility = View.GONE
        }
        binding.cardActivDays.setOnClickListener {
            // Case-sensitive match against the activ_mind string resource.
            if (suggestion.title.equals(ctx.getString(R.string.activ_mind),ignoreCase = false)){
                // Flags 3, 1 and 0 each log a different event. Null or any other value logs
                // nothing, but the navigation check below still runs.
                when(dassimgflg) {
                    3 -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","discover mindfulness",
                            "activ mind consult expert",null)
                    }

                    1 -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","discover mindfulness",
                            "activ mind view my score",null)

                    }

                    0 -> {
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks","discover mindfulness",
                            "activ mind get started",null)
                    }
                }
                // Compared ignoring case, so "YES" or "Yes" also navigates. Any other value,
                // including an empty string, shows the alert.
                if(isActive.equals("yes",ignoreCase = true)) {
                    navigation.navigateToHappinessBuddy()
                } else {
                    // A non-empty msg is shown as given, and an empty one falls back to the
                    // policy-expired text from resources.
                    if(msg.isNotEmpty()){
                        DialogUtility.showSingleButtonAlertDialog(
                            ctx,  "",msg,"Ok"
                        )
                    }else{
                        DialogUtility.showSingleButtonAlertDialog(
                            ctx,  "",ctx.getString(R.string.dass_policy_expire_msg),"Ok"
                        )
                    }
                }
            } else  if (suggestion.title.equals(ctx.getString(R.string.twentyfour_seven_counsellor_helpline),ignoreCase = false)){
                    mListener.callApi()
            }
        }
      binding.containerHelp.setOnClickListener {
        }
    }
}
