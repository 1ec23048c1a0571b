/*
 * Declares every remote call as a Retrofit method with its own absolute address, so the base url
 * set in TempRemoteApiFactory only resolves a relative url passed to getImage. createRemoteApi
 * turns the interface into a working object, and executeMethod runs the returned Observable off
 * the main thread. Form calls post url-encoded bodies, in which Retrofit leaves out any @Field
 * whose value is null and writes ints and doubles as decimal text. Gson reads each reply body into
 * the declared type, apart from getImage's raw ResponseBody, and a non-2xx status reaches onError
 * instead. With a service ip and port stored, the interceptor sends every call here to that host
 * with its path kept.
 */
package com.norlarix.cn.api;

import okhttp3.ResponseBody;

import com.norlarix.cn.model.AboutUsBean;
import com.norlarix.cn.model.AuditBean;
import com.norlarix.cn.model.BannerListBean;
import com.norlarix.cn.model.BlacklistBean;
import com.norlarix.cn.model.ChatFragmentBean;
import com.norlarix.cn.model.FriendApplyListBean;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.LoginBean;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.model.RechargeResultBean;
import com.norlarix.cn.model.SystemNoticeBean;
import com.norlarix.cn.model.TransferResultBean;
import com.norlarix.cn.model.UpdateFileBean;
import com.norlarix.cn.model.UpdateVersionBean;
import com.norlarix.cn.model.VerifyLoginBean;
import com.norlarix.cn.model.chat.CollectionBean;
import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.GradInfoBean;
import com.norlarix.cn.model.chat.GroupApiInfoBean;
import com.norlarix.cn.model.chat.GroupTokenBean;
import com.norlarix.cn.model.chat.RedPacketSwitchBean;
import com.norlarix.cn.model.chat.TransferQueryBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.goods.AddressListBean;
import com.norlarix.cn.model.goods.GoodsCatsBean;
import com.norlarix.cn.model.goods.GoodsDetailBean;
import com.norlarix.cn.model.goods.GoodsDetailUrlBean;
import com.norlarix.cn.model.goods.GoodsListBean;
import com.norlarix.cn.model.goods.GoodsPayBean;
import com.norlarix.cn.model.goods.OrderDetailBean;
import com.norlarix.cn.model.goods.OrderListBean;
import com.norlarix.cn.model.group.AddGroupApplyBean;
import com.norlarix.cn.model.group.AddGroupBean;
import com.norlarix.cn.model.group.BanGradMembersListBean;
import com.norlarix.cn.model.group.BannedListBean;
import com.norlarix.cn.model.group.ComplaintCauseListBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupDetailBean;
import com.norlarix.cn.model.group.GroupInfoBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.model.group.GroupMemberInfoBean;
import com.norlarix.cn.model.group.GroupMemberListBean;
import com.norlarix.cn.model.group.GroupNumberBean;
import com.norlarix.cn.model.group.GroupScreenListBean;
import com.norlarix.cn.model.group.GroupStatusApplyBean;
import com.norlarix.cn.model.group.MemberInactiveListBean;
import com.norlarix.cn.model.wallet.AccountHistoryBean;
import com.norlarix.cn.model.wallet.AddBankBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.BankTypeBean;
import com.norlarix.cn.model.wallet.CheckPasswordBean;
import com.norlarix.cn.model.wallet.OneKeyGradSwitchBean;
import com.norlarix.cn.model.wallet.RechargeAmountListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.RecordBean;
import com.norlarix.cn.model.wallet.RecordDetailBean;
import com.norlarix.cn.model.wallet.RecordTypeBean;
import com.norlarix.cn.model.wallet.RedPacketBean;
import com.norlarix.cn.model.wallet.RedPacketGetBean;
import com.norlarix.cn.model.wallet.RedPacketIsOverBean;
import com.norlarix.cn.model.wallet.RedPacketRecordBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.norlarix.cn.model.wallet.TradeStatBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.model.wallet.VerifiedBean;
import com.norlarix.cn.model.wallet.WalletCreateBean;
import com.norlarix.cn.model.wallet.WalletQueryBean;
import com.norlarix.cn.model.wallet.WithDrawResultBean;

import com.lf.tempcore.model.ApiResponse;
import com.lf.tempcore.tempResponse.TempResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * Each method is one fixed request, and its reply comes back wrapped in an rx Observable. Most
 * calls send the alias and token pair first. The calls for login, SMS codes, version, audit,
 * about-us, goods and the oss JSON files send neither, nor do a few password, real-name and
 * wallet calls. Three hosts are used: www for account, chat, group and wallet calls,
 * shop for goods, orders and addresses, and oss for static JSON files.
 */
public interface API {

