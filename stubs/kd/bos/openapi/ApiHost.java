package kd.bos.openapi;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.context.RequestContext;
import kd.bos.permission.web.api.PermissionAPI;
import kd.bos.permission.web.api.second.PermissionSchemeController;

/** 替身：平台宿主，逐行读请求，调用API并打印结果 */
public class ApiHost {
    public static void main(String[] args) throws Exception {
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            Object result;
            try {
                RequestContext.set(new RequestContext(Long.parseLong(words[0]), "host", "host", "host"));
                Map<String, Object> params = new HashMap<>();
                for (int i = 2; i < words.length; i++) {
                    String[] pair = words[i].split("=", 2);
                    params.put(pair[0], pair[1]);
                }
                result = call(words[1], params);
            } catch (Exception e) {
                result = e;
            }
            System.out.println(result);
        }
    }

    private static Object call(String api, Map<String, Object> params) throws Exception {
        if ("PermissionAPI".equals(api)) {
            new PermissionAPI().clearAllCache();
            return "ok";
        }
        if ("PermissionSchemeController".equals(api)) {
            return new PermissionSchemeController().resetLicenceSchemeCache(Long.valueOf((String) params.get("schemeId")));
        }
        Class<?> plugin = Class.forName("kd.bos.permission.web.api." + api);
        return ((IBillWebApiPlugin) plugin.getDeclaredConstructor().newInstance()).doCustomService(params);
    }
}
