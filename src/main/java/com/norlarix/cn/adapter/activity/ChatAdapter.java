/*
 * Binds chat message records to RecyclerView rows, picking the layout branch from the row's view
 * type: text, picture, red packet, transfer, friend card, voice, JSON title card or system notice.
 * Each message branch fills its own views, then falls through to a shared tail that sets
 * send/resend/error state, the group nickname, the avatar, the date separator and click handlers.
 * The system notice branch returns before that tail. Clicks and long clicks are forwarded to the
 * OnChildClickListener set through setListener, and the date separator reads the previous record
 * from mData.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norlarix.cn.R;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.MemberBeanRealm;
import com.norlarix.cn.utils.ChatAddFriendSpanUtils;
import com.norlarix.cn.utils.ChatSettingSpanUtils;
import com.norlarix.cn.utils.ConstUtils;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.RedPacketSpanUtil;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.utils.TimeUtils;
import com.google.gson.Gson;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempMultiItemCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVMultiItemTypeSupport;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ChatAdapter extends TempMultiItemCommonAdapter<ChatBeanRealm> {
    public final Context context;
    public final TempRVMultiItemTypeSupport<ChatBeanRealm> support;
    /**
     * Receives every content, resend and avatar click; it is read inside the click lambdas, so it
     * must be set before the user taps a row.
     */
    public OnChildClickListener listener;
    /**
     * Turns on group-only rendering: the sender nickname and the per-receiver red packet and
     * transfer text. It stays false with the three-argument constructor.
     */
    public boolean isGroup;
    /**
     * The same list handed to the superclass; bindItemValues reads the entry before the current
     * row to compare timestamps.
     */
    public final List<ChatBeanRealm> mData;

    public ChatAdapter(Context ctx, List<ChatBeanRealm> mDatas, TempRVMultiItemTypeSupport<ChatBeanRealm> support) {
        super(ctx, mDatas, support);
        this.context = ctx;
        this.mData = mDatas;
        this.support = support;
    }

    public ChatAdapter(Context ctx, List<ChatBeanRealm> mDatas, TempRVMultiItemTypeSupport<ChatBeanRealm> support, boolean isGroup) {
        super(ctx, mDatas, support);
        this.context = ctx;
        this.isGroup = isGroup;
        this.mData = mDatas;
        this.support = support;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, ChatBeanRealm item) {
        // Codes are paired (1 and 1001, 3 and 1003, and so on), and both codes in a pair share one
        // branch because they use the same view ids. Unmatched codes skip straight to the shared
        // tail.
        switch (getTempViewType(getRelatePosition(holder))) {
            // text
            case 1:
            case 1001:
                holder.setText(R.id.tv_message, item.getData());
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // red packet
            case 3:
            case 1003:
                holder.setVisible(R.id.tv_status, false);
                // Any status other than the literal "已发送" is shown as the label; a sent packet
                // shows the generic red packet title instead.
                if (!StringUtils.equals(item.getStatus(), "已发送")) {
                    holder.setText(R.id.tv_type, item.getStatus());
                } else {
                    holder.setText(R.id.tv_type, context.getString(R.string.duoduoju_red_packet));
                }
                if (isGroup) {
                    // A non-empty receiveIds marks a packet aimed at one member, so the amount is
                    // hidden and the remark depends on who is viewing it.
                    if (StringUtils.isNotEmpty(item.getReceiveIds())) {
                        holder.setVisible(R.id.tv_amount, false);
                        MemberBeanRealm memberBeanRealm = ShuApplication.getInstance().getMemberMap().get(item.getReceiveIds());
                        // The receiver sees the remark, the sender sees "to <name>" with the
                        // friend remark preferred over the member nickname, and everyone else sees
                        // the remark.
                        if (StringUtils.equals(SharedPreferencesUtils.getAlias(), item.getReceiveIds())) {
                            holder.setText(R.id.tv_remark, item.getRemark());
                        } else if (StringUtils.equals(SharedPreferencesUtils.getAlias(), item.getFrom())) {
                            if (memberBeanRealm != null) {
                                holder.setText(R.id.tv_remark, context.getString(R.string.red_packet_to, StringUtils.isEmpty(item.getFriendRemark()) ? memberBeanRealm.getNickName() : item.getFriendRemark()));
                            } else {
                                holder.setText(R.id.tv_remark, item.getRemark());
                            }
                        } else {
                            holder.setText(R.id.tv_remark, item.getRemark());
                        }
                    } else {
                        // A group packet without a receiver shows its amount only when one is
                        // present; the text is still set so a recycled row never keeps an old
                        // amount.
                        holder.setVisible(R.id.tv_amount, StringUtils.isNotEmpty(item.getAmount()));
                        holder.setText(R.id.tv_amount, context.getString(R.string.recharge_amount_yuan, item.getAmount()));
                        holder.setText(R.id.tv_remark, item.getRemark());
                    }
                } else {
                    holder.setVisible(R.id.tv_amount, false);
                    holder.setText(R.id.tv_remark, item.getRemark());
                }
                // Only the "已发送" status keeps the closed packet icon; every other status shows the
                // opened one.
                if (StringUtils.equals(item.getStatus(), "已发送")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet);
                } else {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet_open);
                }
                // A showType of "1" gets the normal bubble background; any other value, including
                // null, gets the alternate pair.
                if (StringUtils.equals(item.getShowType(), "1")) {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom);
                } else {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet_click);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom_click);
                }
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // picture
            case 2:
            case 1002:
                ImageLoaders.setImg(item.getData(), (ImageView) holder.getView(R.id.iv_photo));
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // transfer
            case 6:
            case 1006:
                holder.setText(R.id.tv_type, StringUtils.append(context.getString(R.string.app_name), context.getString(R.string.transfer)));
                holder.setText(R.id.tv_remark, context.getString(R.string.balance, item.getAmount()));
                // In a group, a transfer from someone else shows its remark or a prompt while the
                // status is "已发送", and the status text otherwise. The sender always sees the
                // remark.
                if (isGroup) {
                    if (!StringUtils.equals(SharedPreferencesUtils.getAlias(), item.getFrom())) {
                        if (StringUtils.equals(item.getStatus(), "已发送")) {
                            holder.setText(R.id.tv_status, StringUtils.isEmpty(item.getRemark()) ? "添加转账说明" : item.getRemark());
                        } else {
                            holder.setText(R.id.tv_status, item.getStatus());
                        }
                    } else {
                        holder.setVisible(R.id.tv_status, true);
                        holder.setText(R.id.tv_status, item.getRemark());
                    }
                } else {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setText(R.id.tv_status, item.getRemark());
                }
                // The checks use contains and run in order, so the first match wins. "转账完成" and
                // "已过期" both map to ic_receive, and an unmatched status gets the default transfer
                // icon.
                if (StringUtils.contains(item.getStatus(), "转账完成")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_receive);
                } else if (StringUtils.contains(item.getStatus(), "已退回")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_return);
                } else if (StringUtils.contains(item.getStatus(), "失败")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet_fail);
                } else if (StringUtils.contains(item.getStatus(), "已过期")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_receive);
                } else {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_fransfer);
                }
                if (StringUtils.equals(item.getShowType(), "1")) {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom);
                } else {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet_click);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom_click);
                    // In the non-"1" style the status replaces the title set at the top of this
                    // branch.
                    holder.setText(R.id.tv_type, item.getStatus());
                }
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // friend card
            case 101:
            case 1101:
                // The card reuses fields: status holds the head image URL and remark holds the
                // displayed name.
                ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), item.getStatus(), (ImageView) holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, item.getRemark());
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // voice
            case 100:
            case 1100:
                // An empty soundSeconds counts as 0; otherwise "12.5", for example, rounds half-up to 13.
                BigDecimal voiceTime = new BigDecimal(StringUtils.isEmpty(item.getSoundSeconds()) ? "0" : item.getSoundSeconds());
                // longValue of the rounded amount is formatted as the seconds label, so "12.5" is
                // shown as 13.
                String time = StringUtils.toString(voiceTime.setScale(0, BigDecimal.ROUND_HALF_UP).longValue());
                holder.setText(R.id.tv_soundTime, context.getString(R.string.sound_time, time));
                // Bubble width grows in 10-second steps; for example "25" fails the <=20 test and
                // passes <=30, giving 130dp, and anything over 50 gets 210dp. When soundSeconds is
                // empty the existing layout params are left unchanged.
                if (StringUtils.isNotEmpty(item.getSoundSeconds())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.ll_content).getLayoutParams();
                    if (StringUtils.toInt(item.getSoundSeconds()) <= 10) {
                        layoutParams.width = ConvertUtils.dp2px(70.0F);
                    } else if (StringUtils.toInt(item.getSoundSeconds()) <= 20) {
                        layoutParams.width = ConvertUtils.dp2px(100.0F);
                    } else if (StringUtils.toInt(item.getSoundSeconds()) <= 30) {
                        layoutParams.width = ConvertUtils.dp2px(130.0F);
                    } else if (StringUtils.toInt(item.getSoundSeconds()) <= 40) {
                        layoutParams.width = ConvertUtils.dp2px(160.0F);
                    } else if (StringUtils.toInt(item.getSoundSeconds()) <= 50) {
                        layoutParams.width = ConvertUtils.dp2px(190.0F);
                    } else {
                        layoutParams.width = ConvertUtils.dp2px(210.0F);
                    }
                }
                // Only view type 1100 gets the receive animation; 100 gets the send animation.
                if (1100 == getTempViewType(getRelatePosition(holder))) {
                    holder.setImageResource(R.id.iv_audio, 0);
                    holder.setImageResource(R.id.iv_audio, R.drawable.play_animation_receive);
                } else {
                    holder.setImageResource(R.id.iv_audio, 0);
                    holder.setImageResource(R.id.iv_audio, R.drawable.play_animation_send);
                }
                holder.setVisible(R.id.tv_noListen, !item.getIsListen());
                // The unheard badge is hidden in the row right away, and the audio icon view
                // rather than the bubble is passed to the listener.
                holder.setOnClickListener(R.id.ll_content, view -> {
                    holder.setVisible(R.id.tv_noListen, false);
                    listener.OnContentClickListener(holder.getView(R.id.iv_audio), item, getRealPosition(holder));
                });
                break;
            // card with title and picture from JSON data
            case 30:
                // The data string is parsed as a JSON object, and only its "title" and "groupPic"
                // keys are read.
                Map<String, Object> map = new Gson().fromJson(item.getData(), Map.class);
                holder.setText(R.id.tv_content, StringUtils.toString(map.get("title")));
                ImageLoaders.setImg(StringUtils.toString(map.get("groupPic")), (ImageView) holder.getView(R.id.iv_pic));
                holder.setOnClickListener(R.id.ll_content, view -> listener.OnContentClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder)));
                break;
            // system notice: only the notice text is bound
            case 1500:
                // Codes 51 and 10 are friend request notices; the wording depends on whether the
                // current alias sent the record.
                if (item.getCode() == 51 || item.getCode() == 10) {
                    if (StringUtils.equals(SharedPreferencesUtils.getAlias(), item.getFrom())) {
                        holder.setText(R.id.tv_date, context.getString(R.string.me_agree_friend_apply, item.getUserName()));
                    } else {
                        holder.setText(R.id.tv_date, context.getString(R.string.friend_apply_me_ask, item.getUserName()));
                    }
                } else {
                    if (item.getCode() == 4) {
                        holder.setVisible(R.id.tv_date, StringUtils.isNotEmpty(item.getRemark()));
                        holder.setText(R.id.tv_date, item.getRemark());
                        // When the remark mentions a red packet, that word becomes a clickable
                        // span carrying the serial number and old message id.
                        if (StringUtils.contains(item.getRemark(), context.getString(R.string.red_packet))) {
                            RedPacketSpanUtil.getInstance().setClickSpan(context, (TextView) holder.getView(R.id.tv_date), item.getRemark(), context.getString(R.string.red_packet), item.getSerialNumber(), item.getOldMessageId());
                        }
                    } else if (item.getCode() == 7) {
                        holder.setText(R.id.tv_date, context.getString(R.string.transfer_confirm));
                    } else if (item.getCode() == 8) {
                        holder.setText(R.id.tv_date, context.getString(R.string.transfer_return_));
                    } else if (item.getCode() == 16) {
                        ChatSettingSpanUtils.getInstance().setClickSpan(context, holder.getView(R.id.tv_date), item.getData(), item.getGroupId());
                    } else if (item.getCode() == 52 || item.getCode() == 11 || item.getCode() == 39) {
                        holder.setVisible(R.id.tv_date, false);
                    } else {
                        holder.setText(R.id.tv_date, item.getData());
                    }
                }
                // Returning here means notice rows never get sending state, avatar, date logic or
                // click handlers.
                return;
            default:
                break;
        }
        // A record that is sending but not yet successful shows the spinner. In every other case
        // the spinner is hidden when the view exists, and the null check lets binding go on when
        // it does not.
        if (item.getIsSending()) {
            if (!item.getIsSendSuccess()) {
                holder.setVisible(R.id.pb_sending, true);
            } else {
                if (holder.getView(R.id.pb_sending) != null) {
                    holder.setVisible(R.id.pb_sending, false);
                }
            }
        } else {
            if (!item.getIsSendSuccess()) {
                holder.setVisible(R.id.ib_resend, true);
                if (holder.getView(R.id.pb_sending) != null) {
                    holder.setVisible(R.id.pb_sending, false);
                }
            } else {
                if (holder.getView(R.id.pb_sending) != null) {
                    holder.setVisible(R.id.pb_sending, false);
                }
                holder.setVisible(R.id.ib_resend, false);
            }
        }
        // This block runs last and decides ib_resend: an unsent, unsuccessful record briefly gets
        // it visible above, but without a send error it is hidden here. The button therefore ends
        // visible only when isSendError is true.
        if (item.getIsSendError()) {
            if (holder.getView(R.id.pb_sending) != null) {
                holder.setVisible(R.id.pb_sending, false);
            }
            holder.setVisible(R.id.ib_resend, true);
            holder.setVisible(R.id.tv_errorText, true);
            // This specific error text gets a tappable suffix that opens adding the partner as a
            // friend, instead of plain text.
            if (StringUtils.contains(item.getSendErrorText(), "请先发送朋友验证请求")) {
                ChatAddFriendSpanUtils.getInstance().setClickSpan(context, (TextView) holder.getView(R.id.tv_errorText), StringUtils.append(item.getSendErrorText(), "去添加"), item.getPartnerId());
            } else {
                holder.setText(R.id.tv_errorText, item.getSendErrorText());
            }
        } else {
            holder.setVisible(R.id.tv_errorText, false);
            holder.setVisible(R.id.ib_resend, false);
        }

        // For other members' messages in a group, the member map refreshes userName and
        // friendRemark on the item itself before the label is chosen, preferring the friend
        // remark.
        if (isGroup) {
            if (!StringUtils.equals(SharedPreferencesUtils.getAlias(), item.getFrom())) {
                holder.setVisible(R.id.tv_nickName, true);
                MemberBeanRealm userBeanRealm = ShuApplication.getInstance().getMemberMap().get(item.getFrom());
                if (userBeanRealm != null) {
                    item.setUserName(userBeanRealm.getNickName());
                    item.setFriendRemark(userBeanRealm.getFriendRemark());
                }
                holder.setText(R.id.tv_nickName, StringUtils.isEmpty(item.getFriendRemark()) ? item.getUserName() : item.getFriendRemark());
            }
        }
        // The account avatar wins over avatarUrl whenever it is non-empty.
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), StringUtils.isEmpty(item.getAccountAvatar()) ? item.getAvatarUrl() : item.getAccountAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
        // The first row always shows its date. Later rows show it only when it is at least 5
        // minutes after the previous record.
        if (getRelatePosition(holder) == 0) {
            holder.setVisible(R.id.tv_date, true);
            holder.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
        } else {
            if (StringUtils.isEmpty(item.getCreateTime())) {
                holder.setVisible(R.id.tv_date, false);
            } else {
                // For example, 10:00 followed by 10:03 gives 3 minutes and the label is hidden,
                // while 10:00 then 10:07 shows it. An empty previous time is replaced by
                // 1970-01-01, so the gap is large and the label shows.
                if (TimeUtils.getTimeSpan(item.getCreateTime(), StringUtils.isEmpty(mData.get(getRelatePosition(holder) - 1).getCreateTime()) ? "1970-01-01 00:00:00" : mData.get(getRelatePosition(holder) - 1).getCreateTime(), ConstUtils.TimeUnit.MIN) < 5) {
                    holder.setVisible(R.id.tv_date, false);
                } else {
                    holder.setVisible(R.id.tv_date, true);
                    holder.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
                }
            }
        }
        //长按事件
        holder.setOnLongClickListener(R.id.ll_content, view -> {
            // Returning true consumes the long press so it does not also count as a click.
            listener.OnContentLongClickListener(holder.getView(R.id.ll_content), item, getRealPosition(holder));
            return true;
        });
        //重发事件
        holder.setOnClickListener(R.id.ib_resend, view -> listener.OnResendClickListener(holder.getView(R.id.ib_resend), item, getRealPosition(holder)));
        // The avatar click and long press are forwarded with the avatar view.
        holder.setOnClickListener(R.id.iv_avatar, view -> listener.OnAvatarClickListener(holder.getView(R.id.iv_avatar), item, getRealPosition(holder)));
        holder.setOnLongClickListener(R.id.iv_avatar, view -> {
            listener.OnAvatarLongClickListener(holder.getView(R.id.iv_avatar), item, getRealPosition(holder));
            return true;
        });
    }

    /**
     * Only delegates to the superclass; no per-row cleanup is done here.
     */
    @Override
    public void onViewRecycled(@NonNull TempRVHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the tapped view, the bound record and the position from
     * getRealPosition.
     */
    public interface OnChildClickListener {
        /**
         * 内容点击监听器
         */
        void OnContentClickListener(View view, ChatBeanRealm item, int position);

        /**
         * 重发点击监听器
         */
        void OnResendClickListener(View view, ChatBeanRealm item, int position);

        /**
         * 内容长按监听器
         */
        void OnContentLongClickListener(View view, ChatBeanRealm item, int position);

        /**
         * 头像点击
         */
        void OnAvatarClickListener(View view, ChatBeanRealm item, int position);

        /**
         * 头像长按
         */
        void OnAvatarLongClickListener(View view, ChatBeanRealm item, int position);
    }
}
