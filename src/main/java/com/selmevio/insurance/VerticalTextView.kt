package com.selmevio.insurance

/**
 * Rotation for vertical text; as degrees, a quarter turn counter-clockwise.
 */
private const val VERTICAL_ROTATION = 270.0f
