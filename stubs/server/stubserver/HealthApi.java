// Stand-in for the app's backend: endpoints for the health-shop part (WebUrlUtils2 endpoints other than getAppVersion):
// the member's orders (table memberOrders), the member profile with its shop state (table members, by userId) and the
// order QR code a merchant scans.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class HealthApi {

    private static final int PAGE_SIZE = 10;
    /** memberOrders.status of an order the member cancelled; the list rows have no label for it */
    private static final String CANCELLED = "-1";

    private HealthApi() {
    }

    static void register(StubServer server) {
        server.route("memberorder", HealthApi::memberorder);
        server.route("memberorder_view", request -> view(order(request, request.param("id"))));
        server.route("ordercancel", HealthApi::ordercancel);
        server.route("profile", HealthApi::profile);
        server.route("viewUserOrder", HealthApi::viewUserOrder);
        server.open("orderqr/", HealthApi::orderqr);
    }

    /**
     * GET status ("" = every order not cancelled), page (from 1): the user's orders, newest first, as
     * {"body":{"lists":[{id, status, sale_time, payamount, products}]}}; an empty list past the end.
     */
    private static Object memberorder(Request request) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : Store.where("memberOrders", "userId", request.userId())) {
            String status = String.valueOf(order.get("status"));
            if ("".equals(request.param("status")) ? !CANCELLED.equals(status) : status.equals(request.param("status"))) {
                Map<String, Object> row = Reply.pick(order, "id", "status", "sale_time", "payamount");
                row.put("products", products(order));
                orders.add(0, row);
            }
        }
        Map<String, Object> reply = Reply.ok200(null);
        reply.put("body", Collections.singletonMap("lists", Reply.page(orders, Integer.parseInt(request.param("page")), PAGE_SIZE)));
        return reply;
    }

    /** POST id: the user's unpaid order (status "0") becomes cancelled. */
    private static Object ordercancel(Request request) {
        Map<String, Object> order = order(request, request.param("id"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!"0".equals(order.get("status"))) {
            return Reply.fail("该订单不能取消");
        }
        order.put("status", CANCELLED);
        Map<String, Object> reply = Reply.ok200(null);
        reply.put("msg", "订单已取消");
        return reply;
    }

    /** GET (load=storeContract): the logged-in member, with wallet figures and shop/contract state from members. */
    private static Object profile(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> member = new LinkedHashMap<>();
        for (String figure : new String[]{"money", "gpoints", "credit", "reward"}) {
            member.put(figure, "0"); // the wallet figures of a user without a members row
        }
        for (Map<String, Object> record : Store.where("members", "userId", request.userId())) {
            member.putAll(record);
        }
        member.putAll(Reply.pick(user, "id", "username=userName", "avatar", "mobile=phone"));
        member.put("team_count", String.valueOf(Store.where("users", "userParentId", request.userId()).size()));
        return Reply.ok200(Reply.pick(member, "id", "username", "avatar", "mobile", "nickname", "store_audit_status",
                "contract_status", "is_apply_store", "transter_fee", "team_count", "money", "is_partner", "gpoints",
                "credit", "reward"));
    }

    /** POST orderId, timeStamp, qrToken (from the order's QR code): that order, if the QR is the one it was issued. */
    private static Object viewUserOrder(Request request) {
        Map<String, Object> order = Store.find("memberOrders", request.param("orderId"));
        if (order == null || !"1".equals(order.get("status"))
                || !String.valueOf(order.get("qr_time")).equals(request.param("timeStamp"))
                || !String.valueOf(order.get("qrToken")).equals(request.param("qrToken"))) {
            return Reply.fail("二维码已失效");
        }
        return view(order);
    }

    /** GET orderqr/<id>: a PNG of the QR code of an order awaiting receipt, holding {type, order_id, timestamp, qrToken}. */
    private static Object orderqr(Request request) throws Exception {
        Map<String, Object> order = Store.find("memberOrders", request.path().substring("orderqr/".length()));
        if (order == null || !"1".equals(order.get("status"))) {
            return Reply.fail("订单不存在");
        }
        String text = "{\"type\":\"order\",\"order_id\":\"" + order.get("id") + "\",\"timestamp\":\"" + order.get("qr_time")
                + "\",\"qrToken\":\"" + order.get("qrToken") + "\"}";
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The user's order with this id, or null. */
    private static Map<String, Object> order(Request request, String id) {
        Map<String, Object> order = Store.find("memberOrders", id);
        return order != null && order.get("userId").equals(request.userId()) ? order : null;
    }

    /** The order's product lines, each with every field the order screens read. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> products(Map<String, Object> order) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (Object product : (List<Object>) order.get("products")) {
            products.add(Reply.pick((Map<String, Object>) product, "sku_id", "is_booking", "product_title",
                    "product_price", "count", "product_image"));
        }
        return products;
    }

    /** data: the order as OrderDetailActivity reads it; qr_code is the QR image's path while it awaits receipt. */
    private static Object view(Map<String, Object> order) {
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = Reply.pick(order, "order_id=id", "order_no", "status", "payamount", "point_amount",
                "recive_name", "mobile", "address", "create_time");
        data.put("products", products(order));
        data.put("qr_code", "1".equals(order.get("status")) ? "orderqr/" + order.get("id") : "");
        return Reply.ok200(data);
    }
}
