/*
 * Names the unit a Height was built with: feet and inches, or centimetres.
 */
package com.dravatro.aktivocore.data.models.userprofile.height;

public enum HeightUnitEnum {
    HEIGHT_UNIT_FT,
    HEIGHT_UNIT_CM
}
