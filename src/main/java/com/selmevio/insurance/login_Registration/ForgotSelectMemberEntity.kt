/*
 * Data for one member row. The type code chooses the row layout, and isSelected is mutable
 * selection state.
 */
package com.selmevio.insurance.login_Registration

class ForgotSelectMemberEntity(
    val type: Int,
    val name: String?,
    val memberId: String?,
    var userName: String?,
    var registerNumber: String? = "-",
    val alreadyRegister: Boolean? = false,
    var isSelected: Boolean,
    var productName: String?,
    var emailId: String?,
    val policyNumber: String?,
)
