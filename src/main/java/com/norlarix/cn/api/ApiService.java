package com.norlarix.cn.api;

import c.i.a.z;

import com.norlarix.cn.model.AboutUsBean;
import com.norlarix.cn.model.AuditBean;
import com.norlarix.cn.model.BannerListBean;
import com.norlarix.cn.model.BlacklistBean;
import com.norlarix.cn.model.FriendApplyListBean;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.LoginBean;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.model.PrivacySettingBean;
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
import com.norlarix.cn.model.wallet.RedPacketIsOverBean;
import com.norlarix.cn.model.wallet.RedPacketRecordBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.model.wallet.VerifiedBean;
import com.norlarix.cn.model.wallet.WalletCreateBean;
import com.norlarix.cn.model.wallet.WithDrawResultBean;

import com.lf.tempcore.model.ApiResponse;

import h.y.c_2;
import h.y.e_2;
import h.y.k;
import h.y.p;
import h.y.r;
import h.y.s;

import i.a_2;

import java.util.List;
import java.util.Map;

/**
 * Each method is one fixed request, and its reply comes back wrapped in a_2. Most calls send the
 * alias and token pair first. The calls for login, SMS codes, version, audit, about-us and the oss
 * JSON files send neither. Three hosts are used: www for account, chat, group and wallet calls,
 * shop for goods, orders and addresses, and oss for static JSON files.
 */
public interface ApiService {

    /**
     * This has the same three fields as loginByPhoneCode but posts to a different path
     * (user/login/phone, not user/login/phone/login). They are separate methods, so changing one
     * leaves the other as it is.
     */
    @k("https://www.chatapp.example/user/login/phone")
    a_2<LoginBean> loginWithPhone(@p("phone") String phone, @p("code") String code, @p("inviteCode") String inviteCode);

    /**
     * groupId is a String here, as it is in every group call in this file. No call takes it as a
     * number.
     */
    @k("https://www.chatapp.example/groupSet/getCurrentGroupSetForUser")
    a_2<CurrentGroupSetForUserBean> getCurrentGroupSet(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId
    );

    @k("https://www.chatapp.example/group/getGroupList")
    a_2<GroupListBean> getGroupList(@p("alias") String alias,
                                           @p("token") String token,
                                           @p("searchKey") String searchKey
    );

    /**
     * This reads the reply as GrabRedPacketBean, the same type grabRedPacket uses. A change to
     * that bean affects both calls.
     */
    @k("https://www.chatapp.example/webox/redpacket/redRecords")
    a_2<GrabRedPacketBean> getRedPacketRecords(@p("alias") String alias,
                                                      @p("token") String token,
                                                      @p("serialNumber") String serialNumber
    );

    @k("https://www.chatapp.example/group/delGroup")
    a_2<ApiResponse> deleteGroup(@p("alias") String alias,
                                        @p("token") String token,
                                        @p("groupId") String groupId
    );

    // 系统消息列表
    @k("https://www.chatapp.example/sys/notice/list")
    a_2<SystemNoticeBean> listSystemNotices(@p("alias") String alias,
                                                   @p("token") String token,
                                                   @p("ids") String ids
    );

    // 不活跃群成员
    @k("https://www.chatapp.example/group/getInactiveList")
    a_2<MemberInactiveListBean> getInactiveMembers(@p("alias") String alias,
                                                          @p("token") String token,
                                                          @p("groupId") String groupId
    );
    // 检测可删除的群成员
    @k("https://www.chatapp.example/group/getCanDeleteList")
    a_2<GroupMemberListBean> getDeletableMembers(@p("alias") String alias,
                                                        @p("token") String token,
                                                        @p("groupId") String groupId
    );
    //判断支付密码
    @k("https://www.chatapp.example/user/info/validatePayPwd")
    a_2<CheckPasswordBean> validatePayPassword(@p("alias") String alias,
                                                      @p("token") String token,
                                                      @p("payPass") String payPass
    );
    /**
     * tradeRecordIds is a single String even though its name is plural. Joining several ids into
     * it is left to the caller; listSystemNotices does the same with ids.
     */
    @k("https://www.chatapp.example/webox/tradeRecord/billDetail")
    a_2<RecordDetailBean> getBillDetail(@p("alias") String alias,
                                               @p("token") String token,
                                               @p("tradeRecordIds") String tradeRecordIds
    );


    /**
     * queryTransferStatus posts to this same transfer/query address with the same three fields,
     * but reads the reply as TransferQueryBean. Both beans are filled from one reply, so keep them
     * in step with it.
     */
    @k("https://www.chatapp.example/webox/transfer/query")
    a_2<TransferResultBean> queryTransfer(@p("alias") String alias,
                                                 @p("token") String token,
                                                 @p("serialNumber") String serialNumber
    );

