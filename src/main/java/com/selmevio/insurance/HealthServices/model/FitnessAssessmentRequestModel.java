package com.selmevio.insurance.HealthServices.model;

/**
 * A search for fitness assessment centres: a wellness centre search without a fitness type.
 */
public class FitnessAssessmentRequestModel extends WellnessCentersSearchRequestModel {
}
