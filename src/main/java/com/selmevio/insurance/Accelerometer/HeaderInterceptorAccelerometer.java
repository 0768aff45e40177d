/*
 * Rewrites outgoing GET and POST calls so their parameters and bodies travel encrypted along with
 * a fixed set of identity headers, then turns an encrypted 200 reply back into plain text for the
 * caller. For GET requests, each query value is passed through Encryption.doEncrypt. For POST
 * requests, the body is first normalised to a JSON string by toJson, then wrapped by
 * Utilities.getEncryptedRequest and serialised with Gson. Every other method is forwarded
 * unchanged. On the way back, the body is parsed as EncryptedJsonResponse and its resp field is
 * decrypted; if that yields null, or fails after the body was read, the original bytes are
 * restored.
 */
package com.selmevio.insurance.Accelerometer;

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

public class HeaderInterceptorAccelerometer implements Interceptor {
    public static final String TAG = "HeaderInterceptor_ED";
    private static final String GET = "GET";
    private static final String POST = "POST";
    /**
     * Both helpers are rebuilt at the start of every intercept call, so the token and policy
     * values placed in the headers are the ones stored when each request is sent, not when the
     * interceptor was created.
     */
    private PrefHelper prefHelper;
    private PrefHelperPerm prefHelperPerm;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        prefHelperPerm = new PrefHelperPerm(ActivHealthApplication.getInstance());
        Utilities.showLog("Notifications intercept", "member intercept " + prefHelper.getMembershipId());
        // Only whether a token is present is logged, never the token text itself.
        Utilities.showLog("Notifications intercept", "token intercept " + !TextUtils.isEmpty(prefHelper.getToken()));

        Request request = chain.request();
        okhttp3.Response originalResponse;
        String url = request.url().toString();
        // Used for the replacement POST body; the response path takes its media type from the
        // reply's own Content-Type instead.
        MediaType mediaType = MediaType.parse("application/json");

        Utilities.showLog("Request ", "original URL : " + url);

