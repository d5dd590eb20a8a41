package com.quanonix.ticket.common.helper;

import com.alibaba.fastjson.JSON;

/**
 * JSON 转换 (fastjson)
 */
public class JsonUtils
{
    public static String toJson( Object object )
    {
        return JSON.toJSONString( object );
    }

    /**
     * The object read from the JSON text, or null when the text is empty.
     */
    public static <T> T fromJson( String json, Class<T> clazz )
    {
        if( json == null || json.length() == 0 )
            return null;
        return JSON.parseObject( json, clazz );
    }
}
