/*
 * Replaces the spinner's own dropdown with an AlertDialog. A tap or click snapshots the adapter's
 * items as strings and lists a copy of them, which is refilled on each keystroke. A tapped row is
 * mapped back to its index in the snapshot and passed to setSelection. The hintText attribute
 * becomes the dialog title.
 */
package com.selmevio.insurance.new_dashboard.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.SearchableListDialogBinding

/**
 * Spinner that opens its items in a dialog with a search box: the list narrows to the items that
 * hold the typed text, and a tap selects that item in the spinner.
 */
class SearchableSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    private val hintText: String?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner)
        hintText = a.getString(R.styleable.SearchableSpinner_hintText)
        a.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is consumed and super is never called, so the standard dropdown never opens
        // from touch; only ACTION_UP opens the dialog.
        if (event.action == MotionEvent.ACTION_UP && adapter != null) {
            showSearchDialog()
        }
        return true
    }

    override fun performClick(): Boolean {
        if (adapter == null) return super.performClick()
        showSearchDialog()
        return true
    }

    private fun showSearchDialog() {
        val items = (0 until adapter.count).map { adapter.getItem(it).toString() }
        val binding = SearchableListDialogBinding.inflate(LayoutInflater.from(context))
        // The adapter gets a copy because clear and addAll change its list, and items must stay
        // whole for later filtering.
        val listAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(items))
        binding.listItems.adapter = listAdapter
        val dialog = AlertDialog.Builder(context)
            .setTitle(hintText)
            .setView(binding.root)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        binding.listItems.setOnItemClickListener { _, _, position, _ ->
            setSelection(items.indexOf(listAdapter.getItem(position)))
            dialog.dismiss()
        }
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                listAdapter.clear()
                // A null or empty query matches every item. For example, "ban" matches both
                // "Urban" and "BANK".
                listAdapter.addAll(items.filter { it.contains(newText.orEmpty(), ignoreCase = true) })
                return true
            }
        })
        dialog.show()
    }
}
