/*
 * Declares the backend's HTTP endpoints as Retrofit methods, and builds one shared client for
 * them. Each method is a POST to a path relative to ApiConfig.BASE_URL and returns an RxJava 1
 * Observable that emits the response body, parsed by Gson into the declared model type. Every call
 * goes through the single `api` instance, so they all share one OkHttpClient and one in-memory
 * cookie store. A cookie set by one response is therefore sent with later requests to the same
 * server, until the process ends. Arguments travel as URL query parameters unless they are marked
 * @Field under @FormUrlEncoded, in which case they go in the form body. Password-like values such
 * as userPassword and userPayWord are sent that way.
 */
package com.ixlelin.sjs.api;

import com.ixlelin.sjs.ui.model.AdModle;
import com.ixlelin.sjs.ui.model.AliPayModel;
import com.ixlelin.sjs.ui.model.AllProductModel;
import com.ixlelin.sjs.ui.model.AppStartImageEntity;
import com.ixlelin.sjs.ui.model.AppVersionCheck;
import com.ixlelin.sjs.ui.model.BankCardModel;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.ui.model.BindPersonModel;
import com.ixlelin.sjs.ui.model.BookDetailModel;
import com.ixlelin.sjs.ui.model.BookingCaseState;
import com.ixlelin.sjs.ui.model.BookingListModel;
import com.ixlelin.sjs.ui.model.BookingModel;
import com.ixlelin.sjs.ui.model.BrokerModel;
import com.ixlelin.sjs.ui.model.ChatListModel;
import com.ixlelin.sjs.ui.model.ChatModel;
import com.ixlelin.sjs.ui.model.CheckModel;
import com.ixlelin.sjs.ui.model.CheckNumModel;
import com.ixlelin.sjs.ui.model.CommentModel;
import com.ixlelin.sjs.ui.model.ConturyModel;
import com.ixlelin.sjs.ui.model.DelegateModel;
import com.ixlelin.sjs.ui.model.DepositoryModel;
import com.ixlelin.sjs.ui.model.DetailModel;
import com.ixlelin.sjs.ui.model.DoWhatDetailBean;
import com.ixlelin.sjs.ui.model.GrapRedModel;
import com.ixlelin.sjs.ui.model.GroupListHeadModel;
import com.ixlelin.sjs.ui.model.GroupMemberModel;
import com.ixlelin.sjs.ui.model.HaveCodeModel;
import com.ixlelin.sjs.ui.model.HaveDelegateModel;
import com.ixlelin.sjs.ui.model.HeadImgModel;
import com.ixlelin.sjs.ui.model.HotModel;
import com.ixlelin.sjs.ui.model.IndexModel;
import com.ixlelin.sjs.ui.model.InformationModel;
import com.ixlelin.sjs.ui.model.KaquanModel;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.ui.model.MainNoticeModel;
import com.ixlelin.sjs.ui.model.MessageModel;
import com.ixlelin.sjs.ui.model.MineFgModel;
import com.ixlelin.sjs.ui.model.MoneyManagerModel;
import com.ixlelin.sjs.ui.model.MoreDeviceModel;
import com.ixlelin.sjs.ui.model.NewsModel;
import com.ixlelin.sjs.ui.model.NotifyModel;
import com.ixlelin.sjs.ui.model.OpenRedModel;
import com.ixlelin.sjs.ui.model.OrderRecordModel;
import com.ixlelin.sjs.ui.model.OrderTypeModel;
import com.ixlelin.sjs.ui.model.PotentialDetailModel;
import com.ixlelin.sjs.ui.model.PreDetailModel;
import com.ixlelin.sjs.ui.model.PreSaleModel;
import com.ixlelin.sjs.ui.model.PriceTypeModel;
import com.ixlelin.sjs.ui.model.RankModel;
import com.ixlelin.sjs.ui.model.ReadMiaoShuoModel;
import com.ixlelin.sjs.ui.model.RedDetailModel;
import com.ixlelin.sjs.ui.model.RedRecordModel;
import com.ixlelin.sjs.ui.model.RedTitleListModel;
import com.ixlelin.sjs.ui.model.RefreshPriceModel;
import com.ixlelin.sjs.ui.model.RegistDexHxModel;
import com.ixlelin.sjs.ui.model.ReplayModel;
import com.ixlelin.sjs.ui.model.RevokeModel;
import com.ixlelin.sjs.ui.model.SelectExperience;
import com.ixlelin.sjs.ui.model.SendChatModel;
import com.ixlelin.sjs.ui.model.SerachModel;
import com.ixlelin.sjs.ui.model.SetRedModel;
import com.ixlelin.sjs.ui.model.SetSinaModel;
import com.ixlelin.sjs.ui.model.ShopListModel;
import com.ixlelin.sjs.ui.model.SinaAccountModel;
import com.ixlelin.sjs.ui.model.SinaBindCard;
import com.ixlelin.sjs.ui.model.SinaModel;
import com.ixlelin.sjs.ui.model.SinaRechargeModel;
import com.ixlelin.sjs.ui.model.SinaRecordModel;
import com.ixlelin.sjs.ui.model.UnionModel;
import com.ixlelin.sjs.ui.model.UpFavortModel;
import com.ixlelin.sjs.ui.model.WeChatModel;

