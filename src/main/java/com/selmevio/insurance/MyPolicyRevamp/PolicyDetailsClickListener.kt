/*
 * Forwards a click to activity.handleClick with the index, flag, value and shared ref fixed at
 * construction, plus the clicked view.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.view.View

import kotlin.jvm.internal.Ref

class PolicyDetailsClickListener (var activity: PolicyDetailsActivityNew, var index:Int, var flag:Boolean, var value:String, var ref: Ref.ObjectRef<Any>) : View.OnClickListener{
    override fun onClick(v: View) {
        activity.handleClick(index,flag,value,ref,v)
    }
}
