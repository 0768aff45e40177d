/*
 * Immutable record of one item's Title, Subtitle, Icon, UpdatedAt, Message, info, ColorCode and
 * RedirectionKey, all strings.
 */
package com.selmevio.insurance.HomeRevamp

data class SetUp(
    val Title:String,
    val Subtitle:String,
    val Icon:String,
    val UpdatedAt:String,
    val Message:String,
    val info:String,
    val ColorCode:String,
    val RedirectionKey:String
)
