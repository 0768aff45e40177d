/*
 * An empty class, with no fields, constructors or methods.
 */
package com.dravatro.aktivocore.data.models.challenge;

public class Enroll {


}
