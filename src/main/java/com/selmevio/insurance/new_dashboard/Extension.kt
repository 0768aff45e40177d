/*
 * Extension helpers for Android screens that pad views by system window insets, swap fragments
 * while updating a toolbar label and its icon, show, hide and animate views, style appended text,
 * tint drawables, pull a video id from a YouTube link and derive a policy status from dates. Inset
 * handling runs from applyWindowInsets through doOnApplyWindowInset, which snapshots padding via
 * recordInitialPaddingForView. The fragment helpers commit through inTransaction and then call
 * changeText, which picks the icon with setDrawable. The only state kept is the padding snapshot
 * held by each view's inset listener.
 */
package com.selmevio.insurance.new_dashboard

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.util.CustomTypefaceSpan
import com.selmevio.insurance.utils.Utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Adds the inset for each chosen side to the padding captured when this was called, not to the
 * current padding, so repeated inset passes do not add up. For example, a top padding of 8 and a
 * status bar inset of 24 gives 32 on every pass.
 */
internal fun View.applyWindowInsets(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
) {
    doOnApplyWindowInset { view, windowInsets, initialPadding ->
        view.updatePadding(
            left = initialPadding.left + (windowInsets.systemWindowInsetLeft.takeIf { left } ?: 0),
            top = initialPadding.top + (windowInsets.systemWindowInsetTop.takeIf { top } ?: 0),
            right = initialPadding.right + (windowInsets.systemWindowInsetRight.takeIf { right }
                ?: 0),
            bottom = initialPadding.bottom + (windowInsets.systemWindowInsetBottom.takeIf { bottom }
                ?: 0)
        )
    }
}

/**
 * Snapshot taken once, before any inset padding is applied.
 */
private fun recordInitialPaddingForView(view: View): InitialPadding {
    return InitialPadding(
        view.paddingLeft, view.paddingTop,
        view.paddingRight, view.paddingBottom
    )
}

/**
 * Setting this listener replaces any inset listener already on the view.
 */
private fun View.doOnApplyWindowInset(f: (View, WindowInsets, InitialPadding) -> Unit) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)

    // Set an actual OnApplyWindowInsetsListener which proxies to the given function,
    // supplying it with the current padding.
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding)
        // The insets are handed back as received, so applying padding here does not consume them.
        insets
    }

    // request some insets
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The attach listener removes itself first, so insets are requested on the first
                // attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Passing this group as parent gives the inflated view its layout params; with attachToRoot false
 * the inflated view is returned unattached.
 */
internal fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

// short toast
internal fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The receiver activity is not used; a null textView makes this do nothing.
 */
internal fun AppCompatActivity.setToolBarText(
    label: String,
    textView: TextView?,
    ctx: Context,
) {
    textView?.changeText(label, ctx)
}

internal fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int,
    label: String,
    textView: TextView?,
    ctx: Context,
) {
    // Uses replace, so the previous fragment in frameId is removed, and with no back stack entry
    // Back does not return to it.
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
    textView?.changeText(label, ctx)
}

internal fun AppCompatActivity.addFragmentBackStack(
    fragment: Fragment,
    frameId: Int,
    label: String,
    textView: TextView?,
    ctx: Context,
) {
    supportFragmentManager.inTransaction {
        // The back stack entry is named by the fragment's simple class name.
        replace(frameId, fragment).addToBackStack(fragment::class.simpleName)
    }
    textView?.changeText(label, ctx)
}

internal fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) =
    supportFragmentManager.inTransaction { replace(frameId, fragment) }

/**
 * func must return the transaction it was given; commit() schedules the change and throws
 * IllegalStateException if called after the activity's state is saved.
 */
internal inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

internal fun TextView.changeText(label: String, ctx: Context) {
    text = label
    // The icon goes on the start side; a null from setDrawable clears any icon there.
    setCompoundDrawablesWithIntrinsicBounds(label.setDrawable(ctx), null, null, null)
}

internal fun String.setDrawable(ctx: Context): Drawable? {
    // Matches against localized string resources, so the label must equal the text for the current
    // locale; an unmatched label yields null, and `!!` throws if a drawable cannot be loaded.
    return when (this) {
        ctx.getString(R.string.wellness) -> {
            ctx.getDrawable(R.drawable.ic_footer_wellness)!!
        }

        ctx.getString(R.string.news_feed) -> {
            ctx.getDrawable(R.drawable.first_aid)!!
        }

        ctx.getString(R.string.my_policy) -> {
            ctx.getDrawable(R.drawable.file_document)!!
        }

        else -> {
            null
        }
    }
}

