package backend;

import java.util.regex.Pattern;

/**
 * The real-name requests of the stand-in: verifying a user's real name and id card number, which
 * opens the account, and updating them later. A name is two to thirty letters, spaces or middle
 * dots; an id card number is seventeen digits and a digit or X.
 */
final class RealNameRoutes {

    private static final Pattern NAME = Pattern.compile("[\\p{L}· ]{2,30}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private RealNameRoutes() {
    }

    static void install(BackendServer server) {
        server.route("/user/info/real", request -> save(request, request.field("realIdCard"), "实名认证成功"));
        server.route("/user/info/updateIdcard", request -> save(request, request.field("idCard"), "实名信息已更新"));
    }

    /** Checks the name and idCard, then stores them on the user and marks the account opened. */
    private static Object save(BackendServer.Request request, String idCard, String done) {
        String realName = request.field("realName") == null ? "" : request.field("realName").trim();
        if (realName.isEmpty()) {
            return BackendServer.reply(1, "请输入真实姓名");
        }
        if (!NAME.matcher(realName).matches()) {
            return BackendServer.reply(2, "姓名格式不正确");
        }
        if (idCard == null || idCard.trim().isEmpty()) {
            return BackendServer.reply(3, "请输入身份证号");
        }
        if (!ID_CARD.matcher(idCard.trim()).matches()) {
            return BackendServer.reply(4, "身份证号格式不正确");
        }
        BackendServer.User user = request.user();
        user.realName = realName;
        user.idCard = idCard.trim().toUpperCase();
        user.openAccount = true;
        return BackendServer.reply(0, done);
    }
}
