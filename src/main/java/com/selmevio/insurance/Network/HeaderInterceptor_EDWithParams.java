/*
 * Does the same request encryption and response decryption as HeaderInterceptor_ED, but takes the
 * token and the header values from its constructor instead of reading preferences on each call.
 * Each instance therefore sends the same values for as long as the client it belongs to lives. GET
 * query values are encrypted, POST bodies are converted to JSON and wrapped, and other methods
 * pass through. Any 200 response has its resp field decrypted into the body. Unlike
 * HeaderInterceptor_ED, it never sends p5, and it fails the call instead of passing the raw text
 * on when a 200 body cannot be unwrapped.
 */
package com.selmevio.insurance.Network;

import android.text.TextUtils;

import com.selmevio.insurance.models.EncryptedJsonResponse;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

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

public class HeaderInterceptor_EDWithParams implements Interceptor {
    /**
     * Built from HeaderInterceptor_ED's class, so this TAG holds that class's simple name.
     */
    public static final String TAG = HeaderInterceptor_ED.class.getSimpleName();
    private static final String GET = "GET";
    private static final String POST = "POST";
    /**
     * These fields are set once in the constructor and read on every request; nothing shown
     * reassigns them.
     */
    private String memberId;
    private String token;
    private String wellnessID;
    private String ewPolicy;
    private String productName;
    private String policyNumber;


