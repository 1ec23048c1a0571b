package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's group requests: groups with their members and roles, each group's list
 * of members barred from grabbing red packets, and the member list a member sees, seeded from the
 * "groups" section.
 */
final class GroupRoutes {

    /** One group, as seeded. */
    static class Group {
        String groupId;
        String name;
        List<Member> members;
        List<String> redPacketBanned;
    }

    /** One member of a group: the user's alias, "leader", "admin" or "member", and the remark. */
    static class Member {
        String userId;
        String role;
        String remark;
    }

    private final BackendServer server;
    private final Map<String, Group> groups = new ConcurrentHashMap<>();

    private GroupRoutes(BackendServer server) {
        this.server = server;
        for (Group group : server.seed("groups", Group[].class)) {
            groups.put(group.groupId, group);
        }
    }

    static void install(BackendServer server) {
        GroupRoutes routes = new GroupRoutes(server);
        server.route("/groupSet/getBanGradMembersList", routes::banGradMembers);
        server.route("/groupSet/setBanGetRedPacket", request -> routes.changeBans(request, true));
        server.route("/groupSet/cancelBanGetRedPacket", request -> routes.changeBans(request, false));
        server.route("/group/getGroupDetail", routes::groupDetail);
    }

    /** Type "1": the members barred from red packets; "0": the others; either filtered by nickname. */
    private Object banGradMembers(BackendServer.Request request) {
        Group group = groups.get(String.valueOf(request.field("groupId")));
        if (group == null) {
            return BackendServer.reply(1, "群不存在");
        }
        boolean banned = "1".equals(request.field("type"));
        String searchKey = request.field("searchKey");
        JsonArray list = new JsonArray();
        synchronized (group) {
            for (Member member : group.members) {
                BackendServer.User user = server.user(member.userId);
                if (group.redPacketBanned.contains(member.userId) != banned
                        || (searchKey != null && !user.nickName.contains(searchKey))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("userId", member.userId);
                item.addProperty("nickName", user.nickName);
                item.addProperty("avatarUrl", user.avatarUrl);
                item.addProperty("userGroupRemark", member.remark);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    /** Bars (ban) or lets again (!ban) the comma-separated members; only the leader or an admin may. */
    private Object changeBans(BackendServer.Request request, boolean ban) {
        Group group = groups.get(String.valueOf(request.field("groupId")));
        if (group == null) {
            return BackendServer.reply(1, "群不存在");
        }
        synchronized (group) {
            Member caller = member(group, request.user().alias);
            if (caller == null || !("leader".equals(caller.role) || "admin".equals(caller.role))) {
                return BackendServer.reply(2, "无权操作：仅群主和管理员可以设置");
            }
            String ids = request.field("memberId");
            List<String> memberIds = new ArrayList<>();
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (member(group, id.trim()) == null) {
                    return BackendServer.reply(3, "成员不在本群");
                }
                memberIds.add(id.trim());
            }
            if (memberIds.isEmpty()) {
                return BackendServer.reply(3, "请选择成员");
            }
            for (String id : memberIds) {
                group.redPacketBanned.remove(id);
                if (ban) {
                    group.redPacketBanned.add(id);
                }
            }
        }
        return BackendServer.reply(0, ban ? "已禁止领取红包" : "已解除禁止");
    }

    /** The group's members, each with the remark the caller gave that user; only a member may ask. */
    private Object groupDetail(BackendServer.Request request) {
        Group group = groups.get(String.valueOf(request.field("groupId")));
        if (group == null) {
            return BackendServer.reply(1, "群不存在");
        }
        BackendServer.User caller = request.user();
        JsonArray members = new JsonArray();
        synchronized (group) {
            if (member(group, caller.alias) == null) {
                return BackendServer.reply(2, "你不是本群成员");
            }
            for (Member member : group.members) {
                BackendServer.User user = server.user(member.userId);
                JsonObject item = new JsonObject();
                item.addProperty("id", group.groupId + "-" + member.userId);
                item.addProperty("userId", member.userId);
                item.addProperty("friendId", member.userId);
                item.addProperty("friendRemark", caller.friendRemarks == null ? null : caller.friendRemarks.get(member.userId));
                item.addProperty("nickName", user.nickName);
                item.addProperty("avatarUrl", user.avatarUrl);
                members.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("groupId", group.groupId);
        data.addProperty("name", group.name);
        data.add("members", members);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    private static Member member(Group group, String userId) {
        for (Member member : group.members) {
            if (member.userId.equals(userId)) {
                return member;
            }
        }
        return null;
    }
}
