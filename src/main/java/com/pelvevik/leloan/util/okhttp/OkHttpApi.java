/*
 * Implements the app's ApiService over one shared OkHttpClient, which init creates once and every
 * call reuses. Each endpoint method puts its arguments into a string map and hands it to asyncGet.
 * asyncGet turns the map into a request body, adds a daily-derived link-key header and the
 * caller's tag through getRequest, and enqueues the call as a POST. Each call gets an
 * OkHttpCallback built from the caller's ApiCallback, the expected response class and the method
 * name. init must run before any endpoint method. Password-like arguments are replaced by their
 * Md5Util digest before sending, and cancelTag drops pending or running calls by tag.
 */
package com.pelvevik.leloan.util.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.model.factoring.FactoringHomeResponse;
import com.pelvevik.leloan.model.factoring.FactoringInvestDetailResponse;
import com.pelvevik.leloan.model.factoring.FactoringInvestHistoryResponse;
import com.pelvevik.leloan.model.factoring.FactoringInvestListResponse;
import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.model.factoring.FactoringRevenueResponse;
import com.pelvevik.leloan.model.factoring.FactoringUserStateResponse;
import com.pelvevik.leloan.model.factoring.ProductInvestResponse;
import com.pelvevik.leloan.model.factoring.RecommendProductResponse;
import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.model.product.LejihuaResponse;
import com.pelvevik.leloan.model.product.LoanInvestmentResponse;
import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.model.umpay.BankTypeResponse;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.model.umpay.ConvenientBankResponse;
import com.pelvevik.leloan.model.umpay.SignedResponse;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.model.userbalance.WithdrawResponse;
import com.pelvevik.leloan.model.userbalance.WithdrawStateResponse;
import com.pelvevik.leloan.model.userinfo.BannerPicsResponse;
import com.pelvevik.leloan.model.userinfo.ChangePasswordResponse;
import com.pelvevik.leloan.model.userinfo.ChangePasswordSmsResponse;
import com.pelvevik.leloan.model.userinfo.InviteCodeResponse;
import com.pelvevik.leloan.model.userinfo.InviteFriendsResponse;
import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.model.userinfo.LoginResponse;
import com.pelvevik.leloan.model.userinfo.MyOpinionResponse;
import com.pelvevik.leloan.model.userinfo.PhoneCheckResponse;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.model.userinfo.ShareInfoResponse;
import com.pelvevik.leloan.model.userinfo.SignInResponse;
import com.pelvevik.leloan.model.userinfo.SignStateResponse;
import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.model.userinfo.UserInfoByTelephoneResponse;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.model.userinfo.YesterdayProfitResponse;
import com.pelvevik.leloan.model.userinvest.AvalUserBonusResponse;
import com.pelvevik.leloan.model.userinvest.ExpectProfitResponse;
import com.pelvevik.leloan.model.userinvest.InvestInfoResponse;
import com.pelvevik.leloan.model.userinvest.LecunbaoWithdrawResponse;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.model.userinvest.UserLecunbaoInvestResponse;
import com.pelvevik.leloan.model.userinvest.UserLejihuaInvestResponse;
import com.pelvevik.leloan.model.userinvest.UserOperateResponse;
import com.pelvevik.leloan.model.userinvest.UserSanbiaoInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.ApiService;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.DownloadListener;
import com.pelvevik.leloan.util.Md5Util;
import com.pelvevik.leloan.util.OkHttpCallback;
import com.pelvevik.leloan.util.ProgressCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Singleton: the constructor is private and the only instance is INSTANCE, exposed as an
 * ApiService through getInstance. The instance holds no fields of its own, so every instance
 * method really works on the static client and depends on init having built it.
 */
public class OkHttpApi implements ApiService {

    private static final boolean DEBUG = false;
    private static final String TAG = "OkHttpApi";

    /**
     * The three timeouts are read as seconds when init builds the client. Each one bounds its own
     * phase (connecting, writing, reading) rather than the whole call, so a slow exchange can take
     * longer than 30 seconds in total.
     */
    private static final int READ_TIMEOUT = 30;
    private static final int WRITE_TIMEOUT = 30;
    private static final int CONNECT_TIMEOUT = 30;

    /**
     * The shared client stays null until init runs. asyncGet and syncGet dereference it without a
     * check, so calling an endpoint method before init throws a NullPointerException. cancelTag
     * and downloadApk check for null and quietly do nothing instead.
     */
    private static OkHttpClient sOkHttpClient;

    /**
     * Created eagerly when the class loads. This only makes the stateless wrapper and does not
     * build the HTTP client, which is still left to init.
     */
    private static final OkHttpApi INSTANCE = new OkHttpApi();

    private OkHttpApi() {}

