/*
 * Holds one row of the expired-policy member list. The type value picks the row layout: 0 is a
 * label and 1 is a member row. The var fields, including isSelected, can change after
 * construction.
 */
package com.selmevio.insurance.login_Registration

class ExpireSelectMemberEntity(val type:Int,
                               val name:String?,
                               val memberId:String?,
                               var userName:String?,
                               var registerNumber:String? = "-",
                               val alreadyRegister:Boolean? = false,
                               var isSelected:Boolean,
                               var productName:String?,
                               var emailId:String?,
                               var policyNumber:String?
)
