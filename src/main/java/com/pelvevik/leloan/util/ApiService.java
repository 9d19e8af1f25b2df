/*
 * Declares the app's asynchronous server calls. Each method returns void and takes its inputs as
 * Strings, including amounts, page numbers and sort options. It reports the outcome to an
 * ApiCallback typed by the expected response class, followed by an Object tag. All response
 * classes extend BaseResponse, so callers handle network failure, typed success and an error
 * message the same way for every call.
 */
package com.pelvevik.leloan.util;

import com.pelvevik.leloan.model.BaseResponse;
import com.pelvevik.leloan.model.bonus.MyBonusResponse;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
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

public interface ApiService {

    /**
     * 登录
     */
    void login(String phoneNo, String password, ApiCallback<LoginResponse> callback, Object tag);

    /**
     * 验证码
     */
    void getSMSCode(String phoneNo, String remark, String vcType, String code,ApiCallback<SMSCodeResponse> callback, Object tag);

    /**
     * Takes an imei string along with phone number, password and code, and delivers
     * RegisterUserResponse.
     */
    void registerUser(String phoneNo, String password, String imei, String code, ApiCallback<RegisterUserResponse> callback, Object tag);

    //手机号验证
    void registerPhoneCheck(String phoneNo, ApiCallback<PhoneCheckResponse> callback, Object tag);


    /**
     * Has no request parameters; only the callback and tag are passed, as with getLejihua,
     * getRecommendFactoring and getVersionInfo.
     */
    void getLecunbao(ApiCallback<LecunbaoResponse> callback, Object tag);


    void getLejihua(ApiCallback<LejihuaResponse> callback, Object tag);


    /**
     * The invite code is the only input, so it can be checked before registerUser is called with
     * the other fields.
     */
    void showInviteIsExists(String invitecode, ApiCallback<InviteCodeResponse> callback, Object tag);

    /**
     * Amounts, bonus id, cost mode and payment fields are all Strings, so callers format numbers
     * before calling; purchaseFactoring takes the same fields plus accountId.
     */
    void userInvest(String userId, String productId, String investAmount, String productBonusId, String costMode, String verifyCode, String payKey, ApiCallback<UserInvestResponse> callback, Object tag);

    /**
     * Uses the same productId, investAmount and bonus id inputs as userInvest but returns
     * ExpectProfitResponse, so a profit preview can share the purchase form's values.
     */
    void getExpectProfit(String productId, String investAmount, String bonusId, ApiCallback<ExpectProfitResponse> callback, Object tag);


    /**
     * getProductInvestInfo and getSanbiaoInvestInfo both take only productId but return different
     * response classes, so the product kind decides which method to call.
     */
    void getProductInvestInfo(String productId, ApiCallback<ProductDetailResponse> callback, Object tag);


    /**
     * Paging, sort and filter options are all text, so a page number is passed as a String such as
     * "1".
     */
    void getSanbiao(String pageNo, String pageSize, String sortBy, String sortDirection,
                    String nper, String status, ApiCallback<SanbiaoResponse> callback, Object tag);

    void getSanbiaoInvestInfo(String productId, ApiCallback<SanbiaoDetailResponse> callback, Object tag);


    /**
     * Takes the same paging and sorting fields as getFactoringList, plus a userId.
     */
    void getUserSanbiaoInvests(String userId, String pageNo, String pageSize, String orderBy, String sortBy, String orderStatus, String productName, ApiCallback<UserSanbiaoInvestResponse> callback, Object tag);

    /**
     * Takes userId with only pageNo and pageSize, like getFactoringInvestHistory,
     * getFactoringInvestList and getUserOperateList.
     */
    void getUserLecunbaoInvests(String userId, String pageNo, String pageSize, ApiCallback<UserLecunbaoInvestResponse> callback, Object tag);

    /*付款*/
    void userRechargeConvenient(String userId, String rechargeAmount, String bankCode, ApiCallback<RechargeConvenientResponse> callback, Object tag);

    /*提现*/
    void userWithdraw(String userId, String withdrawAmount, String cardId, String verifyCode, String payKey, ApiCallback<WithdrawResponse> callback, Object tag);

    /*用户查看余额接口*/
    void getLeftAmount(String userId, ApiCallback<LeftAmountResponse> callback, Object tag);

    /*领取奖励*/
    void signInFetchRedPackage(String userId, ApiCallback<SignInResponse> callback, Object tag);

    /*  用户签到状态*/
    void queryUserSignState(String userId, ApiCallback<SignStateResponse> callback, Object tag);

    /**
     * Combines a userId and a productId with pageNo and pageSize.
     */
    void getLoanInvestments(String userId, String productId, String pageNo, String pageSize, ApiCallback<LoanInvestmentResponse> callback, Object tag);

    /*保理详情响应实体*/
    void getFactoringDetail(String productId, ApiCallback<FactoringDetailResponse> callback, Object tag);

    /*保理项目详情响应实体*/
    void getFactoringInvestDetail(String investId, ApiCallback<FactoringInvestDetailResponse> callback, Object tag);

    /*保理列表响应实体*/
    void getFactoringList(String pageNo, String pageSize, String orderBy, String sortBy, String orderStatus, String productName, ApiCallback<FactoringListResponse> callback, Object tag);

    /*获取用户乐包裹列表*/
    void getAvalUserBonus(String userId, String status, String type, String orderItemId, ApiCallback<AvalUserBonusResponse> callback, Object tag);

