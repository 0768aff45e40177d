/*
 * Holds one comment's values, all non-null; userReaction alone is mutable, and changing it alters
 * equality and hash.
 */
package com.selmevio.insurance.models

data class NestedComments(
	val id:Int,
	val userId:String,
	val comment:String,
	val firstName:String,
	val lastName:String,
	val imgUrl:String,
	val time:String,
	val timeTimemillis:Long,
	val memberid:String,
	val totalLikes:Int,
	var userReaction:Int

)
