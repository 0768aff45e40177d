/*
 * Holds one nominee's name, contact and relation as read-only strings.
 */
package com.selmevio.insurance.MyPolicyRevamp

class NomineeData (val name:String,val contact:String, val relation:String)
