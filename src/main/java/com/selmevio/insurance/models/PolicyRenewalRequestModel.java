package com.selmevio.insurance.models;

public class PolicyRenewalRequestModel {
}
