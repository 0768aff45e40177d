package com.selmevio.insurance.HealthServices.model;

/**
 * The answer to a specialisation list query; nothing reads its fields.
 */
public class SpecializationListResponseModel {
}
