/*
 * Wraps the app's REST backend in one OkHttp client per Android Context. Each public endpoint
 * method builds its URL and its JSON or multipart payload at once and returns a Callable; nothing
 * goes over the network until call() runs, and call() blocks inside the shared private
 * sendRequest. sendRequest adds language, time-zone and bearer-token headers read from
 * PrefManager, sends the request, and turns the reply into a ResultModel whose data is a
 * JSONArray. When an exception is thrown on the way, it returns an Exception instead of throwing
 * it. Callers therefore receive a plain Object and must check which of the two they got.
 */
package ir.prirarel.ipf.web_service;

import android.content.Context;
import android.util.Log;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService {
    /**
     * Base of every endpoint URL except the file upload. A JVM system property can replace the
     * default, and that property is read once, when the class loads.
     */
    public static final String serverUrl = System.getProperty("ipf.server.url", "https://panel.expo.example/api/");
    public static final String fileSave = "https://panel.expo.example/FileSave";
    public static final String version = "1";
    private final Context context;
    private static WebService webService;
    private final OkHttpClient client;

    public static WebService getInstance(Context context) {

        // The cached instance is kept only while callers pass the very same Context object,
        // compared by reference. Any other Context builds a new instance with a new OkHttpClient,
        // and the previous instance is dropped.
        if (webService == null || webService.context != context)
            webService = new WebService(context);

        return webService;
    }

    private WebService(Context context) {
        this.context = context;
        // Connect, write and read each allow up to 60 seconds, and the client is built with no
        // response cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(null)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        client = builder.build();
    }

    /**
     * sendRequest picks the HTTP verb and the body from the constant itself. POSTFILE means a
     * multipart POST built from a MultipartBody.Builder rather than from JSON text.
     */
    public enum RequestMethod {
        GET(1), POST(2), PUT(3), DELETE(4), POSTFILE(2);
        private final int value;
        private static final Map map = new HashMap<>();

        RequestMethod(int value) {
            this.value = value;
        }
    }

    /**
     * The body is filled now, when signUp is called, not when the Callable runs. On Android,
     * putting a null value removes that key, so a null argument is simply absent from the request
     * body. A JSONException only prints its trace, and the request still goes out with the fields
     * added so far.
     */
    public Callable signUp(String fullName, String email, String userName, String password, String confirmPassword) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("fullName", fullName);
            info.put("email", email);
            info.put("userName", userName);
            info.put("password", password);
            info.put("confirmPassword", confirmPassword);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // call() performs a blocking HTTP exchange and returns either a ResultModel or an
        // Exception, so the Callable has to run off the main thread.
        return () -> sendRequest(requestMethod, serverUrl + "identity/user/register", info.toString());
    }

    public Callable login(String username, String pass) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("userName", username);
            info.put("password", pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The bearer header is still added to this request from whatever token PrefManager holds
        // at call time, or an empty one for a guest.
        return () -> sendRequest(requestMethod, serverUrl + "identity/token", info.toString());
    }

    public Callable getVerificationCode(String mobileNumber) {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        // The mobile number is concatenated into the query string as given. The empty JSONObject
        // yields "{}" as body text, which a GET request never attaches.
        return () -> sendRequest(requestMethod, serverUrl + "identity/user/sendverificationcode?username=" + mobileNumber, info.toString());
    }

    public Callable confirm(String userId, String verificationCode) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("userId", userId);
            info.put("confirmCode", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, serverUrl + "identity/user/confirm-phonenumber", info.toString());
    }

    public Callable resetPass(String userName, String password, String confirmPassword, String token) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("userName", userName);
            info.put("password", password);
            info.put("confirmPassword", confirmPassword);
            info.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, serverUrl + "identity/user/reset-password", info.toString());
    }

    public Callable forgetPass(String mobileNumber) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("userName", mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, serverUrl + "identity/user/forgot-password", info.toString());
    }

    public Callable getProfilePicture() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "identity/account/GetProfile", info.toString());
    }

    public Callable uploadFile(File pic) {
        RequestMethod requestMethod = RequestMethod.POSTFILE;
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        if (pic != null) {
            // When pic is null no part is added. OkHttp's MultipartBody.Builder.build() then
            // throws IllegalStateException for a body with no parts; sendRequest catches it and
            // returns it as an Exception.
            multipartBuilder.setType(MultipartBody.FORM).addFormDataPart("files", pic.getName(), RequestBody.create(MediaType.parse("*/*"), pic));
        }

        // The upload target comes from a system property read when the Callable runs, with a fixed
        // fallback; it does not use serverUrl. The request goes through the multipart overload of
        // sendRequest.
        return () -> sendRequest(requestMethod, System.getProperty("ipf.upload.url", "https://panel.trade-show.example/FileSave/app"), multipartBuilder);
    }

    public Callable setProfilePicture(String imageId) {
        RequestMethod requestMethod = RequestMethod.POST;
        // The user id is read from PrefManager now, when setProfilePicture is called. A later
        // change of the stored id therefore does not alter this Callable's URL.
        String url = serverUrl + "identity/account/profile-picture/" + PrefManager.getInstance(context).getUserId();
        JSONObject info = new JSONObject();
        try {
            info.put("picture", imageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getCountries() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/exhibition/GetAllProvinces", info.toString());
    }

    public Callable getProvinces() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/exhibition/GetAllProvinces", info.toString());
    }

    public Callable getCities(String provinceId) {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        // provinceId is concatenated into the query as given.
        return () -> sendRequest(requestMethod, serverUrl + "v1/exhibition/GetAllCities?provinceId=" + provinceId, info.toString());
    }

    public Callable completedProfile(User user) {
        // user must be non-null. Its getters run here, so a null user throws NullPointerException
        // at once, before any Callable exists.
        RequestMethod requestMethod = RequestMethod.PUT;
        JSONObject info = new JSONObject();
        try {
            info.put("fullName", user.getFullName());
            info.put("phoneNumber", user.getPhoneNumber());
            info.put("companyName", user.getCompanyName());
            info.put("email", user.getEmail());
            info.put("job", user.getJob());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, serverUrl + "identity/account/UpdateProfile", info.toString());
    }

    public Callable getSponsors() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/sponsor/getall", info.toString());
    }

    public Callable getMediaSponsors() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/sponsor/getall", info.toString());
    }

    public Callable getSpeaker() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/speaker/getall", info.toString());
    }

    public Callable getDownloads() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/file/halls", info.toString());
    }

    /**
     * The path language follows the layout direction: left-to-right gives "en" and anything else
     * gives "fa". isHomePageSize switches to the home-screen page size.
     */
    public Callable getSessions(int pageNumber, boolean isHomePageSize) {
        // Trace: page 2 with isHomePageSize true and an LTR layout gives serverUrl +
        // "v1/app/events/en?page=2&pageSize=" followed by Config's home page size. Language and
        // page size are resolved now, so a Callable created before a language switch keeps the old
        // path.
        RequestMethod requestMethod = RequestMethod.GET;
        String url;
        if (LanguageUtils.getInstance().isLTR(context))
            url = serverUrl + "v1/app/events/en";
        else
            url = serverUrl + "v1/app/events/fa";

        url += "?page=" + pageNumber;
        if (isHomePageSize)
            url += "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url += "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        // The lambda can only capture an effectively final variable, and url is reassigned above,
        // hence this copy.
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable registerSession(String eventId, String mobileNumber, String name) {
        RequestMethod requestMethod = RequestMethod.POST;
        JSONObject info = new JSONObject();
        try {
            info.put("eventId", eventId);
            info.put("fullName", name);
            info.put("mobile", mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/event/RegisterVisitor", info.toString());
    }

    public Callable getInstructions(int pageNumber, boolean isHomePageSize) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url;

        // Unlike the events, galleries, videos, faqs and news lists, this path has no language
        // segment. Only the Accept-Language header carries the language here.
        url = serverUrl + "v1/app/roles";
        url += "?page=" + pageNumber;
        if (isHomePageSize)
            url += "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url += "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable getPictures(int pageNumber, boolean isHomePageSize) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url;
        if (LanguageUtils.getInstance().isLTR(context))
            url = serverUrl + "v1/app/galleries/en";
        else
            url = serverUrl + "v1/app/galleries/fa";

        url += "?page=" + pageNumber;
        if (isHomePageSize)
            url += "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url += "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable getContributors(int pageNumber) {
        RequestMethod requestMethod = RequestMethod.GET;
        // Always uses the regular page size; there is no home-screen variant for this list.
        String url = serverUrl + "v1/exhibition/GetAllAppCompanies?page=" + pageNumber
                + "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getContributorDetail(String boothId) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url = serverUrl + "v1/exhibition/booth/" + boothId;

        JSONObject info = new JSONObject();
        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getVideos(int pageNumber, boolean isHomePageSize) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url;
        if (LanguageUtils.getInstance().isLTR(context))
            url = serverUrl + "v1/app/videos/en";
        else
            url = serverUrl + "v1/app/videos/fa";

        url += "?page=" + pageNumber;
        if (isHomePageSize)
            url += "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url += "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable getQuestions(int pageNumber) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url;
        if (LanguageUtils.getInstance().isLTR(context))
            url = serverUrl + "v1/app/faqs/en";
        else
            url = serverUrl + "v1/app/faqs/fa";

        // Always uses the regular page size. For example, page 3 gives "?page=3&pageSize="
        // followed by Config's page size.
        url += "?page=" + pageNumber + "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable getCategories() {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/exhibition/GetAllCategories", info.toString());
    }

    public Callable getPages(int pageId) {
        RequestMethod requestMethod = RequestMethod.GET;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, serverUrl + "v1/cms/page/" + pageId, info.toString());
    }

    public Callable getNews(String sort, int pageNumber, boolean isHomePageSize) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url;

        if (LanguageUtils.getInstance().isLTR(context))
            url = serverUrl + "v1/app/news/en";
        else
            url = serverUrl + "v1/app/news/fa";

        // sort goes into the query as given, between page and pageSize. For example, page 1 gives
        // "?page=1&sort=" + sort + "&pageSize=…".
        url += "?page=" + pageNumber + "&sort=" + sort;

        if (isHomePageSize)
            url += "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url += "&pageSize=" + Config.getInstance().getPageSize();

        JSONObject info = new JSONObject();

        Log.d("TAG", "getNews: ");
        String finalUrl = url;
        return () -> sendRequest(requestMethod, finalUrl, info.toString());
    }

    public Callable getNewsDetail(String newsId) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url = serverUrl + "v1/cms/news/" + newsId;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getPictureDetail(String pictureId) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url = serverUrl + "v1/app/gallery/" + pictureId;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getInstructionDetail(String instructionId) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url = serverUrl + "v1/cms/news/" + instructionId;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, url, info.toString());
    }

    public Callable getSessionDetail(String eventId) {
        RequestMethod requestMethod = RequestMethod.GET;
        String url = serverUrl + "v1/cms/event/" + eventId;
        JSONObject info = new JSONObject();

        return () -> sendRequest(requestMethod, url, info.toString());
    }

    /**
     * Builds one request, runs it synchronously and maps every outcome to a return value. Any HTTP
     * reply, 2xx or not, becomes a ResultModel, and an exception thrown on the way is returned,
     * including a parse error in a 2xx body. Headers are read on each call, so a newly stored
     * token or language takes effect without a new instance.
     */
    private Object sendRequest(RequestMethod type, String url, String jsonData, MultipartBody.Builder builderImg, boolean cache) {
        try {
            Request.Builder builder = new Request.Builder()
                    .addHeader("Accept-Language", PrefManager.getInstance(context).getLanguage())
                    .addHeader("time-zone", TimeZone.getDefault().getID())
                    .addHeader("content-type", "application/x-www-form-urlencoded")
                    .addHeader("accept", "application/json")
                    .addHeader("Authorization", "Bearer " + getToken())
                    .url(url);

            // A null jsonData becomes "{}". The body is built for every method, but only POST and
            // PUT attach it; GET and DELETE go out without one.
            String jsonString = jsonData != null ? jsonData : "{}";
            RequestBody body = null;

            Log.d("TAG", "sendRequest: " + url);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), UiUtils.NumberToEn(jsonString));
            switch (type) {
                case POST: {
                    builder.addHeader("Content-Type", "application/json");
                    builder.post(body);
                    break;
                }
                case PUT: {
                    builder.addHeader("Content-Type", "application/json");
                    builder.put(body);
                    break;
                }
                case DELETE: {
                    builder.delete();
                    break;
                }
                case GET: {
                    CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                    // Both overloads pass cache=false, so GET requests ask for a max-age of zero
                    // minutes. true would accept a cached answer up to 10 minutes old.
                    cacheBuilder.maxAge(cache ? 10 : 0, TimeUnit.MINUTES);
                    CacheControl cacheControl = cacheBuilder.build();
                    builder.cacheControl(cacheControl);
                    break;
                }
                case POSTFILE: {
                    builder.addHeader("Content-Type", "application/json");
                    builder.post(builderImg.build());
                    break;
                }
            }

            Response response = client.newCall(builder.build()).execute();
            // The body is read in full before the status check, so an error reply can still supply
            // a message. OkHttp's string() also closes the body.
            String data = response.body().string();
            if (response.isSuccessful()) {
                // A 2xx body that is not a JSON object throws here and ends in the catch below, so
                // the caller gets an exception rather than a ResultModel. Missing succeeded,
                // failed or messages keys leave those fields as ResultModel sets them by default.
                JSONObject jsonObject = new JSONObject(UiUtils.NumberToEn(data));
                ResultModel resultModel = new ResultModel<>();
                if (jsonObject.has("succeeded"))
                    resultModel.setSucceeded(jsonObject.getBoolean("succeeded"));
                if (jsonObject.has("failed"))
                    resultModel.setFailed(jsonObject.getBoolean("failed"));
                if (jsonObject.has("messages"))
                    resultModel.setMessages(getMessages(jsonObject.getString("messages")));
                // "data" is always handed on as a JSONArray, wrapping single objects and strings
                String tempData = "[]";
                if (jsonObject.has("data")) {
                    // A JSON null, or a value whose text reads "null", leaves data unset.
                    if (jsonObject.get("data") != null && !jsonObject.getString("data").equalsIgnoreCase("null")) {
                        // Worked cases: {"id":1} becomes [{"id":1}], an array is kept as it is,
                        // the string "12" becomes [12], and "" becomes []. A number or boolean
                        // matches no branch and leaves data unset.
                        if (jsonObject.get("data") instanceof JSONObject) {
                            JSONArray jsonArray = new JSONArray().put(jsonObject.get("data"));
                            resultModel.setData(jsonArray);

                        } else if (jsonObject.get("data") instanceof JSONArray) {
                            resultModel.setData((JSONArray) jsonObject.get("data"));

                        } else if (jsonObject.get("data") instanceof String) {
                            if (!jsonObject.getString("data").equals("")) {
                                // The string is parsed as list elements between brackets. Text
                                // that fails to parse throws JSONException, which reaches the
                                // outer catch and is returned.
                                JSONArray jsonArray = new JSONArray("[" + jsonObject.getString("data") + "]");
                                resultModel.setData(jsonArray);
                            } else {
                                JSONArray jsonArray = new JSONArray(tempData);
                                resultModel.setData(jsonArray);
                            }

                        }

                    }
                }

                // When data is unset, the fallback "[]" gives callers an empty array. Otherwise
                // the array is serialized, every CRLF or LF in that text is replaced with <br>,
                // and the result is reparsed into a fresh JSONArray.
                String dataString = tempData;
                if (resultModel.getData() != null)
                    dataString = ((JSONArray) resultModel.getData()).toString().replaceAll("(\r\n|\n)", "<br>");

                resultModel.setData(new JSONArray(dataString));
                return resultModel;
            } else {
                // A non-2xx response is failed and not succeeded. data is always an empty array
                // here.
                ResultModel resultModel = new ResultModel<>();
                resultModel.setFailed(true);
                resultModel.setSucceeded(false);
                try {
                    // The error body uses the key "message", not "messages" as on success. A body
                    // that is not JSON, or that lacks the key, leaves messages unset.
                    JSONObject jsonObject = new JSONObject(data);
                    resultModel.setMessages(getMessages(jsonObject.getString("message")));
                } catch (Exception ignored) {
                }
                resultModel.setData(new JSONArray());

                // For 401 and 402 the fixed text "login" or "plan" overwrites any message taken
                // from the body.
                if (response.code() == 401)
                    resultModel.setMessages("login");
                else if (response.code() == 402)
                    resultModel.setMessages("plan");

                return resultModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When the device reports a network connection, the original exception is returned.
            // Otherwise it is replaced by one carrying the localized network_not_connected string,
            // and the original cause is not passed on.
            if (UiUtils.isNetworkConnected(context)) {
                return e;
            } else
                return new Exception(context.getString(R.string.network_not_connected));
        }
    }

    private Object sendRequest(RequestMethod type, String url, String jsonData) {
        // Every JSON-bodied endpoint enters here, with cache always false and no multipart
        // builder.
        return sendRequest(type, url, UiUtils.NumberToEn(jsonData), null, false);
    }

    private Object sendRequest(RequestMethod type, String url, MultipartBody.Builder builderImg) {
        // Multipart entry point. The "" jsonData still produces a JSON body, but POSTFILE never
        // attaches it.
        return sendRequest(type, url, "", builderImg, false);
    }

    private String getMessages(String messagesString) {
        // Entries are joined with no separator, so ["Bad name","Too short"] becomes "Bad nameToo
        // short". Text that is not a JSON array throws RuntimeException. On the success path
        // sendRequest's catch returns that exception; on the error path it is ignored.
        StringBuilder messages = new StringBuilder();
        try {
            JSONArray jsonArray = new JSONArray(messagesString);
            for (int i = 0; i < jsonArray.length(); i++)
                messages.append(jsonArray.getString(i));

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return messages.toString();
    }

    // A guest session sends an empty bearer token
    private String getToken() {
        // The token is read on every request, so a token saved after login is used straight away.
        String token = PrefManager.getInstance(context).getToken();
        if (token.equals(context.getResources().getString(R.string.guest)))
            token = "";

        return token;
    }
}
