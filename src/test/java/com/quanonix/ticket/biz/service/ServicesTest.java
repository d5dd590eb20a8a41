/*
 * Drives the account, film and account-info services obtained from ShawshankServiceManager and
 * records each callback in a Heard, whose step list keeps the order of onStart, onResult,
 * onSuccess and onFailure. signIn resets Backend and logs in before every test, so each test
 * starts from the same back-end data with a signed-in user in accounts. A call reports only its
 * start at once; the remaining callbacks come once idle() has run, so every call is followed by
 * idle() before its Heard is read.
 */
package com.quanonix.ticket.biz.service;

import android.app.Application;
import android.os.Looper;

import com.alipics.mcopsdk.security.util.SecurityUtils;
import com.alipics.movie.shawshank.ShawshankResponse;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.impl.AccountInfoServiceImpl;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Services through ShawshankServiceManager, the SDK stand-in and the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServicesTest {
    /**
     * Passed as the first argument of every service call; no test asserts anything about it.
     */
    static final int TAG = 7;

    /**
     * Set by signIn before each test and used both to log in and for the nickname writes.
     */
    AccountService accounts;

    /** What a callback heard, and on which thread. */
    static class Heard<T> implements RequestCallback<T> {
        /**
         * Callback names in arrival order, compared through the list's toString form, such as
         * [start, result, success].
         */
        final List<String> steps = new ArrayList<>();
        /**
         * result is set only by onSuccess and the three fields below only by onFailure, so on the
         * other path they keep their defaults of null and 0.
         */
        T result;
        int resultCode;
        int returnCode;
        String message;

        @Override
        public void onStart() {
            steps.add("start");
        }

        @Override
        public void onResult(boolean isCache, T result) {
            // Only the step is recorded; isCache and the value are ignored, and the kept result
            // comes from onSuccess.
            steps.add("result");
        }

        @Override
        public void onSuccess(T result) {
            // Fails the test when success is delivered on any thread other than the main looper's.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            steps.add("success");
            this.result = result;
        }

        @Override
        public void onFailure(int resultCode, int returnCode, String returnMessage) {
            steps.add("failure");
            this.resultCode = resultCode;
            this.returnCode = returnCode;
            this.message = returnMessage;
        }
    }

    @Before
    public void signIn() {
        // The reset runs first so a nickname changed by one test does not carry into the next
        // test's login or reads.
        Backend.reset();
        accounts = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        Heard<LoginMo> login = new Heard<>();
        // The password goes through SecurityUtils.getMd5 rather than as plain text.
        accounts.login(TAG, "13800000001", SecurityUtils.getMd5("star123456"), "MOBILE", null, "86", login);
        idle();
        // If the login had failed, result would still be null and this line would throw instead of
        // comparing.
        assertEquals("小星", login.result.nickname);
    }

    @Test
    public void hotFilmsOfTheCityComeOnTheMainThreadFromTheDataFile() {
        FilmService films = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        Heard<List<FilmSimpleMo>> heard = new Heard<>();

        films.getHotFilms(TAG, "110100", heard);
        // Right after the call only onStart has fired; result and success wait for idle().
        assertEquals("[start]", heard.steps.toString());
        idle();

        assertEquals("[start, result, success]", heard.steps.toString());
        List<String> names = new ArrayList<>();
        for (FilmSimpleMo film : heard.result) {
            names.add(film.filmName);
        }
        // The names keep the order of the list the service returned for city code 110100.
        assertEquals("[星河远航, 雾城谜案]", names.toString());
    }

    @Test
    public void aChangedNicknameIsWhatTheNextReadAnswers() {
        AccountInfoService info = (AccountInfoService) ShawshankServiceManager.getSafeShawshankService(AccountInfoService.class.getName(), AccountInfoServiceImpl.class.getName());
        Heard<BaseMo> write = new Heard<>();
        // Only the first field of the request is set; the other five are null.
        accounts.modifyUserName(TAG, new ModifyUserNameRequest("星星", null, null, null, null, null), write);
        idle();
        Heard<LoginMo> read = new Heard<>();
        // The read is issued after idle() has finished the write, so it sees the new nickname.
        info.getAccountInfo(TAG, read);
        idle();

        assertEquals("[start, result, success]", write.steps.toString());
        assertEquals("星星", read.result.nickname);
        // The write did not set gender, so it must still read F from the back end's profile.
        assertEquals("F", read.result.gender);
    }

    @Test
    public void aRefusedRequestReachesOnFailureWithTheBackEndsCodeAndMessage() {
        Heard<BaseMo> heard = new Heard<>();
        // This nickname is longer than the back end accepts, which makes it refuse the write.
        accounts.modifyUserName(TAG, new ModifyUserNameRequest("一个太长太长的昵称", null, null, null, null, null), heard);
        idle();

        // A refused request skips onResult and goes straight from start to failure.
        assertEquals("[start, failure]", heard.steps.toString());
        // resultCode is the SDK's business-error constant, while returnCode and the message are
        // the back end's own values.
        assertEquals(ShawshankResponse.RESULT_BIZ_ERROR, heard.resultCode);
        assertEquals(1008, heard.returnCode);
        assertEquals("昵称为1到8个字符", heard.message);
    }
}
