package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet requests of the backend stand-in: each user's trade records and red packets with
 * their dates, the month's bill of one trade type in pages with its totals in and out, and the red
 * packets sent and received in a month with their totals. Seeded from the "wallet" section, whose
 * dates are given relative to today (monthsAgo, day, time), so the seeded months stay in reach.
 */
final class WalletRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Something dated, seeded relative to today. */
    static class Dated {
        int monthsAgo;
        int day;
        String time;
        transient LocalDateTime at;

        /** The seeded day of the month monthsAgo back, no later than today. */
        void date() {
            YearMonth month = YearMonth.now().minusMonths(monthsAgo);
            LocalDate date = month.atDay(Math.min(Math.max(day, 1), month.lengthOfMonth()));
            at = (date.isAfter(LocalDate.now()) ? LocalDate.now() : date).atTime(LocalTime.parse(time));
        }

        boolean in(YearMonth month) {
            return YearMonth.from(at).equals(month);
        }
    }

    /** One trade: direction INCREASE or DECREASE, orderStatus e.g. SUCCESS, TIMEOUT or REJECT. */
    static class Record extends Dated {
        String tradeType;
        String summary;
        String direction;
        String amount;
        String orderStatus;
    }

    /** A red packet the user sent. */
    static class Sent extends Dated {
        String redPacketName;
        String sendAmount;
        int count;
        int gradCount;
    }

    /** A red packet the user received; isLuck when it was the largest share. */
    static class Received extends Dated {
        String nickName;
        String amount;
        boolean isLuck;
    }

    /** One user's wallet. */
    static class Wallet {
        String alias;
        List<Record> records = new ArrayList<>();
        List<Sent> sent = new ArrayList<>();
        List<Received> received = new ArrayList<>();
    }

    private final Map<String, Wallet> wallets = new HashMap<>();

    private WalletRoutes(Wallet[] seeded) {
        for (Wallet wallet : seeded) {
            wallet.records.forEach(Dated::date);
            wallet.sent.forEach(Dated::date);
            wallet.received.forEach(Dated::date);
            wallets.put(wallet.alias, wallet);
        }
    }

    static void install(BackendServer server) {
        WalletRoutes routes = new WalletRoutes(server.seed("wallet", Wallet[].class));
        server.route("/statistical/getFlowByUserId", routes::bill);
        server.route("/webox/redpacket/getSendList", routes::sendList);
        server.route("/webox/redpacket/getGradList", routes::gradList);
    }

    private synchronized Wallet wallet(BackendServer.User user) {
        return wallets.computeIfAbsent(user.alias, alias -> {
            Wallet wallet = new Wallet();
            wallet.alias = alias;
            return wallet;
        });
    }

    /** The month of a "yyyy-MM" field, or null. */
    private static YearMonth month(String text) {
        try {
            return YearMonth.parse(text == null ? "" : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The records of queryDate's month and of type (all types when empty), newest first, one page. */
    private synchronized Object bill(BackendServer.Request request) {
        YearMonth month = month(request.field("queryDate"));
        int pageNumber = number(request.field("pageNumber"), 0);
        int pageSize = number(request.field("pageSize"), 0);
        if (month == null || pageNumber < 1 || pageSize < 1) {
            return BackendServer.reply(1, "查询参数错误");
        }
        String type = request.field("type");
        List<Record> records = new ArrayList<>(wallet(request.user()).records);
        records.removeIf(record -> !record.in(month)
                || type != null && !type.isEmpty() && !type.equals(record.tradeType));
        records.sort(Comparator.comparing((Record record) -> record.at).reversed());
        JsonArray totals = new JsonArray();
        for (String direction : new String[]{"INCREASE", "DECREASE"}) {
            BigDecimal sum = records.stream().filter(record -> direction.equals(record.direction))
                    .map(record -> new BigDecimal(record.amount)).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject total = new JsonObject();
            total.addProperty("direction", direction);
            total.addProperty("totalAmount", sum.setScale(2).toPlainString());
            totals.add(total);
        }
        JsonArray page = new JsonArray();
        int from = (pageNumber - 1) * pageSize;
        for (Record record : records.subList(Math.min(from, records.size()), Math.min(from + pageSize, records.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("tradeType", record.tradeType);
            item.addProperty("summary", record.summary);
            item.addProperty("direction", record.direction);
            item.addProperty("amount", record.amount);
            item.addProperty("completeDateTime", DATE_TIME.format(record.at));
            item.addProperty("orderStatus", record.orderStatus);
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("tradeStatMonthTotalStatistics", totals);
        data.add("records", page);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    /** The red packets sent in the month, newest first, with their total amount and count. */
    private synchronized Object sendList(BackendServer.Request request) {
        YearMonth month = month(request.field("month"));
        if (month == null) {
            return BackendServer.reply(1, "查询月份错误");
        }
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        List<Sent> sent = new ArrayList<>(wallet(request.user()).sent);
        sent.sort(Comparator.comparing((Sent packet) -> packet.at).reversed());
        for (Sent packet : sent) {
            if (packet.in(month)) {
                sum = sum.add(new BigDecimal(packet.sendAmount));
                JsonObject item = new JsonObject();
                item.addProperty("redPacketName", packet.redPacketName);
                item.addProperty("sendAmount", packet.sendAmount);
                item.addProperty("count", String.valueOf(packet.count));
                item.addProperty("gradCount", String.valueOf(packet.gradCount));
                item.addProperty("sendDate", DATE_TIME.format(packet.at));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("countAmount", sum.setScale(2).toPlainString());
        data.addProperty("sendCount", String.valueOf(list.size()));
        data.add("list", list);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    /** The red packets received in the month, newest first, with their total, count and luck count. */
    private synchronized Object gradList(BackendServer.Request request) {
        YearMonth month = month(request.field("month"));
        if (month == null) {
            return BackendServer.reply(1, "查询月份错误");
        }
        BigDecimal sum = BigDecimal.ZERO;
        int luck = 0;
        JsonArray list = new JsonArray();
        List<Received> received = new ArrayList<>(wallet(request.user()).received);
        received.sort(Comparator.comparing((Received packet) -> packet.at).reversed());
        for (Received packet : received) {
            if (packet.in(month)) {
                sum = sum.add(new BigDecimal(packet.amount));
                luck += packet.isLuck ? 1 : 0;
                JsonObject item = new JsonObject();
                item.addProperty("nickName", packet.nickName);
                item.addProperty("gradDate", DATE_TIME.format(packet.at));
                item.addProperty("isLuck", packet.isLuck);
                item.addProperty("amount", packet.amount);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("countAmount", sum.setScale(2).toPlainString());
        data.addProperty("gradCount", String.valueOf(list.size()));
        data.addProperty("luckCount", String.valueOf(luck));
        data.add("list", list);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }
}