    /**
     * Builds the shared client at most once. Later calls find it already set and return without
     * touching it, so calling init from several places is harmless and keeps the first client's
     * settings.
     */
    public static void init(Context context) {
        // The unlocked first check skips synchronization once the client exists. The second check
        // inside the lock makes sure that, when two threads race past the first check, only one of
        // them builds the client.
        if (sOkHttpClient == null) {
            synchronized (OkHttpApi.class) {
                if (sOkHttpClient == null) {
                    sOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    /**
     * Every endpoint method ends here. It gets a body from getRequestBody, wraps it in getRequest
     * (link-key header, tag, POST) and enqueues it. OkHttp runs the call on its dispatcher threads
     * and reports to the callback, so this returns at once without waiting for the network.
     */
    private void asyncGet(String url, Map<String, String> params, Callback callback, Object tag) {
        Request request = getRequest(url, getRequestBody(params), tag);
        Call call = sOkHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * Overload for a Request the caller has already built. It logs the request and enqueues it as
     * is, so no link-key header or tag is added here beyond what the caller set.
     */
    private void asyncGet(Request request, Callback callback) {
        AppLogger.log(TAG, " request = " + request);
        Call call = sOkHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * Cancels every call whose request tag equals the given object, checking queued calls first
     * and then running ones. tag must not be null because equals is called on it. OkHttp reports a
     * cancelled call to its callback as a failure, so the ApiCallback behind it may still hear
     * about it.
     */
    public static void cancelTag(Object tag) {
        if(sOkHttpClient != null) {
            for (Call call : sOkHttpClient.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    AppLogger.log(TAG, "tag : " + tag + " is cancel");
                    call.cancel();
                }
            }
            for (Call call : sOkHttpClient.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    AppLogger.log(TAG, "tag : " + tag + " is cancel");
                    call.cancel();
                }
            }
        }
    }

    /**
     * Downloads a file with a GET that carries no link-key header. It returns silently if init has
     * not run. The response is handed to a DownloadCallback built from the listener and the target
     * directory.
     */
    public static void downloadApk(String url, String fileDir, DownloadListener downloadListener,
                                   ProgressCallback progressCallback, Object tag) {
        if (sOkHttpClient != null) {
            /// 创建一个Request
            Request.Builder builder = new Request.Builder();
            // Setting the tag lets cancelTag find and stop this download.
            if(tag != null) {
                builder.tag(tag);
            }
            final Request request = builder.url(url).tag(tag) .get().build();
            OkHttpClient client = null;
            // With a progress callback, a derived client adds ProgressInterceptor as a network
            // interceptor so it sees the response bytes as they arrive. newBuilder shares the base
            // client's dispatcher, so cancelTag, which walks the base dispatcher, can still reach
            // these download calls.
            if(progressCallback != null){
                /// 添加一个进度拦截器
                client = sOkHttpClient.newBuilder()
                        .addNetworkInterceptor(new ProgressInterceptor(progressCallback))
                        .build();
            } else {
                // Without a progress callback, the copy keeps exactly the base client's timeouts
                // and has no interceptor added.
                client = sOkHttpClient.newBuilder().build();
            }
            // The call is asynchronous: downloadApk returns before any bytes arrive, and the
            // result comes through DownloadCallback.
            client.newCall(request).enqueue(new DownloadCallback(downloadListener, fileDir));
        }
    }

    /**
     * Accepts null and then yields a form body with no fields; getRequestBody relies on this for
     * endpoints that take no arguments. Only keys are logged, never values, so hashed passwords
     * and phone numbers stay out of the log.
     */
    private FormBody getFormBody( Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        AppLogger.log(TAG, "getFormBody : params = ");
        if(params != null) {
            for(Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
                AppLogger.log(TAG, "key= " + entry.getKey());
            }
        }
        return builder.build();
    }

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /**
     * params must be non-null, because entrySet is called on it directly; getRequestBody only
     * calls this after its null check.
     */
    private MultipartBody getMultipartBody( Map<String, String> params) {
        /// 创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder();
        /// 设置类型
        builder.setType(MultipartBody.FORM);
        /// 遍历map中所有参数到builder
        AppLogger.log(TAG, "getMultipartBody: params = ");
        // Each map entry becomes one form-data part. Since the callers pass a HashMap, the order
        // of the parts follows the hash order, not the order of the put calls. As in getFormBody,
        // only the keys reach the log.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
            AppLogger.log(TAG, "key= " + entry.getKey());
        }
        return builder.build();
    }

    /// 获得一个没有做任何拦截的okhttp
    public static OkHttpClient getOkHttpClient() {
        // Returns null before init. The client itself cannot be changed, so a caller who needs
        // interceptors should derive one through newBuilder, as downloadApk does, which keeps the
        // shared dispatcher and connection pool.
        return sOkHttpClient;
    }


    /// 当请求参数为空是，使用FormBody
    private RequestBody getRequestBody( Map<String, String> params) {
        // A null map gives an empty form body, so getLecunbao, getLejihua, getVersionInfo,
        // getRecommendFactoring and getAllConvinentBanks send no fields. Any non-null map goes
        // multipart: getBannerPics, for example, sends a single platType part. A non-null map must
        // hold at least one entry, since OkHttp refuses to build a multipart body with no parts;
        // every endpoint here puts at least one key.
        if(params == null) {
            return getFormBody(params);
        } else {
            return getMultipartBody(params);
        }
    }

    /**
     * Blocking variant: execute waits for the full response on the calling thread, so it must not
     * be called on Android's main thread. The caller gets the Response and must close it.
     */
    private Response syncGet(Request request) throws IOException {
        return sOkHttpClient.newCall(request).execute();
    }

    @Override
    public void accountBrowseYesterdayProfit(String userId, ApiCallback<YesterdayProfitResponse> callback, Object
            tag) {
        // Each endpoint method follows this same pattern: a fixed URL, a parameter map, and an
        // OkHttpCallback holding the caller's callback, the response class and the method name as
        // a label. The tag is passed through so the screen that started the call can cancel it
        // with cancelTag.
        String url = "http://api.example/userInfController/accountBrowseYesterdayProfit.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, YesterdayProfitResponse.class, "accountBrowseYesterdayProfit"), tag);
    }

    @Override
    public void bindCard(String bankCard, String userId, String returnUrl, String openFastPay, ApiCallback<BindCardResponse> callback, Object tag) {
        // Binding a card sends the card number, user and returnUrl, plus openFastPay exactly as
        // the caller gives it.
        String url = "http://api.example/umpayController/bindCard.do";
        Map<String, String> params = new HashMap<>();
        params.put("bankCard", bankCard);
        params.put("userId", userId);
        params.put("returnUrl", returnUrl);
        params.put("openFastPay", openFastPay);
        asyncGet(url, params, new OkHttpCallback(callback, BindCardResponse.class, "bindCard"), tag);
    }

    @Override
    public void bindCardEnd(String userId, String returnUrl, ApiCallback<SignedResponse> callback, Object tag) {
        // Finishing the card binding needs only the user and the returnUrl; the reply is read as a
        // SignedResponse.
        String url = "http://api.example/umpayController/bindCardEnd.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("returnUrl", returnUrl);
        asyncGet(url, params, new OkHttpCallback(callback, SignedResponse.class, "bindCardEnd"), tag);
    }

    @Override
    public void changePassword(String userId, String originPassword, String newPassword, ApiCallback<ChangePasswordResponse> callback, Object tag) {
        // Both passwords are hashed the same way before sending, so the server only ever receives
        // digests and can compare the old one with what it stored.
        try {
            originPassword = Md5Util.md5(originPassword);
            newPassword = Md5Util.md5(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInfController/changePassword.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("originPassword", originPassword);
        params.put("newPassword", newPassword);
        asyncGet(url, params, new OkHttpCallback(callback, ChangePasswordResponse.class, "changePassword"), tag);
    }

    @Override
    public void changePasswordSms(String telephone, String newPassword, ApiCallback<ChangePasswordSmsResponse> callback, Object tag) {
        try {
            // Only the new password is hashed here. The telephone number goes as given, since this
            // path identifies the user by phone rather than by userId.
            newPassword = Md5Util.md5(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInfController/changePasswordSms.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("newPassword", newPassword);
        asyncGet(url, params, new OkHttpCallback(callback, ChangePasswordSmsResponse.class, "changePasswordSms"), tag);
    }

    @Override
    public void checkPassword(String userId, String password, ApiCallback<BaseResponse> callback, Object tag) {
        try {
            // Checking a password hashes it the same way login does, so the digest matches the one
            // the server stored.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInfController/checkPassword.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("password", password);
        asyncGet(url, params, new OkHttpCallback(callback, BaseResponse.class, "checkPassword"), tag);
    }

    @Override
    public void confirmWithdraw(String userId, String amount, String password, ApiCallback<LecunbaoWithdrawResponse> callback, Object tag) {
        try {
            // The withdrawal password is hashed before it goes into the map with the amount. The
            // amount stays a string exactly as the caller formatted it.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInvestController/confirmWithdraw.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("amount", amount);
        params.put("password", password);
        asyncGet(url, params, new OkHttpCallback(callback, LecunbaoWithdrawResponse.class, "confirmWithdraw"), tag);
    }

    public void getAllConvinentBanks(ApiCallback<ConvenientBankResponse> callback, Object tag) {
        String url = "http://api.example/umpayController/getAllConvinentBanks.do";
        // This endpoint takes no arguments, so a null map selects the empty form body in
        // getRequestBody.
        asyncGet(url, null, new OkHttpCallback(callback, ConvenientBankResponse.class, "getAllConvinentBanks"), tag);
    }

    @Override
    public void getAvalUserBonus(String productId, String investAmount, String userId, String loanInfoId, ApiCallback<AvalUserBonusResponse> callback, Object
            tag) {
        String url = "http://api.example/userInvestController/getAvalUserBonus.do";
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("investAmount", investAmount);
        params.put("userId", userId);
        params.put("loanInfoId", loanInfoId);
        // All four values go to the server as given; a null in any of them is placed in the map
        // without checking.
        asyncGet(url, params, new OkHttpCallback(callback, AvalUserBonusResponse.class, "getAvalUserBonus"), tag);
    }

    @Override
    public void getBankTypeByCardNo(String bankCard, ApiCallback<BankTypeResponse> callback, Object tag) {
        String url = "http://api.example/umpayController/getBankTypeByCardNo.do";
        Map<String, String> params = new HashMap<>();
        params.put("bankCard", bankCard);
        asyncGet(url, params, new OkHttpCallback(callback, BankTypeResponse.class, "getBankTypeByCardNo"), tag);
    }

    @Override
    public void getBannerPics(String s, ApiCallback<BannerPicsResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getBannerPics.do";
        Map<String, String> params = new HashMap<>();
        // The platType value is the constant "app" whatever the caller passes, so this request
        // always carries that one part.
        params.put("platType", "app");
        asyncGet(url, params, new OkHttpCallback(callback, BannerPicsResponse.class, "getBannerPics"), tag);
    }

    @Override
    public void getExpectProfit(String investAmount, String userBonusId, String loanInfoId, ApiCallback<ExpectProfitResponse>
            callback, Object tag) {
        String url = "http://api.example/userInvestController/getExpectProfit.do";
        Map<String, String> params = new HashMap<>();
        params.put("investAmount", investAmount);
        params.put("userBonusId", userBonusId);
        params.put("loanInfoId", loanInfoId);
        // userBonusId and loanInfoId are passed as given, so the caller decides which bonus and
        // which loan the expected profit is worked out for.
        asyncGet(url, params, new OkHttpCallback(callback, ExpectProfitResponse.class, "getExpectProfit"), tag);
    }

    @Override
    public void getFactoringDetail(String id, ApiCallback<FactoringDetailResponse> callback, Object tag) {
        String url = "http://api.example/factoring/appdetail.do";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringDetailResponse.class, "getFactoringDetail"), tag);
    }

    @Override
    public void getFactoringInvestDetail(String id,
                                         ApiCallback<FactoringInvestDetailResponse> callback, Object tag) {
        String url = "http://api.example/factoring/order/detail.do";
        Map<String, String> params = new HashMap<>();
        // Factoring detail and factoring order detail both take only an id, but they go to
        // different paths and are read into different response classes.
        params.put("id", id);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringInvestDetailResponse.class, "getFactoringInvestDetail"), tag);
    }

    @Override
    public void getFactoringInvestHistory(String id, String pageNo, String pageSize,
                                          ApiCallback<FactoringInvestHistoryResponse> callback, Object tag) {
        String url = "http://api.example/factoring/investHistory.do";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Paging values are strings passed through without checks; the server interprets pageNo
        // and pageSize.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringInvestHistoryResponse.class, "getFactoringInvestHistory"), tag);
    }

    @Override
    public void getFactoringInvestList(String userId, String pageNo, String pageSize,
                                       ApiCallback<FactoringInvestListResponse> callback, Object tag) {
        String url = "http://api.example/factoring/order/list.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringInvestListResponse.class, "getFactoringInvestList"), tag);
    }

    @Override
    public void getFactoringList(String deadlineMax, String deadlineMin, String amountMax,
                                 String amountMin, String pageNo, String pageSize,
                                 ApiCallback<FactoringListResponse> callback, Object tag) {
        String url = "http://api.example/factoring/list.do";
        Map<String, String> params = new HashMap<>();
        // The six list filters are always sent, even when the caller leaves some null or empty;
        // nothing here drops an unused bound.
        params.put("deadlineMax", deadlineMax);
        params.put("deadlineMin", deadlineMin);
        params.put("amountMax", amountMax);
        params.put("amountMin", amountMin);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringListResponse.class, "getFactoringList"), tag);
    }

    @Override
    public void getFactoringRevenue(String userId,
                                    ApiCallback<FactoringRevenueResponse> callback, Object tag) {
        String url = "http://api.example/factoring/revenue.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringRevenueResponse.class, "getFactoringRevenue"), tag);
    }

    @Override
    public void getFactoringUserState(String userId,
                                      ApiCallback<FactoringUserStateResponse> callback, Object tag) {
        String url = "http://api.example/factoring/userstate.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringUserStateResponse.class, "getFactoringUserState"), tag);
    }

    public void getHomeFactoring(String top, ApiCallback<FactoringHomeResponse> callback, Object tag) {
        String url = "http://api.example/factoring/top.do";
        Map<String, String> params = new HashMap<>();
        // top is sent as given, so the caller decides how many factoring products the home screen
        // asks for.
        params.put("top", top);
        asyncGet(url, params, new OkHttpCallback(callback, FactoringHomeResponse.class, "getHomeFactoring"), tag);
    }

    @Override
    public void getLecunbao(ApiCallback<LecunbaoResponse> callback, Object tag) {
        String url = "http://api.example/productController/getLecunbao.do";
        // The product summary endpoints take no arguments and use the empty form body.
        asyncGet(url, null, new OkHttpCallback(callback, LecunbaoResponse.class, "getLecunbao"), tag);
    }

    @Override
    public void getLeftAmount(String userId, ApiCallback<LeftAmountResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getLeftAmount.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, LeftAmountResponse.class, "getLeftAmount"), tag);
    }

    @Override
    public void getLejihua(ApiCallback<LejihuaResponse> callback, Object tag) {
        String url = "http://api.example/productController/getLejihua.do";
        asyncGet(url, null, new OkHttpCallback(callback, LejihuaResponse.class, "getLejihua"), tag);
    }

    @Override
    public void getLoanInvestments(String productId, String projectId, String pageSize, String pageNo, ApiCallback<LoanInvestmentResponse>
            callback, Object
            tag) {
        String url = "http://api.example/productController/getLoanInvestments.do";
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // projectId and productId are both sent; the map keys match the server's parameter names,
        // not the Java argument order.
        params.put("projectId", projectId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        asyncGet(url, params, new OkHttpCallback(callback, LoanInvestmentResponse.class, "getLoanInvestments"), tag);
    }

    @Override
    public void getMyInvestInfo(String prodOrderId, ApiCallback<InvestInfoResponse> callback, Object tag) {
        String url = "http://api.example/userInvestController/getMyInvestInfo.do";
        Map<String, String> params = new HashMap<>();
        // The order is looked up only by prodOrderId, with no userId in the request.
        params.put("prodOrderId", prodOrderId);
        asyncGet(url, params, new OkHttpCallback(callback, InvestInfoResponse.class, "getMyInvestInfo"), tag);
    }

    @Override
    public void getNewAvalUserBonus(String productId, String investAmount, String userId, String loanInfoId, ApiCallback<NewAvalUserBonusResponse>
            callback, Object tag) {
        String url = "http://api.example/userInvestController/getNewAvalUserBonus.do";
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("investAmount", investAmount);
        params.put("userId", userId);
        params.put("loanInfoId", loanInfoId);
        // Same parameters as getAvalUserBonus but sent to a different path and read into
        // NewAvalUserBonusResponse.
        asyncGet(url, params, new OkHttpCallback(callback, NewAvalUserBonusResponse.class, "getNewAvalUserBonus"), tag);
    }

    @Override
    public void getProductInvestInfo(String productId, ApiCallback<ProductDetailResponse> callback, Object tag) {
        String url = "http://api.example/productController/getProductInvestInfo.do";
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        asyncGet(url, params, new OkHttpCallback(callback, ProductDetailResponse.class, "getProductInvestInfo"), tag);
    }

    @Override
    public void getRecommendFactoring(ApiCallback<RecommendProductResponse> callback, Object tag) {
        String url = "http://api.example/factoring/recommend.do";
        // Takes no arguments, so it sends an empty form body like the other no-argument endpoints.
        asyncGet(url, null, new OkHttpCallback(callback, RecommendProductResponse.class, "getRecommendFactoring"), tag);
    }

    /**
     * Builds every request that asyncGet sends. The link-key is worked out again for each request,
     * not cached, so a request made just after midnight already carries the new day's key.
     */
    public Request getRequest(String url, RequestBody requestBody, Object tag) {
        /// link-key 由盐值加当天日期计算，计算失败时使用原文
        String key = "LINK_KEY_SALT" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        try {
            // On success the salted date string is replaced by its digest.
            key = Md5Util.md5(key);
            // Only the key's length is logged, so the key itself stays out of the log.
            AppLogger.log(TAG, "key:length = " + key.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request.Builder builder = new Request.Builder();
        // The tag is what cancelTag later matches against.
        if(tag != null) {
            builder.tag(tag);
        }
        // Every request goes out as a POST with the link-key header. post needs a non-null body,
        // and getRequestBody always returns one, even for a null map.
        return builder.header("link-key", key).url(url).tag(tag).post(requestBody).build();
    }

    @Override
    public void getSMSCode(String telephone, String verifyCode, String smsType, String appId, ApiCallback<SMSCodeResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getSMSCode.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("verifyCode", verifyCode);
        params.put("smsType", smsType);
        params.put("appId", appId);
        // The verification code, SMS type and appId all go as given; which SMS gets sent is up to
        // the server and smsType.
        asyncGet(url, params, new OkHttpCallback(callback, SMSCodeResponse.class, "getSMSCode"), tag);
    }

    @Override
    public void getSanbiao(String pageNo, String pageSize, String queryType, String investLimit, String prodType,
                           String loanAmt, ApiCallback<SanbiaoResponse> callback, Object tag) {
        String url = "http://api.example/productController/getSanbiao.do";
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("queryType", queryType);
        params.put("investLimit", investLimit);
        params.put("prodType", prodType);
        // All six filters are always sent; unlike the user investment lists, nothing here is left
        // out when a value is empty.
        params.put("loanAmt", loanAmt);

        asyncGet(url, params, new OkHttpCallback(callback, SanbiaoResponse.class, "getSanbiao"), tag);

    }

    @Override
    public void getSanbiaoInvestInfo(String loanInfoId, ApiCallback<SanbiaoDetailResponse> callback, Object tag) {
        String url = "http://api.example/productController/getSanbiaoInvestInfo.do";
        Map<String, String> params = new HashMap<>();
        // A single loan is looked up by loanInfoId alone.
        params.put("loanInfoId", loanInfoId);
        asyncGet(url, params, new OkHttpCallback(callback, SanbiaoDetailResponse.class, "getSanbiaoInvestInfo"), tag);
    }

    @Override
    public void getShareInfo(String userId, ApiCallback<ShareInfoResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getShareInfo.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The share information is fetched by userId alone.
        asyncGet(url, params, new OkHttpCallback(callback, ShareInfoResponse.class, "getShareInfo"), tag);
    }

    public void getUserInfoByTelephone(String telephone, ApiCallback<UserInfoByTelephoneResponse> callback,
                                       Object tag) {
        String url = "http://api.example/userInfController/getUserInfoByTelephone.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        // The user is looked up by telephone only, with no userId or password.
        asyncGet(url, params, new OkHttpCallback(callback, UserInfoByTelephoneResponse.class, "getUserInfoByTelephone"), tag);
    }

    @Override
    public void getUserLecunbaoInvests(String user_id, String pageSize, String pageNo,
                                       ApiCallback<UserLecunbaoInvestResponse> callback,
                                       Object tag) {
        String url = "http://api.example/userInvestController/getUserLecunbaoInvests.do";
        Map<String, String> params = new HashMap<>();
        // The Java argument user_id is sent under the key userId, the same key the other endpoints
        // use.
        params.put("userId", user_id);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        asyncGet(url, params, new OkHttpCallback(callback, UserLecunbaoInvestResponse.class, "getUserLecunbaoInvests"), tag);
    }

    @Override
    public void getUserLejihuaInvests(String user_id, String pageSize, String pageNo, String state,
                                      String dateRange, String fromDate, String toDate, String prodId,
                                      ApiCallback<UserLejihuaInvestResponse> callback, Object tag) {
        String url = "http://api.example/userInvestController/getUserLejihuaInvests.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        params.put("state", state);
        params.put("dateRange", dateRange);
        params.put("prodId", prodId);
        // fromDate and toDate are sent only when both are non-empty, so a single bound is dropped
        // rather than sent alone. dateRange, state and prodId are always sent.
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)){
            params.put("fromDate", fromDate);
            params.put("toDate", toDate);
        }
        asyncGet(url, params, new OkHttpCallback(callback, UserLejihuaInvestResponse.class, "getUserLejihuaInvests"), tag);
    }

    @Override
    public void getUserOperateList(String userId, String pageNo, String pageSize, ApiCallback<UserOperateResponse>
            callback, Object
            tag) {
        String url = "http://api.example/userInvestController/getUserOperateList.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The same userId and paging pattern as the other list endpoints, read into
        // UserOperateResponse.
        asyncGet(url, params, new OkHttpCallback(callback, UserOperateResponse.class, "getUserOperateList"), tag);

    }

    @Override
    public void getUserRegisterState(String userId, ApiCallback<RegisterStateResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getUserRegisterSate.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The registration state is looked up by userId only.
        asyncGet(url, params, new OkHttpCallback(callback, RegisterStateResponse.class, "getUserRegisterState"), tag);
    }

    @Override
    public void getUserSanbiaoInvests(String userId, String pageSize, String pageNo, String state,
                                      String dateRange, String fromDate, String toDate,
                                      ApiCallback<UserSanbiaoInvestResponse> callback, Object tag) {
        String url = "http://api.example/userInvestController/getUserSanbiaoInvests.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        params.put("state", state);
        params.put("dateRange", dateRange);
        // Same rule as the Lejihua list: a custom date range is sent only when both ends are
        // present, and dateRange goes in every case.
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)){
            params.put("fromDate", fromDate);
            params.put("toDate", toDate);
        }
        asyncGet(url, params, new OkHttpCallback(callback, UserSanbiaoInvestResponse.class, "getUserSanbiaoInvests"), tag);
    }

