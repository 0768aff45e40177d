/*
 * Rewrites each outgoing OkHttp call so the server gets encrypted data and the caller gets plain
 * data. For GET calls, each query value is encrypted in place. For POST calls, the body is turned
 * into JSON, wrapped by Utilities.getEncryptedRequest and sent as a new JSON body. Both paths add
 * the same fixed headers and user headers, read from PrefHelper on each call, while other methods
 * go out unchanged. Any 200 response is then unwrapped: the body is parsed as
 * EncryptedJsonResponse, its resp field is decrypted, and the plain text replaces the body for the
 * rest of the chain.
 */
package com.selmevio.insurance.Network;

import android.text.TextUtils;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.models.EncryptedJsonResponse;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor_ED implements Interceptor {
    public static final String TAG = HeaderInterceptor_ED.class.getSimpleName();
    private static final String GET = "GET";
    private static final String POST = "POST";
    /**
     * Reassigned at the start of every intercept call, so each request's header values come from
     * the preferences as they are stored at that moment.
     */
    private PrefHelper prefHelper;
    private PrefHelperPerm prefHelperPerm;


    @Override
    public Response intercept(Chain chain) throws IOException {

        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        prefHelperPerm = new PrefHelperPerm(ActivHealthApplication.getInstance());

        Utilities.showLog("Notifications intercept", "member intercept " + prefHelper.getMembershipId());

        Request request = chain.request();
        Response response = null;
        String url = request.url().toString();
        Utilities.showLog("Request ", "original URL : " + url);
        if (GET.equals(request.method())) {
            Request.Builder new_request = request.newBuilder();
            HttpUrl.Builder newBuilder = request.url().newBuilder();
            // query values are sent encrypted
            if (request.url().querySize() > 0) {
                // The loop reads names and values from the original request.url(), not from
                // newBuilder, so each value is encrypted once. setQueryParameter removes every
                // existing value with that name before adding the new one, so ?a=1&a=2 ends up
                // holding only a set to the encrypted 2.
                for (int i = 0; i < request.url().querySize(); i++) {
                    String queryValue = Encryption.doEncrypt(request.url().queryParameterValue(i));
                    newBuilder.setQueryParameter(request.url().queryParameterName(i), queryValue);
                    Utilities.showLog("GET", "queryParam : " + request.url().queryParameterName(i));
                    Utilities.showLog("GET", "queryValue : " + queryValue);
                }
            }
            // HttpUrl's percent-escapes around the encrypted values are kept, so their "+", "/" and
            // "=" arrive intact. url(String) then parses the string again.
            Request.Builder build = new_request.url(newBuilder.build()
                    .toString())
                    .header("x-client-token", "YOUR_CLIENT_TOKEN")
                    .header("x-abhi-api-key", "YOUR_API_KEY")
                    .header("x-abhi-token", "YOUR_CLIENT_TOKEN")
                    .header("userToken", prefHelper.getToken());

            // Only p1 and p6 to p9 are encrypted. p2 to p4 go as plain text, and GET requests
            // carry no p5.
            build.header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()));

            build.header("p2", "android");
            build.header("p3", "11.1"); // hardcoded
            build.header("p4", "health");
            build.header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()));
            build.header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()));
            build.header("p8", Encryption.doEncrypt(prefHelper.getProductName()));
            build.header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()));

            // AppDynamics request instrumentation
            OkHttp3.Request.Builder.build.Enter(build);
            Request newRequest = build.build();
            Utilities.showLog("Request " + GET, "new URL : " + newRequest.url().toString());
            response = chain.proceed(newRequest);
        }
        else if (POST.equals(request.method())) {

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = request.body();
            Buffer sourceBuffer = new Buffer();
            // The whole body is copied into memory and decoded as UTF-8. OkHttp's Request.Builder
            // rejects a POST without a body, so request.body() is non-null here.
            requestBody.writeTo(sourceBuffer);
            String params = sourceBuffer.readUtf8();
            // Form-encoded text becomes a JSON object here, so getEncryptedRequest always receives
            // JSON object text.
            params = toJson(params);
            String encryptedBody = new Gson().toJson(Utilities.getEncryptedRequest(params));
            // The media type names no charset, so OkHttp encodes the string as UTF-8 and gives the
            // body the type application/json; charset=utf-8, which the Content-Type header below
            // copies.
            RequestBody newReuestBody = RequestBody.create(mediaType, encryptedBody);

            // Content-Length is the byte count of the encrypted JSON wrapper, not of the original
            // body.
            Request.Builder builder = request.newBuilder();
            // replace with new body
            builder.url(url)
                    .header("Content-Type", newReuestBody.contentType().toString())
                    .header("Content-Length", String.valueOf(newReuestBody.contentLength()))
                    .header("x-client-token", "YOUR_CLIENT_TOKEN")
                    .header("x-abhi-api-key", "YOUR_API_KEY")
                    .header("x-abhi-token", "YOUR_CLIENT_TOKEN")
                    .header("userToken", prefHelper.getToken());

            builder.header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()));
            builder.header("p2", "android");
            builder.header("p3", "11.1"); // hardcoded
            builder.header("p4", "health");
            // p5, built from getMobileNumber(), is added only on the POST path of this class.
            builder.header("p5", Encryption.doEncrypt(prefHelper.getMobileNumber()));
            builder.header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()));
            builder.header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()));
            builder.header("p8", Encryption.doEncrypt(prefHelper.getProductName()));
            builder.header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()));

            // Re-attaching through method() keeps the caller's verb while swapping in the
            // encrypted payload; without it the request would still carry the original body.
            builder.method(request.method(), newReuestBody);

            // AppDynamics request instrumentation
            OkHttp3.Request.Builder.build.Enter(builder);
            Request newRequest = builder.build();
            response = chain.proceed(newRequest);
        }
        else {
            // Methods other than GET and POST are sent as the caller built them, with none of the
            // extra headers, but their response is still unwrapped below.
            response = chain.proceed(request);
        }

        // Only an exact 200 is unwrapped; other 2xx codes and every error response come back
        // untouched.
        if (response != null && response.isSuccessful() && response.code() == 200) {
            Response.Builder newResponse = response.newBuilder();
            String contentType = "application/json";
            String headerContentType = response.header("Content-Type");
            // TextUtils.isEmpty treats a missing header (null) and an empty one alike, so both
            // fall back to application/json.
            if (!TextUtils.isEmpty(headerContentType)) {
                contentType = headerContentType;
            }
            String enryptedResponse = null;
            String responseString;
            try {
                // The body is read in full and decoded with the platform default charset. This
                // consumes the original body, so once it is read, each return builds a new body
                // from this string.
                enryptedResponse = new String(ByteStreams.toByteArray(response.body().byteStream()));
                EncryptedJsonResponse encryptedJsonResponseBody = new Gson().fromJson(enryptedResponse, EncryptedJsonResponse.class);
                // Gson returns null for an empty body, so an empty 200 reaches the caller as the
                // four-character text null.
                if (encryptedJsonResponseBody != null)
                    responseString = Encryption.doDecrypt(encryptedJsonResponseBody.getResp());
                else
                    responseString = "null";
                // A null decrypt result passes the body text on as it was read.
                if (responseString == null) {
                    newResponse.body(ResponseBody.create(MediaType.parse(contentType), enryptedResponse));
                    return newResponse.build();
                }
                newResponse.body(ResponseBody.create(MediaType.parse(contentType), responseString));
                Utilities.showLog("response", "decrypted : " + responseString);
                return newResponse.build();

            } catch (Exception e) {
                // A parse or decrypt failure passes the body text on as it was read; a read
                // failure falls through to returning the original response.
                e.printStackTrace();
                if (enryptedResponse != null) {
                    newResponse.body(ResponseBody.create(MediaType.parse(contentType), enryptedResponse));
                    return newResponse.build();
                }
            }
        }

        return response;
    }

    // Returns params unchanged if already JSON, otherwise converts form-encoded pairs to JSON
    private String toJson(String params) {
        try {
            // Only a JSON object passes through unchanged; a JSON array or plain text falls into
            // the form-pair path below.
            JSONObject object = new JSONObject(params);
            return params;
        } catch (JSONException e) {
            // An empty body is not valid JSON and splits into one empty pair, so it becomes
            // {"":""}.
            JSONObject object = new JSONObject();
            // Values are not URL-decoded, and a pair with more than one '=' loses its value:
            // a=1&b=x%20y&c=p=q gives {"a":"1","b":"x%20y","c":""}. A key with no '=' also maps to
            // "", and a repeated key keeps its last value.
            final String[] keyValuePairs = params.split("&");
            for (String pair : keyValuePairs) {
                String[] entry = pair.split("=");
                try {
                    object.put(entry[0], entry.length == 2 ? entry[1] : "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            return object.toString();
        }
    }
}
