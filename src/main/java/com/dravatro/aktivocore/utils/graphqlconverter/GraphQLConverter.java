/*
 * Retrofit converter factory that takes only a parameterized return type whose first type argument
 * is Object, such as ApiResponse<Object>. For any other type it returns null, so Retrofit moves on
 * to the next factory. The reply's "data" member is taken out before Gson fills the rest of the
 * envelope, and is then put back as the raw JsonElement through the class's setData method.
 */
package com.dravatro.aktivocore.utils.graphqlconverter;

import android.content.Context;

import com.dravatro.aktivocore.utils.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads GraphQL responses. A response read as untyped data (Object) keeps its data as a JSON tree,
 * so that its text is JSON again; a typed one is read with Gson.
 */
public class GraphQLConverter extends Converter.Factory {

    private final Gson gson;

    private GraphQLConverter(Context context) {
        this.gson = GsonFactory.getGson();
    }

    public static GraphQLConverter create(Context context) {
        return new GraphQLConverter(context);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the first type argument is checked, so ApiResponse<Object> is taken while
        // ApiResponse<SomeModel> is left to other converters.
        if (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getActualTypeArguments()[0] != Object.class) {
            return null;
        }
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // The body must be a JSON object; an array or plain value fails here.
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                // Removing "data" stops Gson from turning it into maps and lists; a reply with no
                // "data" key leaves the data null.
                JsonElement data = json.remove("data");
                Object response = gson.fromJson(json, type);
                // The method has to be declared on the runtime class itself with an Object
                // parameter, which is what ApiResponse's setData(T) erases to; any other class
                // ends in IllegalStateException.
                java.lang.reflect.Method setData = response.getClass().getDeclaredMethod("setData", Object.class);
                // Needed because setData is package-private and this converter lives in another
                // package.
                setData.setAccessible(true);
                setData.invoke(response, data);
                return response;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                // Closes the body whether or not parsing succeeded, which frees the connection.
                body.close();
            }
        };
    }
}