    @Override
    public void getVersionInfo(ApiCallback<VersionInfoResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/getVersionInfo.do";
        // The version check needs no user or arguments and sends an empty form body.
        asyncGet(url, null, new OkHttpCallback(callback, VersionInfoResponse.class, "getVersionInfo"), tag);
    }

    @Override
    public void inviteFriends(String userId, ApiCallback<InviteFriendsResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/inviteFriends.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Invitation data is fetched by userId alone.
        asyncGet(url, params, new OkHttpCallback(callback, InviteFriendsResponse.class, "inviteFriends"), tag);
    }

    @Override
    public void login(String telephone, String password, ApiCallback<LoginResponse> callback, Object tag) {
        try {
            // The password is hashed before sending, so the server's stored value must be the
            // digest of the same Md5Util output.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInfController/login.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("password", password);
        asyncGet(url, params, new OkHttpCallback(callback, LoginResponse.class, "login"), tag);
    }

    /**
     * This overload sends only userId to the same path as the paged version, so any filters the
     * server applies come from its own defaults.
     */
    public void myBonusList(String userId, ApiCallback<MyBonusResponse> callback, Object tag) {
        String url = "http://api.example/bonusController/myBonusList.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, MyBonusResponse.class, "myBonusList"), tag);
    }

    @Override
    public void myBonusList(String userId, String pageNo, String pageSize, String status, String dateRange, String type,
                            ApiCallback<MyBonusResponse> callback, Object tag) {
        // The full version always sends the paging, status, dateRange and type values, even when
        // they are null or empty.
        String url = "http://api.example/bonusController/myBonusList.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("dateRange", dateRange);
        params.put("type", type);
        asyncGet(url, params, new OkHttpCallback(callback, MyBonusResponse.class, "myBonusList"), tag);
    }

    @Override
    public void myOpinion(String userId, ApiCallback<MyOpinionResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/myOpinion.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, MyOpinionResponse.class, "myOpinion"), tag);
    }

    @Override
    public void myOpinionSubmit(String userId, String content, String link,
                                ApiCallback<BaseResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/myOpinionSubmit.do";
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // userId takes precedence: when it is present, link is ignored, and only one of the two is
        // ever sent with content. For example, an empty userId and link "a" send content and link.
        // When both are empty, a NullPointerException is thrown on the caller's thread and no
        // request is made.
        if (TextUtils.isEmpty(userId)) {
            if (TextUtils.isEmpty(link)) {
                throw new NullPointerException("userId and link can't be null both");
            } else {
                params.put("link", link);
            }
        } else {
            params.put("userId", userId);
        }
        asyncGet(url, params, new OkHttpCallback(callback, BaseResponse.class, "myOpinionSubmit"), tag);
    }

    @Override
    public void purchaseFactoring(String userId, String password, String s2, String targetId, String investAmount, String s5,
                                  String s6, String s7, ApiCallback<ProductInvestResponse> callback, Object tag) {
        try {
            // The trade password is hashed before sending, as it is for the other money-moving
            // calls.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/factoring/buy.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("password", password);
        // productId, authAutoInvest, clientFrom and platformFrom are fixed strings written here.
        // Only userId, the hashed password, targetId and investAmount come from the caller.
        params.put("productId", "10");
        params.put("targetId", targetId);
        params.put("investAmount", investAmount);
        params.put("authAutoInvest", "true");
        params.put("clientFrom", "2");
        params.put("platformFrom", "2");
        asyncGet(url, params, new OkHttpCallback(callback, ProductInvestResponse.class, "purchaseFactoring"), tag);
    }

    @Override
    public void queryUserSignState(String userId, ApiCallback<SignStateResponse> callback, Object tag) {
        // The sign-in state is looked up by userId alone.
        String url = "http://api.example/userInfController/queryUserSignSate.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, SignStateResponse.class, "queryUserSignState"), tag);
    }

    @Override
    public void registerPhoneCheck(String telephone, ApiCallback<PhoneCheckResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/registerPhoneCheck.do";
        Map<String, String> params = new HashMap<>();
        // Only the telephone is sent, so the server can answer whether that number is already
        // taken before the user registers.
        params.put("telephone", telephone);
        asyncGet(url, params, new OkHttpCallback(callback, PhoneCheckResponse.class, "registerPhoneCheck"), tag);
    }

    @Override
    public void registerUser(String telephone, String password, String inviteCode, String extra,
                             ApiCallback<RegisterUserResponse> callback, Object tag) {
        try {
            // The registration password is hashed here, matching what login sends later, so both
            // calls produce the same digest.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInfController/registerUser.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("password", password);
        // platType is the fixed string "2". inviteCode is added only when it is non-empty, so
        // without one the server sees the key missing rather than an empty value.
        params.put("platType", "2");
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        asyncGet(url, params, new OkHttpCallback(callback, RegisterUserResponse.class, "registerUser"), tag);
    }

    @Override
    public void showInviteIsExists(String inviteCode, ApiCallback<InviteCodeResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/showInviteIsExists.do";
        Map<String, String> params = new HashMap<>();
        // The invite code is sent on its own, so the server can say whether it exists before
        // registration uses it.
        params.put("inviteCode", inviteCode);
        asyncGet(url, params, new OkHttpCallback(callback, InviteCodeResponse.class, "showInviteIsExists"), tag);
    }

    @Override
    public void signInFetchRedPackage(String userId, ApiCallback<SignInResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/signInFetchRedPackage.do";
        Map<String, String> params = new HashMap<>();
        // Sign-in with red packet collection is keyed only by userId.
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, SignInResponse.class, "signInFetchRedPackage"), tag);
    }

    @Override
    public void smsVerfiySuccess(String telephone, String smsType, String appId, ApiCallback<SMSCodeResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/smsVerfiySuccess.do";
        Map<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("smsType", smsType);
        params.put("appId", appId);
        // Like getSMSCode but without a verification code: telephone, smsType and appId only.
        asyncGet(url, params, new OkHttpCallback(callback, SMSCodeResponse.class, "smsVerfiySuccess"), tag);
    }

    @Override
    public void toWithdrawCheckState(String operateId, ApiCallback<WithdrawStateResponse> callback, Object tag) {
        String url = "http://api.example/userBalanceController/toWithdrawCheckState.do";
        Map<String, String> params = new HashMap<>();
        // The withdrawal is looked up by operateId, which links this request to an earlier
        // withdrawal.
        params.put("operateId", operateId);
        asyncGet(url, params, new OkHttpCallback(callback, WithdrawStateResponse.class, "toWithdrawCheckState"), tag);
    }

    @Override
    public void userHomeInfo(String userId, ApiCallback<UserHomeInfoResponse> callback, Object tag) {
        String url = "http://api.example/userInfController/userHomeInfo.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Home information is fetched by userId alone.
        asyncGet(url, params, new OkHttpCallback(callback, UserHomeInfoResponse.class, "userHomeInfo"), tag);
    }

    @Override
    public void userIndentify(String realName, String identity, String userId, ApiCallback<UserIndentifyResponse> callback, Object tag) {
        String url = "http://api.example/umpayController/userIndentify.do";
        Map<String, String> params = new HashMap<>();
        // Real name and identity number are sent as given, with no formatting or checking here.
        params.put("realName", realName);
        params.put("identity", identity);
        params.put("userId", userId);
        asyncGet(url, params, new OkHttpCallback(callback, UserIndentifyResponse.class, "userIndentify"), tag);
    }

    @Override
    public void userInvest(String productId, String investAmount, String userId, String password, String loanInfoId, String s5,
                           String userBonusIds, ApiCallback<UserInvestResponse> callback, Object tag) {
        try {
            // The trade password is hashed before the investment request is built.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userInvestController/userInvestNew.do";
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("investAmount", investAmount);
        params.put("userId", userId);
        params.put("password", password);
        params.put("loanInfoId", loanInfoId);
        // platType is the fixed string "2". userBonusIds is passed through as the caller formatted
        // it, so choosing several bonuses depends on the caller joining them in the form the
        // server expects.
        params.put("platType", "2");
        params.put("userBonusIds", userBonusIds);
        asyncGet(url, params, new OkHttpCallback(callback, UserInvestResponse.class, "userInvest"), tag);
    }

    @Override
    public void userRechargeConvenient(String userId, String password, String amount, ApiCallback<RechargeConvenientResponse> callback, Object
            tag) {
        try {
            // The password is hashed, while the amount is sent as the caller's string.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userBalanceController/userRechargeConvenient.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("password", password);
        params.put("amount", amount);
        asyncGet(url, params, new OkHttpCallback(callback, RechargeConvenientResponse.class, "userRechargeConvenient"), tag);
    }

    @Override
    public void userWithdraw(String userId, String withdrawAmount, String password, String returnUrl, String s4, ApiCallback<WithdrawResponse> callback, Object tag) {
        try {
            // The withdrawal password is hashed before sending.
            password = Md5Util.md5(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/userBalanceController/userWithdraw.do";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("withdrawAmount", withdrawAmount);
        params.put("password", password);
        params.put("returnUrl", returnUrl);
        // operWay is always the fixed string "1". The returnUrl comes from the caller, and the
        // reply is read as a WithdrawResponse.
        params.put("operWay", "1");
        asyncGet(url, params, new OkHttpCallback(callback, WithdrawResponse.class, "userWithdraw"), tag);
    }
}