    /**
     * This has the same three fields as login but posts to a different path
     * (user/login/phone, not user/login/phone/login). They are separate methods, so changing one
     * leaves the other as it is.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone")
    Observable<LoginBean> loginWithPhone(@Field("phone") String phone, @Field("code") String code, @Field("inviteCode") String inviteCode);

    /**
     * groupId is a String here, as it is in every group call in this file. No call takes it as a
     * number.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getCurrentGroupSetForUser")
    Observable<CurrentGroupSetForUserBean> getCurrentGroupSetForUser(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId
    );

    /**
     * Posts alias, token and searchKey to group/getGroupList and reads GroupListBean, which no
     * other call here returns. A null searchKey is dropped from the form, so the server then gets
     * only the login pair.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getGroupList")
    Observable<GroupListBean> getGroupList(@Field("alias") String alias,
                                           @Field("token") String token,
                                           @Field("searchKey") String searchKey
    );

    /**
     * This reads the reply as GrabRedPacketBean, the same type grabRedPacket uses. A change to
     * that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/redRecords")
    Observable<GrabRedPacketBean> redRecords(@Field("alias") String alias,
                                                      @Field("token") String token,
                                                      @Field("serialNumber") String serialNumber
    );

    /**
     * Sends the alias, token and groupId trio and gets back only code and msg as a TempResponse,
     * so success has to be read from code. exitGroupByGroupId posts the same trio to a different
     * path.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/delGroup")
    Observable<TempResponse> delGroup(@Field("alias") String alias,
                                        @Field("token") String token,
                                        @Field("groupId") String groupId
    );

    // 系统消息列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/sys/notice/list")
    Observable<SystemNoticeBean> systemNotice(@Field("alias") String alias,
                                                   @Field("token") String token,
                                                   @Field("ids") String ids
    );

    // 不活跃群成员
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getInactiveList")
    Observable<MemberInactiveListBean> getInactiveList(@Field("alias") String alias,
                                                          @Field("token") String token,
                                                          @Field("groupId") String groupId
    );
    // 检测可删除的群成员
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getCanDeleteList")
    Observable<GroupMemberListBean> getCanDeleteList(@Field("alias") String alias,
                                                        @Field("token") String token,
                                                        @Field("groupId") String groupId
    );
    //判断支付密码
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/validatePayPwd")
    Observable<CheckPasswordBean> validatePayPwd(@Field("alias") String alias,
                                                      @Field("token") String token,
                                                      @Field("payPass") String payPass
    );
    /**
     * tradeRecordIds is a single String even though its name is plural. Joining several ids into
     * it is left to the caller; systemNotice does the same with ids.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/tradeRecord/billDetail")
    Observable<RecordDetailBean> billDetail(@Field("alias") String alias,
                                               @Field("token") String token,
                                               @Field("tradeRecordIds") String tradeRecordIds
    );


    /**
     * transferQuery posts to this same transfer/query address with the same three fields,
     * but reads the reply as TransferQueryBean. Both beans are filled from one reply, so keep them
     * in step with it.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/query")
    Observable<TransferResultBean> queryTransferResult(@Field("alias") String alias,
                                                 @Field("token") String token,
                                                 @Field("serialNumber") String serialNumber
    );

    /**
     * Posts the alias, token and groupId trio to groupSet/clearMessageRightAway, and the reply
     * carries only code and msg. getGroupMessageClearSetList reads from the same groupSet family,
     * with no groupId at all.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/clearMessageRightAway")
    Observable<TempResponse> clearMessageRightAway(@Field("alias") String alias,
                                               @Field("token") String token,
                                               @Field("groupId") String groupId
    );


    /**
     * This is a fixed JSON file on the oss host. It takes no parameters, no alias and no token,
     * and the file is read straight into RedPacketSwitchBean.
     */
    @GET("https://oss.chatapp.example/sys/wallet/swithh/pinRedpacketSwith.json")
    Observable<RedPacketSwitchBean> luckRedPacketSwitch();


    /**
     * One of the shop calls that sends no alias or token. level is its only field, written as
     * decimal text, so level 1 goes out as level=1.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/goods/category/list")
    Observable<GoodsCatsBean> getGoodsCats(@Field("level") int level);

    /**
     * placeId and app are both ints, sent as decimal text in that order, and the reply is
     * BannerListBean. Like the goods calls on the shop host, it carries no login fields.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/system/banner/list")
    Observable<BannerListBean> getBanners(@Field("placeId") int placeId, @Field("app") int app);

    /**
     * This is the only method without a fixed address: the caller passes the whole url. The body
     * comes back as ResponseBody, not as a parsed bean.
     */
    @GET
    @Streaming
    Observable<ResponseBody> getImage(@Url String url);