    @k("https://www.chatapp.example/groupSet/clearMessageRightAway")
    a_2<ApiResponse> clearGroupMessages(@p("alias") String alias,
                                               @p("token") String token,
                                               @p("groupId") String groupId
    );


    /**
     * This is a fixed JSON file on the oss host. It takes no parameters, no alias and no token,
     * and the file is read straight into RedPacketSwitchBean.
     */
    @e_2("https://oss.chatapp.example/sys/wallet/swithh/pinRedpacketSwith.json")
    a_2<RedPacketSwitchBean> getRedPacketSwitch();


    @k("https://shop.chatapp.example/goods/category/list")
    a_2<GoodsCatsBean> getGoodsCategories(@p("level") int level);

    @k("https://shop.chatapp.example/system/banner/list")
    a_2<BannerListBean> getBanners(@p("placeId") int placeId, @p("app") int app);

    /**
     * This is the only method without a fixed address: the caller passes the whole url. The body
     * comes back as z, not as a parsed bean.
     */
    @e_2
    @r
    a_2<z> downloadUrl(@s String url);


    /**
     * This shares goods/goods/list with getGoodsListByCategory. It leaves out categoryId, so only
     * name and page are sent.
     */
    @k("https://shop.chatapp.example/goods/goods/list")
    a_2<GoodsListBean> getGoodsList(@p("name") String name, @p("page") int page);

    /**
     * This uses the same address as getGoodsList, with categoryId added between name and page.
     */
    @k("https://shop.chatapp.example/goods/goods/list")
    a_2<GoodsListBean> getGoodsListByCategory(
            @p("name") String name,
            @p("categoryId") int categoryId,
            @p("page") int page);


    @k("https://www.chatapp.example/groupSet/setGradInfo")
    a_2<GradInfoBean> getGradInfo(@p("alias") String alias,
                                         @p("token") String token
    );


    @k("https://www.chatapp.example/system/phone/passVerify")
    a_2<MessageCodeBean> getPhoneVerifyStatus(@p("alias") String alias,
                                                     @p("token") String token,
                                                     @p("type") int type
    );

    @k("https://shop.chatapp.example/order/getUidOrderList")
    a_2<OrderListBean> getOrderList(
            @p("alias") String alias,
            @p("token") String token,
            @p("status") int status,
            @p("page") int page
    );


    /**
     * Paging here uses dataBegin and dataSize, not the pageNumber and pageSize fields of
     * getCollectionList and getFlowStatistics. The server reads these names, so keep them when
     * changing callers.
     */
    @k("https://www.chatapp.example/webox/redpacket/list")
    a_2<RedPacketRecordBean> getRedPacketList(@p("alias") String alias, @p("token") String token,
                                                     @p("redType") int redType,
                                                     @p("dataBegin") int dataBegin, @p("dataSize") int dataSize);


    @k("https://www.chatapp.example/user/collection/save")
    a_2<ApiResponse> saveCollection(@p("alias") String alias,
                                           @p("token") String token,
                                           @p("type") int type,
                                           @p("content") String content
    );

    //    转账查询
    @k("https://www.chatapp.example/webox/transfer/query")
    a_2<TransferQueryBean> queryTransferStatus(
            @p("alias") String alias,
            @p("token") String token,
            @p("serialNumber") String serialNumber
    );


    @k("https://www.chatapp.example/friends/friendBlack")
    a_2<ApiResponse> setFriendBlacklist(
            @p("alias") String alias,
            @p("token") String token,
            @p("friendId") String friendId,
            @p("type") int type
    );


    @k("https://www.chatapp.example/group/getMemberLeaveList")
    a_2<GroupMemberListBean> getMemberLeaveList(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("type") int type,
            @p("searchKey") String searchKey
    );

    @k("https://www.chatapp.example/onlinePay/cashier/bindcard/unbind")
    a_2<ApiResponse> unbindBankCard(
            @p("alias") String alias,
            @p("token") String token,
            @p("payPassword") String payPassword,
            @p("cardToken") String cardToken
    );


    @k("https://www.chatapp.example/groupSet/setBannedUser")
    a_2<ApiResponse> setBannedUser(@p("alias") String alias,
                                          @p("token") String token,
                                          @p("groupId") String groupId,
                                          @p("memberId") String memberId,
                                          @p("code") int code
    );


