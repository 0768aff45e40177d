// Stand-in for the Gson annotation that the AppDynamics agent repackages (it is not Gson's own, so Gson does not read it).
package com.appdynamics.repacked.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
