/*
 * Immutable pair of a result code and an optional Intent, read by the backToFrontActivity adapter,
 * which passes the Intent to setResult only when it is non-null.
 */
package com.quanonix.binding.model;

import android.content.Intent;

/**
 * <pre>
 *     desc   : 页面回退时携带的结果数据
 * </pre>
 */
public class ActivityResult {
    private int resultCode;
    private Intent data;

    public ActivityResult(int resultCode, Intent data)
    {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
