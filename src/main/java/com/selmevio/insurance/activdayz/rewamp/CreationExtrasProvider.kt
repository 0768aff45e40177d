/*
 * Provides ViewModel creation extras. It uses the given producer when one is set and falls back to
 * the activity's default extras otherwise.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
