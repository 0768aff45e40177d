/*
 * Every setQuery and addVariable call changes the one QueryContainer made with the builder. build
 * returns that same object without copying, so calls made after build still change it. Gson writes
 * its two fields under the keys query and variables.
 */
package com.dravatro.aktivocore.utils.graphqlconverter;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the body of a GraphQL request: the query text and its variables.
 */
public class QueryContainerBuilder {

    private final QueryContainer queryContainer = new QueryContainer();

    public QueryContainerBuilder setQuery(String query) {
        queryContainer.query = query;
        return this;
    }

    public QueryContainerBuilder addVariable(String key, Object value) {
        // A repeated key replaces the earlier value in the HashMap.
        queryContainer.variables.put(key, value);
        return this;
    }

    public QueryContainer build() {
        return queryContainer;
    }

    @Override
    public String toString() {
        return "query: " + queryContainer.query + ", variables: " + queryContainer.variables;
    }

    public static class QueryContainer {

        @SerializedName("query")
        private String query;

        @SerializedName("variables")
        private final Map<String, Object> variables = new HashMap<>();
    }
}