/**
 * GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
internal inline fun View.toggleVisibility(show: Boolean) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun extractYTId(ytUrl: String): String? {
    var vId: String? = ytUrl
    if (ytUrl.length > 12) {
        val pattern: Pattern = Pattern.compile(
            "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$",
            Pattern.CASE_INSENSITIVE
        )
        val matcher: Matcher = pattern.matcher(ytUrl)

        if (matcher.matches()) {
            vId = matcher.group(1)
        } else {
            vId = null
        }
    }

    return vId
}

internal fun evaluatePolicyStatus(
    policyStartDate: String,
    policyEndDate: String,
    proposalStatus: String,
    renewedFlag: String,
): String? {
    // Dates must be dd/MM/yyyy; if the start date fails to parse it stays null, and neither
    // "Active" nor "Will be Activated" can be chosen.
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    var policyStartDateDate: Date? = null
    try {
        policyStartDateDate = sdf.parse(policyStartDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    //calculate 30 days plus date from end date
    var thirtydaysPlusDate: Date
    val thirtydayscalendar = Calendar.getInstance()
    try {
        // If the end date fails to parse, the calendar keeps the current time, so the limit
        // becomes 30 days from now.
        thirtydaysPlusDate = sdf.parse(policyEndDate)
        thirtydayscalendar.time = thirtydaysPlusDate
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // The policy still counts as active for 30 days after its end date.
    thirtydayscalendar.add(Calendar.DAY_OF_MONTH, 30)
    val todayDate = Date()
    val finalthirtydays = thirtydayscalendar.time
    Utilities.showLog(
        "30days Plus",
        "TodayDate:::::::" + todayDate + ";;;;;;;30daysplusdate::::" + finalthirtydays
    )
    var policyStatus: String? = null

    // Empty status gives "-"; "if" yields "Renewed" when renewedFlag is "yes", else it is decided
    // by the dates; "cn" and "rj" map directly, and any other status returns null. Example: start
    // 01/01/2023, end 31/12/2023, today 15/01/2024, so the limit is 30/01/2024, which is after
    // today, giving "Active".
    if (!TextUtils.isEmpty(proposalStatus)) {
        if (proposalStatus.equals("if", true)) {
            if (renewedFlag.equals("yes", true)) {
                policyStatus = "Renewed"
            } else if (policyStartDateDate?.before(todayDate) == true && thirtydayscalendar.time.after(
                    todayDate
                )
            ) {
                policyStatus = "Active"
            } else if (policyStartDateDate?.after(todayDate) == true) {
                policyStatus = "Will be Activated"
            } else {
                policyStatus = "Lapsed"
            }
        } else if (proposalStatus.equals("cn", true)) {
            policyStatus = "Cancelled"
        } else if (proposalStatus.equals("rj", true)) {
            policyStatus = "Rejected"
        }
    } else {
        policyStatus = "-"
    }

    return policyStatus
}

/**
 * Every non-null compound drawable is tinted; SRC_IN keeps each drawable's shape and replaces its
 * colour.
 */
internal fun TextView.setDrawableColor(@ColorRes color: Int) {
    compoundDrawables
        .filterNotNull()
        .forEach {
            it.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Returns early when alpha already equals the target; the view is made VISIBLE before fading in so
 * the fade shows, and set GONE only after a fade-out ends.
 */
fun View.animateVisiblity(visible: Boolean) {
    val targetAlpha = if (visible) 1f else 0f
    if (alpha == targetAlpha) return
    visibility = View.VISIBLE
    val animator = animate().alpha(targetAlpha)
    if (!visible) {
        animator.withEndAction { visibility = View.GONE }
    }
}

/**
 * Null or empty input appends nothing; color is a resource id resolved with the TextView's own
 * context, and both spans cover only the appended piece.
 */
fun TextView.append(string: String?, color: Int, ctx: Context, type: Typeface) {
    if (string.isNullOrEmpty()) return
    val spannable = SpannableString(string)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        CustomTypefaceSpan("", type),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    append(spannable)
}

/**
 * Over 5 seconds the text counts through each integer from initialValue to finalValue.
 */
fun TextView.animateTextView(initialValue: Int, finalValue: Int) {
    val valueAnimator = ValueAnimator.ofInt(initialValue, finalValue)
    valueAnimator.duration = 5000
    valueAnimator.addUpdateListener {
        text = it.animatedValue.toString()
    }
    valueAnimator.start()
}

fun ProgressBar.animateProgress(initialValue: Int, finalValue: Int) {
    // The "progress" property name makes the animator drive setProgress on this bar.
    val progressAnimator = ObjectAnimator.ofInt(this, "progress", initialValue, finalValue)
    progressAnimator.duration = 5000
    progressAnimator.start()
}

/**
 * from and to are colour ints, not resource ids; ArgbEvaluator blends each channel over 300 ms.
 */
fun View.colorAnimation(from: Int, to: Int) {
    val colorAnimation = ValueAnimator
        .ofObject(ArgbEvaluator(), from, to).apply {
            duration = 300
            addUpdateListener {
                setBackgroundColor(it.animatedValue as Int)
            }
        }
    colorAnimation.start()
}

internal inline fun ImageView.setSvgColor(@ColorRes color: Int) {
    // API 29 and above tint with SRC_IN; older versions use SRC_ATOP.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_IN
        )
    } else {
        setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Each referenced id is looked up from the root view; an id that is not found there makes the call
 * throw.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}
