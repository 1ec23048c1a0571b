package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The transfer requests of the stand-in: a transfer's state, and its receiver taking it or giving
 * it back. The seeded transfers have already left their senders' balances.
 */
class TransferRoutes {

    /** Status values as the app reads them. */
    private static final String RECEIVED = "1", PENDING = "2", RETURNED = "3";

    /** One transfer, as seeded. */
    static class Transfer {
        String serialNumber;
        String sender;
        String receiver;
        String amount;
        String statusValue;
        String createDateTime;
        String completeDateTime;
    }

    private final BackendServer server;
    private final Map<String, Transfer> transfers = new ConcurrentHashMap<>();

    private TransferRoutes(BackendServer server) {
        this.server = server;
        for (Transfer transfer : server.seed("transfers", Transfer[].class)) {
            transfers.put(transfer.serialNumber, transfer);
        }
    }

    static void install(BackendServer server) {
        TransferRoutes routes = new TransferRoutes(server);
        server.route("/webox/transfer/query", routes::query);
        server.route("/webox/transfer/confirm", request -> routes.settle(request, RECEIVED));
        server.route("/webox/transfer/refuse", request -> routes.settle(request, RETURNED));
    }

    /** The transfer as its sender or receiver sees it; confirm "1" when the caller may still act on it. */
    private synchronized Object query(BackendServer.Request request) {
        Transfer transfer = transfers.get(String.valueOf(request.field("serialNumber")));
        String alias = request.user().alias;
        if (transfer == null || !alias.equals(transfer.sender) && !alias.equals(transfer.receiver)) {
            return BackendServer.reply(1, "转账不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("confirm", alias.equals(transfer.receiver) && PENDING.equals(transfer.statusValue) ? "1" : "0");
        data.addProperty("statusValue", transfer.statusValue);
        data.addProperty("status", RECEIVED.equals(transfer.statusValue) ? "已收款"
                : RETURNED.equals(transfer.statusValue) ? "已退还" : "待收款");
        data.addProperty("amount", transfer.amount);
        data.addProperty("createDateTime", transfer.createDateTime);
        data.addProperty("completeDateTime", transfer.completeDateTime);
        JsonObject reply = BackendServer.reply(0, "ok");
        reply.add("data", data);
        return reply;
    }

    /**
     * The receiver takes a pending transfer (its amount goes to the receiver's balance) or gives it
     * back (to the sender's), writing the payee's trade record. Anything else fails with code 400.
     */
    private synchronized Object settle(BackendServer.Request request, String outcome) {
        Transfer transfer = transfers.get(String.valueOf(request.field("serialNumber")));
        if (transfer == null || !request.user().alias.equals(transfer.receiver)) {
            return BackendServer.reply(400, "转账不存在");
        }
        if (!PENDING.equals(transfer.statusValue)) {
            return BackendServer.reply(400, "该转账已处理");
        }
        BackendServer.User payee = server.user(RECEIVED.equals(outcome) ? transfer.receiver : transfer.sender);
        payee.balance = new BigDecimal(payee.balance).add(new BigDecimal(transfer.amount)).setScale(2).toPlainString();
        server.wallet.addRecord(payee, "WEBOX_TRANSFER", RECEIVED.equals(outcome)
                ? server.user(transfer.sender).nickName + "的转账" : "转账退还", "INCREASE", new BigDecimal(transfer.amount));
        transfer.statusValue = outcome;
        transfer.completeDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return BackendServer.reply(0, RECEIVED.equals(outcome) ? "收款成功" : "已退还");
    }
}
