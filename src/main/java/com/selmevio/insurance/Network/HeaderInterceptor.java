/*
 * Wraps each call passing through this OkHttp interceptor: it appends fixed and per-user headers
 * to the outgoing request, then replaces the body of a 200 response with its decrypted form.
 * Per-user header values come from a PrefHelper built on every call from the application instance,
 * and each p-numbered header value goes through Encryption.doEncrypt. A successful body is
 * expected to be JSON that Gson maps to EncryptedJsonResponse, whose getResp() value is handed to
 * Encryption.doDecrypt.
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
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {

    private PrefHelper prefHelper;

    @Override
    public Response intercept(Chain chain) throws IOException {
        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        Request original = chain.request();
        String URL = original.url().toString().replace("%3D", "=");
        URL = URL.replace("%26", "&");
        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice; the url call at the end sets the unchanged original URL again.
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                .addHeader("x-abhi-token", "YOUR_ABHI_TOKEN")
                .addHeader("x-client-token", "YOUR_ABHI_TOKEN")
                .addHeader("userToken", prefHelper.getToken())
                .addHeader("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                .addHeader("p2", Encryption.doEncrypt("android"))
                .addHeader("p3", Encryption.doEncrypt("11.1"))
                .addHeader("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                .addHeader("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                .addHeader("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                .addHeader("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()))
                .url(original.url().toString());

        OkHttp3.Request.Builder.build.Enter(requestBuilder);
        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        Response.Builder responseBuilder = response.newBuilder();
        // isSuccessful alone accepts 200 to 299; the extra check means that a 204, for example,
        // keeps its body untouched.
        if (response.isSuccessful() && response.code() == 200) {
            String contentType = response.header("Content-Type");
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            // Reading the stream consumes the body, which is why a new body is set below on both
            // paths.
            EncryptedJsonResponse reader = new Gson().fromJson(new String(ByteStreams.toByteArray(response.body().byteStream())), EncryptedJsonResponse.class);

            String decryptedString;
            // Gson returns null for an empty body, and in that case the literal text "null"
            // becomes the new body.
            if (reader != null) {
              decryptedString = Encryption.doDecrypt(reader.getResp());
            }else{
                decryptedString = "null";
            }

            ResponseBody body = ResponseBody.create(MediaType.parse(contentType), decryptedString);
            responseBuilder.body(body);

            Utilities.showLog("response", "decrypted : " + decryptedString);
        }

        response = responseBuilder.build();

        return response;
    }
}
