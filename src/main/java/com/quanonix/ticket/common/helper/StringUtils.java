package com.quanonix.ticket.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils
{
    /** splitToList 的分隔符, 与多选项保存时的连接符相同 */
    public static final String SEPARATOR = "|";

    public static boolean isEmpty( String text )
    {
        return text == null || text.length() == 0;
    }

    /**
     * True when both are null or both hold the same text.
     */
    public static boolean isEqual( String a, String b )
    {
        return a == null ? b == null : a.equals( b );
    }

    /**
     * "A|B" gives [A, B]; an empty text gives an empty list.
     */
    public static List<String> splitToList( String text )
    {
        if( isEmpty( text ) )
            return new ArrayList<>();
        return new ArrayList<>( Arrays.asList( text.split( "\\" + SEPARATOR ) ) );
    }
}