    /**
     * This shares goods/goods/list with getGoodsListByCategory. It leaves out categoryId, so only
     * name and page are sent.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/goods/goods/list")
    Observable<GoodsListBean> getGoodsList(@Field("name") String name, @Field("page") int page);

    /**
     * This uses the same address as getGoodsList, with categoryId added between name and page.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/goods/goods/list")
    Observable<GoodsListBean> getGoodsListByCategory(
            @Field("name") String name,
            @Field("categoryId") int categoryId,
            @Field("page") int page);


    /**
     * Sends only alias and token, with no groupId even though the path is under groupSet. It reads
     * GradInfoBean rather than a bare code and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/setGradInfo")
    Observable<GradInfoBean> setGradInfo(@Field("alias") String alias,
                                         @Field("token") String token
    );


    /**
     * Reads MessageCodeBean, the same type as getVerifyCode and getCode. This one sends alias and
     * token with the int type instead of a phone number.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/system/phone/passVerify")
    Observable<MessageCodeBean> passVerify(@Field("alias") String alias,
                                                     @Field("token") String token,
                                                     @Field("type") int type
    );

    /**
     * A shop order list paged by page, with status as an int filter. Both ints go out as decimal
     * text after alias and token. Unlike the other shop order calls, it sends no order_sn.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/getUidOrderList")
    Observable<OrderListBean> getOrderList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("status") int status,
            @Field("page") int page
    );


    /**
     * Paging here uses dataBegin and dataSize, not the pageNumber and pageSize fields of
     * getCollectionList and bill. The server reads these names, so keep them when
     * changing callers.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/list")
    Observable<RedPacketRecordBean> getRedPacketList(@Field("alias") String alias, @Field("token") String token,
                                                     @Field("redType") int redType,
                                                     @Field("dataBegin") int dataBegin, @Field("dataSize") int dataSize);


    /**
     * Posts type as an int and content as text to user/collection/save. getCollectionList reads
     * from the same user/collection family, and deleteCollection sends an id there. A null content
     * is dropped from the form.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/collection/save")
    Observable<TempResponse> collection(@Field("alias") String alias,
                                           @Field("token") String token,
                                           @Field("type") int type,
                                           @Field("content") String content
    );

    //    转账查询
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/query")
    Observable<TransferQueryBean> transferQuery(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("serialNumber") String serialNumber
    );


    /**
     * friendId is a String and type an int, and the reply is only code and msg. friendBlackList
     * reads BlacklistBean from the same friends path family, with just alias and token.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/friendBlack")
    Observable<TempResponse> friendBlack(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("friendId") String friendId,
            @Field("type") int type
    );


    /**
     * Like getCanDeleteList and getManagerList, it reads GroupMemberListBean. Here the int type
     * comes before searchKey, while getManagerList sends searchKey before type. Callers pass these
     * positionally, so the order matters.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getMemberLeaveList")
    Observable<GroupMemberListBean> getMemberLeaveList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("type") int type,
            @Field("searchKey") String searchKey
    );

    /**
     * Sends payPassword and cardToken after alias and token. The password goes into the form body
     * exactly as the caller passes it. recharge and createSingleTransferOrder also take a
     * cardToken field.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/cashier/bindcard/unbind")
    Observable<TempResponse> unbindBankList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("payPassword") String payPassword,
            @Field("cardToken") String cardToken
    );


    /**
     * memberId is a String and code an int, sent last. cancelBanned posts the same groupId and
     * memberId pair, without code, to groupSet/cancelBanned.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/setBannedUser")
    Observable<TempResponse> setBannedUser(@Field("alias") String alias,
                                          @Field("token") String token,
                                          @Field("groupId") String groupId,
                                          @Field("memberId") String memberId,
                                          @Field("code") int code
    );


    /**
     * This check and grabRedPacket both send riskTime and riskNum as ints, together with groupId
     * and serialNumber.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/isOver")
    Observable<RedPacketIsOverBean> redPacketIsOver(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("serialNumber") String serialNumber,
            @Field("riskTime") int riskTime,
            @Field("riskNum") int riskNum
    );
//    抢单接口


    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/grad")
    Observable<GrabRedPacketBean> grabRedPacket(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("messageId") String messageId,
            @Field("serialNumber") String serialNumber,
            @Field("type") int type,
            @Field("riskTime") int riskTime,
            @Field("riskNum") int riskNum,
            @Field("groupId") String groupId
    );

    /**
     * amount is sent as a String, so the caller fixes its format, such as the number of decimal
     * places. businessType and payCode are int codes.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/recharge/order")
    Observable<RechargeBean> recharge(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("amount") String amount,
            @Field("cardToken") String cardToken,
            @Field("businessType") int businessType,
            @Field("payCode") int payCode,
            @Field("orderId") String orderId,
            @Field("goodsName") String goodsName
    );

    /**
     * count and time are Strings, not ints, so callers convert them before the call.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/setGradTimeForGroup")
    Observable<TempResponse> setGradTimeForGroup(@Field("alias") String alias,
                                        @Field("token") String token,
                                        @Field("groupId") String groupId,
                                        @Field("count") String count,
                                        @Field("time") String time
    );




    //    我的流水
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/getFlowByUserId")
    Observable<RecordBean> bill(@Field("alias") String alias,
                                             @Field("token") String token,
                                             @Field("queryDate") String queryDate,
                                             @Field("type") String type,
                                             @Field("pageSize") String pageSize,
                                             @Field("pageNumber") String pageNumber
    );

    /**
     * The same flow query as the record lists send it: a leading filter field, then the paging
     * pair with pageNumber (their offset) before pageSize (their limit).
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/getFlowByUserId")
    Observable<RecordBean> bill(@Field("alias") String alias,
                                @Field("token") String token,
                                @Field("filter") String filter,
                                @Field("queryDate") String queryDate,
                                @Field("type") String type,
                                @Field("pageNumber") String pageNumber,
                                @Field("pageSize") String pageSize
    );

    /**
     * After alias and token come six text fields: mobile, cardNo, userName, idCardNum, bankName
     * and bankCode. Being Strings, card and id numbers keep leading zeros. The reply is
     * AddBankBean, not a bare code and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/cashier/bindcard/submit")
    Observable<AddBankBean> bindBank(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("cardNo") String cardNo,
            @Field("userName") String userName,
            @Field("idCardNum") String idCardNum,
            @Field("bankName") String bankName,
            @Field("bankCode") String bankCode
    );

    //    举报发送
    @FormUrlEncoded
    @POST("https://www.chatapp.example/complain/addComplain")
    Observable<TempResponse> complain(@Field("alias") String alias,
                                         @Field("token") String token,
                                         @Field("code") String code,
                                         @Field("cause") String cause,
                                         @Field("pic") String pic,
                                         @Field("content") String content,
                                         @Field("phone") String phone,
                                         @Field("objId") String objId,
                                         @Field("type") int type
    );

    /**
     * This takes a whole Map instead of named fields. The caller chooses the key names and values,
     * and nothing here checks them.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/undoMessage")
    Observable<TempResponse> undoMessage(
            @FieldMap Map<String, Object> body
    );

    /**
     * This is a static JSON file on the oss host, read as a List<String>. rechargeRule has the
     * same shape.
     */
    @GET("https://oss.chatapp.example/sys/wallet/rule/withhodingRule.json")
    Observable<List<String>> withdrawRule();

