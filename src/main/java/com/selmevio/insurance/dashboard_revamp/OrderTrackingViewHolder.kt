/*
 * Shows one step of a shipment-tracking timeline. bindSuggestion fills in the step's title in
 * title case and its timestamp as a long-form date in parentheses, using capitalizeWords and
 * convertDateTime. It hides the dotted connector below the last step. It then picks one of three
 * colour schemes from the item's colour string for the text, the main icon and the four small
 * trailing icons. Holders are recycled, so every view property that bindSuggestion sets for one
 * item may still be there when the holder shows another item.
 */
package com.selmevio.insurance.dashboard_revamp

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.OrderTrackingCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ShipmentTrackActivities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderTrackingViewHolder
    (parent: ViewGroup) : BaseDataBindingViewHolder<OrderTrackingCardBinding, ShipmentTrackActivities>(parent, R.layout.order_tracking_card, 4) {


    // Binds one step. position and arrayListSize decide only whether the connector shows, and
    // count is drawn inside the main icon only in the "orange" scheme.
    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("Range", "CheckResult")
    fun bindSuggestion(
        data: ShipmentTrackActivities,
        ctx: Context,
        position: Int,
        arrayListSize: Int,
        count: Int
    ) {
        // A null activity becomes "", which capitalizeWords returns unchanged.
        binding.orderPlacedText.text = capitalizeWords(data.activity ?: "")
        // A null or unparseable date comes back as "", so the label then reads "()".
        val formattedDate = convertDateTime(data.date ?: "")
        binding.orderPlacedDate.text = "(${formattedDate})"


        // Only the final row hides the connector; with 4 items that is position 3. Both branches
        // set visibility, so a recycled holder never keeps the previous row's state.
        if (position == arrayListSize - 1) {
            binding.dottedIcon.visibility = View.GONE

        } else {
            binding.dottedIcon.visibility = View.VISIBLE
        }

        // Matching ignores case because of lowercase(). A null colour or any other value matches
        // no branch and leaves the colours and drawables from the previous bind.
        when ((data.color ?: "").lowercase()) {

            "green" -> {
                binding.orderPlacedText.setTextColor(ctx.resources.getColor(R.color.already_register_color))
                binding.orderPlacedDate.setTextColor(ctx.resources.getColor(R.color.already_register_color))
                // Completed step: the approved drawable replaces the icon background. Its text is
                // cleared and its tint removed, so the drawable shows in its own colours.
                binding.orderPlacedIcon.background =
                    ctx.getDrawable(R.drawable.ic_approved)
                binding.orderPlacedIcon.setText("")
                binding.orderPlacedIcon.backgroundTintList = null
                binding.orderPlacedIconOne.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#55b259"))
                binding.orderPlacedIconTwo.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#7cc07e"))
                binding.orderPlacedIconThree.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#abd1ad"))
                binding.orderPlacedIconFour.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#dce2dc"))


            }
            "orange" -> {
                binding.orderPlacedText.setTextColor(Color.parseColor("#F16548"))
                // In this state the icon shows the caller's count inside a bordered shape.
                binding.orderPlacedIcon.setText(count.toString())
                binding.orderPlacedDate.setTextColor(Color.parseColor("#F16548"))
                binding.orderPlacedIcon.background =
                    ctx.getDrawable(R.drawable.orange_border_color)
                binding.orderPlacedIcon.setTextColor(Color.parseColor("#F0792E"))
                binding.orderPlacedIconOne.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#a9b5c7"))
                binding.orderPlacedIconTwo.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#bcc5d3"))
                binding.orderPlacedIconThree.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#d0d6e0"))
                binding.orderPlacedIconFour.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#e4e8ed"))
            }
            "grey" -> {
                binding.orderPlacedText.setTextColor(Color.parseColor("#767D93"))

                binding.orderPlacedDate.setTextColor(Color.parseColor("#767D93"))
                // The grey circle is tinted and its text colour set to white. The icon's text is
                // not changed here.
                binding.orderPlacedIcon.background =
                    ctx.getDrawable(R.drawable.cirlce_gray)
                binding.orderPlacedIcon.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#A6B2C5BA"))
                binding.orderPlacedIcon.setTextColor(ctx.resources.getColor(R.color.white))

                binding.orderPlacedIconOne.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#a9b5c7"))
                binding.orderPlacedIconTwo.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#bcc5d3"))
                binding.orderPlacedIconThree.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#d0d6e0"))
                binding.orderPlacedIconFour.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#e4e8ed"))
            }
        }


    }

    // Parses with the input pattern and re-formats with the output pattern. Both formats use the
    // default locale, so the month name follows the device language.
    fun convertDateTime(inputDateTime: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

        return try {
            // parse throws ParseException for text that does not match the pattern, including "".
            // The ?: Date() fallback would format the current time if it ever returned null.
            val date = inputFormat.parse(inputDateTime)
            outputFormat.format(date ?: Date())  // Format the parsed date
        } catch (exception: Exception) {
            // Any exception is printed and turned into "", so callers never see a thrown error.
            exception.printStackTrace()
            ""  // Return an empty string
        }
    }

    // The 11..13 check comes first, so 11, 12 and 13 get "th" instead of "st", "nd" or "rd". For
    // example, 21 → "st", 22 → "nd", 23 → "rd", 24 → "th".
    fun getDayOfMonthSuffix(n: Int): String {
        return when {
            n in 11..13 -> "th"
            n % 10 == 1 -> "st"
            n % 10 == 2 -> "nd"
            n % 10 == 3 -> "rd"
            else -> "th"
        }
    }

    // Splits only on single spaces, so a run of spaces yields empty words that are kept and the
    // spacing survives. Each word is lowercased and then its first character uppercased: "ORDER
    // placed" → "Order Placed".
    fun capitalizeWords(str: String): String {
        return str.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
    }



}
