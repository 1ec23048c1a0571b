/*
 * Turns each group, friend and group-message request from a view into one remote call and sends
 * the outcome back to that view through GroupViewI. Every request method takes the same path: if a
 * view is attached and reports NET_DISABLED, it gets onError and nothing is sent. Otherwise a new
 * API proxy from TempRemoteApiFactory builds the call, and executeMethod runs it with an anonymous
 * OnCallBack. That callback ignores a null response, answers code 6007 by logging out through
 * ShuApplication, and hands any other response to one view method chosen per request. The only
 * shared state is mViewI, which each callback reads again when it runs.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.group.AddGroupBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupDetailBean;
import com.norlarix.cn.model.group.GroupInfoBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.model.group.GroupMemberInfoBean;
import com.norlarix.cn.model.group.GroupMemberListBean;
import com.norlarix.cn.model.group.GroupNumberBean;
import com.norlarix.cn.model.group.MemberInactiveListBean;
import com.norlarix.cn.presenter.presenterI.GroupPresenterI;
import com.norlarix.cn.presenter.view.GroupViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 群组实现类
 */

public class GroupPresenterImpl implements GroupPresenterI {

    /**
     * The view that receives every result and progress or error signal. It is public and not
     * final, so other code can replace it or set it to null at any time. Each callback reads it
     * again and checks for null, so clearing it after a request has gone out means the reply makes
     * no view calls. A 6007 reply still triggers logout, because that branch does not use the
     * view.
     */
    public GroupViewI mViewI;

    /**
     * Stores the view without checking it. A null view is accepted: requests then skip the network
     * check and still go out, but no result, error or progress call reaches any view.
     */
    public GroupPresenterImpl(GroupViewI mViewI) {

        this.mViewI = mViewI;
    }

    /**
     * sendRequest and the four lifecycle hooks below have empty bodies. Nothing here starts,
     * pauses or cancels requests; work starts only from the named request methods further down.
     */
    @Override
    public void sendRequest() {

    }

    /**
     * Resuming does not re-send anything. A request that failed while paused must be issued again
     * by the view.
     */
    @Override
    public void onResume() {

    }

    /**
     * Pausing leaves requests in flight running, and their callbacks still reach mViewI if it is
     * set.
     */
    @Override
    public void onPause() {

    }

    /**
     * Stopping neither detaches the view nor stops requests already handed to executeMethod.
     */
    @Override
    public void onStop() {

    }