    /**
     * terminal is a String. isAudit sends it together with useVersion.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/terminal/getCurrentVersion")
    Observable<UpdateVersionBean> updateVersion(@Field("terminal") String terminal);


    //  验证码短信
    @FormUrlEncoded
    @POST("https://www.chatapp.example/system/phone/verify")
    Observable<MessageCodeBean> getVerifyCode(
            @Field("phone") String phone,
            @Field("type") int type
    );

    // 群申请状态
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getApplyStatus")
    Observable<GroupStatusApplyBean> getApplyStatus(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * type and status are both ints written as decimal text. getPrivacySetting reads from
     * user/privacy/index, while this posts to user/privacy/config and gets back only code and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/privacy/config")
    Observable<TempResponse> privacySetting(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("type") int type,
            @Field("status") int status
    );


    //收藏列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/collection/list")
    Observable<CollectionBean> getCollectionList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("type") int type,
            @Field("pageNumber") int pageNumber,
            @Field("pageSize") int pageSize
    );

    /**
     * type is an int and editValue the text sent with it. setGroupBase uses the same shape of int
     * type plus String value for groups, with groupId added.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/edit/base")
    Observable<TempResponse> changeUserInfo(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("type") int type,
            @Field("editValue") String editValue
    );

    /**
     * Reads GroupDetailBean for the alias, token and groupId trio. getGroupBaseInfo reads
     * GroupInfoBean for the same trio plus an unValidate field.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getGroupDetail")
    Observable<GroupDetailBean> getGroupDetail(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId
    );

    /**
     * value is a String whatever type is, so a number meant for the server goes out in whatever
     * text form the caller builds.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/setGroupBase")
    Observable<TempResponse> setGroupBase(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("type") int type,
            @Field("value") String value
    );

    /**
     * url is an ordinary form field, url-encoded by Retrofit inside the body, not the request
     * address. The call's own address stays fixed.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/screensHotsNotice")
    Observable<TempResponse> screensHotsNotice(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("url") String url
    );


    //获取群管理
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getManagerList")
    Observable<GroupMemberListBean> getManagerList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("searchKey") String searchKey,
            @Field("type") int type
    );



    /**
     * The reply is read as the plain ApiResponse, with no typed result for the created order.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/transferDomestic/single/order/create")
    Observable<ApiResponse> createSingleTransferOrder(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("amount") String amount,
            @Field("payPassword") String payPassword,
            @Field("cardToken") String cardToken
    );

    //    创建钱包
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/wallet/create")
    Observable<WalletCreateBean> walletCreate(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("merchantUserId") String merchantUserId,
            @Field("name") String name,
            @Field("idCardNo") String idCardNo,
            @Field("mobile") String mobile,
            @Field("profession") String profession,
            @Field("mac") String mac
    );

    /**
     * All the shop address calls (delete, list, default, save) take a Map body. Their keys are set
     * by the caller.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/my/address/delete")
    Observable<TempResponse> deleteAddress(@FieldMap Map<String, Object> body);

    //    关于我们
    @POST("https://www.chatapp.example/terminal/aboutUs")
    Observable<AboutUsBean> aboutUs();

    /**
     * Unlike getVerifyCode, this sends only phone, with no type code.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/system/phone/sendSMS")
    Observable<MessageCodeBean> getCode(@Field("phone") String phone);

    //流计算类型列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/getAllStatisticalType")
    Observable<RecordTypeBean> getAllTradeType(@Field("alias") String alias,
                                                   @Field("token") String token
    );

    /**
     * Sends one applyId String and reads only code and msg. agreeApply, under the same friends
     * path, sends fromId instead.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/delApplyById")
    Observable<TempResponse> delApplyById(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("applyId") String applyId
    );

    /**
     * Sends groupId then memberId and reads GroupMemberInfoBean. setBannedUser, setGroupManager
     * and undoGroupManager send the same pair in the same order, while audit sends memberId before
     * groupId.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/queryMemberInfo")
    Observable<GroupMemberInfoBean> queryMemberInfo(@Field("alias") String alias,
                                                    @Field("token") String token,
                                                    @Field("groupId") String groupId,
                                                    @Field("memberId") String memberId
    );

    //审核群成员
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/audit")
    Observable<TempResponse> audit(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("memberId") String memberId,
            @Field("groupId") String groupId,
            @Field("type") int type
    );

    /**
     * Sends friendId, groupId and remark. groupId is a form field here even though this is a
     * friends call, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/addFriendsById")
    Observable<TempResponse> addFriendsById(@Field("alias") String alias,
                                          @Field("token") String token,
                                          @Field("friendId") String friendId,
                                          @Field("groupId") String groupId,
                                          @Field("remark") String remark
    );


    /**
     * This takes a Map body and reads the reply as RechargeBean. recharge,
     * transferCreate, transferRefuse and transferConfirm use the same reply type, so a change to
     * that bean touches all of them.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/create")
    Observable<RechargeBean> redPacketCreate(@FieldMap Map<String, Object> body);

    /**
     * This is the same oss list-of-strings shape as withdrawRule.
     */
    @GET("https://oss.chatapp.example/sys/wallet/rule/rechargeRule.json")
    Observable<List<String>> rechargeRule();

