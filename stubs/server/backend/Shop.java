/*
 * Part of the backend stand-in (see Backend.java): the shop: banners, categories, products, comments.
 * It starts with a few categories, products (with their SKUs), banners and comments, as the shop's
 * database would hold; every answer is computed from the stored rows and the request. Only
 * categories and products with status 1 are shown; a product's price is its cheapest SKU's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class Shop {
    /** categoryId, parentId, categoryName, pic, seq, status. */
    final List<JsonObject> categories = new CopyOnWriteArrayList<>();
    /** prodId, prodName, brief, content, pic, imgs, categoryId, shopId, status, putawayTime; skus beside. */
    final List<JsonObject> products = new CopyOnWriteArrayList<>();
    /** skuId, prodId, skuName, properties, price, oriPrice, stocks, pic. */
    final List<JsonObject> skus = new CopyOnWriteArrayList<>();
    /** imgUrl, relation (a prodId), type (0: product), seq, status, uploadTime. */
    final List<JsonObject> banners = new CopyOnWriteArrayList<>();
    /** prodCommId, prodId, nickName, pic, content, pics, score, isAnonymous, recTime, replyContent, replyTime, replySts, status. */
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    private final Backend backend;

    Shop(Backend backend) {
        this.backend = backend;
        Object[][] seedCategories = {
                {1, "粮油副食", 1, 1}, {2, "保健养生", 2, 1}, {3, "居家日用", 3, 1}, {4, "适老辅具", 4, 1},
                {5, "节日礼盒", 5, 0}};
        for (Object[] c : seedCategories) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", (Integer) c[0]);
            category.addProperty("parentId", 0);
            category.addProperty("categoryName", (String) c[1]);
            category.addProperty("pic", "category" + c[0] + ".png");
            category.addProperty("seq", (Integer) c[2]);
            category.addProperty("status", (Integer) c[3]);
            categories.add(category);
        }
        // prodId, categoryId, name, brief, status, putaway time, SKUs (spec, price, original price, stocks);
        // a product without specs has one SKU with empty properties
        Object[][] seedProducts = {
                {101, 1, "东北大米", "五常稻花香", 1, "2024-03-01 09:00:00",
                        new Object[][]{{"5kg", 59, 79, 120}, {"10kg", 109, 139, 40}}},
                {102, 1, "压榨花生油", "一级压榨", 1, "2024-03-05 09:00:00", new Object[][]{{"5L", 89, 99, 60}}},
                {103, 2, "枸杞", "宁夏中宁头茬", 1, "2024-03-08 09:00:00",
                        new Object[][]{{"250g", 39, 49, 200}, {"500g", 69, 89, 80}}},
                {104, 2, "无糖燕麦片", "高纤维", 1, "2024-03-10 09:00:00", new Object[][]{{"1kg", 29, 35, 150}}},
                {105, 3, "加厚防滑拖鞋", "静音软底", 1, "2024-03-12 09:00:00", new Object[][]{{"42码", 25, 39, 90}}},
                {106, 4, "折叠助行拐杖", "铝合金四脚", 1, "2024-03-15 09:00:00", new Object[][]{{"标准款", 128, 168, 30}}},
                {107, 4, "老年助听器", "降噪款", 0, "2024-03-16 09:00:00", new Object[][]{{"单耳", 399, 499, 10}}},
                {108, 1, "手工挂面", "鸡蛋挂面", 1, "2024-03-18 09:00:00", new Object[][]{{null, 19, 25, 300}}}};
        int skuId = 1000;
        for (Object[] p : seedProducts) {
            JsonObject product = new JsonObject();
            product.addProperty("prodId", (Integer) p[0]);
            product.addProperty("categoryId", (Integer) p[1]);
            product.addProperty("prodName", (String) p[2]);
            product.addProperty("brief", (String) p[3]);
            product.addProperty("content", "<p>" + p[2] + "，" + p[3] + "</p>");
            product.addProperty("pic", "prod" + p[0] + ".jpg");
            product.addProperty("imgs", "prod" + p[0] + ".jpg,prod" + p[0] + "-2.jpg");
            product.addProperty("shopId", 1);
            product.addProperty("status", (Integer) p[4]);
            product.addProperty("putawayTime", (String) p[5]);
            products.add(product);
            for (Object[] s : (Object[][]) p[6]) {
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", ++skuId);
                sku.addProperty("prodId", (Integer) p[0]);
                sku.addProperty("skuName", s[0] == null ? (String) p[2] : p[2] + " " + s[0]);
                sku.addProperty("properties", s[0] == null ? "" : "规格:" + s[0]);
                sku.addProperty("price", (Integer) s[1]);
                sku.addProperty("oriPrice", (Integer) s[2]);
                sku.addProperty("stocks", (Integer) s[3]);
                sku.addProperty("pic", "prod" + p[0] + ".jpg");
                skus.add(sku);
            }
        }
        Object[][] seedBanners = {{"banner1.jpg", 103, 2, 1}, {"banner2.jpg", 101, 1, 1}, {"banner3.jpg", 107, 3, 0}};
        for (Object[] b : seedBanners) {
            JsonObject banner = new JsonObject();
            banner.addProperty("imgUrl", (String) b[0]);
            banner.addProperty("relation", (Integer) b[1]);
            banner.addProperty("type", 0);
            banner.addProperty("seq", (Integer) b[2]);
            banner.addProperty("status", (Integer) b[3]);
            banner.addProperty("uploadTime", "2024-03-20 10:00:00");
            banners.add(banner);
        }
        // prodId, nickName, content, score, anonymous, pictures, time, reply
        Object[][] seedComments = {
                {101, "王阿姨", "米饭很香，家里人都爱吃", 5, 0, "", "2024-04-01 12:00:00", "感谢您的支持"},
                {101, "李大爷", "送货很快，包装结实", 5, 0, "comm1.jpg,comm2.jpg", "2024-04-02 12:00:00", null},
                {101, "张先生", "口感一般", 3, 1, "", "2024-04-03 12:00:00", null},
                {101, "赵女士", "袋子破了，米撒了一些", 1, 0, "comm3.jpg", "2024-04-04 12:00:00", "已为您补发"},
                {101, "孙奶奶", "第二次买了，还是那么好", 4, 0, "", "2024-04-05 12:00:00", null},
                {101, "周师傅", "价格实惠，推荐", 5, 0, "", "2024-04-06 12:00:00", null},
                {103, "吴老师", "枸杞颗粒饱满", 5, 0, "comm4.jpg", "2024-04-07 12:00:00", null}};
        int commId = 500;
        for (Object[] c : seedComments) {
            JsonObject comment = new JsonObject();
            comment.addProperty("prodCommId", ++commId);
            comment.addProperty("prodId", (Integer) c[0]);
            comment.addProperty("nickName", (String) c[1]);
            comment.addProperty("pic", "avatar" + commId + ".png");
            comment.addProperty("content", (String) c[2]);
            comment.addProperty("score", (Integer) c[3]);
            comment.addProperty("isAnonymous", (Integer) c[4]);
            comment.addProperty("pics", (String) c[5]);
            comment.addProperty("recTime", (String) c[6]);
            comment.addProperty("replyContent", (String) c[7]);
            comment.addProperty("replyTime", c[7] == null ? null : c[6].toString().replace("12:00", "18:00"));
            comment.addProperty("replySts", c[7] == null ? 0 : 1);
            comment.addProperty("status", 1);
            comments.add(comment);
        }

        String api = "/shop-api/";
        backend.on(api + "indexImgs", call -> {
            JsonArray list = new JsonArray();
            banners.stream().filter(b -> b.get("status").getAsInt() == 1)
                    .sorted(Comparator.comparingInt(b -> b.get("seq").getAsInt())).forEach(b -> {
                        JsonObject banner = b.deepCopy();
                        banner.remove("status");
                        banner.addProperty("imgUrl", imageUrl(b.get("imgUrl").getAsString()));
                        list.add(banner);
                    });
            return list;
        });
        backend.on(api + "category/categoryInfo", call -> {
            int parentId = call.intParam("parentId", 0);
            JsonArray list = new JsonArray();
            categories.stream().filter(c -> c.get("status").getAsInt() == 1 && c.get("parentId").getAsInt() == parentId)
                    .sorted(Comparator.comparingInt(c -> c.get("seq").getAsInt())).forEach(c -> {
                        JsonObject category = c.deepCopy();
                        category.remove("status");
                        category.addProperty("pic", imageUrl(c.get("pic").getAsString()));
                        list.add(category);
                    });
            return list;
        });
        backend.on(api + "prod/lastedProdPage", call -> records(onSale().stream()
                .sorted(Comparator.comparing((JsonObject p) -> p.get("putawayTime").getAsString()).reversed())
                .collect(Collectors.toList()), call));
        backend.on(api + "prod/pageProd", call -> {
            int categoryId = Integer.parseInt(call.require("categoryId"));
            return records(onSale().stream().filter(p -> p.get("categoryId").getAsInt() == categoryId)
                    .collect(Collectors.toList()), call);
        });
        backend.on(api + "prod/prodInfo", call -> {
            JsonObject product = product(Integer.parseInt(call.require("prodId")));
            if (product == null || product.get("status").getAsInt() != 1) {
                throw new Backend.Fail("商品已下架");
            }
            JsonObject info = shown(product);
            JsonArray skuList = new JsonArray();
            skusOf(product).forEach(s -> {
                JsonObject sku = s.deepCopy();
                sku.remove("prodId");
                sku.addProperty("pic", imageUrl(s.get("pic").getAsString()));
                skuList.add(sku);
            });
            info.add("skuList", skuList);
            info.add("transport", transport());
            return info;
        });
        backend.on(api + "prodComm/prodCommPageByProd", call -> {
            int prodId = Integer.parseInt(call.require("prodId"));
            int evaluate = call.intParam("evaluate", -1);
            List<JsonObject> found = comments.stream()
                    .filter(c -> c.get("status").getAsInt() == 1 && c.get("prodId").getAsInt() == prodId)
                    .filter(c -> evaluate < 0 || (evaluate == 3 ? !c.get("pics").getAsString().isEmpty()
                            : evaluate(c) == evaluate))
                    .sorted(Comparator.comparing((JsonObject c) -> c.get("recTime").getAsString()).reversed())
                    .map(this::shownComment).collect(Collectors.toList());
            return backend.page(found, call.intParam("current", 1), call.intParam("size", 10)).get("records");
        });
    }

    private String imageUrl(String file) {
        return backend.url() + "/shop-img/" + file;
    }

    List<JsonObject> onSale() {
        return products.stream().filter(p -> p.get("status").getAsInt() == 1).collect(Collectors.toList());
    }

    JsonObject product(int prodId) {
        return products.stream().filter(p -> p.get("prodId").getAsInt() == prodId).findFirst().orElse(null);
    }

    List<JsonObject> skusOf(JsonObject product) {
        return skus.stream().filter(s -> s.get("prodId").getAsInt() == product.get("prodId").getAsInt())
                .collect(Collectors.toList());
    }

    /** One page of products as the list answers give them: the records only. */
    private JsonArray records(List<JsonObject> list, Backend.Call call) {
        List<JsonObject> shown = new ArrayList<>();
        list.forEach(p -> shown.add(shown(p)));
        return backend.page(shown, call.intParam("current", 1), call.intParam("size", 10)).getAsJsonArray("records");
    }

    /** A product as the app reads it: price and original price from its cheapest SKU, stocks summed. */
    private JsonObject shown(JsonObject product) {
        JsonObject shown = product.deepCopy();
        shown.remove("status");
        shown.remove("putawayTime");
        List<JsonObject> own = skusOf(product);
        JsonObject cheapest = own.stream().min(Comparator.comparingInt(s -> s.get("price").getAsInt())).orElse(null);
        shown.addProperty("price", cheapest == null ? null : cheapest.get("price").getAsDouble());
        shown.addProperty("oriPrice", cheapest == null ? null : cheapest.get("oriPrice").getAsDouble());
        shown.addProperty("totalStocks", own.stream().mapToInt(s -> s.get("stocks").getAsInt()).sum());
        shown.addProperty("shopName", "银龄商城自营店");
        shown.addProperty("pic", imageUrl(product.get("pic").getAsString()));
        List<String> imgs = new ArrayList<>();
        for (String img : product.get("imgs").getAsString().split(",")) {
            imgs.add(imageUrl(img));
        }
        shown.addProperty("imgs", String.join(",", imgs));
        return shown;
    }

    /** The shop's one shipping template: free from 99 yuan, else 8 yuan for the first piece and 2 for each further one. */
    private JsonObject transport() {
        JsonObject transport = new JsonObject();
        transport.addProperty("transportId", 1);
        transport.addProperty("shopId", 1);
        transport.addProperty("transName", "满99包邮");
        transport.addProperty("chargeType", 0);
        transport.addProperty("isFreeFee", 0);
        transport.addProperty("hasFreeCondition", 1);
        transport.addProperty("createTime", "2024-01-01 00:00:00");
        JsonObject fee = new JsonObject();
        fee.addProperty("transfeeId", 1);
        fee.addProperty("transportId", 1);
        fee.addProperty("firstPiece", 1);
        fee.addProperty("firstFee", 8);
        fee.addProperty("continuousPiece", 1);
        fee.addProperty("continuousFee", 2);
        fee.add("cityList", new JsonArray());
        JsonArray fees = new JsonArray();
        fees.add(fee);
        transport.add("transfees", fees);
        JsonObject free = new JsonObject();
        free.addProperty("transfeeFreeId", 1);
        free.addProperty("transportId", 1);
        free.addProperty("freeType", 1);
        free.addProperty("amount", 99);
        free.addProperty("piece", 0);
        free.add("freeCityList", new JsonArray());
        JsonArray frees = new JsonArray();
        frees.add(free);
        transport.add("transfeeFrees", frees);
        return transport;
    }

    /** 0 good (4-5 stars), 1 middling (3), 2 poor (1-2). */
    private static int evaluate(JsonObject comment) {
        int score = comment.get("score").getAsInt();
        return score >= 4 ? 0 : score == 3 ? 1 : 2;
    }

    /** A comment as the app reads it: anonymous writers masked, pictures as full addresses. */
    private JsonObject shownComment(JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        shown.remove("status");
        shown.remove("prodId");
        shown.addProperty("evaluate", evaluate(comment));
        if (comment.get("isAnonymous").getAsInt() == 1) {
            shown.addProperty("nickName", comment.get("nickName").getAsString().charAt(0) + "**");
        }
        shown.addProperty("pic", imageUrl(comment.get("pic").getAsString()));
        List<String> pics = new ArrayList<>();
        for (String pic : comment.get("pics").getAsString().split(",")) {
            if (!pic.isEmpty()) {
                pics.add(imageUrl(pic));
            }
        }
        shown.addProperty("pics", String.join(",", pics));
        return shown;
    }
}
