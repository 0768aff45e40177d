/*
 * Declares the callbacks that fitness dashboard rows call on taps. One navigation instance is
 * passed from each section holder to its adapter and on to every row holder. The row holders here
 * call only onBlogPostClick, onHealthToolsClick and the getBlogPost, getVideoPost and getAudioPost
 * trio. Every other entry is left to other callers.
 */
package com.selmevio.insurance.new_dashboard.fitness

interface FitnessNavigation {

    fun apiCallForWebUrl(url:String,title:String)
    fun navigateToSleep(pos: Int)
    fun navigateToSedentary(pos: Int)
    fun navigateToLightActivity(pos: Int)
    fun navigateToExercise(pos: Int)
    fun navigateToAskSpecialist()
    fun navigateToDietician()
    fun navigateToQuitSmoking()
    fun navigateToMfine()
    fun navigateToCallDoctor()
    fun navigateToChatDoctor()
    fun navigateToPharmacies()
    fun navigateToDiagnosticCenter()
    fun navigateToCallCounsellor()
    fun navigateToHealthCoach()
    fun navigateToDoctorSpecialist()
    fun navigateToDentalPlan()
    fun navigateToBookDentalConsultation()
    /**
     * redirectionKey is nullable, so implementations must handle a call with no key.
     */
    fun navigateToHealthScreening(redirectionKey: String?)
    fun navigateToWellnessCard()
    fun navigateToCareyourselfHistory(type: String)
    fun navigateToWelcomeCure()
    fun getBlogPost(pos: Int)
    fun getVideoPost(pos: Int)
    fun getAudioPost(pos: Int)
    fun onBlogPostClick(url: String,title:String,position:Int)
    fun onVideoPostClick(url: String,title:String,position:Int)
    fun onHealthToolsClick(url: String,title:String)
    fun loadMore(isVisible:Boolean)
}
