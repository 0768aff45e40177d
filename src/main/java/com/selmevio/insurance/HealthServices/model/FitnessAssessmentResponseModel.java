package com.selmevio.insurance.HealthServices.model;

/**
 * Fitness assessment centres found by a search, in the form of a wellness centre search.
 */
public class FitnessAssessmentResponseModel extends WellnessCentersSearchResponseModel {
}
