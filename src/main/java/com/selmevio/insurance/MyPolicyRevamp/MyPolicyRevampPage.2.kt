package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.PrefHelper
import java.util.ArrayList

class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,PolicyDetailsDropDownAdapter.PolicyDropDownEventListener,
    DownloadDocument,ActiveClaimsAdpater.ActivClaimsListener,
    PastClaimAdapter.PastClaimsListener{

    /**
     * Must be assigned before first use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fm: FragmentManager
    private var policyData: ArrayList<PolicyDataClass>? = null
    /**
     * Same lateinit rule as fm applies here.
     */
    lateinit var prefHelper: PrefHelper
    private var renewDatePolicyData: ArrayList<PolicyData>? = null


    /**
     * Plain fields return to these defaults when the fragment instance is recreated. Nothing in
     * this class restores them.
     */
    private var isScrollDocTab:Boolean=false
    private var isEndorsementTab:Boolean=false
    private var isShowClaimStatus:Boolean=false
    private var isShowDocument:Boolean=false

    /**
     * Scoped to this fragment, so each fragment instance gets its own copy, cleared when the
     * fragment is destroyed.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()



    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives this page.
     */
    private val homeRevampViewModel: HomeRevampViewModel by activityViewModels()


    private val profileDetailsViewModel: ProfileDetailsViewModel by viewModels()

    private var isDropDown:Boolean=false
    fun isDropDown():Boolean=isDropDown
    fun setDropDown(isDropDown:Boolean)
    {
        this.isDropDown=isDropDown
    }
    private var userName: String = ""
    fun getUserName():String=userName
    fun setUserName(userName:String)
    {
        this.userName=userName
    }


    private var downloadPdfUrl:String = ""
    fun getDownloadPdfUrl():String=downloadPdfUrl
    fun setDownloadPdfUrl(downloadPdfUrl:String)
    {
        this.downloadPdfUrl=downloadPdfUrl
    }

    private var policyNumberValue:String = ""
    fun getPolicyNumberValue():String=policyNumberValue
    fun setPolicyNumberValue(policyNumberValue:String)
    {
        this.policyNumberValue=policyNumberValue
    }


    private var policyExpired:String = ""
    fun getPolicyExpired():String=policyExpired
    fun setPolicyExpired(policyExpired:String)
    {
        this.policyExpired=policyExpired
    }



    fun isShowClaimStatus():Boolean=isShowClaimStatus
    fun setShowClaimStatus(isShowClaimStatus:Boolean)
    {
        this.isShowClaimStatus=isShowClaimStatus
    }


    fun isShowDocument():Boolean=isShowDocument
    fun setShowDocument(isShowDocument:Boolean)
    {
        this.isShowDocument=isShowDocument
    }

    fun isScrollDocTab():Boolean=isScrollDocTab
    fun setScrollDocTab(isScrollDocTab:Boolean)
    {
        this.isScrollDocTab=isScrollDocTab
    }

    fun isEndorsementTab():Boolean=isEndorsementTab
    fun setEndorsementTab(isEndorsementTab:Boolean)
    {
        this.isEndorsementTab=isEndorsementTab
    }
    private var selectedPolicyNumber: String = ""
    fun getSelectedPolicyNumber():String=selectedPolicyNumber
    fun setSelectedPolicyNumber(selectedPolicyNumber:String)
    {
        this.selectedPolicyNumber=selectedPolicyNumber
    }
    fun getPolicyData( ):ArrayList<PolicyDataClass>?=policyData
    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getPolicyData. Null means nothing has been set yet.
     */
    fun setPolicyData(policyData:ArrayList<PolicyDataClass>?)
    {
        this.policyData=policyData
    }
    fun getRenewDatePolicyData( ):ArrayList<PolicyData>?=renewDatePolicyData
    fun setRenewDatePolicyData(renewDatePolicyData:ArrayList<PolicyData>?)
    {
        this.renewDatePolicyData=renewDatePolicyData
    }

}
