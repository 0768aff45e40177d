/*
 * Declares no fields or methods, so deserializing into it keeps nothing.
 */
package com.selmevio.insurance.models;

public class RegisterSetupResponseModel {
}
