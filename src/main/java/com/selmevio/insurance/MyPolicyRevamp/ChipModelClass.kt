/*
 * Holds one chip's display name, edit flag, relation and member id.
 */
package com.selmevio.insurance.MyPolicyRevamp

class ChipModelClass(var name: String, var editOption: Boolean,var relation: String,var memberId: String)
