/*
 * Pairs a list of recommendations with a buy-status flag.
 */
package com.selmevio.insurance.MyPolicyRevamp

class Data(val recommendations:ArrayList<Recommendations>,val buyStatus:Boolean) {
}
