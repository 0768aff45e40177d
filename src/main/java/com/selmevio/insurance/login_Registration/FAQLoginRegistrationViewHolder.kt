/*
 * Renders one expandable FAQ entry, with the question and answer given as HTML. Expanded or
 * collapsed state lives in the entry's isSelected flag. Binding draws that state, and a tap on the
 * row flips it and restyles the views directly, so the state survives view recycling. The
 * assistance area opens a prefilled email draft through a chooser.
 */
package com.selmevio.insurance.login_Registration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.FAQListHTML

class FAQLoginRegistrationViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

    val txtQuestions: TextView = itemView.findViewById<TextView>(R.id.txtQuestions)
    val txtAnswers: TextView = itemView.findViewById<TextView>(R.id.txtAnswers)
    val imgUpArrow: ImageView = itemView.findViewById<ImageView>(R.id.imgUpArrow)
    val llNeedAssistance: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llNeedAssistance)
    val llMain: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_main)
    val view: View = itemView.findViewById<View>(R.id.view)

    fun bindOptions(listFAQ: List<FAQListHTML.FAQData>?, position: Int) {
        // The flags overload of fromHtml needs API 24 (N); older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtQuestions.text = Html.fromHtml(listFAQ?.get(position)?.questions, Html.FROM_HTML_MODE_LEGACY)
            txtAnswers.text = Html.fromHtml(listFAQ?.get(position)?.answers, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtQuestions.text = Html.fromHtml(listFAQ?.get(position)?.questions)
            txtAnswers.text = Html.fromHtml(listFAQ?.get(position)?.answers)
        }

        // Binding applies the entry's isSelected to the views; the click handler below toggles it.
        val expanded = listFAQ?.get(position)?.isSelected == true
        // Answer text, assistance area and divider view are shown or hidden together. Collapsed
        // rows also get the translucent background and the closed arrow.
        txtAnswers.visibility = if (expanded) View.VISIBLE else View.GONE
        llNeedAssistance.visibility = if (expanded) View.VISIBLE else View.GONE
        view.visibility = if (expanded) View.VISIBLE else View.GONE
        llMain.setBackgroundResource(if (expanded) R.color.white else R.color.white_opacity65)
        // The question colour is the same in both states; only background and arrow change.
        txtQuestions.setTextColor(ContextCompat.getColor(context, R.color.black_opacity70))
        imgUpArrow.setImageResource(if (expanded) R.drawable.ic_accordian_open_red else R.drawable.ic_accordian_close_red)
        // The click handler writes the new state into the shared list entry, so a later bind of
        // this position shows the same state. A null list or entry throws at the !!.
        llMain.setOnClickListener {
            if (!listFAQ?.get(position)?.isSelected!!) {
                listFAQ!![position].isSelected = true
                txtAnswers.visibility = View.VISIBLE
                llNeedAssistance.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                llMain.setBackgroundResource(R.color.white)
                txtQuestions.setTextColor(ContextCompat.getColor(context, R.color.black_opacity70))
                imgUpArrow.setImageResource(R.drawable.ic_accordian_open_red)
            } else {
                listFAQ!![position].isSelected = false
                txtAnswers.visibility = View.GONE
                llNeedAssistance.visibility = View.GONE
                view.visibility = View.GONE
                llMain.setBackgroundResource(R.color.white_opacity65)
                txtQuestions.setTextColor(ContextCompat.getColor(context, R.color.black_opacity70))
                imgUpArrow.setImageResource(R.drawable.ic_accordian_close_red)
            }
        }

        // SENDTO with a bare mailto URI limits the handlers to email apps; recipient, subject and
        // a fill-in template body go in as extras.
        llNeedAssistance.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:") // This ensures only email apps handle this intent
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@insurer.example"))
                putExtra(Intent.EXTRA_SUBJECT, "App Registration Issue")
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Dear Insurer Digital Team,\n\n " +
                            "\nI am unable to register on the app\n\n" +
                            "\nMobile Number : ( ENTER HERE)" + "\n" +
                            "\nMember ID ( OPTIONAL) - " + "\n\n\n" +
                            "Thanks,\n\n(Enter your name)"
                )
            }

            // Without a matching app, startActivity throws ActivityNotFoundException, which is
            // turned into a short toast instead of a crash.
            try {
                context.startActivity(Intent.createChooser(emailIntent, "Send Email"))
            } catch (e: ActivityNotFoundException) {
                // Handle the case where no email client is installed.
                Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