    /**
     * Sends only alias and token and reads BankListBean. getSupportBank posts the same pair to
     * onlinePay/cashier/bindcard/bankList and reads SupportBankBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/cashier/bindcard/query")
    Observable<BankListBean> getBankList(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * cardNo is a String, so leading zeros and long card numbers go out unchanged, with no int
     * overflow.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/cashier/bindcard/bindCardBin")
    Observable<BankTypeBean> getBankType(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("cardNo") String cardNo
    );


    /**
     * unValidate is a String, not a boolean. The caller chooses its exact text.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getGroupBaseInfo")
    Observable<GroupInfoBean> getGroupBaseInfo(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("unValidate") String unValidate
    );

    /**
     * friendRemark and friendDesc are separate fields. A null one is left out of the form rather
     * than sent as empty text.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/setFriendsRemarkInfo")
    Observable<TempResponse> setFriendsRemark(@Field("alias") String alias,
                                            @Field("token") String token,
                                            @Field("friendId") String friendId,
                                            @Field("friendRemark") String friendRemark,
                                            @Field("friendDesc") String friendDesc
    );

    //发送消息
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/sendMessageUser")

    Observable<TempResponse> sendMessageUser(
            @FieldMap Map<String, Object> sendUserMessageRequest
    );

    /**
     * Only alias and token are sent, with no groupId, and the reply is AddGroupApplyBean.
     * getApplyStatus also sends just this pair.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/addGroupApply")
    Observable<AddGroupApplyBean> addGroupApply(@Field("alias") String alias,
                                                   @Field("token") String token
    );

    /**
     * The method name and the path differ (deleteFriend, delFriendsById). It posts friendId and
     * reads only code and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/delFriendsById")
    Observable<TempResponse> deleteFriend(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("friendId") String friendId
    );

    /**
     * Sends a single memberId per call. addGroupMember posts the same groupId and memberId pair to
     * group/addGroupMember.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/delMemberByMemberId")
    Observable<TempResponse> delMemberByMemberId(@Field("alias") String alias,
                                              @Field("token") String token,
                                              @Field("groupId") String groupId,
                                              @Field("memberId") String memberId
    );

    /**
     * type is a String here, while getMemberLeaveList and getManagerList send type as an int.
     * getBannedMembersList has the same five fields and the same BanGradMembersListBean reply.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getBanGradMembersList")
    Observable<BanGradMembersListBean> getBanGradMembersList(@Field("alias") String alias,
                                                         @Field("token") String token,
                                                         @Field("groupId") String groupId,
                                                         @Field("type") String type,
                                                         @Field("searchKey") String searchKey
    );

    /**
     * Order payment on the shop host takes a Map body and is read into GoodsPayBean.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/pay")
    Observable<GoodsPayBean> goodsOrderPay(@FieldMap Map<String, Object> body);

    // 检测app的状态
    @FormUrlEncoded
    @POST("https://www.chatapp.example/terminal/isAudit")
    Observable<AuditBean> isAudit(
            @Field("useVersion") String useVersion,
            @Field("terminal") String terminal
    );

    //手机号验证登录
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone/login")
    Observable<LoginBean> login(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("inviteCode") String inviteCode
    );

//      转移群主权限
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/turnGroup")
    Observable<TempResponse> turnGroup(@Field("alias") String alias,
                                           @Field("token") String token,
                                           @Field("groupId") String groupId,
                                           @Field("memberId") String memberId
    );

    //确认充值
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/recharge/payment")
    Observable<RechargeConfirmBean> rechargeConfirm(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("orderNo") String orderNo,
            @Field("code") String code,
            @Field("smsId") String smsId
    );
    //            发送消息
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/sendMessageGroup")

    Observable<TempResponse> sendMessageGroup(
            @FieldMap Map<String, Object> request
    );

    /**
     * The same address with named fields instead of a Map. longitude and latitude are doubles.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/sendMessageGroup")
    Observable<TempResponse> sendMessageGroup(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("msg_content_type") int msg_content_type,
            @Field("receive_id") String receive_id,
            @Field("title") String title,
            @Field("content") String content,
            @Field("coords") String coords,
            @Field("path") String path,
            @Field("extensions") String extensions,
            @Field("filelength") String filelength,
            @Field("longitude") double longitude,
            @Field("latitude") double latitude,
            @Field("sub_title") String sub_title,
            @Field("extend_info") String extend_info,
            @Field("extend") String extend
    );


    //                获取添加好友申请列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/getApplyList")
    Observable<FriendApplyListBean> getApplyList(@Field("alias") String alias,
                                                       @Field("token") String token
    );

    /**
     * friendId carries the value looked up, while alias and token still go first.
     * getFriendInfoByPhone and getFriendInfoById read the same FriendInfoBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/queryFriendsByAlias")
    Observable<FriendInfoBean> getFriendInfoByAlias(@Field("alias") String alias,
                                                @Field("token") String token,
                                                @Field("friendId") String friendId
    );

    //    转账拒绝
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/refuse")
    Observable<RechargeBean> transferRefuse(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("serialNumber") String serialNumber,
            @Field("messageId") String messageId
    );

    /**
     * Shop order calls use snake_case field names (order_sn, order_status, express_name,
     * express_no), unlike the camelCase names on the www host. Keep each spelling exactly as it
     * is.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/cancelApply")
    Observable<TempResponse> cancelApply(@Field("alias") String alias, @Field("token") String token,
                                        @Field("order_sn") String order_sn,
                                        @Field("order_status") String order_status,
                                        @Field("reason") String reason);

//    查询地址列表
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/my/address/list")
    Observable<AddressListBean> getAddressList(@FieldMap Map<String, Object> body);

    //获取oss的密钥
    @FormUrlEncoded
    @POST("https://www.chatapp.example/oss/sts")
    Observable<UpdateFileBean> getSTSInfo(
            @Field("alias") String alias,
            @Field("token") String token
    );
//绑定微信授权

    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/relation/wx")
    Observable<TempResponse> associateWeChat(@Field("alias") String alias,
                                       @Field("token") String token,
                                       @Field("code") String code
    );

    /**
     * setGroupManager sends the same four fields to groupSet/setGroupManager. Both read only code
     * and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/undoGroupManager")
    Observable<TempResponse> undoGroupManager(@Field("alias") String alias,
                                             @Field("token") String token,
                                             @Field("groupId") String groupId,
                                             @Field("memberId") String memberId
    );

    /**
     * Binding a phone reads the reply as LoginBean, the same as the login calls, and also takes
     * code and inviteCode.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/relation/phone")
    Observable<LoginBean> bindPhone(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("inviteCode") String inviteCode
    );
    /**
     * This takes a Map body, like redPacketCreate, and reads the reply as RechargeBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/create")
    Observable<RechargeBean> transferCreate(
            @FieldMap Map<String, Object> body
    );
    /**
     * A switch read over POST with alias and token. luckRedPacketSwitch, by contrast, is a fixed
     * GET file on the oss host with no fields.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/sys/switch/getOneKeyGradSwitch")
    Observable<OneKeyGradSwitchBean> getOneKeyGradSwitch(@Field("alias") String alias,
                                                         @Field("token") String token
    );

    //  通过好友申请
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/agreeApply")
    Observable<TempResponse> agreeApply(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("fromId") String fromId
    );


    //创建群
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/addGroup")
    Observable<AddGroupBean> addGroup(@Field("alias") String alias,
                                         @Field("token") String token,
                                         @Field("members") String members,
                                         @Field("name") String name
    );



    //获取本群禁言成员列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getBannedMembersList")
    Observable<BanGradMembersListBean> getBannedMembersList(@Field("alias") String alias,
                                                        @Field("token") String token,
                                                        @Field("groupId") String groupId,
                                                        @Field("type") String type,
                                                        @Field("searchKey") String searchKey
    );

//    设置默认地址

    @FormUrlEncoded
    @POST("https://shop.chatapp.example/my/address/default")
    Observable<TempResponse> defaultAddress(@FieldMap Map<String, Object> body);

    /**
     * This reads the reply as FriendBookBean, the same type as getFriendList.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getUserAllGroupMembersInfo")
    Observable<FriendBookBean> getAllUserMember(@Field("alias") String alias,
                                                  @Field("token") String token
    );
    /**
     * The annotation value is "key" while the Java parameter is named phone. Keep the annotation
     * string as it is when renaming the parameter.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/queryFriendsByPhone")
    Observable<FriendInfoBean> getFriendInfoByPhone(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("key") String phone
    );

    /**
     * cancelBanGetRedPacket sends the same groupId and memberId pair to
     * groupSet/cancelBanGetRedPacket. Both read only code and msg.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/setBanGetRedPacket")
    Observable<TempResponse> setBanGetRedPacket(@Field("alias") String alias,
                                               @Field("token") String token,
                                               @Field("groupId") String groupId,
                                               @Field("memberId") String memberId
    );

    /**
     * The Java name differs from the path, order/cancel. It sends order_sn with express_name and
     * express_no, all as text. closeOrder posts to order/cancelOrder, a different path.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/cancel")
    Observable<TempResponse> inputCancel(@Field("alias") String alias,
                                                @Field("token") String token,
                                                @Field("order_sn") String order_sn,
                                                @Field("express_name") String express_name,
                                                @Field("express_no") String express_no);

    // 新增和修改收货地址
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/my/address/save")
    Observable<TempResponse> saveAddress(@FieldMap Map<String, Object> body);

    //获取充值金额配置列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/recharge/index")
    Observable<RechargeAmountListBean> rechrageAmountList(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * Sends only order_sn after alias and token. orderDetail sends the same three fields but reads
     * OrderDetailBean instead of a bare code and msg.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/confirmReceipt")
    Observable<TempResponse> confirmReceipt(@Field("alias") String alias,
                                           @Field("token") String token,
                                           @Field("order_sn") String order_sn
    );

    //    实名验证
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/real")
    Observable<ApiResponse> verifyRealName(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("realName") String realName,
            @Field("realIdCard") String realIdCard
    );
    /**
     * This is the only login without a phone number. It sends code and inviteCode, with no alias
     * or token.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/wx")
    Observable<LoginBean> wxLogin(
            @Field("code") String code,
            @Field("inviteCode") String inviteCode
    );

    /**
     * Reads GroupScreenListBean for the alias, token and groupId trio. screensHotsNotice posts to
     * the same groupSet family with a url added.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getCurrentGroupScreenList")
    Observable<GroupScreenListBean> getCurrentGroupScreenList(@Field("alias") String alias,
                                                           @Field("token") String token,
                                                           @Field("groupId") String groupId
    );

//    取消禁止抢红包
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/cancelBanGetRedPacket")
    Observable<TempResponse> cancelBanGetRedPacket(@Field("alias") String alias,
                                                  @Field("token") String token,
                                                  @Field("groupId") String groupId,
                                                  @Field("memberId") String memberId
    );

//    账号注销
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/cancel")
    Observable<TempResponse> cancellation(
            @Field("alias") String alias,
            @Field("token") String token
    );
//获取可邀请列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getCanInviteList")
    Observable<GroupMemberListBean> getCanInviteList(@Field("alias") String alias,
                                                        @Field("token") String token,
                                                        @Field("groupId") String groupId
    );

    /**
     * Sends friendId and groupId together under the friends path. Either one may be passed as
     * null, and Retrofit then drops that field from the form.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/setDisturb")
    Observable<TempResponse> setDisturb(@Field("alias") String alias,
                                             @Field("token") String token,
                                             @Field("friendId") String friendId,
                                             @Field("groupId") String groupId
    );

//    查询举报原因列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/complain/getCauseList")
    Observable<ComplaintCauseListBean> getCauseList(
            @Field("alias") String alias,
            @Field("token") String token
    );


    //        未完成抢红包列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/unGrad")
    Observable<UnfinishedRedPickerBean> unfinishedRedPicker(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId
    );

//    更新身份信息
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/updateIdcard")
    Observable<VerifiedBean> changeVerified(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("realName") String realName,
            @Field("idCard") String idCard
    );

//    用户钱包
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/wallet/user/account")
    Observable<UserBalanceBean> balance(
            @Field("alias") String alias,
            @Field("token") String token
    );

//    获取好友详细信息

    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/getFriendsDetailByUserId")
    Observable<FriendInfoBean> getFriendInfoById(@Field("alias") String alias,
                                               @Field("token") String token,
                                               @Field("userId") String userId
    );

    //        设置群管理员
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/setGroupManager")
    Observable<TempResponse> setGroupManager(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("memberId") String memberId
    );

    //获取禁言列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getBannedList")
    Observable<BannedListBean> getBannedList(@Field("alias") String alias,
                                             @Field("token") String token
    );
//    取消订单
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/cancelOrder")
    Observable<OrderDetailBean> closeOrder(
            @Field("alias") String alias,
            @Field("token") String token, @Field("order_sn") String order_sn);

//    检查群成员
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getCurrentGroupMembers")
    Observable<GroupMemberListBean> getCurrentGroupMembers(@Field("alias") String alias,
                                                           @Field("token") String token,
                                                           @Field("groupId") String groupId,
                                                           @Field("searchKey") String searchKey
    );
    //隐私设置列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/privacy/index")
    Observable<PrivacySettingBean> getPrivacySetting(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * orderSn is camelCase here, unlike order_sn in the shop order calls.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/withholding/query")
    Observable<WithDrawResultBean> getWithdrawResult(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("orderSn") String orderSn
    );

    /**
     * transferConfirm and transferRefuse send the same serialNumber and messageId pair, and both
     * read RechargeBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/confirm")
    Observable<RechargeBean> transferConfirm(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("serialNumber") String serialNumber,
            @Field("messageId") String messageId
    );

    //验证登录
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/validateUser")
    Observable<VerifyLoginBean> validateUser(
            @Field("alias") String alias,
            @Field("token") String token
    );
    //忘记密码
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone/forgetPass")
    Observable<TempResponse> forgetPassword(@Field("phone") String phone,
                                           @Field("sms") String sms,
                                           @Field("code") String code
    );

//    加入指定群
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/joinGroup")
    Observable<TempResponse> joinGroup(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("inviteId") String inviteId
    );

//    获取好友黑名单列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/friendBlackList")
    Observable<BlacklistBean> friendBlackList(
            @Field("alias") String alias,
            @Field("token") String token
    );
//    密码（登陆）设置
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone/setPass")
    Observable<TempResponse> setPassword(@Field("alias") String alias,
                                             @Field("token") String token,
                                             @Field("code") String code
    );

//    取消设置群禁言的用户
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/cancelBanned")
    Observable<TempResponse> cancelBanned(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId,
            @Field("memberId") String memberId
    );

    /**
     * A switch read with only alias and token, like getOneKeyGradSwitch, with the reply read as
     * ShowALiPayBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/sys/switch/isUseAlipaySwitch")
    Observable<ShowALiPayBean> getIsShowALiPay(
            @Field("alias") String alias,
            @Field("token") String token
    );

//    删除收藏
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/collection/deleteById")
    Observable<TempResponse> deleteCollection(@Field("alias") String alias,
                                             @Field("token") String token,
                                             @Field("id") String id
    );

    /**
     * memberId is one String per call. addGroup also sends its members as a single String, leaving
     * any joining of several ids to the caller.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/addGroupMember")
    Observable<TempResponse> addGroupMember(@Field("alias") String alias,
                                           @Field("token") String token,
                                           @Field("groupId") String groupId,
                                           @Field("memberId") String memberId
    );

//    查询支持银行卡列表
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/cashier/bindcard/bankList")
    Observable<SupportBankBean> getSupportBank(
            @Field("alias") String alias,
            @Field("token") String token
    );

//    查询群成员数量
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getGroupMembersSize")
    Observable<GroupNumberBean> getGroupMembersSize(@Field("alias") String alias,
                                                    @Field("token") String token,
                                                    @Field("groupId") String groupId
    );

//    设置支付密码
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/setPayPass")
    Observable<TempResponse> setPayPass(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("sms") String sms,
            @Field("pass") String pass
    );
    //            退出登录
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/logout")
    Observable<TempResponse> logout(@Field("alias") String alias, @Field("token") String token);

    /**
     * Reads only code and msg. resetGroupToken and getGroupApiInfo take just this same trio but
     * read GroupTokenBean and GroupApiInfoBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/exitGroupByGroupId")
    Observable<TempResponse> exitGroupByGroupId(@Field("alias") String alias,
                                      @Field("token") String token,
                                      @Field("groupId") String groupId
    );

    /**
     * searchKey follows alias and token. When it is null, only the pair is sent. getAllUserMember
     * also reads a FriendBookBean, with no search field.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/friends/getFriendsList")
    Observable<FriendBookBean> getFriendList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("searchKey") String searchKey
    );

    // 重置群token
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/resetGroupToken")
    Observable<GroupTokenBean> resetGroupToken(@Field("alias") String alias,
                                               @Field("token") String token,
                                               @Field("groupId") String groupId
    );

    /**
     * Reads GroupMemberListBean for one group. audit, which posts to group/audit, takes memberId
     * before groupId and adds an int type.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getUnAuditMemberList")
    Observable<GroupMemberListBean> getUnAuditMemberList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId
    );

//    获取群apiInfo
    @FormUrlEncoded
    @POST("https://www.chatapp.example/group/getGroupApiInfo")
    Observable<GroupApiInfoBean> getGroupApiInfo(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("groupId") String groupId
    );

    /**
     * Sends only alias and token. The reply is ChatFragmentBean, which no other call here reads.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/getUnreadMessage")
    Observable<ChatFragmentBean> getUnreadMessage(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * code is an int, and from, to, data and createTime are Strings, so createTime goes out in
     * whatever text form the caller builds. Unlike the Map forms of sendMessageUser and
     * sendMessageGroup, each field here is named.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/message/sendMessageSystem")
    Observable<TempResponse> sendMessageSystem(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("code") int code,
            @Field("from") String from,
            @Field("to") String to,
            @Field("data") String data,
            @Field("createTime") String createTime
    );

    /**
     * Sends id, uid and type, all Strings, with no alias or token. uid is a field the caller
     * fills, not one taken from the login pair.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/goods/goods/detail")
    Observable<GoodsDetailBean> getGoodsDetail(
            @Field("id") String id,
            @Field("uid") String uid,
            @Field("type") String type
    );

    /**
     * Sends id, channel and unionid to goods/goods/detailUrl with no login pair, and reads
     * GoodsDetailUrlBean.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/goods/goods/detailUrl")
    Observable<GoodsDetailUrlBean> getGoodsDetailUrl(
            @Field("id") String id,
            @Field("channel") String channel,
            @Field("unionid") String unionid
    );

    /**
     * Reads BannedListBean, the same type as getBannedList, so both replies share one shape. Only
     * alias and token go out.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/groupSet/getGroupMessageClearSetList")
    Observable<BannedListBean> getGroupMessageClearSetList(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * Sends only alias and token and reads WalletQueryBean. walletCreate, under the same
     * webox/wallet path, sends six more fields and reads WalletCreateBean.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/wallet/query")
    Observable<WalletQueryBean> walletQuery(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * Password login sends phone, password and pushId, with no alias or token, and reads LoginBean
     * like the code logins. The password goes into the form body as given.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone/loginWithPwd")
    Observable<LoginBean> loginWithPwd(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("pushId") String pushId
    );

    /**
     * The order id goes out as order_sn, as in the other shop order calls.
     */
    @FormUrlEncoded
    @POST("https://shop.chatapp.example/order/orderDetail")
    Observable<OrderDetailBean> orderDetail(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("order_sn") String order_sn
    );