    /**
     * This check and grabRedPacket both send riskTime and riskNum as ints, together with groupId
     * and serialNumber.
     */
    @k("https://www.chatapp.example/webox/redpacket/isOver")
    a_2<RedPacketIsOverBean> checkRedPacketOver(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("serialNumber") String serialNumber,
            @p("riskTime") int riskTime,
            @p("riskNum") int riskNum
    );
//    抢单接口


    @k("https://www.chatapp.example/webox/redpacket/grad")
    a_2<GrabRedPacketBean> grabRedPacket(
            @p("alias") String alias,
            @p("token") String token,
            @p("messageId") String messageId,
            @p("serialNumber") String serialNumber,
            @p("type") int type,
            @p("riskTime") int riskTime,
            @p("riskNum") int riskNum,
            @p("groupId") String groupId
    );

    /**
     * amount is sent as a String, so the caller fixes its format, such as the number of decimal
     * places. businessType and payCode are int codes.
     */
    @k("https://www.chatapp.example/onlinePay/recharge/order")
    a_2<RechargeBean> createRechargeOrder(
            @p("alias") String alias,
            @p("token") String token,
            @p("amount") String amount,
            @p("cardToken") String cardToken,
            @p("businessType") int businessType,
            @p("payCode") int payCode,
            @p("orderId") String orderId,
            @p("goodsName") String goodsName
    );

    /**
     * count and time are Strings, not ints, so callers convert them before the call.
     */
    @k("https://www.chatapp.example/groupSet/setGradTimeForGroup")
    a_2<ApiResponse> setGradTime(@p("alias") String alias,
                                        @p("token") String token,
                                        @p("groupId") String groupId,
                                        @p("count") String count,
                                        @p("time") String time
    );




    //    我的流水
    @k("https://www.chatapp.example/statistical/getFlowByUserId")
    a_2<RecordBean> getFlowStatistics(@p("alias") String alias,
                                             @p("token") String token,
                                             @p("queryDate") String queryDate,
                                             @p("type") String type,
                                             @p("pageSize") String pageSize,
                                             @p("pageNumber") String pageNumber
    );

    @k("https://www.chatapp.example/onlinePay/cashier/bindcard/submit")
    a_2<AddBankBean> bindBankCard(
            @p("alias") String alias,
            @p("token") String token,
            @p("mobile") String mobile,
            @p("cardNo") String cardNo,
            @p("userName") String userName,
            @p("idCardNum") String idCardNum,
            @p("bankName") String bankName,
            @p("bankCode") String bankCode
    );

    //    举报发送
    @k("https://www.chatapp.example/complain/addComplain")
    a_2<ApiResponse> addComplaint(@p("alias") String alias,
                                         @p("token") String token,
                                         @p("code") String code,
                                         @p("cause") String cause,
                                         @p("pic") String pic,
                                         @p("content") String content,
                                         @p("phone") String phone,
                                         @p("objId") String objId,
                                         @p("type") int type
    );

    /**
     * This takes a whole Map instead of named fields. The caller chooses the key names and values,
     * and nothing here checks them.
     */
    @h.y.d_2
    @k("https://www.chatapp.example/message/undoMessage")
    a_2<ApiResponse> undoMessage(
            @c_2 Map<String, Object> body
    );

    /**
     * This is a static JSON file on the oss host, read as a List<String>. getRechargeRule has the
     * same shape.
     */
    @e_2("https://oss.chatapp.example/sys/wallet/rule/withhodingRule.json")
    a_2<List<String>> getWithholdingRule();

    /**
     * terminal is a String. getAuditStatus sends it together with useVersion.
     */
    @k("https://www.chatapp.example/terminal/getCurrentVersion")
    a_2<UpdateVersionBean> getCurrentVersion(@p("terminal") String terminal);


    //  验证码短信
    @k("https://www.chatapp.example/system/phone/verify")
    a_2<MessageCodeBean> sendPhoneVerifyCode(
            @p("phone") String phone,
            @p("type") int type
    );

    // 群申请状态
    @k("https://www.chatapp.example/group/getApplyStatus")
    a_2<GroupStatusApplyBean> getApplyStatus(
            @p("alias") String alias,
            @p("token") String token
    );

    @k("https://www.chatapp.example/user/privacy/config")
    a_2<ApiResponse> updatePrivacyConfig(
            @p("alias") String alias,
            @p("token") String token,
            @p("type") int type,
            @p("status") int status
    );


    //收藏列表
    @k("https://www.chatapp.example/user/collection/list")
    a_2<CollectionBean> getCollectionList(
            @p("alias") String alias,
            @p("token") String token,
            @p("type") int type,
            @p("pageNumber") int pageNumber,
            @p("pageSize") int pageSize
    );

