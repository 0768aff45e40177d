// Stand-in for Google Fit's FitnessOptions (play-services-fitness is not served): the sign-in scopes a set of data types needs.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The scope that reading (or writing) a data type needs, by the area its name falls in. */
    static Scope scope(DataType type, int access) {
        // The scope follows from substrings of the type name, while Google Fit assigns each data
        // type its scope directly.
        String name = type.getName();
        String area = name.contains("sleep") ? "sleep"
                : name.contains("nutrition") || name.contains("hydration") ? "nutrition"
                : name.contains("distance") ? "location"
                : name.matches(".*(heart|height|weight|body|bmr).*") ? "body" : "activity";
        return new Scope("https://www.googleapis.com/auth/fitness." + area + (access == ACCESS_WRITE ? ".write" : ".read"));
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            scopes.add(scope(dataType, access));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(scopes));
        }
    }
}
