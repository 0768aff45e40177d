/*
 * Encrypts outgoing request data and decrypts 200 responses for calls routed through this OkHttp
 * interceptor. For a GET, each query value is replaced by its Encryption.doEncrypt form. For a
 * POST, the body is read, turned into JSON by toJson, wrapped by Utilities.getEncryptedRequest and
 * serialised again with Gson. Other methods go out unchanged. The headers attached depend on
 * whether the stored token and membership id are empty and, for GETs, on five exact URLs. Each
 * response then goes through one shared decryption step, which keeps the raw bytes when decryption
 * yields null or when parsing fails after the body has been read.
 */
package com.selmevio.insurance.Network;

import android.text.TextUtils;
import android.util.Log;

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

/*
this class encrypts request params and bodies and decrypts responses
 */

public class HeaderInterceptorFiternity implements Interceptor {

    public static final String TAG = "HeaderInterceptorFiternity";
    private static final String POST = "POST";
    private static final String GET = "GET";
    /**
     * This helper is rebuilt at the start of every intercept call, so header values reflect
     * whatever preferences are stored at that moment.
     */
    private PrefHelper prefHelper;

    private PrefHelperPerm prefHelperPerm;


    public HeaderInterceptorFiternity() {


    }

    private String tokenUser = "";
    private String headerP1 = "";

    @Override
    public Response intercept(Chain chain) throws IOException {

        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());

        prefHelperPerm = new PrefHelperPerm(ActivHealthApplication.getInstance());
        Utilities.showLog("Notifications intercept", "member intercept " + prefHelper.getMembershipId());
        // Only whether the token is present is logged, not its value.
        Utilities.showLog("Notifications intercept", "token intercept " + (TextUtils.isEmpty(prefHelper.getToken()) ? "absent" : "present"));


        Request original = chain.request();
        // This is the caller's URL before any query encryption; the five exact-URL tests below
        // compare against it, not against the rebuilt one.
        String originalUrl = original.url().toString();
        Utilities.showLog("Request ", "original URL : " + originalUrl);
        Request modified = null;
        Response response = null;

