package com.quanonix.ticket.common.intent;

import android.content.Intent;

/**
 * 构建启动页面用的 Intent (参数放在 extras 中)
 */
public interface IntentBuilder
{
    Intent build();
}