    @k("https://www.chatapp.example/user/info/edit/base")
    a_2<ApiResponse> updateBaseInfo(
            @p("alias") String alias,
            @p("token") String token,
            @p("type") int type,
            @p("editValue") String editValue
    );

    @k("https://www.chatapp.example/group/getGroupDetail")
    a_2<GroupDetailBean> getGroupDetail(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId
    );

    @k("https://www.chatapp.example/group/setGroupBase")
    a_2<ApiResponse> setGroupBase(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("type") int type,
            @p("value") String value
    );

    @k("https://www.chatapp.example/groupSet/screensHotsNotice")
    a_2<ApiResponse> updateGroupNotice(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("url") String url
    );


    //获取群管理
    @k("https://www.chatapp.example/groupSet/getManagerList")
    a_2<GroupMemberListBean> getManagerList(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("searchKey") String searchKey,
            @p("type") int type
    );



    /**
     * The reply is read as the plain ApiResponse, with no typed result for the created order.
     */
    @k("https://www.chatapp.example/onlinePay/transferDomestic/single/order/create")
    a_2<ApiResponse> createSingleTransferOrder(
            @p("alias") String alias,
            @p("token") String token,
            @p("amount") String amount,
            @p("payPassword") String payPassword,
            @p("cardToken") String cardToken
    );

    //    创建钱包
    @k("https://www.chatapp.example/webox/wallet/create")
    a_2<WalletCreateBean> createWallet(
            @p("alias") String alias,
            @p("token") String token,
            @p("merchantUserId") String merchantUserId,
            @p("name") String name,
            @p("idCardNo") String idCardNo,
            @p("mobile") String mobile,
            @p("profession") String profession,
            @p("mac") String mac
    );

    /**
     * All the shop address calls (delete, list, default, save) take a Map body. Their keys are set
     * by the caller.
     */
    @h.y.d_2
    @k("https://shop.chatapp.example/my/address/delete")
    a_2<ApiResponse> deleteAddress(@c_2 Map<String, Object> body);

    //    关于我们
    @k("https://www.chatapp.example/terminal/aboutUs")
    a_2<AboutUsBean> getAboutUs();

    /**
     * Unlike sendPhoneVerifyCode, this sends only phone, with no type code.
     */
    @k("https://www.chatapp.example/system/phone/sendSMS")
    a_2<MessageCodeBean> sendSmsCode(@p("phone") String phone);

    //流计算类型列表
    @k("https://www.chatapp.example/statistical/getAllStatisticalType")
    a_2<RecordTypeBean> getStatisticalTypes(@p("alias") String alias,
                                                   @p("token") String token
    );

    @k("https://www.chatapp.example/friends/delApplyById")
    a_2<ApiResponse> deleteApply(
            @p("alias") String alias,
            @p("token") String token,
            @p("applyId") String applyId
    );

    @k("https://www.chatapp.example/group/queryMemberInfo")
    a_2<GroupMemberInfoBean> queryMemberInfo(@p("alias") String alias,
                                                    @p("token") String token,
                                                    @p("groupId") String groupId,
                                                    @p("memberId") String memberId
    );

    //审核群成员
    @k("https://www.chatapp.example/group/audit")
    a_2<ApiResponse> auditMember(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("memberId") String memberId,
            @p("type") int type
    );

    @k("https://www.chatapp.example/friends/addFriendsById")
    a_2<ApiResponse> addFriendById(@p("alias") String alias,
                                          @p("token") String token,
                                          @p("friendId") String friendId,
                                          @p("groupId") String groupId,
                                          @p("remark") String remark
    );


    /**
     * This takes a Map body and reads the reply as RechargeBean. createRechargeOrder,
     * createTransfer, refuseTransfer and confirmTransfer use the same reply type, so a change to
     * that bean touches all of them.
     */
    @h.y.d_2
    @k("https://www.chatapp.example/webox/redpacket/create")
    a_2<RechargeBean> createRedPacket(@c_2 Map<String, Object> body);

    /**
     * This is the same oss list-of-strings shape as getWithholdingRule.
     */
    @e_2("https://oss.chatapp.example/sys/wallet/rule/rechargeRule.json")
    a_2<List<String>> getRechargeRule();

    @k("https://www.chatapp.example/onlinePay/cashier/bindcard/query")
    a_2<BankListBean> queryBankCards(
            @p("alias") String alias,
            @p("token") String token
    );