        // GET branch: the URL is rebuilt with encrypted query values, then the if-else chain below
        // picks one of eight header sets, and the order of its tests matters.
        if (GET.equals(original.method())) {
            Request.Builder requestBuilder = original.newBuilder();
            HttpUrl.Builder url = original.url().newBuilder();

            String queryParamName, queryValue;
            if (original.url().querySize() > 0) {
                // Indices walk the original URL while edits go to the builder. setQueryParameter
                // drops every existing value for the name, so with a repeated name such as
                // ?a=1&a=2 the second pass leaves only a with the encrypted form of 2.
                for (int i = 0; i < original.url().querySize(); i++) {
                    queryParamName = original.url().queryParameterName(i);

                    queryValue = original.url().queryParameterValue(i);

                    queryValue = Encryption.doEncrypt(queryValue);

                    url.setQueryParameter(queryParamName, queryValue);

                    Utilities.showLog(GET, "queryParam : " + queryParamName);
                    Utilities.showLog(GET, "queryValue : " + queryValue);
                }
            }

            HttpUrl queryUrl = url.build();
            // The rebuilt URL keeps HttpUrl's percent-escapes, so an encrypted value's "+", "/" and
            // "=" arrive intact; for example "=" goes out as "%3D".
            String urlnew = queryUrl.toString();

            requestBuilder.url(urlnew);


            // These five URL branches apply only while the stored token is empty. They need a
            // character-for-character match of the whole original URL, query string included. Each
            // one sends the same five headers and differs from the generic no-token branch below
            // only by leaving out x-client-token. header() replaces any same-named header the
            // caller had set.
            if (prefHelper.getToken().equalsIgnoreCase("") && originalUrl.equals("https://health-api.example/healthinsurance/miscellaneousService/api/BrowseProduct/GetWebURL?&Functionality=ApplicationTracker")) {
                requestBuilder.header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                // Each branch passes its builder to the imported network-request hook just before
                // build, then proceeds with the URL carrying encrypted query values.
                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                // The response returned by the rest of the chain is decrypted after the whole
                // method branch finishes.
                response = chain.proceed(request);

            } else if (prefHelper.getToken().equalsIgnoreCase("") && originalUrl.equals("https://health-api.example/healthinsurance/miscellaneousService/api/ActiveDayz/getActiveDayzVideo?flow=3")) {
                requestBuilder.header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);

            } else if (prefHelper.getToken().equalsIgnoreCase("") && originalUrl.equals("https://health-api.example/healthinsurance/miscellaneousService/api/ActiveDayz/getActiveDayzVideo?flow=6")) {

                requestBuilder.header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);
            } else if (prefHelper.getToken().equalsIgnoreCase("") && originalUrl.equals("https://health-api.example/healthinsurance/miscellaneousService/api/ActiveDayz/getActiveDayzVideo?flow=5")) {
                requestBuilder.header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);
            }

            else if (prefHelper.getToken().equalsIgnoreCase("") && originalUrl.equals("https://health-api.example/healthinsurance/miscellaneousService/api/BrowseProduct/GetProduct")) {
                requestBuilder.header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);
            } else if (prefHelper.getToken().equalsIgnoreCase("") && prefHelper.getMembershipId().equalsIgnoreCase("")) {
                // Reached only when the token is empty and none of the five URLs matched; because
                // the membership id is also empty, no user-specific header is sent.
                requestBuilder.header("x-client-token", "YOUR_ABHI_TOKEN")
                        .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);

            } else if (prefHelper.getMembershipId().equalsIgnoreCase("")) {
                // Reaching here means the token is set, since an empty token with an empty
                // membership id was caught above; this branch adds userToken and p5 but not p1 or
                // p6 to p9.
                requestBuilder.header("x-client-token", "YOUR_ABHI_TOKEN")
                        .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("userToken", prefHelper.getToken())
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"))
                        .header("p5", Encryption.doEncrypt(prefHelper.getMobileNumber()));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);
            } else {
                // Here the membership id is set while the token may still be empty. For example,
                // token "" with membership id "M1" on an ordinary URL lands here and sends
                // userToken as an empty string alongside the full p1 to p9 set.
                requestBuilder.header("x-client-token", "YOUR_ABHI_TOKEN")
                        .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                        .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                        .header("userToken", prefHelper.getToken())
                        .header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                        .header("p2", Encryption.doEncrypt("android"))
                        .header("p3", Encryption.doEncrypt("11.1"))
                        .header("p4", Encryption.doEncrypt("health"))
                        .header("p5", Encryption.doEncrypt(prefHelper.getMobileNumber()))
                        .header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                        .header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                        .header("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                        .header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()));

                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                Request request = requestBuilder.build();
                Utilities.showLog("Request GET", "new URL : " + request.url().toString());
                response = chain.proceed(request);
            }

        } else if (POST.equals(original.method())) {

            //handling image upload request.
            if (original.url().toString().contains("Community/UploadProfilePicCommunity")) {
                // POST branch: the upload URL is matched by substring and gets a multipart media
                // type and no p4; every other POST gets a JSON body with a recomputed
                // Content-Length. Both paths choose headers with the same three-way token and
                // membership test as the generic GET branches, and neither sends p5.
                MediaType mediaType = MediaType.parse("multipart/form-data");

                // OkHttp's Request.Builder rejects a POST without a body, so a body is present
                // here; writing it into a Buffer and reading it as UTF-8 gives its text form.
                RequestBody originalBody = original.body();
                Buffer buffer = new Buffer();
                originalBody.writeTo(buffer);
                String requestString = buffer.readUtf8();


                // The body becomes JSON first, so form-encoded and JSON callers reach
                // getEncryptedRequest in the same shape.
                RequestBody body = RequestBody.create(mediaType, new Gson().toJson(Utilities.getEncryptedRequest(toJson(requestString))));

                // The three upload branches differ only in userToken and in p1 and p6 to p9; the
                // original URL string is set again, so the URL itself is unchanged.
                if (prefHelper.getToken().equalsIgnoreCase("") && prefHelper.getMembershipId().equalsIgnoreCase("")) {
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(originalUrl)
                            .header("Content-Type", "multipart/form-data")
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    response = chain.proceed(request);

                } else if (prefHelper.getMembershipId().equalsIgnoreCase("")) {
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(originalUrl)
                            .header("Content-Type", "multipart/form-data")
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("userToken", prefHelper.getToken())
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    response = chain.proceed(request);

                } else {


                    Request.Builder requestBuilder = original.newBuilder()
                            .url(originalUrl)
                            .header("Content-Type", "multipart/form-data")
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("userToken", prefHelper.getToken())

                            .header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                            .header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                            .header("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                            .header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    response = chain.proceed(request);

                }
            } else {
                // Every non-upload POST is sent as application/json, whatever content type the
                // caller used.
                MediaType mediaType = MediaType.parse("application/json");

                RequestBody originalBody = original.body();
                Buffer buffer = new Buffer();
                originalBody.writeTo(buffer);
                String requestString = buffer.readUtf8();

                String url = original.url().toString();
                // Serialised once and shared by the three branches below; a form body such as
                // a=1&b=2 first becomes {"a":"1","b":"2"} in toJson.
                String encryptedBody = new Gson().toJson(Utilities.getEncryptedRequest(toJson(requestString)));
                Log.i("zzz", "Request body1 " + new Gson().toJson(encryptedBody));

                if (prefHelper.getToken().equalsIgnoreCase("") && prefHelper.getMembershipId().equalsIgnoreCase("")) {
                    RequestBody body = RequestBody.create(mediaType, encryptedBody);
                    // Content-Length is taken from the new body rather than the original one,
                    // because the body text has been replaced.
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(url)
                            .header("Content-Type", body.contentType().toString())
                            .header("Content-Length", String.valueOf(body.contentLength()))
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .header("p4", Encryption.doEncrypt("health"))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    // Each of the three branches assigns modified, so the URL, body and
                    // header-name logging after them always has a request to read.
                    modified = request;
                    response = chain.proceed(request);
                } else if (prefHelper.getMembershipId().equalsIgnoreCase("")) {
                    RequestBody body = RequestBody.create(mediaType, encryptedBody);
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(url)
                            .header("Content-Type", body.contentType().toString())
                            .header("Content-Length", String.valueOf(body.contentLength()))
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("userToken", prefHelper.getToken())
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .header("p4", Encryption.doEncrypt("health"))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    modified = request;
                    response = chain.proceed(request);
                } else {

                    RequestBody body = RequestBody.create(mediaType, encryptedBody);
                    Request.Builder requestBuilder = original.newBuilder()
                            .url(url)
                            .header("Content-Type", body.contentType().toString())
                            .header("Content-Length", String.valueOf(body.contentLength()))
                            .header("x-client-token", "YOUR_ABHI_TOKEN")
                            .header("x-abhi-api-key", "YOUR_ABHI_API_KEY")
                            .header("x-abhi-token", "YOUR_ABHI_TOKEN")
                            .header("userToken", prefHelper.getToken())
                            .header("p1", Encryption.doEncrypt(prefHelper.getMembershipId()))
                            .header("p2", Encryption.doEncrypt("android"))
                            .header("p3", Encryption.doEncrypt("11.1"))
                            .header("p4", Encryption.doEncrypt("health"))
                            .header("p6", Encryption.doEncrypt(prefHelper.getWellnessId()))
                            .header("p7", Encryption.doEncrypt(prefHelper.getEWPolicy()))
                            .header("p8", Encryption.doEncrypt(prefHelper.getProductName()))
                            .header("p9", Encryption.doEncrypt(prefHelper.getPolicyNumber()))
                            .method(original.method(), body);

                    OkHttp3.Request.Builder.build.Enter(requestBuilder);
                    Request request = requestBuilder.build();

                    modified = request;
                    response = chain.proceed(request);

                }
                Log.i("zzz", "Request url " + new Gson().toJson(modified.url().toString()));
                Log.i("zzz", "Request body" + new Gson().toJson(modified.body()));
                Log.i("zzz", "Request header" + new Gson().toJson(modified.headers().names()));

            }

        } else {
            // Methods other than GET and POST pass through with no added headers or encryption,
            // yet a 200 response to them is still decrypted below.
            response = chain.proceed(original);
        }


        if (response != null) {

            // Only an exact 200 is decrypted; other 2xx codes and all failures are returned as
            // received.
            if (response.isSuccessful() && response.code() == 200) {

                Response.Builder responseBuilder = response.newBuilder();

                // The server's Content-Type is reused for the rewritten body; when it is absent,
                // application/json is assumed.
                String contentType = response.header("Content-Type");
                if (TextUtils.isEmpty(contentType)) {
                    contentType = "application/json";
                }
                // allBytes stays null until the body has been read in full, which lets the catch
                // block tell a read failure apart from a parse or decrypt failure.
                byte[] allBytes = null;
                try {


                    allBytes = ByteStreams.toByteArray(response.body().byteStream());
                    // new String decodes with Android's default charset, UTF-8; the raw bytes are
                    // kept because reading consumed the stream and the fallbacks below need them.
                    EncryptedJsonResponse reader = new Gson().fromJson(new String(allBytes), EncryptedJsonResponse.class);

                    String decryptedString;
                    // Gson returns null for an empty body, and in that case the literal text
                    // "null" is sent on as the body.
                    if (reader != null) {
                        decryptedString = Encryption.doDecrypt(reader.getResp());
                    } else {
                        decryptedString = "null";
                    }
                    if (decryptedString == null) {
                        // A null result from doDecrypt keeps the body bytes as read and skips the
                        // decrypted log line.
                        responseBuilder.body(ResponseBody.create(MediaType.parse(contentType), allBytes));
                        return responseBuilder.build();
                    } else {
                        ResponseBody body = ResponseBody.create(MediaType.parse(contentType), decryptedString);
                        responseBuilder.body(body);
                        Utilities.showLog("response", "decrypted : " + decryptedString);
                    }

                    response = responseBuilder.build();
                } catch (Exception e) {
                    // Any exception from reading, parsing or decrypting lands here. A 200 body
                    // that is not a JSON object, such as an HTML page, cannot be mapped to
                    // EncryptedJsonResponse, so its raw bytes are passed on unchanged. If reading
                    // itself failed, allBytes is null and the response is returned without a
                    // replacement body.
                    e.printStackTrace();
                    if (allBytes != null) {
                        responseBuilder.body(ResponseBody.create(MediaType.parse(contentType), allBytes));
                        response = responseBuilder.build();
                    }
                }


            }
        }
        return response;
    }

    // Returns the body unchanged if it is JSON, otherwise turns a form-encoded body into a JSON object
    private String toJson(String param) {
        try {
            // Only a JSON object counts as JSON here: an array such as [1] throws, falls through
            // to the form path and becomes {"[1]":""}.
            JSONObject jsonObject = new JSONObject(param);
            return param;
        } catch (JSONException e) {

            // An empty body also lands here: "" splits into a single empty piece, which gives
            // {"":""}.
            JSONObject jsonObject = new JSONObject();

            //split on &
            String[] keyValuePairs = param.split("&");

            for (String kvp : keyValuePairs) {
                // A piece keeps its value only when it has exactly one "=": "b=" splits to ["b"]
                // and "c=x=y" splits into three parts, and both give an empty string. Values stay
                // percent-encoded, and a repeated key keeps its last value because put overwrites.
                String[] subKvp = kvp.split("=");
                try {
                    jsonObject.put(subKvp[0], subKvp.length == 2 ? subKvp[1] : "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            return jsonObject.toString();

        }
    }


}