    /**
     * The token comes first and memberId second. Every parameter is a String, so a swapped
     * argument order still compiles and sends the wrong headers.
     */
    public HeaderInterceptor_EDWithParams(String token, String memberId, String wellnessID,
                                          String ewPolicy, String productName, String policyNumber) {
        this.memberId = memberId;
        this.token = token;
        this.wellnessID = wellnessID;
        this.ewPolicy = ewPolicy;
        this.productName = productName;
        this.policyNumber = policyNumber;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Utilities.showLog("Notifications intercept", "member intercept " + memberId);

        Request request = chain.request();
        Response response = null;
        String url = request.url().toString();
        Utilities.showLog("Request ", "original URL : " + url);
        if (GET.equals(request.method())) {
            Request.Builder new_request = request.newBuilder();
            HttpUrl.Builder newBuilder = request.url().newBuilder();
            // query values are sent encrypted
            if (request.url().querySize() > 0) {
                // Names and values are read from the original URL, so each is encrypted once. A
                // repeated name such as ?a=1&a=2 collapses to one encrypted value, because
                // setQueryParameter first drops all earlier values with that name.
                for (int i = 0; i < request.url().querySize(); i++) {
                    String queryValue = Encryption.doEncrypt(request.url().queryParameterValue(i));
                    newBuilder.setQueryParameter(request.url().queryParameterName(i), queryValue);
                    Utilities.showLog("GET", "queryParam : " + request.url().queryParameterName(i));
                    Utilities.showLog("GET", "queryValue : " + queryValue);
                }
            }
            // HttpUrl's percent-escapes around the encrypted values are kept, so their "+", "/" and
            // "=" arrive intact when url(String) parses the string again.
            Request.Builder build = new_request.url(newBuilder.build()
                    .toString())
                    .header("x-client-token", "YOUR_CLIENT_TOKEN")
                    .header("x-abhi-api-key", "YOUR_API_KEY")
                    .header("x-abhi-token", "YOUR_CLIENT_TOKEN")
                    .header("userToken", token);

            // memberId and the values after p4 are encrypted afresh on each request. p2 to p4 are
            // plain text, and neither method sends p5.
            build.header("p1", Encryption.doEncrypt(memberId));

            build.header("p2", "android");
            build.header("p3", "11.1"); // hardcoded
            build.header("p4", "health");
            build.header("p6", Encryption.doEncrypt(wellnessID));
            build.header("p7", Encryption.doEncrypt(ewPolicy));
            build.header("p8", Encryption.doEncrypt(productName));
            build.header("p9", Encryption.doEncrypt(policyNumber));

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
            // The body is copied whole and decoded as UTF-8. OkHttp's builder does not allow a
            // POST without a body, so request.body() is non-null here.
            requestBody.writeTo(sourceBuffer);
            String params = sourceBuffer.readUtf8();
            // Form-encoded text is turned into a JSON object, so getEncryptedRequest always gets
            // JSON object text.
            params = toJson(params);
            String encryptedBody = new Gson().toJson(Utilities.getEncryptedRequest(params));
            // With no charset in the media type, OkHttp encodes the string as UTF-8 and gives the
            // body the type application/json; charset=utf-8, which the Content-Type header copies.
            RequestBody newReuestBody = RequestBody.create(mediaType, encryptedBody);

            // Content-Length counts the bytes of the encrypted wrapper, not of the caller's
            // original body.
            Request.Builder builder = request.newBuilder();
            // replace with new body
            builder.url(url)
                    .header("Content-Type", newReuestBody.contentType().toString())
                    .header("Content-Length", String.valueOf(newReuestBody.contentLength()))
                    .header("x-client-token", "YOUR_CLIENT_TOKEN")
                    .header("x-abhi-api-key", "YOUR_API_KEY")
                    .header("x-abhi-token", "YOUR_CLIENT_TOKEN")
                    .header("userToken", token);

            builder.header("p1", Encryption.doEncrypt(memberId));
            builder.header("p2", "android");
            builder.header("p3", "11.1"); // hardcoded
            builder.header("p4", "health");
            builder.header("p6", Encryption.doEncrypt(wellnessID));
            builder.header("p7", Encryption.doEncrypt(ewPolicy));
            builder.header("p8", Encryption.doEncrypt(productName));
            builder.header("p9", Encryption.doEncrypt(policyNumber));

            // method() keeps the original verb but attaches the encrypted body; without it the
            // plain body would be sent.
            builder.method(request.method(), newReuestBody);

            // AppDynamics request instrumentation
            OkHttp3.Request.Builder.build.Enter(builder);
            Request newRequest = builder.build();
            response = chain.proceed(newRequest);
        }
        else {
            // Other methods get no extra headers, yet a 200 reply to them is still decrypted
            // below.
            response = chain.proceed(request);
        }

        // Only an exact 200 is unwrapped; other 2xx codes and every error come back as received.
        if (response != null && response.isSuccessful() && response.code() == 200) {
            Response.Builder newResponse = response.newBuilder();
            String contentType = "application/json";
            String headerContentType = response.header("Content-Type");
            if (!TextUtils.isEmpty(headerContentType)) {
                contentType = headerContentType;
            }
            String responseString;
            // Unlike HeaderInterceptor_ED, read and decrypt failures propagate out of intercept,
            // and a body that is not JSON or cannot be decrypted fails the call with an IOException.
            String enryptedResponse = new String(ByteStreams.toByteArray(response.body().byteStream()));
            EncryptedJsonResponse encryptedJsonResponseBody;
            try {
                // Gson reports malformed JSON through JsonParseException and its subclasses such
                // as JsonSyntaxException. This catch turns them into the IOException that
                // intercept declares, so the call fails at the caller.
                encryptedJsonResponseBody = new Gson().fromJson(enryptedResponse, EncryptedJsonResponse.class);
            } catch (JsonParseException e) {
                throw new IOException("Response body is not JSON", e);
            }
            // Gson maps an empty body to null, which becomes the literal body text null rather
            // than an error.
            if (encryptedJsonResponseBody != null)
                responseString = Encryption.doDecrypt(encryptedJsonResponseBody.getResp());
            else
                responseString = "null";
            if (responseString == null)
                throw new IOException("Response body could not be decrypted");
            newResponse.body(ResponseBody.create(MediaType.parse(contentType), responseString));
            Utilities.showLog("response", "decrypted : " + responseString);
            return newResponse.build();
        }

        return response;
    }

    // Returns params unchanged if already JSON, otherwise converts form-encoded pairs to JSON
    private String toJson(String params) {
        try {
            JSONObject object = new JSONObject(params);
            // Only a JSON object is returned unchanged; arrays and other text take the form-pair
            // path.
            return params;
        } catch (JSONException e) {
            JSONObject object = new JSONObject();
            // Values are not URL-decoded, and extra '=' signs drop the value: a=1&b=&c=p=q gives
            // {"a":"1","b":"","c":""}. An empty body gives {"":""}, and a repeated key keeps its
            // last value.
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
