package com.selmevio.insurance.speedview.components

/**
 * A coloured band of the gauge's arc, from the end of the next smaller section (or the start of
 * the arc) to [endOffset], both as fractions 0..1 of the arc.
 */
class Section(val endOffset: Float, val color: Int)
