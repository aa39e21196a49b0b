package kd.bos.bill;

import java.util.Map;

import kd.bos.entity.api.ApiResult;

/** 替身：单据WebApi插件接口 */
public interface IBillWebApiPlugin {
    ApiResult doCustomService(Map<String, Object> params);
}
