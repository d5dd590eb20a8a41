package com.quanonix.ticket.common.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The five former PreferenceUtil packages now write and read one store: a value written in one
 * caller's form is read back under the same key in another caller's form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** LocationPresenter stores doubles, CinemaFragment reads them as text. */
    @Test
    public void locationDoublesReadBackAsText() {
        PreferenceUtil.put(context, "latitude", 31.2304);
        PreferenceUtil.put(context, "cityCode", "310100");

        assertEquals("31.2304", PreferenceUtil.getInstance(context).getString("latitude"));
        assertEquals("310100", PreferenceUtil.get(context, "cityCode"));
    }

    /** SwitchCityPresenterImpl (static form) writes what CinemaFragment (instance form) reads. */
    @Test
    public void staticWritesReadByInstance() {
        PreferenceUtil.putString(context, "selectCityCode", "110100");
        PreferenceUtil.putBoolean(context, "LEVEL_IS_MAX", true);

        assertEquals("110100", PreferenceUtil.getInstance(context).getString("selectCityCode"));
        assertTrue(PreferenceUtil.getInstance(context).getBoolean("LEVEL_IS_MAX", false));
    }

    /** An object written by put is read back by getObject; a removed key reads as absent. */
    @Test
    public void objectsReadBackAndRemoved() {
        City city = new City();
        city.cityCode = "440300";
        PreferenceUtil.getInstance(context).put("com.quanonix.data.LAST_CITY", city);

        assertEquals("440300", PreferenceUtil.getObject(context, "com.quanonix.data.LAST_CITY", City.class).cityCode);
        PreferenceUtil.getInstance(context).remove("com.quanonix.data.LAST_CITY");
        assertNull(PreferenceUtil.get(context, "com.quanonix.data.LAST_CITY", City.class));
        assertEquals("", PreferenceUtil.getString(context, "com.quanonix.data.LAST_CITY"));
    }

    public static class City {
        public String cityCode;
    }
}
