/*
 * Callbacks that let an upload list ask its host to remove an item, or open an upload chooser, at
 * a given list position.
 */
package com.selmevio.insurance.new_claims

interface DocumentUploadAdapterListener {
    fun removeImageFromPositionListener(position: Int)

    fun showUploadChooserDialog(position: Int)
}