    @k("https://www.chatapp.example/onlinePay/cashier/bindcard/bindCardBin")
    a_2<BankTypeBean> queryBankType(
            @p("alias") String alias,
            @p("token") String token,
            @p("cardNo") String cardNo
    );


    /**
     * unValidate is a String, not a boolean. The caller chooses its exact text.
     */
    @k("https://www.chatapp.example/group/getGroupBaseInfo")
    a_2<GroupInfoBean> getGroupBaseInfo(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("unValidate") String unValidate
    );

    @k("https://www.chatapp.example/friends/setFriendsRemarkInfo")
    a_2<ApiResponse> setFriendRemark(@p("alias") String alias,
                                            @p("token") String token,
                                            @p("friendId") String friendId,
                                            @p("friendRemark") String friendRemark,
                                            @p("friendDesc") String friendDesc
    );

    //发送消息
    @h.y.d_2
    @k("https://www.chatapp.example/message/sendMessageUser")

    a_2<ApiResponse> sendUserMessage(
            @c_2 Map<String, Object> sendUserMessageRequest
    );

    @k("https://www.chatapp.example/group/addGroupApply")
    a_2<AddGroupApplyBean> getAddGroupApply(@p("alias") String alias,
                                                   @p("token") String token
    );

    @k("https://www.chatapp.example/friends/delFriendsById")
    a_2<ApiResponse> deleteFriend(
            @p("alias") String alias,
            @p("token") String token,
            @p("friendId") String friendId
    );

    @k("https://www.chatapp.example/group/delMemberByMemberId")
    a_2<ApiResponse> removeGroupMember(@p("alias") String alias,
                                              @p("token") String token,
                                              @p("groupId") String groupId,
                                              @p("memberId") String memberId
    );

    @k("https://www.chatapp.example/groupSet/getBanGradMembersList")
    a_2<BanGradMembersListBean> getBanGradMembers(@p("alias") String alias,
                                                         @p("token") String token,
                                                         @p("groupId") String groupId,
                                                         @p("type") String type,
                                                         @p("searchKey") String searchKey
    );

    /**
     * Order payment on the shop host takes a Map body and is read into GoodsPayBean.
     */
    @h.y.d_2
    @k("https://shop.chatapp.example/order/pay")
    a_2<GoodsPayBean> payOrder(@c_2 Map<String, Object> body);

    // 检测app的状态
    @k("https://www.chatapp.example/terminal/isAudit")
    a_2<AuditBean> getAuditStatus(
            @p("useVersion") String useVersion,
            @p("terminal") String terminal
    );

    //手机号验证登录
    @k("https://www.chatapp.example/user/login/phone/login")
    a_2<LoginBean> loginByPhoneCode(
            @p("phone") String phone,
            @p("code") String code,
            @p("inviteCode") String inviteCode
    );

//      转移群主权限
    @k("https://www.chatapp.example/group/turnGroup")
    a_2<ApiResponse> turnGroupOwner(@p("alias") String alias,
                                           @p("token") String token,
                                           @p("memberId") String memberId,
                                           @p("groupId") String groupId
    );

    //确认充值
    @k("https://www.chatapp.example/onlinePay/recharge/payment")
    a_2<RechargeConfirmBean> confirmRechargePayment(
            @p("alias") String alias,
            @p("token") String token,
            @p("orderNo") String orderNo,
            @p("code") String code,
            @p("smsId") String smsId
    );
    //            发送消息
    @h.y.d_2
    @k("https://www.chatapp.example/message/sendMessageGroup")

    a_2<ApiResponse> sendGroupMessage(
            @c_2 Map<String, Object> request
    );


    //                获取添加好友申请列表
    @k("https://www.chatapp.example/friends/getApplyList")
    a_2<FriendApplyListBean> getFriendApplyList(@p("alias") String alias,
                                                       @p("token") String token
    );

    @k("https://www.chatapp.example/friends/queryFriendsByAlias")
    a_2<FriendInfoBean> getFriendByAlias(@p("alias") String alias,
                                                @p("token") String token,
                                                @p("friendId") String friendId
    );

    //    转账拒绝
    @k("https://www.chatapp.example/webox/transfer/refuse")
    a_2<RechargeBean> refuseTransfer(
            @p("alias") String alias,
            @p("token") String token,
            @p("serialNumber") String serialNumber,
            @p("messageId") String messageId
    );

