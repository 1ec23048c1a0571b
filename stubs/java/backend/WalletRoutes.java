package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The wallet requests of the backend stand-in: each user's trade records and red packets with
 * their dates, the month's bill of one trade type in pages with its totals in and out, and the red
 * packets sent and received in a month with their totals; the balance (the user's), bank cards and
 * pay password, set with an SMS code and sent RSA-encrypted, which this side decrypts with the
 * private key; a recharge confirmed by SMS code adds to the balance, a withdrawal checked against
 * the pay password and the balance takes from it, each writing a trade record. Seeded from the
 * "wallet" section, whose dates are given relative to today (monthsAgo, day, time), so the seeded
 * months stay in reach.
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

    /** A bound bank card; cardToken names it in requests. */
    static class Card {
        String cardToken;
        String bankName;
        String bankUrlImg;
        String bankColor;
        String cardNo;
    }

    /** One user's wallet; payPassword is kept as received, after decryption. */
    static class Wallet {
        String alias;
        String payPassword;
        List<Card> cards = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Sent> sent = new ArrayList<>();
        List<Received> received = new ArrayList<>();
    }

    /** A recharge order, waiting for its SMS code until paid. */
    static class Order {
        String alias;
        String orderNo;
        String smsId;
        BigDecimal amount;
        boolean paid;
    }

    /** The seeded section. */
    static class Seed {
        List<String> rechargeAmounts;
        List<String> rechargeRule;
        List<String> withdrawRule;
        Wallet[] users;
    }

    private final Gson gson = new Gson();
    private final BackendServer server;
    private final Seed seed;
    private final Map<String, Wallet> wallets = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;

    private WalletRoutes(BackendServer server) throws GeneralSecurityException, IOException {
        this.server = server;
        seed = server.seed("wallet", Seed.class);
        for (Wallet wallet : seed.users) {
            wallet.records.forEach(Dated::date);
            wallet.sent.forEach(Dated::date);
            wallet.received.forEach(Dated::date);
            wallets.put(wallet.alias, wallet);
        }
        try (InputStream in = WalletRoutes.class.getResourceAsStream("/backend-rsa-private.b64")) {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                    Base64.getMimeDecoder().decode(in.readAllBytes())));
        }
    }

    static WalletRoutes install(BackendServer server) {
        WalletRoutes routes;
        try {
            routes = new WalletRoutes(server);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("the wallet's private key does not load", e);
        }
        server.route("/statistical/getFlowByUserId", routes::bill);
        server.route("/webox/redpacket/getSendList", routes::sendList);
        server.route("/webox/redpacket/getGradList", routes::gradList);
        server.route("/webox/wallet/user/account", routes::balance);
        server.route("/system/phone/passVerify", routes::sendCode);
        server.route("/user/info/setPayPass", routes::setPayPassword);
        server.route("/onlinePay/cashier/bindcard/query", routes::cards);
        server.route("/onlinePay/recharge/index", request -> data(routes.list(routes.seed.rechargeAmounts)));
        server.openRoute("/sys/wallet/rule/rechargeRule.json", request -> routes.seed.rechargeRule);
        server.openRoute("/sys/wallet/rule/withhodingRule.json", request -> routes.seed.withdrawRule);
        server.route("/onlinePay/recharge/order", routes::recharge);
        server.route("/onlinePay/recharge/payment", routes::rechargePayment);
        server.route("/onlinePay/recharge/queryRechargeResult", routes::rechargeResult);
        server.openRoute("/webox/withholding/withdraw", routes::withdraw);
        return routes;
    }

    /** A code 0 reply carrying data. */
    private static JsonObject data(JsonElement data) {
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    /** {list: items}. */
    private JsonObject list(List<?> items) {
        JsonObject data = new JsonObject();
        data.add("list", gson.toJsonTree(items));
        return data;
    }

    /** The text RSA/ECB/PKCS1Padding-encrypted in Base64, or null when it is not. */
    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** A positive amount of whole cents, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 && amount.scale() <= 2 ? amount.setScale(2) : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private void addRecord(Wallet wallet, String tradeType, String summary, String direction, BigDecimal amount) {
        Record record = new Record();
        record.tradeType = tradeType;
        record.summary = summary;
        record.direction = direction;
        record.amount = amount.toPlainString();
        record.orderStatus = "SUCCESS";
        record.at = LocalDateTime.now().withNano(0);
        wallet.records.add(record);
    }

    /** Writes the trade record of a balance change that another area of requests made. */
    synchronized void addRecord(BackendServer.User user, String tradeType, String summary, String direction, BigDecimal amount) {
        addRecord(wallet(user), tradeType, summary, direction, amount);
    }

    private synchronized Object balance(BackendServer.Request request) {
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.addProperty("data", request.user().balance);
        return reply;
    }

    /** Sends a new code to the user's phone, printed as the login codes are. */
    private Object sendCode(BackendServer.Request request) {
        BackendServer.User user = request.user();
        String code = String.format("%06d", random.nextInt(1000000));
        server.smsCodes.put(user.phone, code);
        System.out.println("SMS code for " + user.phone + ": " + code);
        return BackendServer.reply(0, "验证码已发送");
    }

    /** Whether code is the one last sent to the user's phone; a good code is used up. */
    private boolean useCode(BackendServer.User user, String code) {
        return code != null && server.smsCodes.remove(user.phone, code);
    }

    private synchronized Object setPayPassword(BackendServer.Request request) {
        BackendServer.User user = request.user();
        String password = decrypt(request.field("pass"));
        if (password == null || !password.matches("\\d{6}")) {
            return BackendServer.reply(1, "支付密码须为6位数字");
        }
        if (!useCode(user, request.field("sms"))) {
            return BackendServer.reply(1, "验证码错误");
        }
        wallet(user).payPassword = password;
        user.havePayPassword = true;
        return BackendServer.reply(0, "支付密码设置成功");
    }

    private synchronized Object cards(BackendServer.Request request) {
        return data(list(wallet(request.user()).cards));
    }

    /** Orders a recharge of amount from one of the user's cards and sends the SMS code that pays it. */
    private synchronized Object recharge(BackendServer.Request request) {
        BackendServer.User user = request.user();
        BigDecimal amount = amount(request.field("amount"));
        if (amount == null) {
            return BackendServer.reply(1, "充值金额错误");
        }
        if (wallet(user).cards.stream().noneMatch(card -> card.cardToken.equals(request.field("cardToken")))) {
            return BackendServer.reply(1, "银行卡不存在");
        }
        Order order = new Order();
        order.alias = user.alias;
        order.orderNo = UUID.randomUUID().toString();
        order.smsId = UUID.randomUUID().toString();
        order.amount = amount;
        orders.put(order.orderNo, order);
        sendCode(request);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderNo);
        data.addProperty("smsId", order.smsId);
        JsonObject reply = data(data);
        reply.addProperty("msg", "验证码已发送");
        return reply;
    }

    /** Pays an order with its SMS code: the balance grows and a recharge record is written. */
    private synchronized Object rechargePayment(BackendServer.Request request) {
        BackendServer.User user = request.user();
        Order order = orders.get(request.field("orderNo"));
        if (order == null || !order.alias.equals(user.alias) || order.paid) {
            return BackendServer.reply(1, "订单不存在或已支付");
        }
        if (!order.smsId.equals(request.field("smsId")) || !useCode(user, request.field("code"))) {
            return BackendServer.reply(1, "验证码错误");
        }
        order.paid = true;
        user.balance = new BigDecimal(user.balance).add(order.amount).setScale(2).toPlainString();
        addRecord(wallet(user), "WEBOX_RECHARGE", "充值", "INCREASE", order.amount);
        return BackendServer.reply(0, "支付成功");
    }

    private synchronized Object rechargeResult(BackendServer.Request request) {
        Order order = orders.get(request.field("orderNo"));
        if (order == null || !order.alias.equals(request.user().alias)) {
            return BackendServer.reply(1, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", order.paid ? "SUCCESS" : "WAITING");
        data.addProperty("amount", order.amount.toPlainString());
        return data(data);
    }

    /**
     * Withdraws withdrawCent to the card bankId names, whose owner is the user: the pay password
     * must be theirs and the amount within their balance; the balance shrinks and a record is
     * written.
     */
    private synchronized Object withdraw(BackendServer.Request request) {
        Wallet wallet = null;
        Card card = null;
        for (Wallet each : wallets.values()) {
            for (Card owned : each.cards) {
                if (owned.cardToken.equals(request.field("bankId"))) {
                    wallet = each;
                    card = owned;
                }
            }
        }
        if (card == null) {
            return BackendServer.reply(1, "银行卡不存在");
        }
        BackendServer.User user = server.user(wallet.alias);
        if (wallet.payPassword == null) {
            return BackendServer.reply(1, "请先设置支付密码");
        }
        if (!wallet.payPassword.equals(decrypt(request.field("pay_pass")))) {
            return BackendServer.reply(1, "支付密码错误");
        }
        int cents = number(request.field("withdrawCent"), 0);
        if (cents <= 0) {
            return BackendServer.reply(1, "提现金额错误");
        }
        BigDecimal amount = BigDecimal.valueOf(cents, 2);
        BigDecimal balance = new BigDecimal(user.balance);
        if (amount.compareTo(balance) > 0) {
            return BackendServer.reply(1, "余额不足");
        }
        user.balance = balance.subtract(amount).setScale(2).toPlainString();
        addRecord(wallet, "WEBOX_WITHHOLDING", "提现到" + card.bankName, "DECREASE", amount);
        return BackendServer.reply(0, "提现申请已提交");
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
        return data(data);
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
        return data(data);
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
        return data(data);
    }
}
