package com.quanonix.ticket.common.share;

/**
 * 分享内容的基类
 */
public class ShareContent
{
}