    /**
     * Shop order calls use snake_case field names (order_sn, order_status, express_name,
     * express_no), unlike the camelCase names on the www host. Keep each spelling exactly as it
     * is.
     */
    @k("https://shop.chatapp.example/order/cancelApply")
    a_2<ApiResponse> cancelApply(@p("alias") String alias, @p("token") String token,
                                        @p("order_sn") String order_sn,
                                        @p("order_status") String order_status,
                                        @p("reason") String reason);

//    查询地址列表
    @h.y.d_2
    @k("https://shop.chatapp.example/my/address/list")
    a_2<AddressListBean> getAddressList(@c_2 Map<String, Object> body);

    //获取oss的密钥
    @k("https://www.chatapp.example/oss/sts")
    a_2<UpdateFileBean> getOssSts(
            @p("alias") String alias,
            @p("token") String token
    );
//绑定微信授权

    @k("https://www.chatapp.example/user/login/relation/wx")
    a_2<ApiResponse> bindWechat(@p("alias") String alias,
                                       @p("token") String token,
                                       @p("code") String code
    );

    @k("https://www.chatapp.example/groupSet/undoGroupManager")
    a_2<ApiResponse> undoGroupManager(@p("alias") String alias,
                                             @p("token") String token,
                                             @p("groupId") String groupId,
                                             @p("memberId") String memberId
    );

    /**
     * Binding a phone reads the reply as LoginBean, the same as the login calls, and also takes
     * code and inviteCode.
     */
    @k("https://www.chatapp.example/user/login/relation/phone")
    a_2<LoginBean> bindPhone(
            @p("alias") String alias,
            @p("token") String token,
            @p("phone") String phone,
            @p("code") String code,
            @p("inviteCode") String inviteCode
    );
    /**
     * This takes a Map body, like createRedPacket, and reads the reply as RechargeBean.
     */
    @h.y.d_2
    @k("https://www.chatapp.example/webox/transfer/create")
    a_2<RechargeBean> createTransfer(
            @c_2 Map<String, Object> body
    );
    @k("https://www.chatapp.example/sys/switch/getOneKeyGradSwitch")
    a_2<OneKeyGradSwitchBean> getOneKeyGradSwitch(@p("alias") String alias,
                                                         @p("token") String token
    );

    //  通过好友申请
    @k("https://www.chatapp.example/friends/agreeApply")
    a_2<ApiResponse> agreeFriendApply(
            @p("alias") String alias,
            @p("token") String token,
            @p("fromId") String fromId
    );


    //创建群
    @k("https://www.chatapp.example/group/addGroup")
    a_2<AddGroupBean> createGroup(@p("alias") String alias,
                                         @p("token") String token,
                                         @p("members") String members,
                                         @p("name") String name
    );



    //获取本群禁言成员列表
    @k("https://www.chatapp.example/groupSet/getBannedMembersList")
    a_2<BanGradMembersListBean> getBannedMembers(@p("alias") String alias,
                                                        @p("token") String token,
                                                        @p("groupId") String groupId,
                                                        @p("type") String type,
                                                        @p("searchKey") String searchKey
    );

//    设置默认地址

    @h.y.d_2
    @k("https://shop.chatapp.example/my/address/default")
    a_2<ApiResponse> setDefaultAddress(@c_2 Map<String, Object> body);

    /**
     * This reads the reply as FriendBookBean, the same type as getFriendsList.
     */
    @k("https://www.chatapp.example/group/getUserAllGroupMembersInfo")
    a_2<FriendBookBean> getAllGroupMembers(@p("alias") String alias,
                                                  @p("token") String token
    );
    /**
     * The annotation value is "key" while the Java parameter is named phone. Keep the annotation
     * string as it is when renaming the parameter.
     */
    @k("https://www.chatapp.example/friends/queryFriendsByPhone")
    a_2<FriendInfoBean> queryFriendByPhone(
            @p("alias") String alias,
            @p("token") String token,
            @p("key") String phone
    );

    @k("https://www.chatapp.example/groupSet/setBanGetRedPacket")
    a_2<ApiResponse> setBanGetRedPacket(@p("alias") String alias,
                                               @p("token") String token,
                                               @p("groupId") String groupId,
                                               @p("memberId") String memberId
    );

    @k("https://shop.chatapp.example/order/cancel")
    a_2<ApiResponse> cancelOrderShipment(@p("alias") String alias,
                                                @p("token") String token,
                                                @p("order_sn") String order_sn,
                                                @p("express_name") String express_name,
                                                @p("express_no") String express_no);

    // 新增和修改收货地址
    @h.y.d_2
    @k("https://shop.chatapp.example/my/address/save")
    a_2<ApiResponse> saveAddress(@c_2 Map<String, Object> body);

    //获取充值金额配置列表
    @k("https://www.chatapp.example/onlinePay/recharge/index")
    a_2<RechargeAmountListBean> getRechargeAmounts(
            @p("alias") String alias,
            @p("token") String token
    );

