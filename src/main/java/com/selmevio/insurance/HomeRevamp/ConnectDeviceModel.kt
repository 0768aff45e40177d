/*
 * Holds one checklist row: its number, texts, button label and a strike-through flag.
 */
package com.selmevio.insurance.HomeRevamp

data class ConnectDeviceModel(
  val  number : String,
  val  title : String,
    val  subtitle : String,
val  action : String,
val actionFlag : Boolean)