    /**
     * Sends six Strings and no alias or token. password and repeatPassword are both sent, and
     * nothing here compares them.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/login/phone/changePassword")
    Observable<TempResponse> changePassword(
            @Field("phoneType") String phoneType,
            @Field("phoneIdentity") String phoneIdentity,
            @Field("oldPassword") String oldPassword,
            @Field("password") String password,
            @Field("repeatPassword") String repeatPassword,
            @Field("captchas") String captchas
    );

    /**
     * orderNo comes before alias and token here, while rechargeConfirm sends orderNo after the
     * pair. All three are Strings, so a caller that swaps the arguments still compiles.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/onlinePay/recharge/queryRechargeResult")
    Observable<RechargeResultBean> queryRechargeResult(
            @Field("orderNo") String orderNo,
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * One of three type lists read as RecordTypeBean, with getAllTradeType and
     * getAllDirectionType. Each of the three sends only alias and token.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/getAllRedPacketType")
    Observable<RecordTypeBean> getAllRedPacketType(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * Same pair and reply type as getAllRedPacketType. Only the path,
     * statistical/getAllDirectionType, differs.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/getAllDirectionType")
    Observable<RecordTypeBean> getAllDirectionType(
            @Field("alias") String alias,
            @Field("token") String token
    );

    /**
     * Posts one id String to webox/tradeRecord/recordDelete and reads only code and msg.
     * billDetail reads from the same tradeRecord family.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/tradeRecord/recordDelete")
    Observable<TempResponse> recordDelete(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * start_time and end_time are snake_case String fields, as in redPacketStat and
     * accountHistory, and their format is up to the caller.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/tradeStat")
    Observable<TradeStatBean> tradeStat(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    /**
     * Same four fields and the same TradeStatBean reply as tradeStat. Only the path differs.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/redPacketStat")
    Observable<TradeStatBean> redPacketStat(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    /**
     * type, id, filter and the time range are all Strings, so a filter passed as null is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/statistical/accountHistory")
    Observable<AccountHistoryBean> accountHistory(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("type") String type,
            @Field("id") String id,
            @Field("filter") String filter,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    /**
     * The red packets received (getGradList) or sent (getSendList) in one "yyyy-MM" month, which
     * the record screens pass in.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/getGradList")
    Observable<RedPacketGetBean> getGradList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("month") String month
    );

    /**
     * Reads RedPacketBean, while getGradList reads RedPacketGetBean, so the two monthly lists have
     * different reply types.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/redpacket/getSendList")
    Observable<RedPacketBean> getSendList(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("month") String month
    );

    /**
     * The presenter passes the same pair as to transferConfirm and transferRefuse, so it goes
     * out under their field names, serialNumber and messageId.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/transfer/timeout")
    Observable<RechargeBean> transferTimeout(
            @Field("alias") String alias,
            @Field("token") String token,
            @Field("serialNumber") String serialNumber,
            @Field("messageId") String messageId
    );

    /**
     * Sends only idCard and fullName, with no alias or token, and reads VerifiedBean.
     * changeVerified reads the same type but does send the login pair.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/verified")
    Observable<VerifiedBean> verified(
            @Field("idCard") String idCard,
            @Field("fullName") String fullName
    );

    /**
     * 实名认证, which opens the account: the screen passes alias, real name, token and id card
     * number in this order.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/user/info/real")
    Observable<TempResponse> openAccount(
            @Field("alias") String alias,
            @Field("realName") String realName,
            @Field("token") String token,
            @Field("realIdCard") String realIdCard
    );

    /**
     * No alias or token goes with it: the server knows the user by the bound card bankId names,
     * and the pay password confirms it.
     */
    @FormUrlEncoded
    @POST("https://www.chatapp.example/webox/withholding/withdraw")
    Observable<TempResponse> withdraw(
            @Field("withdrawCent") String withdrawCent,
            @Field("bankId") String bankId,
            @Field("withdrawName") String withdrawName,
            @Field("pay_pass") String pay_pass,
            @Field("msg") String msg
    );

}