    @k("https://shop.chatapp.example/order/confirmReceipt")
    a_2<ApiResponse> confirmReceipt(@p("alias") String alias,
                                           @p("token") String token,
                                           @p("order_sn") String order_sn
    );

    //    实名验证
    @k("https://www.chatapp.example/user/info/real")
    a_2<ApiResponse> verifyRealName(
            @p("alias") String alias,
            @p("token") String token,
            @p("realName") String realName,
            @p("realIdCard") String realIdCard
    );
    /**
     * This is the only login without a phone number. It sends code and inviteCode, with no alias
     * or token.
     */
    @k("https://www.chatapp.example/user/login/wx")
    a_2<LoginBean> loginWithWechat(
            @p("code") String code,
            @p("inviteCode") String inviteCode
    );

    @k("https://www.chatapp.example/groupSet/getCurrentGroupScreenList")
    a_2<GroupScreenListBean> getCurrentGroupScreens(@p("alias") String alias,
                                                           @p("token") String token,
                                                           @p("groupId") String groupId
    );

//    取消禁止抢红包
    @k("https://www.chatapp.example/groupSet/cancelBanGetRedPacket")
    a_2<ApiResponse> cancelBanGetRedPacket(@p("alias") String alias,
                                                  @p("token") String token,
                                                  @p("groupId") String groupId,
                                                  @p("memberId") String memberId
    );

//    账号注销
    @k("https://www.chatapp.example/user/login/cancel")
    a_2<ApiResponse> logoutAccount(
            @p("alias") String alias,
            @p("token") String token
    );
//获取可邀请列表
    @k("https://www.chatapp.example/group/getCanInviteList")
    a_2<GroupMemberListBean> getInvitableMembers(@p("alias") String alias,
                                                        @p("token") String token,
                                                        @p("groupId") String groupId
    );

    @k("https://www.chatapp.example/friends/setDisturb")
    a_2<ApiResponse> setFriendDisturb(@p("alias") String alias,
                                             @p("token") String token,
                                             @p("friendId") String friendId,
                                             @p("groupId") String groupId
    );

//    查询举报原因列表
    @k("https://www.chatapp.example/complain/getCauseList")
    a_2<ComplaintCauseListBean> getComplaintCauses(
            @p("alias") String alias,
            @p("token") String token
    );


    //        未完成抢红包列表
    @k("https://www.chatapp.example/webox/redpacket/unGrad")
    a_2<UnfinishedRedPickerBean> getUnfinishedRedPacket(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId
    );

//    更新身份信息
    @k("https://www.chatapp.example/user/info/updateIdcard")
    a_2<VerifiedBean> updateIdCard(
            @p("alias") String alias,
            @p("token") String token,
            @p("realName") String realName,
            @p("idCard") String idCard
    );

//    用户钱包
    @k("https://www.chatapp.example/webox/wallet/user/account")
    a_2<UserBalanceBean> getWalletBalance(
            @p("alias") String alias,
            @p("token") String token
    );

//    获取好友详细信息

    @k("https://www.chatapp.example/friends/getFriendsDetailByUserId")
    a_2<FriendInfoBean> getFriendDetail(@p("alias") String alias,
                                               @p("token") String token,
                                               @p("userId") String userId
    );

    //        设置群管理员
    @k("https://www.chatapp.example/groupSet/setGroupManager")
    a_2<ApiResponse> setGroupManager(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupat,
            @p("memberId") String memberId
    );

    //获取禁言列表
    @k("https://www.chatapp.example/groupSet/getBannedList")
    a_2<BannedListBean> getBannedList(@p("alias") String alias,
                                             @p("token") String token
    );
//    取消订单
    @k("https://shop.chatapp.example/order/cancelOrder")
    a_2<OrderDetailBean> closeOrder(
            @p("alias") String alias,
            @p("token") String token, @p("order_sn") String order_sn);

//    检查群成员
    @k("https://www.chatapp.example/group/getCurrentGroupMembers")
    a_2<GroupMemberListBean> getCurrentGroupMembers(@p("alias") String alias,
                                                           @p("token") String token,
                                                           @p("groupId") String groupId,
                                                           @p("searchKey") String searchKey
    );
    //隐私设置列表
    @k("https://www.chatapp.example/user/privacy/index")
    a_2<PrivacySettingBean> getPrivacySettings(
            @p("alias") String alias,
            @p("token") String token
    );