import java.net.CookieManager;

import okhttp3.JavaNetCookieJar;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * The one API instance. Its client keeps the session cookie the server sets at login.
     */
    ApiService api = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL)
            .client(new OkHttpClient.Builder().cookieJar(new JavaNetCookieJar(new CookieManager())).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(ApiService.class);

    /**
     * The call takes no arguments, so the request carries no user identifier of its own. Any
     * per-user context can only come from the cookies the shared client attaches. The returned
     * Observable is cold: nothing is sent until it is subscribed. With
     * RxJavaCallAdapterFactory.create() the request runs on the subscribing thread, so callers
     * choose the thread with subscribeOn.
     */
    @POST("queryTotalWorth.do")
    Observable<MineFgModel> queryTotalWorth();

    /**
     * This is another argument-free POST whose body is parsed into MoneyManagerModel. If the
     * server answers with a non-2xx status, the Observable does not emit a model. It fails through
     * onError with the adapter's HttpException instead, so subscribers must handle that path.
     */
    @POST("queryUserPurse.do")
    Observable<MoneyManagerModel> queryUserPurse();

    /**
     * 查询开户审核状态
     */
    @POST("queryBindingState.do")
    Observable<CheckModel> queryBindingState();

    /**
     * This reads queryBankCard.do into SinaBindCard. It is a separate endpoint and model from
     * queryBoundBankCards, which reads userBoundBankCardList.do into BankCardModel. Code that
     * changes one card flow should check which of the two a screen uses.
     */
    @POST("queryBankCard.do")
    Observable<SinaBindCard> queryBankCard();

    /**
     * 账户余额
     */
    @POST("queryBalance.do")
    Observable<SetSinaModel> queryBalance();

    /**
     * 获取喵说列表
     */
    @POST("getMiaochatList.do")
    Observable<ChatModel> getChatList();

    /**
     * 更改喵说聊天消息为已读状态
     */
    @FormUrlEncoded
    @POST("miaochatRead.do")
    Observable<ReadMiaoShuoModel> markChatRead(@Field("messageId") String messageId);


    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("miaochatSend.do")
    Observable<SendChatModel> sendChatMessage(@Field("accepter") String accepter, @Field("messageId") String messageId,
                                       @Field("content") String content, @Field("type") String type, @Field("length") int length);

    /**
     * 获取喵说投资者聊天记录
     *
     * @param currentPage       当前页码
     * @param pageSize          每页显示条数
     * @param investors_user_id 喵说id
     */
    @POST("getMiaochatLog.do")
    Observable<ChatListModel> getChatLog(@Query("currentPage") String currentPage,
                                  @Query("pageSize") String pageSize,
                                  @Query("investors_user_id") String investors_user_id);


    /**
     * 修改喵说消息状态
     */
    @POST("updateMiaochatStatus.do")
    Observable<BaseModel> updateChatStatus(@Query("status") String status,
                                    @Query("miaochatListId") String miaochatListIds);


    /**
     * @param pcode 商品编号
     */
    @POST("publishInformation.do")
    Observable<DetailModel> publishInformation(@Query("pcode") String pcode, @Query("pushId") String pushId);


    /**
     * This takes no arguments and maps the getMiaoAIndex.do response to IndexModel. Any context it
     * depends on can only come from cookies, because the call sends none.
     */
    @POST("getMiaoAIndex.do")
    Observable<IndexModel> getChatIndex();


    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("security/verifyPayPassword.do")
    Observable<BaseModel> verifyPayPassword(@Field("userPayPassWord") String userPayPassword);

    /*
     * 上传图片
     */
    @Multipart
    @POST("fileupload.do")
    Observable<HeadImgModel> uploadFile(@Query("type") String type,
                                 @Part MultipartBody.Part file);


    /**
     * 分享
     */
    @POST("sharing.do")
    Observable<BaseModel> shareContent(@Query("url") String url,
                                @Query("target") String target,
                                @Query("platform") String platform);


    /**
     * 获取滚动公告
     */
    @POST("queryBannerScroll.do")
    Observable<MainNoticeModel> queryBannerScroll();

    /**
     * 查询投资者类型
     */
    @POST("queryInvestorsType.do")
    Observable<PriceTypeModel> queryInvestorsTypes();


    /**
     * 获取国家代码
     */
    @POST("queryCountryCode.do")
    Observable<ConturyModel> queryCountryCodes();

    /**
     * Both paging values are Strings and are copied into the URL unchanged. For example,
     * getIndexWelcome("1", "10") posts to getIndexWelcome.do?currentPage=1&pageSize=10 with an
     * empty body. Passing null for either one makes Retrofit leave that parameter out.
     */
    @POST("getIndexWelcome.do")
    Observable<MainInformationModel> getIndexWelcome(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);


    /**
     * All four values go into the query string in the order declared. Their meaning and validation
     * are left to the server, because the client does no range or format checking on them.
     */
    @POST("queryPositionChart.do")
    Observable<RankModel> queryPositionChart(@Query("currentPage") String currentPage,
                                      @Query("pageSize") String pageSize,
                                      @Query("investorsCode") String investorsCode,
                                      @Query("type") String type);

    /**
     * 查询预约类型
     */
    @POST("queryBookingType.do")
    Observable<OrderTypeModel> queryBookingType(@Query("investorsCode") String investorsCode);


    /**
     * The investor code is the only parameter, and the result is parsed into the shared
     * SetSinaModel type. Callers must read whatever fields that model exposes, not an
     * endpoint-specific type.
     */
    @POST("queryProductSeconds.do")
    Observable<SetSinaModel> queryProductSeconds(@Query("investorsCode") String investorsCode);

    /**
     * 查询平台资讯
     */
    @POST("queryPlatformInfomationNew.do")
    Observable<InformationModel> queryPlatformInformation(@Query("pageNo") String currentPage,
                                                   @Query("pageSize") String pageSize);

    /**
     * 更新通知状态
     *
     * @param status 状态
     */
    @POST("updateMiaoNoticeStatus.do")
    Observable<BaseModel> updateNoticeStatus(@Query("status") String status);


    /**
     * 预约提醒
     */
    @POST("bookingNotify.do")
    Observable<BaseModel> notifyBooking(@Query("bookingId") String bookingId);


    /**
     * 查询通知记录
     */
    @POST("getMiaoNoticeLog.do")
    Observable<NotifyModel> getNoticeLog(@Query("currentPage") String currentPage,
                                  @Query("pageSize") String pageSize);


    /**
     * 获取验证码
     */
    @POST("userVerificationCode.do")
    Observable<MessageModel> requestVerificationCode(@Query("type") String type, @Query("userTel") String userTel,
                                              @Query("uuid") String uuid, @Query("mobileCountryCode") String mobileCountryCode);

    /**
     * 校验验证码
     */
    @POST("checkVerificationCode.do")
    Observable<BaseModel> checkVerificationCode(@Query("veryCode") String veryCode);

    /**
     * 普通用户注册
     */
    @FormUrlEncoded
    @POST("security/userRegister.do")
    Observable<LoginModel> registerUser(@Query("userTel") String userTel, @Field("userPassword") String userPassword,
                                 @Query("veryCode") String veryCode, @Query("mobileCountryCode") String mobileCountryCode, @Query("user_channel") String userChannel,
                                 @Query("uuid") String uuid, @Query("platform") String platform, @Query("verCode") String verCode);

    /**
     * 普通用户登录
     */
    @FormUrlEncoded
    @POST("security/userLoginNew.do")
    Observable<LoginModel> loginUser(@Query("userTel") String userTel, @Field("userPassword") String userPassword,
                              @Query("uuid") String uuid, @Query("veryCode") String veryCode, @Query("isAuto") String isAuto,
                              @Query("platform") String platform, @Query("verCode") String verCode);


    /**
     * Unlike loginUser and registerUser, this login is not form-encoded. All four values,
     * including the verification code, go in the URL query string. The result uses the same
     * LoginModel as the password logins, so callers can share their handling. Any session cookie
     * in the response lands in the shared cookie store.
     */
    @POST("security/userSMSLogin.do")
    Observable<LoginModel> loginBySms(@Query("mobileCountryCode") String mobileCountryCode,
                               @Query("userTel") String userTel, @Query("veryCode") String veryCode,
                               @Query("platform") String platform);

    /**
     * 退出登录
     */
    @POST("userLogout.do")
    Observable<BaseModel> logout();


    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("userForgetPassword.do")
    Observable<LoginModel> forgetPassword(@Query("userTel") String userTel, @Field("userPassword") String userPassword,
                                   @Query("veryCode") String veryCode, @Query("uuid") String uuid);

    /**
     * 未登录时添加推送注册id
     *
     * @param registrationId
     */
    @POST("addNoLoginJPush.do")
    Observable<BaseModel> addJPushRegistration(@Query("registrationID") String registrationId);


    /**
     * 检查版本更新
     */
    @POST("userCheckVersion.do")
    Observable<AppVersionCheck> CheckAppVersion(@Query("clientVersion") String clientVersion, @Query("osType") String osType,
                                         @Query("uuid") String uuid, @Query("channel") String channel);

    /**
     * 查询所有的持仓
     */
    @POST("queryAllPositionProduct.do")
    Observable<DepositoryModel> queryAllPositionProducts();

    /**
     * 分页查询持仓
     */
    @POST("queryPositionProduct.do")
    Observable<DepositoryModel> queryPositionProducts(@Query("currentPage") String currentPage,
                                               @Query("pageSize") String pageSize);


    /**
     * 查询委托
     */
    @POST("queryEntrustedProduct.do")
    Observable<RevokeModel> queryEntrustedProducts(@Query("currentPage") String currentPage,
                                            @Query("pageSize") String pageSize);

    /**
     * 搜索商品
     */
    @POST("productSearch.do")
    Observable<SerachModel> searchProducts(@Query(value = "param", encoded = true) String param,
                                    @Query("type") String type);

    /**
     * 撤销委托
     */
    @POST("updateRevocationStatus.do")
    Observable<BaseModel> updateRevocationStatus(@Query("type") String type,
                                          @Query("orderId") String orderId);

    /**
     * This sends no arguments. Which account it applies to can therefore only follow from the
     * session cookies the client sends with it.
     */
    @POST("activation.do")
    Observable<BaseModel> activateAccount();

    /**
     * 修改用户信息
     */
    @POST("userModifyMessage.do")
    Observable<BaseModel> modifyUserMessage(@Query("type") String type,
                                     @Query("content") String content);


    /**
     * 银联充值
     *
     * @param rechargeMoney 充值金额
     * @param platform
     */
    @POST("security/unionCharge.do")
    Observable<UnionModel> unionCharge(@Query("rechargeMoney") String rechargeMoney,
                                @Query("platform") String platform);

    /**
     * 银联充值签名校验
     */
    @FormUrlEncoded
    @POST("validateUnionSign.do")
    Observable<BaseModel> validateUnionSign(@Field("sign") String sign,
                                     @Field("data") String data);

    /**
     * 支付宝充值
     */
    @POST("security/OrderReservationsCharge.do")
    Observable<AliPayModel> aliPayCharge(@Query("rechargeMoney") String rechargeMoney);

    /**
     * 微信充值
     */
    @POST("security/orderCharge.do")
    Observable<WeChatModel> weChatCharge(@Query("rechargeMoney") String rechargeMoney);

    /**
     * The amount is passed as a String and placed in the query string exactly as given, so any
     * formatting must be done by the caller. For example, "100.00" goes out as
     * rechargeMoney=100.00.
     */
    @POST("security/sinaRecharge.do")
    Observable<SinaModel> sinaRecharge(@Query("rechargeMoney") String rechargeMoney);

    /**
     * This has the same shape as sinaRecharge: one rechargeMoney query value and a SinaModel
     * result. Only the path differs, so callers must pick the path that matches the flow they are
     * in.
     */
    @POST("security/sinaDeposit.do")
    Observable<SinaModel> sinaDeposit(@Query("rechargeMoney") String rechargeMoney);

    /**
     * 提现
     */
    @POST("createHostingWithdraw.do")
    Observable<SinaModel> createHostingWithdraw(@Query("amount") String amount);

    /**
     * Paging here takes only pageNo, with no page size. The number of rows per page is whatever
     * the server uses.
     */
    @POST("querySinaWithdraw.do")
    Observable<SinaRecordModel> querySinaWithdraw(@Query("pageNo") String pageNo);

    /**
     * This is paged by pageNo alone, like querySinaWithdraw, but its body is parsed into
     * SinaRechargeModel.
     */
    @POST("querySinaDeposit.do")
    Observable<SinaRechargeModel> querySinaDeposit(@Query("pageNo") String pageNo);

    /**
     * This is also paged by pageNo only, and it reads into SinaAccountModel. Passing null drops
     * pageNo from the URL entirely rather than sending an empty value.
     */
    @POST("querySinaAcountDetail.do")
    Observable<SinaAccountModel> querySinaAccountDetail(@Query("pageNo") String pageNo);

    /**
     * All three values, including the verification code, are query parameters, and the call is not
     * form-encoded. The outcome comes back as a plain BaseModel. This is a different endpoint from
     * createHostingWithdraw, which takes only an amount and returns SinaModel.
     */
    @POST("security/newUserWithdraw.do")
    Observable<BaseModel> withdraw(@Query("withdrawMoney") String withdrawMoney,
                            @Query("withDrawBankId") String withDrawBankId,
                            @Query("veryCode") String veryCode);

    /**
     * 取消提现
     */
    @POST("userWithdrawCancel.do")
    Observable<BaseModel> cancelWithdraw(@Query("withdrawId") String withdrawId);


    /**
     * 查询预约
     */
    @POST("queryBookings.do")
    Observable<BookingListModel> queryBookings(@Query("currentPage") String currentPage,
                                        @Query("pageSize") String pageSize);

    /**
     * 支付预约
     */
    @FormUrlEncoded
    @POST("paymentBooking.do")
    Observable<BaseModel> payBooking(@Query("bookingId") String bookingId,
                              @Field("userPayWord") String userPayWord);

    /**
     * 证件认证
     */
    @POST("certification.do")
    Observable<BaseModel> certifyIdentity(@Query("cert_no") String cert_no,
                                   @Query("real_name") String real_name);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> setPayPassword(@Field("userPayPassword") String userPayPassword,
                                  @Query("type") String type);

    /**
     * 校验原支付密码
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> checkOldPayPassword(@Field("oldPayPassword") String oldPayPassword,
                                       @Query("type") String type);

    /**
     * This is the first of five argument-free POSTs in a row, and all of them return SetSinaModel.
     * They use their own paths, not the security/userPayPassword.do endpoint that the form-encoded
     * pay-password methods share.
     */
    @POST("newPayPassword.do")
    Observable<SetSinaModel> newPayPassword();

    /**
     * This sends no body fields and no query values. Only the path tells it apart from
     * newPayPassword, findPayPassword and checkPayPassword.
     */
    @POST("modifyPayPassword.do")
    Observable<SetSinaModel> modifyPayPassword();

    /**
     * Like the neighbouring pay-password calls, this takes no arguments. Its result is
     * SetSinaModel, the same as those calls.
     */
    @POST("findPayPassword.do")
    Observable<SetSinaModel> findPayPassword();

    /**
     * This takes no arguments and returns SetSinaModel. It has a different path from
     * verifyPayPassword, which posts a userPayPassWord form field to
     * security/verifyPayPassword.do.
     */
    @POST("checkPayPassword.do")
    Observable<SetSinaModel> checkPayPassword();

    /**
     * This posts with no arguments and parses the reply into SetSinaModel, like the pay-password
     * calls just above it.
     */
    @POST("editCertificationPhone.do")
    Observable<SetSinaModel> editCertificationPhone();

    /*
     * 删除评论
     */
    @POST("deleteInvestorsEvaluate.do")
    Observable<BaseModel> deleteEvaluation(@Query("evaId") String evaId,
                                    @Query("investorsCode") String investorsCode);

    /**
     * The ticket and valid_code pair goes in the query string. It is the same two-value shape that
     * unbindBankCardAdvance uses on its own path.
     */
    @POST("bindingBankCardAdvance.do")
    Observable<SetSinaModel> bindBankCardAdvance(@Query("ticket") String ticket,
                                          @Query("valid_code") String valid_code);

    /**
     * This mirrors bindBankCardAdvance, with the same two query names and the same SetSinaModel
     * result. Only the path differs.
     */
    @POST("unbindingBankCardAdvance.do")
    Observable<SetSinaModel> unbindBankCardAdvance(@Query("ticket") String ticket,
                                            @Query("valid_code") String valid_code);


    /**
     * 绑定银行卡接口
     */
    @POST("bindingBankCard.do")
    Observable<SetSinaModel> bindBankCard(@Query("bank_code") String bank_code,
                                   @Query("bank_account_no") String bank_account_no,
                                   @Query("cert_no") String cert_no,
                                   @Query("phone_no") String phone_no,
                                   @Query("province") String province,
                                   @Query("city") String city);

    /**
     * 解绑银行卡
     */
    @POST("unbindingBankCard.do")
    Observable<SetSinaModel> unbindBankCard(@Query("card_id") String card_id);


    @FormUrlEncoded
    @POST("InvestorsEvaluate.do")
    Observable<SinaModel> submitEvaluation(@Field("parentId") String parentId,
                                    @Field("replyToName") String replyToName,
                                    @Field("replyTo") String replyTo,
                                    @Field("investorsCode") String investorsCode,
                                    @Field("content") String content,
                                    @Field("images") String images,
                                    @Field("replyToId") String replyToId);


    /**
     * 预约
     */
    @POST("bookingInvestors.do")
    Observable<BookingModel> bookInvestors(@Query("reservationId") String reservationId,
                                    @Query("investorsCode") String investorsCode,
                                    @Query("positionPrice") String positionPrice,
                                    @Query("bookingTimesSecondsLong") String bookingTimesSecondsLong,
                                    @Query("bookingMarker") String bookingMarker,
                                    @Query("bookingContent") String bookingContent,
                                    @Query("userName") String userName,
                                    @Query("userTel") String userTel);

    /**
     * The single argument is sent as investorsSaidStatus.
     */
    @POST("queryExistingInvestors.do")
    Observable<HaveCodeModel> queryExistingInvestors(@Query("investorsSaidStatus") String investorsSaidStatus);

    /**
     * 点赞评论
     */
    @POST("likeInvestorsEvaluate.do")
    Observable<BaseModel> likeEvaluation(@Query("investorsCode") String investorsCode,
                                  @Query("evaId") String evaId,
                                  @Query("type") String type);

    /**
     * 快速预约
     */
    @FormUrlEncoded
    @POST("fastBooking.do")
    Observable<SinaModel> fastBooking(@Field("userPayWord") String userPayWord,
                               @Query("investorsCode") String investorsCode,
                               @Query("goodsId") String goodsId,
                               @Query("positionPrice") String positionPrice,
                               @Query("bookingTimesSecondsLong") String bookingTimesSecondsLong,
                               @Query("bookingMarker") String bookingMarker,
                               @Query("bookingContent") String bookingContent,
                               @Query("payType") String payType,
                               @Query("userTel") String userTel);


    /**
     * 修改银行卡
     */
    @POST("security/updateBankCard.do")
    Observable<BaseModel> updateBankCard(@Query("bankId") String bankId,
                                  @Query("bankCard") String bankCard,
                                  @Query("bankOwner") String bankOwner);

    /**
     * 设为默认银行卡
     */
    @POST("updateBankIsDefault.do")
    Observable<BankCardModel> updateBankIsDefault(@Query("bankId") String bankId);

    /**
     * 删除银行卡
     */
    @POST("deleteUserBankCard.do")
    Observable<BaseModel> deleteUserBankCard(@Query("bankId") String bankId);

    /**
     * 已绑定银行卡列表
     */
    @POST("userBoundBankCardList.do")
    Observable<BankCardModel> queryBoundBankCards();

    @FormUrlEncoded
    @POST("orderReservations.do")
    Observable<SetSinaModel> orderReservations(@Query("investorsCode") String investorsCode,
                                        @Query("buyerOrderPrice") String buyerOrderPrice,
                                        @Query("buyerOrderNum") String buyerOrderNum,
                                        @Field("userPayWord") String userPayWord);

    /**
     * 获取所有收藏投资者
     */
    @POST("queryAllFavorInvestors.do")
    Observable<AllProductModel> queryAllFavorInvestors();

    /**
     * 卖出委托
     */
    @FormUrlEncoded
    @POST("sellOrder.do")
    Observable<SetSinaModel> sellOrder(@Query("investorsCode") String investorsCode,
                                @Query("sellOrderPrice") String sellOrderPrice,
                                @Query("sellOrderNum") String sellOrderNum,
                                @Field("userPayWord") String userPayWord);

    /**
     * 查询可购买时间
     */
    @POST("newQueryCanBuyTime.do")
    Observable<CheckNumModel> queryCanBuyTime(@Query("price") String price,
                                       @Query("investorsCode") String investorsCode);

    /*
     * 添加收藏投资者
     */
    @POST("favorInvestorsAdd.do")
    Observable<BaseModel> addFavorInvestors(@Query("investorsCode") String investorsCode);

    /**
     * 取消收藏投资者
     */
    @POST("favorInvestorsCancel.do")
    Observable<BaseModel> cancelFavorInvestors(@Query("investors") String investors);

    /*
     * 置顶收藏投资者
     */
    @POST("favorInvestorsTop.do")
    Observable<BaseModel> topFavorInvestors(@Query("investorsCode") String investorsCode);

    /**
     * 移动收藏投资者位置
     *
     * @param investorsCode 投资者编号
     * @param newSort       新的位置
     */
    @POST("favorInvestorsMove.do")
    Observable<BaseModel> moveFavorInvestors(@Query("investorsCode") String investorsCode,
                                      @Query("newSort") String newSort);

    /**
     * 置顶持仓
     */
    @POST("updatePositionTop.do")
    Observable<BaseModel> updatePositionTop(@Query("investorsCode") String investorsCode);

    /*
     * 查看投资者详情
     */
    @POST("queryInvestorsInfo.do")
    Observable<PreDetailModel> queryInvestorsInfo(@Query("investorsCode") String investorsCode);

    /**
     * 根据编号查询商品价格
     */
    @POST("queryProductByCode.do")
    Observable<RefreshPriceModel> queryProductByCode(@Query("investorsCode") String investorsCode);

    /**
     * This has a single type query value and returns HotModel. The client does not restrict the
     * allowed values of type.
     */
    @POST("queryInvestorsChart.do")
    Observable<HotModel> queryInvestorsChart(@Query("type") String type);


    /**
     * 根据id删除预约记录
     */
    @POST("deleteBooking.do")
    Observable<BaseModel> deleteBooking(@Query("bookingId") String id);

    /**
     * 根据代表号查询代表信息
     *
     * @param id 输入的代表号
     */
    @POST("queryBrokerInfo.do")
    Observable<BindPersonModel> queryBrokerInfo(@Query("brokerNo") String id);

    /**
     * 添加代表号
     */
    @POST("addBroker.do")
    Observable<BrokerModel> addBroker(@Query("brokerNo") String brokerNo, @Query("platform") String platform, @Query("verCode") String verCode);


    /**
     * Both values are Strings in the query string. num is not parsed or checked on the client, so
     * a non-numeric value reaches the server as is.
     */
    @POST("investorsCancelPosition.do")
    Observable<BaseModel> cancelPosition(@Query("investorsCode") String investorsCode,
                                  @Query("num") String num);


    /*
     * 获取我的回复
     */
    @POST("queryMyEvaReply.do")
    Observable<ReplayModel> queryMyEvaluationReplies(@Query("currentPage") String currentPage,
                                              @Query("pageSize") String pageSize);


    /*
     * 获取赞我的
     */
    @POST("queryMyEvaLiked.do")
    Observable<UpFavortModel> queryMyLikedEvaluations(@Query("currentPage") String currentPage,
                                               @Query("pageSize") String pageSize);


    /**
     * 查询是否自选
     */
    @POST("queryIsOptional.do")
    Observable<SetSinaModel> queryOptionalState(@Query("investorsCode") String investorsCode);

    /**
     * 根据id获取评论
     */
    @POST("getInvestorsEvaById.do")
    Observable<CommentModel> getEvaluationById(@Query("evaId") String evaId);

    /*
     * 查询委托
     */
    @POST("getAllStock.do")
    Observable<DelegateModel> getAllStocks(@Query("currentPage") String currentPage,@Query("pageSize") String pageSize,@Query("beginDate") String begin,@Query("endDate") String end);

    /*
     * 查询成交
     */
    @POST("querySuccessTransaction.do")
    Observable<HaveDelegateModel> querySuccessTransactions(@Query("currentPage") String currentPage,@Query("pageSize") String pageSize,@Query("beginDate") String begin,@Query("endDate") String end);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> changePayPasswordWithNew(@Field("oldPayPassword") String oldPayPassword,
                                            @Field("newPayPassword") String newPayPassword, @Query("type") String type);


    /**
     * 通过验证码设置支付密码
     */
    @FormUrlEncoded
    @POST("security/userPayPassword.do")
    Observable<BaseModel> resetPayPasswordByCode(@Field("userPayPassword") String userPayPassword,
                                          @Query("veryCode") String veryCode, @Query("type") String type);


    /**
     * 预约评价
     *
     * @param bookingId     预约的id
     * @param investorsCode 投资者编号
     * @param content       内容
     * @param images        图片网址 以‘,’号隔开
     */
    @FormUrlEncoded
    @POST("bookingEvaluate.do")
    Observable<BaseModel> submitBookingEvaluation(@Field("bookingId") String bookingId, @Field("investorsCode") String investorsCode,
                                           @Field("content") String content, @Field("images") String images);


    /**
     * 查询投资者消息
     */
    @POST("queryInvestorsMsg.do")
    Observable<NewsModel> queryInvestorsMessages(@Query("type") String type,
                                          @Query("investorsId") String investorsId,
                                          @Query("currentPage") String pageNo,
                                          @Query("pageSize") String pageSize);


    /**
     * 添加银行卡
     */
    @POST("security/userBoundBankCard.do")
    Observable<BaseModel> bindUserBankCard(@Query("bankCard") String bankCard, @Query("bankCardType") String bankCardType
            , @Query("bankOwner") String bankOwner, @Query("bankIsDefault") String bankIsDefault);


    /**
     * 查询登录设备列表
     */
    @POST("deviceList.do")
    Observable<MoreDeviceModel> queryDeviceList();

    /**
     * 删除设备
     */
    @POST("deleteDevice.do")
    Observable<BaseModel> deleteDevice(@Query("infoId") String infoId);

    /**
     * 备注设备
     */
    @POST("remarkDevice.do")
    Observable<BaseModel> remarkDevice(@Query("infoId") String infoId, @Query("remark") String remark);

    /**
     * 修改喵说提醒
     */
    @POST("modifyMiaochatAlert.do")
    Observable<BaseModel> modifyChatAlert(@Query("type") String type);

    /**
     * 预约案例点赞
     */
    @POST("bookingCaseLike.do")
    Observable<BaseModel> likeBookingCase(@Query("caseId") String id, @Query("type") String type);

    /*
     * 查询行情
     */
    @POST("queryStockMarket.do")
    Observable<AllProductModel> queryStockMarket(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize, @Query("timeType") String timeType, @Query("sort") String sort , @Query("type") String type);

    /**
     * 预约案例详情
     */
    @POST("getBookingCaseDetail.do")
    Observable<SelectExperience> getBookingCaseDetail(@Query("caseId") String caseId);


    /**
     * 查询活动列表
     */
    @POST("queryActivityList.do")
    Observable<AdModle> queryActivityList();


    /**
     * 查询商店列表
     */
    @POST("queryShop.do")
    Observable<ShopListModel> queryShops(@Query("pageNo") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 查询卡券
     */
    @POST("queryCoupons.do")
    Observable<KaquanModel> queryCoupons(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * 抢红包
     *
     * @param envelopId 红包id
     */
    @POST("snatchRedEnvelop.do")
    Observable<GrapRedModel> snatchRedEnvelope(@Query("envelopId") String envelopId, @Query("groupId") String groupId);

    /**
     * The groupId and type pair goes in the query string. The reply is only a BaseModel, so
     * callers learn success or failure but get no group data back.
     */
    @POST("transGroupActive.do")
    Observable<BaseModel> setGroupActive(@Query("groupId") String groupId, @Query("type") String type);


    /**
     * 获取红包参与者
     *
     * @param envelopId 红包id
     */
    @POST("getRedEnvelopWiners.do")
    Observable<RedDetailModel> getRedEnvelopWinners(@Query("envelopId") String envelopId, @Query("pageNo") String currentPage, @Query("pageSize") String pageSize);

    /*
     * 按渠道获取红包标题
     */
    @POST("getRedEnvelopTitleByChannel.do")
    Observable<RedTitleListModel> getRedEnvelopTitlesByChannel(@Query("channel") String channel, @Query("envelopId") String envelopId);


    /**
     * 查询聊天室id
     */
    @POST("queryChatRoomId.do")
    Observable<SinaModel> queryChatRoomId(@Query("investorsCode") String investorsCode);

    /**
     * 查询群成员
     */
    @POST("queryGroupMember.do")
    Observable<GroupMemberModel> queryGroupMembers(@Query("groupId") String groupId, @Query("num") String num);


    /*
     * 查询投资者评论
     */
    @POST("queryInvestorsEva.do")
    Observable<CommentModel> queryInvestorsEvaluations(@Query("investorsCode") String investorsCode, @Query("currentPage") String currentPage
            , @Query("pageSize") String pageSize);

    /**
     * This pages with pageNo, whereas queryInvestorsEvaluations pages with currentPage. Both parse
     * into CommentModel, so shared list code has to pass the page under the right name for each
     * endpoint.
     */
    @POST("queryEverySaysEva.do")
    Observable<CommentModel> queryEverySaysEvaluations(@Query("reservationId") String reservationId,
                                                @Query("investorsCode") String investorsCode,
                                                @Query("pageNo") String pageNo,
                                                @Query("pageSize") String pageSize);

    /**
     * 获取群列表头
     */
    @POST("queryBlockGroups.do")
    Observable<GroupListHeadModel> queryBlockGroups();

    /**
     * 禁言
     */
    @POST("groupMute.do")
    Observable<BaseModel> muteGroup(@Query("groupId") String groupId,
                             @Query("type") String type,
                             @Query("userEasemobId") String userEasemobId,
                             @Query("muteDuration") long muteDuration,
                             @Query("nickName") String nickName,
                             @Query("gagTime") String gagTime);


    /**
     * 查询订单记录
     */
    @POST("newOrderRecord.do")
    Observable<OrderRecordModel> queryOrderRecords(@Query("currentPage") String currentPage,
                                            @Query("pageSize") String pageSize,
                                            @Query("type") String type);

    /**
     * 取消预约
     */
    @POST("cancelBooking.do")
    Observable<BaseModel> cancelBooking(@Query("bookingId") String bookingId);

    /**
     * The order is named by orderId alone, and the result is a plain BaseModel.
     */
    @POST("cancelSeckillOrder.do")
    Observable<BaseModel> cancelSeckillOrder(@Query("orderId") String orderId);

    /**
     * 秒杀进度
     */
    @POST("seckillSchedule.do")
    Observable<PreSaleModel> getSeckillSchedule(@Query("investorsCode") String investorsCode);

    /**
     * 预售提醒
     */
    @POST("presellNotify.do")
    Observable<BaseModel> presellNotify(@Query("investorsCode") String investorsCode, @Query("type") String type);

    /**
     * 获取潜力商品详情
     */
    @POST("getPotentialDetail.do")
    Observable<PotentialDetailModel> getPotentialDetail(@Query("investorsCode") String investorsCode);

    /**
     * 查询预约案例点赞状态
     */
    @POST("bookingCaseLikeState.do")
    Observable<BookingCaseState> getBookingCaseLikeState(@Query("caseId") String caseId);

    /**
     * 商品详情
     */
    @POST("getShopGoodsDetail.do")
    Observable<DoWhatDetailBean> getShopGoodsDetail(@Query("goodsId") String goodsId);

    /**
     * 预约详情
     */
    @POST("bookingDetails.do")
    Observable<BookDetailModel> getBookingDetails(@Query("bookingId") String bookingId);


    /**
     * 加入聊天室
     */
    @POST("addChatroom.do")
    Observable<RegistDexHxModel> addChatRoom(@Query("uuid") String uuid);

    /**
     * 退出聊天室
     *
     * @param roomId
     */
    @POST("deleteUserFromChatRoom.do")
    Observable<BaseModel> removeUserFromChatRoom(@Query("roomId") String roomId);


    /**
     * The quantity travels as the String buyerOrderNum, and the call is not form-encoded. Unlike
     * orderReservations and sellOrder, this request carries no pay word.
     */
    @POST("seckill.do")
    Observable<BaseModel> seckill(@Query("investorsCode") String investorsCode, @Query("buyerOrderNum") String buyerOrderNum, @Query("type") String type);


    /**
     * The order is paid by orderId and type only. No userPayWord is sent, unlike payBooking and
     * fastBooking, which put one in the form body.
     */
    @POST("paySeckillOrder.do")
    Observable<BaseModel> paySeckillOrder(@Query("orderId") String orderId, @Query("type") String type);

    /**
     * This sends the single userCouponId query value and returns a BaseModel status.
     */
    @POST("grabUserCoupons.do")
    Observable<BaseModel> grabUserCoupons(@Query("userCouponId") String userCouponId);


    //更新群信息
    @POST("updateGroupInfo.do")
    Observable<BaseModel> updateGroupInfo(@Query("groupId") String groupId,
                                   @Query("type") String type,
                                   @Query("content") String content);


    //获取红包图片
    @POST("getRedEnvelopImage.do")
    Observable<SinaModel> getRedEnvelopImage();

    //获取红包标题
    @POST("getRedEnvelopTitle.do")
    Observable<SinaModel> getRedEnvelopTitles();

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("showRedEnvelop.do")
    Observable<SetRedModel> showRedEnvelope(@Query("title") String title, @Query("type") String type, @Query("amount") String amount
            , @Query("childrens") String childrens, @Query("investorsCode") String investorsCode, @Field("userPayWord") String userPayWord);


    /**
     * This is paged by pageNo and pageSize, and it returns the same RedDetailModel as
     * getRedEnvelopWinners and queryRedEnvelopShowHistory. One parser and adapter can therefore
     * serve all three lists.
     */
    @POST("queryRedEnvelopSantchHis.do")
    Observable<RedDetailModel> queryRedEnvelopSnatchHistory(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * This has the same paging parameters and RedDetailModel result as
     * queryRedEnvelopSnatchHistory, on a different path.
     */
    @POST("queryRedEnvelopShowHis.do")
    Observable<RedDetailModel> queryRedEnvelopShowHistory(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * This takes no arguments and returns AppStartImageEntity. Like every call here, it goes
     * through the shared cookie-carrying client even though it sends no user data itself.
     */
    @POST("queryBootBackground.do")
    Observable<AppStartImageEntity> queryBootBackground();

    /**
     * This takes only envelopId, while snatchRedEnvelope also takes a groupId. The reply is parsed
     * into OpenRedModel, not GrapRedModel.
     */
    @POST("getRedEnvelop.do")
    Observable<OpenRedModel> getRedEnvelope(@Query("envelopId") String envelopId);


    /**
     * The type value is sent as given, and the body is parsed into RedRecordModel. It is a
     * different model from the RedDetailModel used by the red-envelope history lists.
     */
    @POST("getRedEnvelopAnalyze.do")
    Observable<RedRecordModel> getRedEnvelopAnalysis(@Query("type") String type);

}