    /**
     * mViewI keeps its value after onDestroy, so a reply that arrives later is still delivered to
     * that view unless mViewI is cleared elsewhere.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Fetches the friend book filtered by keyword and delivers a FriendBookBean through
     * onFriendList. Its body is the template that every other request method here repeats line for
     * line, so a change to the offline, logout or error handling must be made in each copy.
     */
    @Override
    public void getFriendList(String userId, String token, String keyword) {
        // The check runs only when a view exists, because checkNetWork belongs to the view. With
        // mViewI null, the request is sent whatever the network state. Any value other than
        // NET_DISABLED lets the request through.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            // The text 网络异常 reaches the view unchanged, paired with ERROR_FAILED. This early exit
            // never calls dismissPro, so a progress indicator the caller opened beforehand has to
            // be closed by the view's own onError handling.
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            // Returning here means no proxy is created and no callback will ever fire for this
            // call.
            return;
        }
        // A new proxy is built on every call and held only in this local variable; nothing is
        // cached between requests or shared with the callback.
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // executeMethod receives the prepared call and this callback. The presenter keeps no
        // handle to the request, so it has no way to cancel it or to tell overlapping calls apart.
        TempRemoteApiFactory.executeMethod(mFactory.getFriendList(userId, token, keyword), new TempRemoteApiFactory.OnCallBack<FriendBookBean>() {
            @Override
            public void onSucceed(FriendBookBean response) {
                // A null response matches neither branch, so it causes no view callback and no
                // logout. The view then hears only from onCompleted, if that runs.
                if (response != null) {
                    int code = response.getCode();
                    // Code 6007 is handled here and never reaches the view. For example, a reply
                    // with code 6007 calls logout with the login_overdue text and skips
                    // onFriendList. A reply with any other code, such as 0 or 1, goes to
                    // onFriendList unchanged, so the view must read the code itself.
                    if (code == 6007) {
                        // Logout goes through the ShuApplication singleton rather than the view,
                        // so it runs even when mViewI is already null.
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The null check is repeated here because the view may have been cleared
                        // while the request was in flight.
                        mViewI.onFriendList(response);
                    }
                }
            }

            // Progress is hidden here and in onError, never in onSucceed, so the success branch on
            // its own does not dismiss it.
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // The Throwable is not inspected. Every transport failure shows the same connection
            // error and then dismisses progress, in that order.
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Sends a group message. All fifteen arguments reach API.sendMessageGroup in the order
     * received, so new fields must keep both signatures in step. Here longitude and latitude are
     * doubles.
     */
    @Override
    public void sendMessageGroup(String userId, String token, int msg_content_type, String receive_id, String title, String content, String coords, String path, String extensions, String filelength, double longitude, double latitude, String sub_title, String extend_info, String extend) {
        // With a view attached and the network disabled, the message is neither sent nor kept for
        // later; the caller must resend it.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // As in every method here, a new proxy is built per message.
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // All fifteen values pass straight through without checks. An empty title, a zero
        // longitude or latitude, or any msg_content_type value reaches the server exactly as
        // given.
        TempRemoteApiFactory.executeMethod(mFactory.sendMessageGroup(userId, token, msg_content_type, receive_id, title, content, coords, path, extensions, filelength, longitude, latitude, sub_title, extend_info, extend), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                // A null reply to a send is dropped without telling the view whether the message
                // arrived.
                if (response != null) {
                    int code = response.getCode();
                    // A 6007 reply logs out instead of calling onSendMessageGroup, so the view
                    // gets no send result in that case.
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The view receives the plain TempResponse with no typed payload and
                        // decides from its code whether the send succeeded.
                        mViewI.onSendMessageGroup(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // On failure nothing is queued or retried here; the view gets only showConntectError
            // and dismissPro.
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Creates a group from members and a name. The reply arrives as AddGroupBean through
     * onAddGroup.
     */
    @Override
    public void addGroup(String userId, String token, String members, String name) {
        // Offline with a view attached, no group is created and the view gets onError instead of
        // onAddGroup.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // members travels as a single String. Nothing here splits, counts or checks it, so its
        // format is agreed between the caller and the server.
        TempRemoteApiFactory.executeMethod(mFactory.addGroup(userId, token, members, name), new TempRemoteApiFactory.OnCallBack<AddGroupBean>() {
            @Override
            public void onSucceed(AddGroupBean response) {
                if (response != null) {
                    int code = response.getCode();
                    // A 6007 reply skips onAddGroup entirely, so the view never receives the
                    // AddGroupBean in that case.
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // onAddGroup receives the whole AddGroupBean, including one that carries
                        // an error code other than 6007. The view must check the code before
                        // treating the group as created.
                        mViewI.onAddGroup(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Sends groupId and uid to API.turnGroup and passes the TempResponse to onTurnGroup. No list
     * is refreshed afterwards, so any group data the view shows stays as it was until the view
     * asks again.
     */
    @Override
    public void turnGroup(String userId, String token, String groupId, String uid) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // uid is forwarded as given; an empty or unknown uid is left for the server to reject.
        TempRemoteApiFactory.executeMethod(mFactory.turnGroup(userId, token, groupId, uid), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // Only the response code tells the view whether the change took effect,
                        // because TempResponse carries no typed result here.
                        mViewI.onTurnGroup(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Deletes by groupId alone. The result arrives in onDeleteGroup, whose name differs from this
     * method's, which matters when looking for the handler in a view.
     */
    @Override
    public void delGroup(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // No confirmation step happens here; a call issued by the view goes straight to
        // API.delGroup.
        TempRemoteApiFactory.executeMethod(mFactory.delGroup(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The view gets the TempResponse even when its code signals refusal, so it
                        // must check the code before removing the group from its display.
                        mViewI.onDeleteGroup(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * type and value are forwarded unchecked: the int type has no range check and value may be
     * empty. The reply goes to onSetGroupBaseInfo, not to a method named after setGroupBase.
     */
    @Override
    public void setGroupBase(String userId, String token, String groupId, int type, String value) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // Each call changes one type and value pair. Changing several settings means several
        // calls, each with its own callback and its own dismissPro.
        TempRemoteApiFactory.executeMethod(mFactory.setGroupBase(userId, token, groupId, type, value), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onSetGroupBaseInfo(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * The reply is a GroupMemberListBean sent to onGetCanInviteList. Five other requests in this
     * class return the same bean type, so a view serving several of them can tell the lists apart
     * only by which callback fires.
     */
    @Override
    public void getCanInviteList(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // The bean type here must match what API.getCanInviteList is declared to return, or the
        // call will not compile.
        TempRemoteApiFactory.executeMethod(mFactory.getCanInviteList(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetCanInviteList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * uid is one String and the reply is a plain TempResponse sent to onAddGroupMember. Nothing
     * here reloads the getCanInviteList result afterwards.
     */
    @Override
    public void addGroupMember(String userId, String token, String groupId, String uid) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // The argument order is userId, token, groupId, uid. Because all four are Strings, a swap
        // at the call site compiles without complaint.
        TempRemoteApiFactory.executeMethod(mFactory.addGroupMember(userId, token, groupId, uid), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onAddGroupMember(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * The member to remove is passed as uid after groupId, in the same order as addGroupMember.
     * The reply goes to onDeleteMemberByMemberId.
     */
    @Override
    public void delMemberByMemberId(String userId, String token, String groupId, String uid) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // Removal is a single request with no local list update; the view must drop the member or
        // reload the list itself.
        TempRemoteApiFactory.executeMethod(mFactory.delMemberByMemberId(userId, token, groupId, uid), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onDeleteMemberByMemberId(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * keyword is sent as given. An empty or null keyword is passed on unchanged, and whatever the
     * server returns for it arrives in onGetGroupList.
     */
    @Override
    public void getGroupList(String userId, String token, String keyword) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // GroupListBean is the only type used for group lists here. Member lists use
        // GroupMemberListBean instead.
        TempRemoteApiFactory.executeMethod(mFactory.getGroupList(userId, token, keyword), new TempRemoteApiFactory.OnCallBack<GroupListBean>() {
            @Override
            public void onSucceed(GroupListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetGroupList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Loads the detail of one group as a GroupDetailBean for onGetGroupDetail. getGroupBaseInfo
     * further down returns a different bean, GroupInfoBean, for the same groupId.
     */
    @Override
    public void getGroupDetail(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(mFactory.getGroupDetail(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupDetailBean>() {
            @Override
            public void onSucceed(GroupDetailBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The bean is handed over whole; the presenter reads only its code.
                        mViewI.onGetGroupDetail(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * The count arrives wrapped in a GroupNumberBean through onGetGroupMembersSize. The presenter
     * does not read or cache the number.
     */
    @Override
    public void getGroupMembersSize(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // This request is separate from getCurrentGroupMembers, so the count and the member list
        // may come from two different moments.
        TempRemoteApiFactory.executeMethod(mFactory.getGroupMembersSize(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupNumberBean>() {
            @Override
            public void onSucceed(GroupNumberBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetGroupMembersSize(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * memberId comes before groupId here, unlike queryMemberInfo, setGroupManager and
     * undoGroupManager. Since all four are Strings, swapping them at a call site still compiles.
     * isAgree is forwarded as an int with no range check.
     */
    @Override
    public void audit(String userId, String token, String memberId, String groupId, int isAgree) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // memberId, groupId and isAgree reach API.audit in the same order they arrived, so the
        // order in the audit signature is the one the API expects.
        TempRemoteApiFactory.executeMethod(mFactory.audit(userId, token, memberId, groupId, isAgree), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // A plain TempResponse goes to onAudit. The pending list from
                        // getUnAuditMemberList is not reloaded here.
                        mViewI.onAudit(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Fetches members awaiting review as a GroupMemberListBean for onGetUnAuditMemberList. Pairs
     * with audit, which acts on one memberId taken from this list.
     */
    @Override
    public void getUnAuditMemberList(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // As in the other list requests, the bean reaches the view whole, including an error code
        // other than 6007.
        TempRemoteApiFactory.executeMethod(mFactory.getUnAuditMemberList(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetUnAuditMemberList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Leaves groupId for the calling user. The reply goes to onExitGroupByGroupId, and no local
     * group list is changed here.
     */
    @Override
    public void exitGroupByGroupId(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // Only groupId identifies the group; the user who leaves is the one given by userId and
        // token.
        TempRemoteApiFactory.executeMethod(mFactory.exitGroupByGroupId(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onExitGroupByGroupId(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * type comes before keyword here, while getManagerList takes them the other way round. A
     * swap fails to compile, since one is an int.
     */
    @Override
    public void getMemberLeaveList(String userId, String token, String groupId, int type, String keyword) {
        // The same offline exit as elsewhere, so no leave list is fetched and the view gets
        // onError rather than onGetMemberLeaveList.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // type and keyword are forwarded as given; the int type has no range check here.
        TempRemoteApiFactory.executeMethod(mFactory.getMemberLeaveList(userId, token, groupId, type, keyword), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The list arrives as a GroupMemberListBean, the same type as the other
                        // member lists, and is routed to onGetMemberLeaveList.
                        mViewI.onGetMemberLeaveList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Fetches the removable members as a GroupMemberListBean for onGetCanDeleteList.
     * delMemberByMemberId then acts on a uid chosen from this list.
     */
    @Override
    public void getCanDeleteList(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // No filtering happens on the client; the list holds exactly what the server returns.
        TempRemoteApiFactory.executeMethod(mFactory.getCanDeleteList(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetCanDeleteList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * unValidate is a String here and is forwarded unchanged. The result is GroupInfoBean via
     * onGetGroupBaseInfo.
     */
    @Override
    public void getGroupBaseInfo(String userId, String token, String groupId, String unValidate) {
        // Offline with a view attached, no base info is requested and the view gets onError.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // groupId and unValidate are passed through unchanged, so an empty unValidate reaches the
        // server as an empty String.
        TempRemoteApiFactory.executeMethod(mFactory.getGroupBaseInfo(userId, token, groupId, unValidate), new TempRemoteApiFactory.OnCallBack<GroupInfoBean>() {
            @Override
            public void onSucceed(GroupInfoBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // onGetGroupBaseInfo receives the GroupInfoBean even when its code signals
                        // an error other than 6007.
                        mViewI.onGetGroupBaseInfo(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * The only request here typed MemberInactiveListBean; its result is delivered through
     * onGetInactiveList.
     */
    @Override
    public void getInactiveList(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // groupId is the only filter; this request takes no keyword or paging value.
        TempRemoteApiFactory.executeMethod(mFactory.getInactiveList(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<MemberInactiveListBean>() {
            @Override
            public void onSucceed(MemberInactiveListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetInactiveList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Unlike getCanInviteList and getCanDeleteList, this member list takes a keyword, forwarded
     * after groupId without checks.
     */
    @Override
    public void getCurrentGroupMembers(String userId, String token, String groupId, String keyword) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // The result type is GroupMemberListBean, and the view learns it belongs to this request
        // only because onGetCurrentGroupMembers is the method called.
        TempRemoteApiFactory.executeMethod(mFactory.getCurrentGroupMembers(userId, token, groupId, keyword), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onGetCurrentGroupMembers(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Asks to join groupId with an inviteId. The reply goes to onJoinGroup.
     */
    @Override
    public void joinGroup(String userId, String token, String groupId, String inviteId) {
        // Offline with a view attached, the join is not sent and the view gets onError instead of
        // onJoinGroup.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // inviteId is forwarded as given, after groupId; an empty inviteId is sent as it is.
        TempRemoteApiFactory.executeMethod(mFactory.joinGroup(userId, token, groupId, inviteId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // A plain TempResponse comes back, so whether the user joined directly or
                        // is waiting for review can only be read from the response itself.
                        mViewI.onJoinGroup(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * groupId comes before memberId here. The reply goes to OnMemberInfo, whose capital O sets it
     * apart from every other view callback used in this class.
     */
    @Override
    public void queryMemberInfo(String userId, String token, String groupId, String memberId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // GroupMemberInfoBean describes one member, while the list requests return
        // GroupMemberListBean.
        TempRemoteApiFactory.executeMethod(mFactory.queryMemberInfo(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<GroupMemberInfoBean>() {
            @Override
            public void onSucceed(GroupMemberInfoBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.OnMemberInfo(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Uses the same argument order as queryMemberInfo. The reply is a plain TempResponse for
     * onSetGroupManager, and no manager list is reloaded here.
     */
    @Override
    public void setGroupManager(String userId, String token, String groupId, String memberId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // memberId is forwarded unchecked; promoting a member who is already a manager is left to
        // the server to handle.
        TempRemoteApiFactory.executeMethod(mFactory.setGroupManager(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onSetGroupManager(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Takes exactly the same arguments as setGroupManager; only the API method and the
     * onUndoGroupManager callback differ. Calling one in place of the other still compiles.
     */
    @Override
    public void undoGroupManager(String userId, String token, String groupId, String memberId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // As with setGroupManager, the manager list from getManagerList is not reloaded
        // afterwards.
        TempRemoteApiFactory.executeMethod(mFactory.undoGroupManager(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onUndoGroupManager(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * type comes last here, after keyword.
     */
    @Override
    public void getManagerList(String userId, String token, String groupId, String keyword, int type) {
        // With a view attached and the network disabled, no manager list is fetched.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // keyword and type reach API.getManagerList in this method's own order, which differs from
        // getMemberLeaveList.
        TempRemoteApiFactory.executeMethod(mFactory.getManagerList(userId, token, groupId, keyword, type), new TempRemoteApiFactory.OnCallBack<GroupMemberListBean>() {
            @Override
            public void onSucceed(GroupMemberListBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The list is a GroupMemberListBean like the other member lists; only the
                        // onGetManagerList callback identifies it.
                        mViewI.onGetManagerList(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * Reads the calling user's own settings for groupId as a CurrentGroupSetForUserBean.
     * setGroupBase is the write request with a different reply path, onSetGroupBaseInfo.
     */
    @Override
    public void getCurrentGroupSetForUser(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(mFactory.getCurrentGroupSetForUser(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<CurrentGroupSetForUserBean>() {
            @Override
            public void onSucceed(CurrentGroupSetForUserBean response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // The bean reaches onGetCurrentGroupSetForUser whole, so the view reads
                        // both its code and its fields.
                        mViewI.onGetCurrentGroupSetForUser(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    /**
     * The presenter method carries a get prefix but calls API.clearMessageRightAway, and the reply
     * goes to onClearMessageRightAway. A search for either name will not find the other.
     */
    @Override
    public void getClearMessageRightAway(String userId, String token, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        final API mFactory = TempRemoteApiFactory.createRemoteApi(API.class);
        // The request is sent as soon as the method runs; any confirmation has to happen in the
        // view before calling it.
        TempRemoteApiFactory.executeMethod(mFactory.clearMessageRightAway(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    int code = response.getCode();
                    if (code == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        // Only the TempResponse code tells the view whether the messages were
                        // cleared; no local message store is touched here.
                        mViewI.onClearMessageRightAway(response);
                    }
                }
            }

            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // As in every request here, a failure shows the same connection error and dismisses
            // progress, with no retry.
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }
}
