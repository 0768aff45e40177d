/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

public class GroupMembersRequestModel {}
