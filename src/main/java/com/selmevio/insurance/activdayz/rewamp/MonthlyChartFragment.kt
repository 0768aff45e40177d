package com.selmevio.insurance.activdayz.rewamp

/**
 * Private keys for fragment arguments, usable only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
