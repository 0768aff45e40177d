package com.selmevio.insurance.HealthServices.model;

/**
 * The answer to a hospital coordinates search; nothing reads its fields.
 */
public class NetworkDHDCResponseModel {
}
