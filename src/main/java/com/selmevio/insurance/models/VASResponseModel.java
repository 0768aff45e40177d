/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.selmevio.insurance.models;

public class VASResponseModel {
}
