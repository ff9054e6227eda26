/*
 * Part of the backend stand-in (see Backend.java): areas (cities and their districts), the app's
 * latest release for the update check, and system parameters by key. It holds a small set of
 * real area codes, as the real backend's database would.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Settings {
    /** City name -> code, with its districts (name -> code). */
    private final Map<String, String> cities = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> districts = new LinkedHashMap<>();
    private final Map<String, JsonObject> params = new ConcurrentHashMap<>();
    private final JsonObject release = new JsonObject();

    Settings(Backend backend) {
        city("北京市", "110100", "东城区", "110101", "西城区", "110102", "朝阳区", "110105");
        city("上海市", "310100", "黄浦区", "310101", "徐汇区", "310104", "浦东新区", "310115");
        city("广州市", "440100", "越秀区", "440104", "海珠区", "440105", "天河区", "440106");
        city("深圳市", "440300", "罗湖区", "440303", "福田区", "440304", "南山区", "440305");
        city("杭州市", "330100", "上城区", "330102", "西湖区", "330106", "滨江区", "330108");
        param("ASSOCIATION_RANKING_SHARE_CONFIG", "协会排名分享", backend.url() + "/frontweb/#/associationList");
        param("ASSOCIATION_SHARE_PICTURE_URL", "协会分享图片", backend.url() + "/frontweb/share.png");
        setRelease("3.4.1", "当前已是最新版本", backend.url() + "/download/news.apk");

        String web = "/iafoot-web/";
        backend.on(web + "areas/getAreasByName", call -> {
            String name = call.require("name");
            for (String city : cities.keySet()) {
                if (city.contains(name) || name.contains(city.replace("市", ""))) {
                    JsonObject area = area(city, cities.get(city));
                    JsonArray beans = new JsonArray();
                    districts.get(city).forEach((n, c) -> beans.add(area(n, c)));
                    area.add("dataBeans", beans);
                    return area;
                }
            }
            throw new Backend.Fail("未找到该城市");
        });
        backend.on(web + "areas/getAllCityList", call -> {
            JsonArray all = new JsonArray();
            cities.forEach((n, c) -> all.add(area(n, c)));
            return all;
        });
        backend.on(web + "areas/getCity", call -> {
            String name = call.param("name") == null ? "" : call.param("name");
            JsonArray found = new JsonArray();
            cities.forEach((n, c) -> {
                if (n.contains(name)) {
                    found.add(area(n, c));
                }
            });
            return found;
        });
        backend.on(web + "index/appVersion", call -> release);
        backend.on(web + "index/getParamByKey", call -> {
            JsonObject param = params.get(call.param("key") != null ? call.param("key") : call.require("paramsKey"));
            if (param == null) {
                throw new Backend.Fail("参数不存在");
            }
            return param;
        });
    }

    /** Publishes a release; the app's update check then reports it. */
    public void setRelease(String version, String remark, String url) {
        release.addProperty("os", "android");
        release.addProperty("latestVersion", version);
        release.addProperty("updateRemark", remark);
        release.addProperty("downLoadUrl", url);
    }

    private void city(String name, String code, String... districtPairs) {
        cities.put(name, code);
        Map<String, String> list = new LinkedHashMap<>();
        for (int i = 0; i < districtPairs.length; i += 2) {
            list.put(districtPairs[i], districtPairs[i + 1]);
        }
        districts.put(name, list);
    }

    private void param(String key, String name, String value) {
        JsonObject param = new JsonObject();
        param.addProperty("uid", key);
        param.addProperty("paramsKey", key);
        param.addProperty("paramsName", name);
        param.addProperty("paramsValue", value);
        param.addProperty("paramsType", 1);
        param.addProperty("status", 1);
        param.addProperty("createTime", News.now());
        params.put(key, param);
    }

    private static JsonObject area(String name, String code) {
        JsonObject area = new JsonObject();
        area.addProperty("name", name);
        area.addProperty("code", code);
        return area;
    }
}
