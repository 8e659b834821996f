/*
 * Serializes objects to JSON with fastjson, dropping null and zero-valued properties.
 */
package com.zalrezo.core.utils.jsons;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * fastjson 转换
 */
public class FastJsonUtil {

    /**
     * 去掉值为 null 或数值 0 的字段
     */
    private static final PropertyFilter FILTER_0_AND_NULL = new PropertyFilter() {
        @Override
        public boolean apply(Object object, String name, Object value) {
            if (value == null) {
                return false;
            }
            // Returning false drops the property; any Number type counts, so 0, 0L and 0.0f are
            // dropped, while false and "" are kept.
            return !(value instanceof Number && ((Number) value).doubleValue() == 0);
        }
    };

    public static String objectToStringFilter0AndNull(Object object) {
        return JSON.toJSONString(object, FILTER_0_AND_NULL);
    }
}
