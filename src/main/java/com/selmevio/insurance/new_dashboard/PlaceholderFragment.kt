/*
 * A fragment that inflates the top-action layout and implements the FitnessNavigation and
 * HomeNavigation callback interfaces, most of whose methods here have empty bodies and return
 * without acting. newInstance builds an instance with a section number stored in its arguments.
 * The view binding is created in onCreateView and read through the binding getter, so view access
 * is only valid after that call. Each start, resume, pause and stop is reported to the AppDynamics
 * runtime before the base Fragment handles it.
 */
package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmevio.insurance.databinding.FragmentTopActionBinding
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQDataProvider
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment(), FitnessNavigation, HomeNavigation {

    /**
     * This is assigned only in onCreateView; because the property is lateinit, reading binding
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding:FragmentTopActionBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        _binding = FragmentTopActionBinding.inflate(inflater, container, false)
        return binding.root

    }

    protected fun displayStudentDetails(position: Int) {

        // Fetches the top-action list from the shared WellbeingScoreFAQDataProvider instance and
        // logs its size at error level under the tag SIZE.
        val topActionList = WellbeingScoreFAQDataProvider.getInstance().getTopAction()
        Log.e("SIZE", "inside" + topActionList.size)

        val list = ArrayList<Any>()

    }

    override fun getBlogPost(pos: Int) {

    }

    override fun getAudioPost(pos: Int) {

    }

    override fun getVideoPost(pos: Int) {

    }

    override fun navigateBookHA(memberid: String) {

    }

    override fun loadMore(isVisible: Boolean) {

    }


    override fun navigateFAQs() {

    }

    override fun navigateClaimsFAQ() {


    }

    override fun navigateCovidInfo() {

    }

    override fun navigateHHS() {

    }

    override fun navigateNetwork() {

    }

    override fun navigateProfileLanding() {
    }

    override fun naviagateToApplicationTracker() {


    }


    override fun onBlogPostClick(url: String, title: String, pos: Int) {

    }

    override fun onVideoPostClick(url: String, title: String, position: Int) {
    }

    override fun onHealthToolsClick(url: String, title: String) {

    }

    override fun navigateMyPolicyTab(isEcard: Boolean) {
    }

    override fun navigateMyPolicy() {
    }

    override fun navigateHealthReturns() {

    }

    override fun navigateRaiseRequest() {

    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {

    }

    override fun navigateRenewPolicy() {

    }

    override fun navigateHealthyHeart() {
    }

    override fun navigateActiveAge() {
    }

    override fun navigateActiveDayz() {
    }

    override fun apiCallForWebUrl(url: String, title: String) {

    }


    override fun navigateToHealthScreening(redirectionKey: String?) {
    }

    override fun navigateLeaderboard() {
    }

    override fun navigateToMfine() {
    }

    override fun navigateToPharmacies() {
    }


    override fun navigateToSedentary(pos: Int) {
    }

    override fun navigateToExercise(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun navigateToLightActivity(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun navigateToSleep(pos: Int) {
        TODO("Not yet implemented")
    }

    override fun navigateToHealthCoach() {
    }


    override fun navigateToCallCounsellor() {
    }

    override fun navigateToWellnessCard() {

    }

    override fun navigateToQuitSmoking() {

    }

    override fun navigateToCareyourselfHistory(type: String) {

    }

    override fun navigateToAskSpecialist() {

    }

    override fun navigateToCallDoctor() {

    }

    override fun navigateToChatDoctor() {

    }

    override fun navigateToWelcomeCure() {

    }

    override fun navigateToDiagnosticCenter() {

    }

    override fun navigateToDentalPlan() {

    }

    override fun navigateToDoctorSpecialist() {

    }

    override fun navigateToDietician() {

    }

    override fun navigateToBookDentalConsultation() {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    // Stores the section number under the section_number key, so newInstance(3)
                    // yields arguments holding section_number = 3. The framework keeps fragment
                    // arguments when it recreates the fragment.
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    override fun onPause() {
        // The agent callback runs before super in each lifecycle override, so the event is
        // recorded before the framework's own handling.
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

}
