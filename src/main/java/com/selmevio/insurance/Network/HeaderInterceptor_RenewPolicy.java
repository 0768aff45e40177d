/*
 * Sends every request through the same body rewrite, whatever its method. The body is turned into
 * JSON, wrapped by Utilities.getEncryptedRequest and resent as JSON with fixed headers and headers
 * read from PrefHelper. Unlike the other two interceptors, it has no GET branch and encrypts p2 to
 * p4 as well, so the request must carry a body. A 200 response is unwrapped as in
 * HeaderInterceptor_ED. When parsing or decrypting fails, it falls back to the body text as read.
 */
package com.selmevio.insurance.Network;

import android.text.TextUtils;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.models.EncryptedJsonResponse;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor_RenewPolicy implements Interceptor {
    /**
     * Rebuilt at the start of each intercept call, so headers use the preferences stored at
     * request time.
     */
    private PrefHelper prefHelper;

    @Override
    public Response intercept(Chain chain) throws IOException {

        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());


        Utilities.showLog("Notifications intercept", "member intercept " + prefHelper.getMembershipId());

        Request request = chain.request();
        Response response = null;
        String url = request.url().toString();
        Utilities.showLog("Request ", "original URL : " + url);
            // No method check comes before this. A GET has a null request.body(), so writeTo would
            // throw and the call would fail.
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = request.body();
            Buffer sourceBuffer = new Buffer();
            requestBody.writeTo(sourceBuffer);
            String params = sourceBuffer.readUtf8();
            // Form-encoded pairs become a JSON object, so a=1&b=2 is wrapped as {"a":"1","b":"2"};
            // text that is already a JSON object is kept as is.
            params = toJson(params);
            String encryptedBody = new Gson().toJson(Utilities.getEncryptedRequest(params));
            RequestBody newReuestBody = RequestBody.create(mediaType, encryptedBody);

            // The Content-Type header is the bare application/json, while the body created above
            // carries charset=utf-8. Content-Length is the byte count of the encrypted wrapper.
            Request.Builder requestBuilder = request.newBuilder();
            // replace with new body
            requestBuilder.url(url).header("Content-Type", "application/json")
                    .header("Content-Length", String.valueOf(newReuestBody.contentLength()))
                    .header("x-client-token", "YOUR_CLIENT_TOKEN")
                    .header("x-abhi-api-key", "YOUR_API_KEY")
                    .header("x-abhi-token", "YOUR_CLIENT_TOKEN")
                    .header("userToken", prefHelper.getToken());

            requestBuilder.header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()));

            // p2, p3 and p4 are encrypted here, while the other interceptors send them as plain
            // text. A server reading these headers sees the encrypted form only from this
            // interceptor.
            requestBuilder.header("p2", Encryption.doEncrypt("android"));
            requestBuilder.header("p3", Encryption.doEncrypt("11.1")); // hardcoded
            requestBuilder.header("p4", Encryption.doEncrypt("health"));
            requestBuilder.header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()));
            requestBuilder.header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()));
            requestBuilder.header("p8", Encryption.doEncrypt(prefHelper.getProductName()));
            requestBuilder.header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()));

            // method() keeps the caller's verb and attaches the encrypted body in place of the
            // original.
            requestBuilder.method(request.method(), newReuestBody);

            // AppDynamics request instrumentation
            OkHttp3.Request.Builder.build.Enter(requestBuilder);
            Request newRequest = requestBuilder.build();
            response = chain.proceed(newRequest);


        // Only an exact 200 is unwrapped; other 2xx codes and errors pass through unchanged.
        if (response != null && response.isSuccessful() && response.code() == 200) {
            Response.Builder newResponse = response.newBuilder();
            String contentType = "application/json";
            String headerContentType = response.header("Content-Type");
            if (!TextUtils.isEmpty(headerContentType)) {
                contentType = headerContentType;
            }
            String enryptedResponse = null;
            String responseString;
            try {
                // Reading consumes the original body, so once it is read, each return rebuilds a
                // body from this string, which is decoded with the platform default charset.
                enryptedResponse = new String(ByteStreams.toByteArray(response.body().byteStream()));
                // Gson returns null for an empty body, which then reaches the caller as the text
                // null.
                EncryptedJsonResponse encryptedJsonResponseBody = new Gson().fromJson(enryptedResponse, EncryptedJsonResponse.class);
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
            } catch (Exception e){
                // A failure while parsing or decrypting passes the body text on as it was read; a
                // read failure falls through to returning the original response.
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
            JSONObject object = new JSONObject(params);
            // Only a JSON object is returned unchanged; arrays and other text are split as form
            // pairs.
            return params;
        } catch (JSONException e) {
            JSONObject object = new JSONObject();
            // Values are not URL-decoded, a pair with extra '=' signs or none maps to "", and an
            // empty body becomes {"":""}; a repeated key keeps its last value.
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
