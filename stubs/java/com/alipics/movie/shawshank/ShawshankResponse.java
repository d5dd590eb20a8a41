/*
 * Stand-in for the Shawshank network SDK (com.alipics.movie.shawshank): the SDK's result codes that
 * a ShawshankListener's onFail is called with.
 */
package com.alipics.movie.shawshank;

public class ShawshankResponse {
    /** The server answered with an error code and message. */
    public static final int RESULT_BIZ_ERROR = 200;
    /** The answer could not be read (no server, broken answer, wrong result type). */
    public static final int RESULT_EXCEPTION = -1;
}