    /**
     * orderSn is camelCase here, unlike order_sn in the shop order calls.
     */
    @k("https://www.chatapp.example/webox/withholding/query")
    a_2<WithDrawResultBean> queryWithholding(
            @p("alias") String alias,
            @p("token") String token,
            @p("orderSn") String orderSn
    );

    /**
     * confirmTransfer and refuseTransfer send the same serialNumber and messageId pair, and both
     * read RechargeBean.
     */
    @k("https://www.chatapp.example/webox/transfer/confirm")
    a_2<RechargeBean> confirmTransfer(
            @p("alias") String alias,
            @p("token") String token,
            @p("serialNumber") String serialNumber,
            @p("messageId") String messageId
    );

    //验证登录
    @k("https://www.chatapp.example/user/login/validateUser")
    a_2<VerifyLoginBean> validateLogin(
            @p("alias") String alias,
            @p("token") String token
    );
    //忘记密码
    @k("https://www.chatapp.example/user/login/phone/forgetPass")
    a_2<ApiResponse> forgetPassword(@p("phone") String phone,
                                           @p("sms") String sms,
                                           @p("code") String code
    );

//    加入指定群
    @k("https://www.chatapp.example/group/joinGroup")
    a_2<ApiResponse> joinGroup(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("inviteId") String inviteId
    );

//    获取好友黑名单列表
    @k("https://www.chatapp.example/friends/friendBlackList")
    a_2<BlacklistBean> getBlacklist(
            @p("alias") String alias,
            @p("token") String token
    );
//    密码（登陆）设置
    @k("https://www.chatapp.example/user/login/phone/setPass")
    a_2<ApiResponse> setLoginPassword(@p("alias") String alias,
                                             @p("token") String token,
                                             @p("code") String code
    );

//    取消设置群禁言的用户
    @k("https://www.chatapp.example/groupSet/cancelBanned")
    a_2<ApiResponse> cancelBanned(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId,
            @p("memberId") String memberId
    );

    @k("https://www.chatapp.example/sys/switch/isUseAlipaySwitch")
    a_2<ShowALiPayBean> isAlipaySwitchOn(
            @p("alias") String alias,
            @p("token") String token
    );

//    删除收藏
    @k("https://www.chatapp.example/user/collection/deleteById")
    a_2<ApiResponse> deleteCollection(@p("alias") String alias,
                                             @p("token") String token,
                                             @p("id") String id
    );

    @k("https://www.chatapp.example/group/addGroupMember")
    a_2<ApiResponse> addGroupMember(@p("alias") String alias,
                                           @p("token") String token,
                                           @p("groupId") String groupId,
                                           @p("memberId") String memberId
    );

//    查询支持银行卡列表
    @k("https://www.chatapp.example/onlinePay/cashier/bindcard/bankList")
    a_2<SupportBankBean> getSupportedBanks(
            @p("alias") String alias,
            @p("token") String token
    );

//    查询群成员数量
    @k("https://www.chatapp.example/group/getGroupMembersSize")
    a_2<GroupNumberBean> getGroupMemberCount(@p("alias") String alias,
                                                    @p("token") String token,
                                                    @p("groupId") String groupId
    );

//    设置支付密码
    @k("https://www.chatapp.example/user/info/setPayPass")
    a_2<ApiResponse> setPayPassword(
            @p("alias") String alias,
            @p("token") String token,
            @p("sms") String sms,
            @p("pass") String pass
    );
    //            退出登录
    @k("https://www.chatapp.example/user/login/logout")
    a_2<ApiResponse> logout(@p("alias") String alias, @p("token") String token);

    @k("https://www.chatapp.example/group/exitGroupByGroupId")
    a_2<ApiResponse> exitGroup(@p("alias") String alias,
                                      @p("token") String token,
                                      @p("groupId") String groupId
    );

    @k("https://www.chatapp.example/friends/getFriendsList")
    a_2<FriendBookBean> getFriendsList(
            @p("alias") String alias,
            @p("token") String token,
            @p("searchKey") String searchKey
    );

    // 重置群token
    @k("https://www.chatapp.example/group/resetGroupToken")
    a_2<GroupTokenBean> resetGroupToken(@p("alias") String alias,
                                               @p("token") String token,
                                               @p("groupId") String groupId
    );

    @k("https://www.chatapp.example/group/getUnAuditMemberList")
    a_2<GroupMemberListBean> getUnAuditMembers(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId
    );

//    获取群apiInfo
    @k("https://www.chatapp.example/group/getGroupApiInfo")
    a_2<GroupApiInfoBean> getGroupApiInfo(
            @p("alias") String alias,
            @p("token") String token,
            @p("groupId") String groupId
    );

}
