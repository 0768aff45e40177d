/*
 * Log tag for the activity; JSBridge also passes it into each Event.
 */
@file:JvmName("AktivoLiteWebActivityKt")

package com.dravatro.aktivocore.ui.aktivolite

const val TAG = "AktivoLiteWebActivity"
