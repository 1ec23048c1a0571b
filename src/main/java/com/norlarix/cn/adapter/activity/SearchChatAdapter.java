/*
 * Binds chat messages found by a search into a recycler list with several item layouts.
 * bindItemValues first switches on the item's view type to fill that layout: text, image,
 * transfer, picture-and-name, group link, voice, red packet or system notice. For every type
 * except system notices it then sets the sending, resend and error views, the group sender
 * nickname, the avatar and a date header, and binds the shared click handlers. Every user action
 * goes to the OnChildClickListener given through setListener, along with the item and its
 * position. The isGroup flag, set only by the four-argument constructor, switches on the
 * group-only display rules.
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

public class SearchChatAdapter extends TempMultiItemCommonAdapter<ChatBeanRealm> {

    /**
     * Same list that is handed to the superclass; bindItemValues reads the previous entry's
     * createTime from it to decide whether to show a date header, so it has to stay in step with
     * what the adapter displays.
     */
    public List<ChatBeanRealm> mData;
    public TempRVMultiItemTypeSupport<ChatBeanRealm> support;
    /**
     * Stays false unless the four-argument constructor is used. When true, nicknames are shown for
     * other members' messages, and transfer status and red packet recipient text follow the group
     * rules.
     */
    public boolean isGroup;
    /**
     * Every click handler calls this without a null check, so setListener must be called before
     * the user can tap an item.
     */
    public OnChildClickListener listener;
    public Context context;

    @Override
    public void onViewRecycled(@NonNull TempRVHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Leaves isGroup false, so items are bound with the one-to-one rules.
     */
    public SearchChatAdapter(Context context, List<ChatBeanRealm> mData, TempRVMultiItemTypeSupport<ChatBeanRealm> support) {
        super(context, mData, support);
        this.context = context;
        this.mData = mData;
        this.support = support;
    }

    public SearchChatAdapter(Context context, List<ChatBeanRealm> mData, TempRVMultiItemTypeSupport<ChatBeanRealm> support, boolean isGroup) {
        super(context, mData, support);
        this.context = context;
        this.isGroup = isGroup;
        this.mData = mData;
        this.support = support;
    }

    /**
     * The view type is looked up from the holder's position. Case 1500 returns early, so the
     * sending state, avatar, date and shared click handlers set further down are applied only to
     * the other types.
     */
    @Override
    public void bindItemValues(TempRVHolder holder, ChatBeanRealm chatBeanRealm) {
        switch (getTempViewType(getRelatePosition(holder))) {
            case 1:
            // Most types come in pairs, such as 1 and 1001, that bind the same way; only the voice
            // case tells its pair apart.
            case 1001:
                holder.setText(R.id.tv_message, chatBeanRealm.getData());
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 2:
            case 1002:
                ImageLoaders.setImg(chatBeanRealm.getData(), (ImageView) holder.getView(R.id.iv_photo));
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 1500:
                // For codes 51 and 10 the wording depends on whether the stored alias equals the
                // sender, and the user name is formatted into either string.
                if (chatBeanRealm.getCode() == 51 || chatBeanRealm.getCode() == 10) {
                    if (StringUtils.equals(SharedPreferencesUtils.getAlias(), chatBeanRealm.getFrom())) {
                        holder.setText(R.id.tv_date, context.getString(R.string.me_agree_friend_apply, chatBeanRealm.getUserName()));
                    } else {
                        holder.setText(R.id.tv_date, context.getString(R.string.friend_apply_me_ask, chatBeanRealm.getUserName()));
                    }
                } else if (chatBeanRealm.getCode() == 4) {
                    // Code 4 shows the remark only when it is non-empty; if the remark contains
                    // the red_packet string, the span utility makes it clickable using the serial
                    // number and old message id.
                    holder.setVisible(R.id.tv_date, StringUtils.isNotEmpty(chatBeanRealm.getRemark()));
                    holder.setText(R.id.tv_date, chatBeanRealm.getRemark());
                    if (StringUtils.contains(chatBeanRealm.getRemark(), context.getString(R.string.red_packet))) {
                        RedPacketSpanUtil.getInstance().setClickSpan(context, (TextView) holder.getView(R.id.tv_date), chatBeanRealm.getRemark(), context.getString(R.string.red_packet), chatBeanRealm.getSerialNumber(), chatBeanRealm.getOldMessageId());
                    }
                } else if (chatBeanRealm.getCode() == 7) {
                    holder.setText(R.id.tv_date, context.getString(R.string.transfer_confirm));
                } else if (chatBeanRealm.getCode() == 8) {
                    holder.setText(R.id.tv_date, context.getString(R.string.transfer_return_));
                } else if (chatBeanRealm.getCode() == 16) {
                    ChatSettingSpanUtils.getInstance().setClickSpan(context, (TextView) holder.getView(R.id.tv_date), chatBeanRealm.getData(), chatBeanRealm.getGroupId());
                } else if (chatBeanRealm.getCode() == 52 || chatBeanRealm.getCode() == 11 || chatBeanRealm.getCode() == 39) {
                    // Codes 52, 11 and 39 hide the notice line entirely.
                    holder.setVisible(R.id.tv_date, false);
                } else {
                    holder.setText(R.id.tv_date, chatBeanRealm.getData());
                }
                // system messages skip the sending state, avatar and date handling below
                return;
            case 1006:
            case 6:
                // The title joins the app name and the transfer string, and the amount is
                // formatted into the balance string.
                holder.setText(R.id.tv_type, StringUtils.append(context.getString(R.string.app_name), context.getString(R.string.transfer)));
                holder.setText(R.id.tv_remark, context.getString(R.string.balance, chatBeanRealm.getAmount()));
                // In a group, the sender sees the remark; other members see the remark, or a
                // default prompt when it is empty, while the status equals "已发送", and the raw
                // status otherwise. Outside groups the remark is always shown.
                if (isGroup) {
                    if (StringUtils.equals(SharedPreferencesUtils.getAlias(), chatBeanRealm.getFrom())) {
                        holder.setVisible(R.id.tv_status, true);
                        holder.setText(R.id.tv_status, chatBeanRealm.getRemark());
                    } else {
                        if (StringUtils.equals(chatBeanRealm.getStatus(), "已发送")) {
                            holder.setText(R.id.tv_status, StringUtils.isEmpty(chatBeanRealm.getRemark()) ? "添加转账说明" : chatBeanRealm.getRemark());
                        } else {
                            holder.setText(R.id.tv_status, chatBeanRealm.getStatus());
                        }
                    }
                } else {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setText(R.id.tv_status, chatBeanRealm.getRemark());
                }
                // The icon comes from the first status substring that matches, tested in this
                // order; "已过期" reuses the receive icon, and any other status gets the default
                // transfer icon.
                if (StringUtils.contains(chatBeanRealm.getStatus(), "转账完成")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_receive);
                } else if (StringUtils.contains(chatBeanRealm.getStatus(), "已退回")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_return);
                } else if (StringUtils.contains(chatBeanRealm.getStatus(), "失败")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet_fail);
                } else if (StringUtils.contains(chatBeanRealm.getStatus(), "已过期")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_receive);
                } else {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_fransfer);
                }
                // A showType of exactly "1" selects the plain backgrounds. Any other value,
                // including null, selects the _click backgrounds and also replaces the title at
                // tv_type with the status.
                if (StringUtils.equals(chatBeanRealm.getShowType(), "1")) {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom);
                } else {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet_click);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom_click);
                    holder.setText(R.id.tv_type, chatBeanRealm.getStatus());
                }
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 1101:
            case 101:
                // This type carries its picture in the status field and its display name in the
                // remark field.
                ImageLoaders.setHeadImg(ConvertUtils.dp2px(8), chatBeanRealm.getStatus(), holder.getView(R.id.iv_pic));
                holder.setText(R.id.tv_name, chatBeanRealm.getRemark());
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 30:
                // The data must be a JSON object; Gson throws on malformed JSON. The title and
                // groupPic entries are read through StringUtils.toString.
                Map map = new Gson().fromJson(chatBeanRealm.getData(), Map.class);
                holder.setText(R.id.tv_content, StringUtils.toString(map.get("title")));
                ImageLoaders.setImg(StringUtils.toString(map.get("groupPic")), holder.getView(R.id.iv_pic));
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 1100:
            case 100:
                // An empty soundSeconds counts as 0; otherwise it is rounded half up for display,
                // e.g. "12.5" shows as 13.
                String split = StringUtils.toString(new BigDecimal(StringUtils.isEmpty(chatBeanRealm.getSoundSeconds()) ? "0" : chatBeanRealm.getSoundSeconds()).setScale(0, BigDecimal.ROUND_HALF_UP).longValue());
                holder.setText(R.id.tv_soundTime, context.getString(R.string.sound_time, split));
                if (StringUtils.isNotEmpty(chatBeanRealm.getSoundSeconds())) {
                    // The bubble must sit in a RelativeLayout for this cast to work. Its width
                    // grows in 10-second steps, for example "25" gives 130dp and anything above 50
                    // gives 210dp. The width is changed only when soundSeconds is non-empty.
                    RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) holder.getView(R.id.ll_content).getLayoutParams());
                    if (StringUtils.toInt(chatBeanRealm.getSoundSeconds()) <= 10) {
                        lp.width = ConvertUtils.dp2px(70);
                    } else if (StringUtils.toInt(chatBeanRealm.getSoundSeconds()) <= 20) {
                        lp.width = ConvertUtils.dp2px(100);
                    } else if (StringUtils.toInt(chatBeanRealm.getSoundSeconds()) <= 30) {
                        lp.width = ConvertUtils.dp2px(130);
                    } else if (StringUtils.toInt(chatBeanRealm.getSoundSeconds()) <= 40) {
                        lp.width = ConvertUtils.dp2px(160);
                    } else if (StringUtils.toInt(chatBeanRealm.getSoundSeconds()) <= 50) {
                        lp.width = ConvertUtils.dp2px(190);
                    } else {
                        lp.width = ConvertUtils.dp2px(210);
                    }
                }
                // Type 1100 gets the receive animation and every other voice type gets the send
                // animation. The image is reset to 0 before each one is set.
                if (1100 == getTempViewType(holder.getAdapterPosition())) {
                    holder.setImageResource(R.id.iv_audio, 0);
                    holder.setImageResource(R.id.iv_audio, R.drawable.play_animation_receive);
                } else {
                    holder.setImageResource(R.id.iv_audio, 0);
                    holder.setImageResource(R.id.iv_audio, R.drawable.play_animation_send);
                }
                // The unheard marker shows while getIsListen is false. A tap hides it at once and
                // passes iv_audio, not the bubble, as the view.
                holder.setVisible(R.id.tv_noListen, !chatBeanRealm.getIsListen());
                holder.setOnClickListener(R.id.ll_content, view -> {
                    holder.setVisible(R.id.tv_noListen, false);
                    listener.OnContentClickListener(holder.getView(R.id.iv_audio), chatBeanRealm, getRealPosition(holder));
                });
                break;
            case 3:
            case 1003:
                // The title shows the status unless it equals "已发送"; in that case it shows the
                // duoduoju_red_packet string.
                holder.setVisible(R.id.tv_status, false);
                if (!StringUtils.equals(chatBeanRealm.getStatus(), "已发送")) {
                    holder.setText(R.id.tv_type, chatBeanRealm.getStatus());
                } else {
                    holder.setText(R.id.tv_type, context.getString(R.string.duoduoju_red_packet));
                }
                if (isGroup) {
                    // A non-empty receiveIds means the packet is for one member, so the amount is
                    // hidden. The recipient sees the remark. The sender sees red_packet_to filled
                    // with the friendRemark, or else the member's nickname from the application
                    // member map, and falls back to the remark when that member is unknown.
                    // Everyone else sees the remark.
                    if (StringUtils.isNotEmpty(chatBeanRealm.getReceiveIds())) {
                        holder.setVisible(R.id.tv_amount, false);
                        MemberBeanRealm memberBeanRealm = ShuApplication.getInstance().getMemberMap().get(chatBeanRealm.getReceiveIds());
                        if (StringUtils.equals(SharedPreferencesUtils.getAlias(), chatBeanRealm.getReceiveIds())) {
                            holder.setText(R.id.tv_remark, chatBeanRealm.getRemark());
                        } else if (StringUtils.equals(SharedPreferencesUtils.getAlias(), chatBeanRealm.getFrom())) {
                            if (null != memberBeanRealm) {
                                holder.setText(R.id.tv_remark, context.getString(R.string.red_packet_to, StringUtils.isEmpty(chatBeanRealm.getFriendRemark()) ? memberBeanRealm.getNickName() : chatBeanRealm.getFriendRemark()));
                            } else {
                                holder.setText(R.id.tv_remark, chatBeanRealm.getRemark());
                            }
                        } else {
                            holder.setText(R.id.tv_remark, chatBeanRealm.getRemark());
                        }
                    } else {
                        // A group packet with no single recipient shows the amount through
                        // recharge_amount_yuan, but only when the amount is non-empty.
                        holder.setVisible(R.id.tv_amount, StringUtils.isNotEmpty(chatBeanRealm.getAmount()));
                        holder.setText(R.id.tv_amount, context.getString(R.string.recharge_amount_yuan, chatBeanRealm.getAmount()));
                        holder.setText(R.id.tv_remark, chatBeanRealm.getRemark());
                    }
                } else {
                    holder.setVisible(R.id.tv_amount, false);
                    holder.setText(R.id.tv_remark, chatBeanRealm.getRemark());
                }
                // The closed icon is used only while the status is exactly "已发送"; every other
                // status shows the opened icon.
                if (StringUtils.equals(chatBeanRealm.getStatus(), "已发送")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet);
                } else {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet_open);
                }
                if (StringUtils.equals(chatBeanRealm.getShowType(), "1")) {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom);
                } else {
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.chat_send_red_packet_click);
                    holder.setBackgroundRes(R.id.ll_type, R.drawable.chat_send_red_packet_bottom_click);
                }
                holder.setOnClickListener(R.id.ll_content, view -> {
                    listener.OnContentClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
                });
                break;
            default:
                break;
        }

        // Sending and not yet successful shows the spinner. Sending and successful hides it. Not
        // sending and unsuccessful shows the resend button without the spinner. Not sending and
        // successful hides both.
        if (chatBeanRealm.getIsSending()) {
            if (!chatBeanRealm.getIsSendSuccess()) {
                holder.setVisible(R.id.pb_sending, true);
            } else {
                if (holder.getView(R.id.pb_sending) != null) {
                    holder.setVisible(R.id.pb_sending, false);
                }
            }
        } else {
            if (!chatBeanRealm.getIsSendSuccess()) {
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
        // This runs after the block above, so its else branch hides ib_resend again. The resend
        // button ends up visible only when getIsSendError is true.
        if (chatBeanRealm.getIsSendError()) {
            if (holder.getView(R.id.pb_sending) != null) {
                holder.setVisible(R.id.pb_sending, false);
            }
            holder.setVisible(R.id.ib_resend, true);
            holder.setVisible(R.id.tv_errorText, true);
            // An error containing "请先发送朋友验证请求" gets "去添加" appended and is turned into a clickable
            // span carrying the partnerId. Any other error is shown as plain text.
            if (StringUtils.contains(chatBeanRealm.getSendErrorText(), "请先发送朋友验证请求")) {
                ChatAddFriendSpanUtils.getInstance().setClickSpan(context, (TextView) holder.getView(R.id.tv_errorText), StringUtils.append(chatBeanRealm.getSendErrorText(), "去添加"), chatBeanRealm.getPartnerId());
            } else {
                holder.setText(R.id.tv_errorText, chatBeanRealm.getSendErrorText());
            }
        } else {
            holder.setVisible(R.id.tv_errorText, false);
            holder.setVisible(R.id.ib_resend, false);
        }

        // Only other members' messages in a group show a nickname. The member-map lookup writes
        // the nickname and friendRemark back onto the item itself, and the friendRemark is
        // preferred for display.
        if (isGroup && !StringUtils.equals(SharedPreferencesUtils.getAlias(), chatBeanRealm.getFrom())) {
            holder.setVisible(R.id.tv_nickName, true);
            MemberBeanRealm memberBeanRealm = ShuApplication.getInstance().getMemberMap().get(chatBeanRealm.getFrom());
            if (memberBeanRealm != null) {
                chatBeanRealm.setUserName(memberBeanRealm.getNickName());
                chatBeanRealm.setFriendRemark(memberBeanRealm.getFriendRemark());
            }
            holder.setText(R.id.tv_nickName, StringUtils.isEmpty(chatBeanRealm.getFriendRemark()) ? chatBeanRealm.getUserName() : chatBeanRealm.getFriendRemark());
        }
        // Prefers accountAvatar and falls back to avatarUrl when it is empty.
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8), StringUtils.isEmpty(chatBeanRealm.getAccountAvatar()) ? chatBeanRealm.getAvatarUrl() : chatBeanRealm.getAccountAvatar(), holder.getView(R.id.iv_avatar));

        // The first adapter position always shows its date. Other items hide it when createTime is
        // empty, and otherwise compare it in minutes with the previous item's time. An empty
        // previous time is replaced by the epoch string, which makes the gap large. For example, a
        // gap of 4 minutes hides the header and a gap of 5 shows it.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.tv_date, true);
            holder.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(chatBeanRealm.getCreateTime()));
        } else {
            if (StringUtils.isEmpty(chatBeanRealm.getCreateTime())) {
                holder.setVisible(R.id.tv_date, false);
            } else {
                long timeSpan = TimeUtils.getTimeSpan(chatBeanRealm.getCreateTime(), StringUtils.isEmpty(mData.get(holder.getAdapterPosition() - 1).getCreateTime()) ? "1970-01-01 00:00:00" : mData.get(holder.getAdapterPosition() - 1).getCreateTime(), ConstUtils.TimeUnit.MIN);
                if (timeSpan < 5) {
                    holder.setVisible(R.id.tv_date, false);
                } else {
                    holder.setVisible(R.id.tv_date, true);
                    holder.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(chatBeanRealm.getCreateTime()));
                }
            }
        }

        // Returning true consumes the long press, so a normal click is not also delivered for it.
        holder.setOnLongClickListener(R.id.ll_content, view -> {
            listener.OnContentLongClickListener(holder.getView(R.id.ll_content), chatBeanRealm, getRealPosition(holder));
            return true;
        });
        // These handlers are rebound on every bind, so each lambda captures the item now shown in
        // this holder.
        holder.setOnClickListener(R.id.ib_resend, view -> {
            listener.OnResendClickListener(holder.getView(R.id.ib_resend), chatBeanRealm, getRealPosition(holder));
        });
        holder.setOnClickListener(R.id.iv_avatar, view -> {
            listener.OnAvatarClickListener(holder.getView(R.id.iv_avatar), chatBeanRealm, getRealPosition(holder));
        });
        holder.setOnLongClickListener(R.id.iv_avatar, view -> {
            listener.OnAvatarLongClickListener(holder.getView(R.id.iv_avatar), chatBeanRealm, getRealPosition(holder));
            return true;
        });
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the view that was touched, the bound item and the position returned by
     * getRealPosition.
     */
    public interface OnChildClickListener {
        void OnResendClickListener(View view, ChatBeanRealm chatBeanRealm, int pos);

        void OnContentClickListener(View view, ChatBeanRealm chatBeanRealm, int pos);

        void OnContentLongClickListener(View view, ChatBeanRealm chatBeanRealm, int pos);

        void OnAvatarClickListener(View view, ChatBeanRealm chatBeanRealm, int pos);

        void OnAvatarLongClickListener(View view, ChatBeanRealm chatBeanRealm, int pos);
    }
}