        if (GET.equals(request.method())) {
            Request.Builder requestBuilder = request.newBuilder();
            HttpUrl.Builder httpBuilder = request.url().newBuilder();

            if (request.url().querySize() > 0) {
                // Values are read from the untouched original URL while the builder collects the
                // changes, so each value is encrypted exactly once. setQueryParameter replaces
                // every value stored under a name, so a repeated name such as ?id=1&id=2 ends up
                // as a single id holding the encrypted 2 from the last pass.
                for (int i = 0; i < request.url().querySize(); i++) {
                    String queryValue = Encryption.doEncrypt(request.url().queryParameterValue(i));
                    httpBuilder.setQueryParameter(request.url().queryParameterName(i), queryValue);
                    Utilities.showLog(GET, "queryParam : " + request.url().queryParameterName(i));
                    Utilities.showLog(GET, "queryValue : " + queryValue);
                }
            }
            // Keeps the percent-encoding the builder applied, so the encrypted values' "+", "/" and
            // "=" arrive intact.
            url = httpBuilder.build().toString();

            // Each .header call replaces any header of the same name already on the request. The p
            // headers carry their values passed through Encryption.doEncrypt, and userToken
            // carries the stored token as is.
            requestBuilder
                    .url(url)
                    .header("x-client-token", "<CLIENT_TOKEN>")
                    .header("x-abhi-api-key", "<ABHI_API_KEY>")
                    .header("x-abhi-token", "<CLIENT_TOKEN>")
                    .header("userToken", prefHelper.getToken())
                    .header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                    .header("p2", Encryption.doEncrypt("android"))
                    .header("p3", Encryption.doEncrypt("11.1"))
                    .header("p4", Encryption.doEncrypt("health"))
                    .header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                    .header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                    .header("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                    .header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()));
            OkHttp3.Request.Builder.build.Enter(requestBuilder);
            request = requestBuilder.build();
            Utilities.showLog("Request GET", "new URL : " + request.url().toString());
            originalResponse = chain.proceed(request);
        } else if (POST.equals(request.method())) {
            RequestBody requestBody = request.body();
            final Buffer buffer = new Buffer();
            // writeTo drains the body into memory so that it can be rewritten. OkHttp refuses to
            // build a POST without a body, so the body is never null here.
            requestBody.writeTo(buffer);
            String rawBody = buffer.readUtf8();
            // Form-style bodies are turned into JSON here, so the encrypted envelope always wraps
            // a JSON string.
            rawBody = toJson(rawBody);
            String encrypted = new Gson().toJson(Utilities.getEncryptedRequest(rawBody));
            RequestBody requestBodyNew = RequestBody.create(mediaType, encrypted);
            // Content-Type and Content-Length are taken from the new body because the encrypted
            // envelope differs in length from the original payload; .method then swaps that body
            // in.
            okhttp3.Request.Builder builder = request
                    .newBuilder()
                    .url(url)
                    .header("Content-Type", requestBodyNew.contentType().toString())
                    .header("Content-Length", String.valueOf(requestBodyNew.contentLength()))
                    .header("x-client-token", "<CLIENT_TOKEN>")
                    .header("x-abhi-api-key", "<ABHI_API_KEY>")
                    .header("x-abhi-token", "<CLIENT_TOKEN>")
                    .header("userToken", prefHelper.getToken())
                    .header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                    .header("p2", Encryption.doEncrypt("android"))
                    .header("p3", Encryption.doEncrypt("11.1"))
                    .header("p4", Encryption.doEncrypt("health"))
                    .header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                    .header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                    .header("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                    .header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()))
                    .method(request.method(), requestBodyNew);
            OkHttp3.Request.Builder.build.Enter(builder);
            request = builder.build();
            originalResponse = chain.proceed(request);
        } else {
            // PUT, DELETE and any other method go out unchanged, but their replies still pass
            // through the decryption step below.
            originalResponse = chain.proceed(request);
        }

        if (null != originalResponse) {
            // Only status 200 is rewritten; other 2xx codes such as 204, and all failures, are
            // returned exactly as received.
            if (originalResponse.isSuccessful() && originalResponse.code() == 200) {
                okhttp3.Response.Builder newResponse = originalResponse.newBuilder();
                String contentType = originalResponse.header("Content-Type");
                // A missing header falls back to JSON so that the rebuilt body still has a media
                // type.
                if (TextUtils.isEmpty(contentType)) {
                    contentType = "application/json";
                }
                byte[] allBytes = null;
                try {
                    Gson gson = new Gson();
                    // Reading the stream consumes the body, so every later return in this block
                    // must attach a new body; allBytes keeps the raw reply for that purpose.
                    allBytes = ByteStreams.toByteArray(originalResponse.body().byteStream());
                    // Gson returns null for an empty body, which leads to the literal text null
                    // below.
                    EncryptedJsonResponse encryptedJsonResponse = gson.fromJson(new String(allBytes), EncryptedJsonResponse.class);
                    String decryptedResp;

                    if (encryptedJsonResponse != null) {
                        decryptedResp = Encryption.doDecrypt(encryptedJsonResponse.getResp());
                    } else {
                        // For example, an empty 200 reply is handed on as a body containing the
                        // four characters null.
                        decryptedResp = "null";
                    }

                    // A null decryption keeps the original body bytes.
                    if (decryptedResp == null) {
                        newResponse.body(ResponseBody.create(MediaType.parse(contentType), allBytes));
                        return newResponse.build();
                    }
                    newResponse.body(ResponseBody.create(MediaType.parse(contentType), decryptedResp));
                    Utilities.showLog("response", "decrypted : " + decryptedResp);
                    return newResponse.build();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (allBytes != null) {
                        newResponse.body(ResponseBody.create(MediaType.parse(contentType), allBytes));
                        return newResponse.build();
                    }
                }
            }
        }
        return originalResponse;
    }

    /**
     * Returns the input unchanged when it parses as a JSON object; otherwise it splits on & and =
     * into a flat object of string values that are not URL-decoded. For example, "id=5&name="
     * gives {"id":"5","name":""}, because split drops the trailing empty piece and a one-part pair
     * maps to an empty string. "a=1=2" also maps a to "" because it splits into three parts.
     */
    private String toJson(String rawParams) {
        try {
            new JSONObject(rawParams);
        } catch (JSONException ignored) {
            // Not JSON: treat the body as form-encoded key=value pairs
            JSONObject jsonObject = new JSONObject();
            // A JSON array or an empty body also ends up here; an empty string becomes {"":""}.
            String[] params = rawParams.split("&");

            for (String param : params) {
                String[] keyValue = param.split("=");
                try {
                    jsonObject.put(keyValue[0], keyValue.length == 2 ? keyValue[1] : "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonObject.toString();
        }
        return rawParams;
    }
}
