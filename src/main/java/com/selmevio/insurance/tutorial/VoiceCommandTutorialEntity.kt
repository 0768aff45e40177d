/*
 * Immutable value holding a title string and a desc string.
 */
package com.selmevio.insurance.tutorial

data class VoiceCommandTutorialEntity(
  val title: String,
  val desc: String
)