    /*查看用户红包列表*/
    void myBonusList(String userId, String searchType, String pageNo, String sortDirection, String sortBy, String size, ApiCallback<MyBonusResponse> callback, Object tag);

    /*用户提现页面是否可提现*/
    void toWithdrawCheckState(String userId, ApiCallback<WithdrawStateResponse> callback, Object tag);

    /**
     * Adds status, businessName and productType filters to the usual paging and sort fields.
     */
    void getUserLejihuaInvests(String userId, String pageNo, String pageSize, String orderBy, String sortBy, String status, String businessName, String productType, ApiCallback<UserLejihuaInvestResponse> callback, Object tag);

    /*分享信息*/
    void inviteFriends(String userId, ApiCallback<InviteFriendsResponse> callback, Object tag);

    /**
     * Takes only userId and delivers RegisterStateResponse.
     */
    void getUserRegisterState(String userId, ApiCallback<RegisterStateResponse> callback, Object tag);

    /*密码修改处理*/
    void changePassword(String userId, String oldPassword, String newPassword, ApiCallback<ChangePasswordResponse> callback, Object tag);

    /**
     * Mirrors userInvest's inputs with an added accountId and delivers ProductInvestResponse
     * instead of UserInvestResponse.
     */
    void purchaseFactoring(String userId, String productId, String investAmount, String productBonusId, String costMode, String accountId, String verifyCode, String payKey, ApiCallback<ProductInvestResponse> callback, Object tag);

    /*投资记录*/
    void getFactoringInvestHistory(String userId, String pageNo, String pageSize, ApiCallback<FactoringInvestHistoryResponse> callback, Object tag);

    //用户身份识别
    void userIndentify(String identityNo, String userName, String userId, ApiCallback<UserIndentifyResponse> callback, Object tag);

    //用户绑卡
    void bindCard(String phoneNo, String bankCardNo, String brchCode, String userId, ApiCallback<BindCardResponse> callback, Object tag);

    //用户绑卡结束
    void bindCardEnd(String verifyCode, String userId, ApiCallback<SignedResponse> callback, Object tag);

    //获取银行卡对应的银行
    void getBankTypeByCardNo(String bankNo, ApiCallback<BankTypeResponse> callback, Object tag);

    /**
     * Inputs are userId, purchaseOrderId and amount as Strings; the result type is
     * LecunbaoWithdrawResponse.
     */
    void confirmWithdraw(String userId, String purchaseOrderId, String amount, ApiCallback<LecunbaoWithdrawResponse> callback, Object tag);

    void getMyInvestInfo(String userId, ApiCallback<InvestInfoResponse> callback, Object tag);

    void getUserOperateList(String userId, String pageNo, String pageSize, ApiCallback<UserOperateResponse> callback, Object tag);

    /**
     * Typed with BaseResponse itself, so success carries only the base fields; payPass comes
     * before userId, unlike most methods here.
     */
    void checkPassword(String payPass, String userId, ApiCallback<BaseResponse> callback, Object tag);

    /**
     * Takes the user's tel alongside userId and delivers ChangePasswordSmsResponse.
     */
    void changePasswordSms(String userId, String tel, ApiCallback<ChangePasswordSmsResponse> callback, Object tag);

    /**
     * Also typed with plain BaseResponse; a single mobileOrEmail string carries either contact
     * form.
     */
    void myOpinionSubmit(String userId, String content, String mobileOrEmail, ApiCallback<BaseResponse> callback, Object tag);

    /**
     * Takes only userId and delivers MyOpinionResponse; myOpinionSubmit sends new content.
     */
    void myOpinion(String userId, ApiCallback<MyOpinionResponse> callback, Object tag);

    void getFactoringUserState(String userId, ApiCallback<FactoringUserStateResponse> callback, Object tag);

    /**
     * Keyed by productId rather than userId, unlike getFactoringUserState just above.
     */
    void getFactoringRevenue(String productId, ApiCallback<FactoringRevenueResponse> callback, Object tag);

    void getFactoringInvestList(String userId, String pageNo, String pageSize, ApiCallback<FactoringInvestListResponse> callback, Object tag);

    /**
     * Takes only userId and delivers UserHomeInfoResponse.
     */
    void userHomeInfo(String userId, ApiCallback<UserHomeInfoResponse> callback, Object tag);

    /**
     * Has the same parameters as getAvalUserBonus but delivers a distinct
     * NewAvalUserBonusResponse.
     */
    void getNewAvalUserBonus(String userId, String status, String type, String orderItemId, ApiCallback<NewAvalUserBonusResponse> callback, Object tag);

    /**
     * Shares SMSCodeResponse with getSMSCode and takes tel, code and vcType in that order.
     */
    void smsVerfiySuccess(String tel, String code, String vcType, ApiCallback<SMSCodeResponse> callback, Object tag);

    void accountBrowseYesterdayProfit(String userId, ApiCallback<YesterdayProfitResponse> callback, Object tag);



    void getRecommendFactoring(ApiCallback<RecommendProductResponse> callback, Object tag);

    /**
     * The type string is the only request parameter.
     */
    void getBannerPics(String type,ApiCallback<BannerPicsResponse> callback, Object tag);

    void getVersionInfo( ApiCallback<VersionInfoResponse> callback, Object tag);

    /**
     * Takes only userId and delivers ShareInfoResponse.
     */
    void getShareInfo(String userId, ApiCallback<ShareInfoResponse> callback, Object tag);

}
