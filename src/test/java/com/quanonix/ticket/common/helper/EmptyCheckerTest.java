/*
 * Checks the EmptyChecker singleton against its phone-number, user-name, password and emptiness
 * rules through pairs of accepted and rejected inputs. No Android runner is used, so these run as
 * plain JUnit tests.
 */
package com.quanonix.ticket.common.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * The input checks the login and profile screens rest on.
 */
public class EmptyCheckerTest {

    private final EmptyChecker checker = EmptyChecker.getInstance();

    @Test
    public void phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(checker.isPhoneNumber("13812345678"));
        assertFalse(checker.isPhoneNumber("23812345678"));
        // The rejections cover a wrong leading digit, only ten digits, and a letter in the last
        // place.
        assertFalse(checker.isPhoneNumber("1381234567"));
        assertFalse(checker.isPhoneNumber("1381234567a"));
    }

    @Test
    public void userNameTakesChineseLettersDigitsAndUnderscore() {
        assertTrue(checker.isUserNameValid("影迷_a1"));
        // A space and a punctuation mark are each enough to reject the name.
        assertFalse(checker.isUserNameValid("a b"));
        assertFalse(checker.isUserNameValid("a!"));
    }

    @Test
    public void passwordTakesLettersAndDigitsOnly() {
        assertTrue(checker.isPasswordValid("abc123"));
        assertFalse(checker.isPasswordValid("abc 123"));
        assertFalse(checker.isPasswordValid("abc#123"));
    }

    @Test
    public void emptyValues() {
        assertTrue(checker.isEmpty(null));
        // The Object cast picks the general overload; a string of only spaces counts as empty.
        assertTrue(checker.isEmpty((Object) "  "));
        assertTrue(checker.isEmpty(new ArrayList<String>()));
        // An array with no elements is empty just as an empty collection is.
        assertTrue(checker.isEmpty(new String[0]));
        assertFalse(checker.isEmpty((Object) "x"));
        assertFalse(checker.isEmpty(Collections.singletonList("x")));
        // A plain Object, which is neither text, a collection nor an array, is not empty.
        assertFalse(checker.isEmpty(new Object()));
    }
}
