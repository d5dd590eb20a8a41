/*
 * Stand-in for the Shawshank network SDK (com.alipics.movie.shawshank): the envelope of a server
 * answer, {"code":0,"message":"","t":serverTime,"data":...}, and the SDK's result codes.
 */
package com.alipics.movie.shawshank;

public class ShawshankResponse {
    /** The server answered with an error code and message. */
    public static final int RESULT_BIZ_ERROR = 200;
    /** The answer could not be read (no server, broken answer, wrong result type). */
    public static final int RESULT_EXCEPTION = -1;

    public int code;
    public String message;
    public long t;
    public Object data;
}
